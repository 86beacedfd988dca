/*
 * Runs the real game activity under Robolectric, opened with the intent that a home-screen mode
 * button starts. play() waits out the loading splash and Go sequence, closes the mode's help and
 * takes the GameView from libGDX's input processor; touch then sends real taps to the drawing
 * view. The game works on timers and other threads, so waitFor alternates idling the main looper
 * with short sleeps. stopGame cancels every timer before ending the activity and resetting
 * ScoreManager.
 */
package com.security.game.fruitcrush.pop.jewelutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.InterstitialAd;
import com.security.game.fruitcrush.pop.Fruitdialog.LevelCompliteDialog;
import com.security.game.fruitcrush.pop.R;
import com.security.game.fruitcrush.pop.fruitcrush.HomeScreen;
import com.security.game.fruitcrush.pop.fruitcrush.PlayingFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.function.BooleanSupplier;

/** The game screen as the home screen opens it, on the libGDX stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
	ActivityController<PlayingFrame> controller;
	PlayingFrame game;
	GameView board;

	@Before
	public void freshProcess() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
		C.ISLEVELUP = true;
		C.islevelups = false;
		C.Level_Pause = false;
		C.ply_obj1 = C.ply_obj2 = C.ply_obj3 = 0;
		ClassicArrayManager.no_diamond = ClassicArrayManager.challenge_no_diamond = 0;
		ClassicArrayManager.score = 0;
		ClassicArrayManager.chain = 0;
	}

	@After
	public void stopGame() {
		if (board != null) {
			// The timers read from the board and from its timer arrays may be null, and the arrays
			// may hold nulls, so each one is checked before cancel.
			for (Timer timer : new Timer[] { board.manager.t, board.timerTointroducePower }) {
				if (timer != null) {
					timer.cancel();
				}
			}
			for (Timer[] timers : new Timer[][] { board.powerTime, board.temptime }) {
				for (int i = 0; timers != null && i < timers.length; i++) {
					if (timers[i] != null) {
						timers[i].cancel();
					}
				}
			}
		}
		if (controller != null) {
			controller.pause().stop().destroy();
		}
		ScoreManager.reset();
	}

	/**
	 * Drains the main looper, tests the condition, then sleeps 20 ms until millis have passed. As
	 * a do-while it checks once even for 0, which the tests use as a single idle pass; with an
	 * always-false condition it just waits.
	 */
	static boolean waitFor(BooleanSupplier condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		} while (System.currentTimeMillis() < end);
		return false;
	}

	/** Opens the game screen the way the home screen's mode button does. */
	void open(int modeButton) {
		HomeScreen home = Robolectric.setupActivity(HomeScreen.class);
		home.findViewById(modeButton).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		// setup runs create, start and resume with the intent the button produced.
		controller = Robolectric.buildActivity(PlayingFrame.class, intent).setup();
		game = controller.get();
	}

	/** Opens the mode, closes its help and waits for the end of the Go sequence. */
	void play(int modeButton) {
		open(modeButton);
		// Touches are allowed once IsTouch turns true, and only then is the input processor read
		// as the GameView.
		assertTrue(waitFor(() -> game.findViewById(R.id.splash).getVisibility() == View.GONE, 30_000));
		ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
		assertTrue(waitFor(() -> GameView.IsTouch, 10_000));
		board = (GameView) Gdx.input.getInputProcessor();
	}

	/** A board without neighbours of one colour, but for a group of three purple at row 3. */
	void oneGroupBoard() {
		for (int i = 0; i < C.ROWS; i++) {
			for (int j = 0; j < C.COLUMNS; j++) {
				board.manager.pos[i][j] = (i + 2 * j) % 5;
			}
		}
		// Row 3, columns 4 to 6, becomes a straight purple line; the pattern keeps every other
		// pair of neighbours different.
		board.manager.pos[3][4] = board.manager.pos[3][5] = board.manager.pos[3][6] = C.PURPLE;
	}

	/** A finger's touch on the cell, sent to the game view. */
	void touch(int row, int column) {
		FrameLayout box = game.findViewById(R.id.gameview);
		// The last child of the gameview frame is taken as the view that receives touches.
		View view = box.getChildAt(box.getChildCount() - 1);
		ClassicArrayManager m = board.manager;
		// Board units are scaled to view pixels, and y is flipped because board y grows upward
		// while touch y grows downward. For a view 1280 high with C.HEIGHT 1280, a centre at y 200
		// is touched at 1080.
		float x = (m.x[column] + m.x[column + 1]) / 2f * view.getWidth() / C.WIDTH;
		float y = view.getHeight() - (m.y[row] + m.y[row + 1]) / 2f * view.getHeight() / C.HEIGHT;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	Intent nextStarted() {
		return shadowOf(game).getNextStartedActivity();
	}

	@Test
	public void loadingSplashThenModeHelpOnceThenClosingStartsTheClock() {
		HomeScreen home = Robolectric.setupActivity(HomeScreen.class);
		home.findViewById(R.id.btn_classic).performClick();
		// Only create and start run, so the game stays on its splash while the loading text is
		// sampled for 1.5 seconds.
		controller = Robolectric.buildActivity(PlayingFrame.class, shadowOf(home).getNextStartedActivity()).create().start();
		game = controller.get();
		TextView load = game.findViewById(R.id.load);
		Set<String> shown = new HashSet<>();
		waitFor(() -> {
			shown.add(load.getText().toString());
			return false;
		}, 1500);
		assertTrue(shown.toString(), shown.contains("Loading") && shown.contains("Loading."));
		assertEquals(View.VISIBLE, game.findViewById(R.id.splash).getVisibility());

		// the game starts with the screen's resume, and its Go sequence ends the splash
		controller.resume();
		assertTrue(waitFor(() -> game.findViewById(R.id.splash).getVisibility() == View.GONE, 30_000));
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		assertNotNull(help.findViewById(R.id.txt_help_classic));
		// The help flag is cleared once the help has shown, and the clock stays still while help
		// is open: the time is unchanged after 1.5 seconds.
		assertFalse(C.SHOW_CLASSIC_HELP);
		assertFalse(C.start_timer);
		int before = ScoreManager.time;
		waitFor(() -> false, 1500);
		assertEquals(before, ScoreManager.time);

		help.findViewById(R.id.bt_close).performClick();
		assertTrue(C.start_timer);
		assertTrue(waitFor(() -> ScoreManager.time < before, 3000));
	}

	@Test
	public void leavingBeforeTheBoardIsReadyStopsTheLoadingDots() {
		HomeScreen home = Robolectric.setupActivity(HomeScreen.class);
		home.findViewById(R.id.btn_timed).performClick();
		// This timed game is left after 400 ms, before resume, so its board never starts.
		ActivityController<PlayingFrame> left = Robolectric.buildActivity(PlayingFrame.class,
				shadowOf(home).getNextStartedActivity()).create().start();
		TextView load = left.get().findViewById(R.id.load);
		waitFor(() -> false, 400);
		left.stop().destroy();
		waitFor(() -> false, 400);
		Set<String> shown = new HashSet<>();
		waitFor(() -> {
			shown.add(load.getText().toString());
			return false;
		}, 1500);
		// Over the 1.5 seconds after destroy, the load text shows one value only, so its dots no
		// longer change.
		assertEquals(1, shown.size());
	}

	@Test
	public void touchPopsAGroupAndRefillsItsColumnsWhileASmallerGroupIsAnUnmatch() {
		play(R.id.btn_classic);
		oneGroupBoard();
		int purpleLeft = C.ply_obj1;
		int above = board.manager.pos[4][5];
		touch(3, 5);
		// The pop is worth 105 stored points, 35 per piece, and C.ply_obj1 falls by 3.
		assertTrue(waitFor(() -> PreferenceManager.getscore() == 3 * 35, 3000));
		assertEquals(purpleLeft - 3, C.ply_obj1);
		assertTrue(waitFor(() -> board.sp.purpleAnimation[0].getX() == board.manager.x[4] + board.Sx, 3000));
		// The value that sat at (4,5) falls into (3,5) once the popped cells are refilled.
		assertTrue(waitFor(() -> board.manager.pos[3][5] == above, 3000));

		touch(0, 0);
		// The piece at (0,0) has no matching neighbour, so the touch is an unmatch. It shows 20,
		// returns to its colour 0 and costs 60 points, leaving 105 - 60 = 45.
		assertTrue(waitFor(() -> board.manager.pos[0][0] == 20, 3000));
		assertTrue(waitFor(() -> board.manager.pos[0][0] == 0, 5000));
		assertEquals(3 * 35 - 60, PreferenceManager.getscore());
	}

	@Test
	public void aHintMarksAGroupAfterFiveSecondsWithoutATouch() {
		play(R.id.btn_challenge);
		oneGroupBoard();
		// About five seconds without a touch lets the hint mark the three purple cells as 1100 +
		// PURPLE; the eight-second wait leaves room.
		assertTrue(waitFor(() -> board.manager.pos[3][4] == 1100 + C.PURPLE
				&& board.manager.pos[3][5] == 1100 + C.PURPLE && board.manager.pos[3][6] == 1100 + C.PURPLE, 8000));
	}

	@Test
	public void powersAppearOnTheBoardAndATouchedBombBlastsAroundIt() {
		play(R.id.btn_timed);
		// Timed mode places a power from 400 to 405 on the board within 20 seconds.
		assertTrue(waitFor(() -> {
			for (int i = 0; i < C.ROWS; i++) {
				for (int j = 0; j < C.COLUMNS; j++) {
					if (board.manager.pos[i][j] >= 400 && board.manager.pos[i][j] <= 405) {
						return true;
					}
				}
			}
			return false;
		}, 20_000));

		oneGroupBoard();
		board.manager.pos[4][6] = 400;
		long score = ClassicArrayManager.score;
		touch(4, 6);
		// The bomb beside the group pays 150 per piece for 24 pieces, 3,600 points.
		assertTrue(waitFor(() -> ClassicArrayManager.score == score + 24 * 150, 3000));
	}

	@Test
	public void theClockTicksEverySecondItsStringFollowsAndTheLastTenSecondsTick() {
		play(R.id.btn_timed);
		// Timed level n starts near n + 52 seconds, within 2; level 1, for example, gives about
		// 53.
		assertEquals(PreferenceManager.getTimedLevel() + 52, ScoreManager.time, 2);
		ScoreManager.time = 12;
		MusicManager.Clock = null;
		assertTrue(waitFor(() -> ScoreManager.time == 11, 2500));
		assertNull(MusicManager.Clock);
		// the timer's thread counts the second down before it starts the clock sound
		assertTrue(waitFor(() -> ScoreManager.time == 10 && MusicManager.Clock != null, 2500));
		// ts lags one tick: at time 10 it still reads 00:11.
		assertEquals("00:11", ScoreManager.ts);
		assertTrue(MusicManager.Clock.isPlaying());
	}

	@Test
	public void reachingTheTargetCompletesTheLevelWithStarsAndMovesOn() {
		play(R.id.btn_challenge);
		LevelCompliteDialog.DialogIsVisible = false;
		// Setting no_diamond to the target lets the game's own check complete the level.
		ClassicArrayManager.no_diamond = (int) board.Target;
		assertTrue(waitFor(() -> LevelCompliteDialog.DialogIsVisible, 3000));
		Dialog done = ShadowDialog.getLatestDialog();
		// With nearly all the time left the level earns three stars, and the dialog reads level 1
		// and score 0.
		assertEquals(3, ScoreManager.star);
		assertEquals("Level : 1", text(done, R.id.txt_lv_compliteno));
		assertEquals("Score : 0", text(done, R.id.lv_score));
		assertEquals(View.INVISIBLE, done.findViewById(R.id.sthree).getVisibility());
		// Advancing the looper's clock five seconds runs the star reveal that turns the hidden
		// star views visible.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(View.VISIBLE, done.findViewById(R.id.sone).getVisibility());
		assertEquals(View.VISIBLE, done.findViewById(R.id.sthree).getVisibility());

		done.findViewById(R.id.btn_nextlevel).performClick();
		waitFor(() -> false, 0);
		// Next level stores challenge level 2, starts a new game screen and finishes this one.
		assertEquals(2, PreferenceManager.getChallengeLevel());
		assertEquals(PlayingFrame.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(game.isFinishing());

		LevelCompliteDialog.DialogIsVisible = false;
		// This screen's board still runs, so a second completion shows another dialog; its menu
		// button also stores the next level, 3, and goes home.
		ClassicArrayManager.no_diamond = (int) board.Target;
		assertTrue(waitFor(() -> LevelCompliteDialog.DialogIsVisible, 3000));
		Dialog second = ShadowDialog.getLatestDialog();
		second.findViewById(R.id.btn_menu).performClick();
		waitFor(() -> false, 0);
		assertFalse(second.isShowing());
		assertEquals(3, PreferenceManager.getChallengeLevel());
		assertEquals(HomeScreen.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void timeOutOrTheDangerPowerFailsTheLevel() {
		play(R.id.btn_timed);
		ScoreManager.time = 2;
		// With two seconds left the fail dialog appears within four seconds; it shows the stored
		// score and level 1.
		assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lv_failsscore) != null, 4000));
		Dialog failed = ShadowDialog.getLatestDialog();
		assertEquals(String.valueOf(PreferenceManager.getscore()), text(failed, R.id.lv_failsscore));
		assertEquals("Level : 1", text(failed, R.id.lv_fails));
		failed.findViewById(R.id.btn_reload).performClick();
		assertTrue(game.isFinishing());
		assertEquals(PlayingFrame.class.getName(), nextStarted().getComponent().getClassName());

		oneGroupBoard();
		// On the same screen, the 252 power raises a dialog other than the first fail dialog.
		board.manager.pos[2][2] = 252;
		touch(2, 2);
		assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != failed, 3000));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_menu).performClick();
		assertEquals(HomeScreen.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void pauseStopsTheClockAndResumesRestartsOrGoesHome() {
		play(R.id.btn_challenge);
		game.findViewById(R.id.btn_puase).performClick();
		Dialog paused = ShadowDialog.getLatestDialog();
		assertEquals("Score :- 0", text(paused, R.id.lbl_puse_score));
		int time = ScoreManager.time;
		// The clock holds still for 2.2 seconds while paused; the pause dialog's next-level button
		// resumes it.
		waitFor(() -> false, 2200);
		assertEquals(time, ScoreManager.time);
		paused.findViewById(R.id.btn_nextlevel).performClick();
		assertFalse(paused.isShowing());
		assertTrue(waitFor(() -> ScoreManager.time < time, 2500));

		game.findViewById(R.id.btn_puase).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_reload).performClick();
		assertTrue(game.isFinishing());
		assertEquals(PlayingFrame.class.getName(), nextStarted().getComponent().getClassName());
		// Reload starts exactly one game screen, and nothing else is queued after it.
		assertNull(nextStarted());

		game.findViewById(R.id.btn_puase).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_menu).performClick();
		assertEquals(HomeScreen.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void backAsksToGoHomeWrongGoesOnRightResetsTheScoreAndGoesHome() {
		play(R.id.btn_classic);
		game.onBackPressed();
		Dialog back = ShadowDialog.getLatestDialog();
		assertEquals("you go to home?", text(back, R.id.txt_exit2));
		assertTrue(ScoreManager.pause);
		back.findViewById(R.id.wrong).performClick();
		assertFalse(back.isShowing());
		assertFalse(ScoreManager.pause);

		game.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
		assertEquals(0, ScoreManager.score);
		assertTrue(game.isFinishing());
		assertEquals(HomeScreen.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void pauseRequestsInterstitialsThatTheAdStandInNeverFills() throws Exception {
		play(R.id.btn_classic);
		// The private interstitialAds field is read by reflection, and pause and resume are
		// repeated up to 40 times until the game creates it.
		Field ad = PlayingFrame.class.getDeclaredField("interstitialAds");
		ad.setAccessible(true);
		for (int i = 0; i < 40 && ad.get(game) == null; i++) {
			game.findViewById(R.id.btn_puase).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.btn_nextlevel).performClick();
		}
		waitFor(() -> false, 0);
		// After one idle pass the ad still reports not loaded, and the clock keeps counting down.
		assertFalse(((InterstitialAd) ad.get(game)).isLoaded());
		int time = ScoreManager.time;
		assertTrue(waitFor(() -> ScoreManager.time < time, 2500));
	}
}
