/*
 * Exercises ClassicArrayManager's board logic, with parts of GameView, ScoreManager and
 * TimeManager, without an activity. Before each test, the screen size, a 7-by-13 board, classic
 * mode and the counters are reset, and PlayingFrame.handler is swapped for one that only records
 * message codes. The board is filled so no neighbours match, then tests place pieces or powers,
 * call handleTouch at cell centres and read pos and the static counters.
 */
package com.security.game.fruitcrush.pop.jewelutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.security.game.fruitcrush.pop.fruitcrush.PlayingFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The board's rules: matches, unmatches, powers, hints, each mode's start values and target. */
@RunWith(RobolectricTestRunner.class)
public class BoardRulesTest {
	ClassicArrayManager board;
	final List<Integer> messages = new ArrayList<>();

	@Before
	public void newBoard() {
		PreferenceManager.setSound(false);
		// Recorded codes only show up after the main looper is idled, because messages sent to a
		// handler are queued.
		PlayingFrame.handler = new Handler(Looper.getMainLooper(), msg -> messages.add(msg.what));
		C.WIDTH = 720;
		C.HEIGHT = 1280;
		C.Screen_Width = 720;
		C.ROWS = 7;
		C.COLUMNS = 13;
		mode(true, false, false);
		C.ply_obj1 = C.ply_obj2 = C.ply_obj3 = 10;
		C.TimedCurrentScore = 0;
		ClassicArrayManager.no_diamond = ClassicArrayManager.challenge_no_diamond = 0;
		ClassicArrayManager.score = ClassicArrayManager.TotalBonus = 0;
		ClassicArrayManager.chain = 0;
		ScoreManager.time = 60;
		board = new ClassicArrayManager();
		// The touch helper relies on Calculate having filled x and y for this screen size.
		board.Calculate(720, 1280);
		// no two neighbours share a colour
		for (int i = 0; i < C.ROWS; i++) {
			for (int j = 0; j < C.COLUMNS; j++) {
				// Colours run 0 to 4; one column over changes the value by 2 mod 5 and one row by
				// 1. So row 0 reads 0,2,4,1,3 and row 1 starts at 1, and no two neighbours match.
				board.pos[i][j] = (i + 2 * j) % 5;
			}
		}
	}

	@After
	public void stopHintTimer() {
		if (board.t != null) {
			board.t.cancel();
		}
	}

	static void mode(boolean classic, boolean challenge, boolean timed) {
		C.Classic_Mode = classic;
		C.Challenge_Mode = challenge;
		C.Timed_Mode = timed;
	}

	void touch(int row, int column) {
		// Takes the midpoint of x[column] and x[column + 1], and of y[row] and y[row + 1], so both
		// arrays need an entry past the last column and row.
		board.handleTouch((board.x[column] + board.x[column + 1]) / 2f, (board.y[row] + board.y[row + 1]) / 2f);
	}

	/**
	 * Counts cells whose value lies in from..to inclusive; these tests read 1000 to 1004 as pieces
	 * marked to pop and values below 5 as plain colours.
	 */
	int count(int from, int to) {
		int n = 0;
		for (int i = 0; i < C.ROWS; i++) {
			for (int j = 0; j < C.COLUMNS; j++) {
				n += board.pos[i][j] >= from && board.pos[i][j] <= to ? 1 : 0;
			}
		}
		return n;
	}

	@Test
	public void aConnectedGroupOfThreePopsAndCountsForScoreAndObjectives() {
		// An L shape, not a line: touching (4,5) reaches (3,4) only through (3,5).
		board.pos[3][4] = board.pos[3][5] = board.pos[4][5] = C.PURPLE;
		touch(4, 5);
		assertEquals(C.bAni + C.PURPLE, board.pos[3][4]);
		assertEquals(C.bAni + C.PURPLE, board.pos[4][5]);
		assertEquals(3, count(1000, 1004));
		assertEquals(3, ClassicArrayManager.no_diamond);
		// Each popped piece is worth 4 timed points, 35 stored points and 100 score, and three
		// purple pieces lower C.ply_obj1 from 10 to 7.
		assertEquals(3 * 4, C.TimedCurrentScore);
		assertEquals(3 * 35, PreferenceManager.getscore());
		assertEquals(3 * 100, ClassicArrayManager.score);
		assertEquals(7, C.ply_obj1);
		assertEquals(1, ClassicArrayManager.chain);
	}

	@Test
	public void aSmallerGroupIsAnUnmatchThatCostsAndBreaksTheChain() {
		// A pair at (0,0) and (0,1) is one short of a group. Both cells become 20, no_diamond ends
		// at 0, the bonus drops by 100 from 150 to 50, and the chain resets.
		board.pos[0][1] = board.pos[0][0];
		ClassicArrayManager.no_diamond = 20;
		ClassicArrayManager.TotalBonus = 150;
		ClassicArrayManager.chain = 3;
		touch(0, 0);
		assertEquals(20, board.pos[0][0]);
		assertEquals(20, board.pos[0][1]);
		assertEquals(0, ClassicArrayManager.no_diamond);
		assertEquals(50, ClassicArrayManager.TotalBonus);
		assertEquals(0, ClassicArrayManager.chain);
		assertEquals(0, PreferenceManager.getscore());
	}

	@Test
	public void everyFifthMatchInARowPlacesATimeOrDangerPower() {
		// The chain stands at 4, so this match is the fifth; the test looks for the single power
		// only in rows 3 to 6, columns 4 to 11.
		ClassicArrayManager.chain = 4;
		board.pos[0][0] = board.pos[0][1] = board.pos[0][2] = C.PURPLE;
		touch(0, 1);
		int powers = 0;
		for (int i = 3; i <= 6; i++) {
			for (int j = 4; j <= 11; j++) {
				int cell = board.pos[i][j];
				powers += cell == 250 || cell == 251 || cell == 252 || cell == 304 ? 1 : 0;
			}
		}
		assertEquals(1, powers);
	}

	@Test
	public void touchesOffTheBoardOrOnAGridLineAreIgnored() {
		int[][] before = copy();
		// The first point lies five units before the first x and y entries; the second lies
		// exactly on x[2]. Neither may change any cell.
		board.handleTouch(board.x[0] - 5, board.y[0] - 5);
		board.handleTouch(board.x[2], (board.y[1] + board.y[2]) / 2f);
		assertArrayEquals(before, copy());
	}

	int[][] copy() {
		int[][] cells = new int[C.ROWS][];
		for (int i = 0; i < C.ROWS; i++) {
			cells[i] = java.util.Arrays.copyOf(board.pos[i], C.COLUMNS);
		}
		return cells;
	}

	@Test
	public void objectivesCountOnlyTheirOwnPiecesInClassicAndNeverGoBelowZero() {
		board.CheckBlastValue(C.GREEN);
		board.CheckBlastValue(C.PURPLE);
		board.CheckBlastValue(C.RED);
		board.CheckBlastValue(C.BLUE);
		board.CheckBlastValue(C.YELLOW);
		assertEquals(9, C.ply_obj1);
		assertEquals(9, C.ply_obj2);
		assertEquals(9, C.ply_obj3);
		// One call per colour lowers each of the three objectives from 10 to 9 and counts 3 in
		// challenge_no_diamond.
		assertEquals(3, ClassicArrayManager.challenge_no_diamond);

		C.ply_obj1 = 0;
		// An objective already at 0 stays at 0 instead of going negative, and in challenge mode
		// red leaves C.ply_obj2 at 9.
		board.CheckBlastValue(C.PURPLE);
		assertEquals(0, C.ply_obj1);
		mode(false, true, false);
		board.CheckBlastValue(C.RED);
		assertEquals(9, C.ply_obj2);
	}

	@Test
	public void timePowersAddOrTakeFiveSecondsAndTheDangerPowerEndsTheGame() {
		board.pos[2][2] = 250;
		// 250 adds five seconds (60 to 65) and 251 takes five (65 to 60). 252 only queues message
		// 15, so the looper must be idled before it is seen.
		touch(2, 2);
		assertEquals(65, ScoreManager.time);
		board.pos[2][2] = 251;
		touch(2, 2);
		assertEquals(60, ScoreManager.time);
		board.pos[2][2] = 252;
		touch(2, 2);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(messages.contains(15));
	}

	@Test
	public void anUnlockedTimeMinusPowerTakesFiveSecondsOffWhenTouched() {
		PreferenceManager.putLevel(1);
		C.unLockPower();
		GameView view = new GameView();
		view.manager = board;
		// A GameView built outside an activity, given this board, places the unlocked power.
		// powerX and powerY are used as row and column for the touch, and 60 seconds become 55.
		view.addMarkedPower();
		view.setUnlockPower(6);
		touch(view.powerX, view.powerY);
		assertEquals(55, ScoreManager.time);
	}

	@Test
	public void bombsBlastTheirSquareClippedAtTheBoardsEdge() {
		board.pos[0][0] = 400;
		// At the corner, nine cells end up marked while eight count in no_diamond; the 304 power
		// then adds eight more.
		touch(0, 0);
		assertTrue(board.isDrawBombAnimation);
		assertEquals(8, ClassicArrayManager.no_diamond);
		assertEquals(9, count(1000, 1004));

		board.pos[3][6] = 304;
		touch(3, 6);
		assertTrue(board.isDrawColorAnimation);
		assertEquals(8 + 8, ClassicArrayManager.no_diamond);
	}

	@Test
	public void fourBombsBlastFourCornersButNotTheMiddleRowAndColumn() {
		board.pos[3][6] = 401;
		// Centred at (3,6), each of the four corners is 3 rows by 6 columns, so 4 x 3 x 6 = 72
		// pieces; row 3 and column 6 keep plain colours.
		touch(3, 6);
		assertTrue(board.isFourbAnimation);
		assertEquals(4 * 3 * 6, ClassicArrayManager.no_diamond);
		for (int j = 0; j < C.COLUMNS; j++) {
			assertTrue(j == 6 || board.pos[3][j] < 5);
		}
		for (int i = 0; i < C.ROWS; i++) {
			assertTrue(i == 3 || board.pos[i][6] < 5);
		}
	}

	@Test
	public void thunderRemovesThirtyPiecesAndHoldsTouchesUntilItEnds() {
		GameView.IsTouch = true;
		board.pos[5][5] = 402;
		touch(5, 5);
		assertTrue(board.isDrawVijli);
		assertFalse(GameView.IsTouch);
		assertEquals(30, ClassicArrayManager.no_diamond);
		assertEquals(31, count(1000, 1004));
	}

	@Test
	public void thunderOnFewerThanThirtyPiecesBlastsThemAllAndEnds() throws InterruptedException {
		for (int i = 0; i < C.ROWS; i++) {
			for (int j = 0; j < C.COLUMNS; j++) {
				// Apart from the first ten cells of row 0, every cell holds a time power, so only
				// ten pieces remain for a thunder that removes thirty.
				board.pos[i][j] = i == 0 && j < 10 ? board.pos[i][j] : 250;
			}
		}
		board.pos[5][5] = 402;
		// The touch runs on a daemon thread joined for three seconds, so a thunder that never ends
		// fails the test instead of hanging it.
		Thread thunder = new Thread(() -> touch(5, 5));
		thunder.setDaemon(true);
		thunder.start();
		thunder.join(3000);
		assertFalse(thunder.isAlive());
		assertEquals(10, ClassicArrayManager.no_diamond);
	}

	@Test
	public void iceFreezesTheBoardAndTheNextTouchAnywhereClearsIt() {
		board.pos[1][1] = 403;
		touch(1, 1);
		assertTrue(board.isIce);
		touch(6, 12);
		assertFalse(board.isIce);
		// The clearing touch turns all 91 cells (7 x 13) into C.wAni and counts every one of them.
		assertEquals(C.ROWS * C.COLUMNS, count(C.wAni, C.wAni));
		assertEquals(C.ROWS * C.COLUMNS, ClassicArrayManager.no_diamond);
	}

	@Test
	public void rowAndColumnPowerPaintsBothInOneColour() {
		board.pos[2][5] = 404;
		touch(2, 5);
		int colour = board.pos[2][5];
		assertTrue(colour >= 0 && colour <= 4);
		for (int j = 0; j < C.COLUMNS; j++) {
			assertEquals(colour, board.pos[2][j]);
		}
		for (int i = 0; i < C.ROWS; i++) {
			assertEquals(colour, board.pos[i][5]);
		}
	}

	@Test
	public void snakeBlastsEveryEvenColumn() {
		// The even columns 0, 2, ..., 12 are seven columns of seven rows, so 49 pieces; odd column
		// 3 stays plain and even column 4 is marked.
		board.pos[1][1] = 405;
		touch(1, 1);
		assertTrue(board.isSnakeAnimation);
		assertEquals(C.ROWS * 7, ClassicArrayManager.no_diamond);
		for (int i = 0; i < C.ROWS; i++) {
			assertTrue(board.pos[i][3] < 5 && board.pos[i][4] >= 1000);
		}
	}

	@Test
	public void aHintIsOnlyGivenForAGroupOfThreeOrMore() {
		board.pos[0][0] = board.pos[0][1];
		// Two matching cells give no hint. Adding (1,1) in the same colour makes three, and a top
		// of 2 means entries 0 to 2.
		assertFalse(board.getHint(0, 0));
		board.pos[1][1] = board.pos[0][1];
		assertTrue(board.getHint(0, 0));
		assertEquals(2, board.hintStack.top);
	}

	@Test
	public void theHintTimerFindsAGroupInTheLastTwoColumns() throws InterruptedException {
		// The group sits at (5,12), (6,11) and (6,12). TimerValue 10 shortens the wait, and
		// polling gives up after 100 sleeps of 20 ms.
		board.pos[6][11] = board.pos[5][12] = board.pos[6][12];
		board.TimerValue = 10;
		board.starttimer();
		for (int wait = 0; wait < 100 && !board.drawHint; wait++) {
			Thread.sleep(20);
		}
		assertTrue(board.drawHint);
		assertEquals(2, board.hintStack.top);
		for (int k = 0; k <= 2; k++) {
			assertTrue(board.hintStack.x[k] >= 5 && board.hintStack.x[k] < C.ROWS && board.hintStack.y[k] >= 11);
		}
	}

	@Test
	public void eachModeStartsWithTheTimeAndTargetOfItsStoredLevel() {
		GameView view = new GameView();
		PreferenceManager.putLevel(2);
		C.IS_SET_SCORE = true;
		// IS_SET_SCORE is set before each call and found cleared after it; classic level 2 gives
		// objectives of 60 and 63 seconds.
		view.Set_Score_Time();
		assertEquals(60, C.ply_obj1);
		assertEquals(60, C.ply_obj3);
		assertEquals(63, ScoreManager.time);
		assertEquals(63, C.TargetTime);
		assertFalse(C.IS_SET_SCORE);

		mode(false, true, false);
		PreferenceManager.putChallengeLevel(3);
		C.IS_SET_SCORE = true;
		view.Set_Score_Time();
		assertEquals(63, ScoreManager.time);

		mode(false, false, true);
		PreferenceManager.putTimedLevel(4);
		C.IS_SET_SCORE = true;
		view.Set_Score_Time();
		// Timed level 4 gives a target of 915 and 56 seconds; the reload below gives 50 points and
		// one second less.
		assertEquals(915, C.TargetTimedScore);
		assertEquals(56, ScoreManager.time);

		// a replayed level has the target and time of the level before
		C.TIMED_RELOAD = C.IS_SET_SCORE = true;
		view.Set_Score_Time();
		C.TIMED_RELOAD = false;
		assertEquals(865, C.TargetTimedScore);
		assertEquals(55, ScoreManager.time);
	}

	@Test
	public void eachModeCompletesItsLevelOnItsOwnTarget() {
		GameView view = new GameView();
		ClassicArrayManager.challenge_no_diamond = 30;
		view.ChallengeTarget = 30;
		C.ply_obj1 = C.ply_obj2 = 0;
		// The first check, with C.ply_obj3 still at 10, completes nothing. The second completes
		// the level and raises the challenge target from 30 to 50.
		view.Check_Levelup_OrNot();
		C.ply_obj3 = 0;
		view.Check_Levelup_OrNot();
		assertEquals(50, view.ChallengeTarget);

		mode(false, true, false);
		view.Target = 280;
		ClassicArrayManager.no_diamond = 279;
		view.Check_Levelup_OrNot();
		ClassicArrayManager.no_diamond = 280;
		view.Check_Levelup_OrNot();
		assertEquals(0, ClassicArrayManager.no_diamond);

		mode(false, false, true);
		C.TargetTimedScore = 0;
		// A target of 0 completes nothing even though a score of 0 meets it; 765 of 765 completes
		// the level and resets the score.
		view.Check_Levelup_OrNot();
		C.TargetTimedScore = 765;
		C.TimedCurrentScore = 765;
		view.Check_Levelup_OrNot();
		assertEquals(0, C.TimedCurrentScore);

		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(5, 5, 5), messages);
	}

	@Test
	public void theClockResumesWithThePausedSpanLeftOut() {
		TimeManager clock = new TimeManager();
		clock.start_time = System.currentTimeMillis() - 30_000;
		clock.pause();
		// thirty seconds pass while it is paused
		clock.start_time -= 30_000;
		// Both values are shifted by the same span, so resume leaves rem at 30, within 1, and the
		// paused span is not counted.
		clock.pauseTime -= 30_000;
		clock.resume();
		assertFalse(clock.over);
		assertEquals(30, clock.rem, 1);
	}

	@Test
	public void theClockStringShowsMinutesAndSeconds() {
		ScoreManager clock = new ScoreManager();
		ScoreManager.time = 62;
		// getTimeString writes into the static ts: 62 seconds become "01:02" and 7 become "00:07",
		// with both fields zero-padded to two digits.
		clock.getTimeString();
		assertEquals("01:02", ScoreManager.ts);
		ScoreManager.time = 7;
		clock.getTimeString();
		assertEquals("00:07", ScoreManager.ts);
	}
}
