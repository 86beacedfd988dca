/*
 * Drives the home screen under Robolectric. Each test opens a new HomeScreen, clicks buttons by id
 * and checks the mode flags, the settings stored through PreferenceManager, MusicManager's
 * players, the button icon resources and the intents the screen starts. Settings written through
 * PreferenceManager are read back by a newly opened screen.
 */
package com.security.game.fruitcrush.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;

import com.security.game.fruitcrush.pop.fruitcrush.HomeScreen;
import com.security.game.fruitcrush.pop.fruitcrush.PlayingFrame;
import com.security.game.fruitcrush.pop.jewelutils.C;
import com.security.game.fruitcrush.pop.jewelutils.MusicManager;
import com.security.game.fruitcrush.pop.jewelutils.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	HomeScreen home;

	@Before
	public void open() {
		// Every media source gets a ten-minute duration, so the home screen's music can be
		// prepared and played.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
		home = Robolectric.setupActivity(HomeScreen.class);
	}

	/**
	 * Compares icons by the drawable resource id the shadow drawable was created from, not by
	 * pixels.
	 */
	int background(int id) {
		return shadowOf(home.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/**
	 * performClick runs the listener at once, so a test can assert its effects on the very next
	 * line.
	 */
	void click(int id) {
		home.findViewById(id).performClick();
	}

	@Test
	public void opensWithLogoIconsAndMusicFromSavedSettings() {
		assertNotNull(home.findViewById(R.id.mainbg));
		assertEquals(2500, home.findViewById(R.id.animation).getAnimation().getDuration());
		assertEquals(R.drawable.sound_on, background(R.id.btn_sound));
		assertEquals(R.drawable.music_on, background(R.id.btn_music));
		assertTrue(MusicManager.background.isPlaying());

		PreferenceManager.setSound(false);
		PreferenceManager.setMedia(false);
		// A second screen, opened after both settings were turned off, shows that the icons and
		// the music follow the stored settings rather than fixed defaults.
		home = Robolectric.setupActivity(HomeScreen.class);
		assertEquals(R.drawable.sound_off, background(R.id.btn_sound));
		assertEquals(R.drawable.music_off, background(R.id.btn_music));
		assertFalse(MusicManager.background.isPlaying());
	}

	/**
	 * The click must set each of the three mode flags as given. getNextStartedActivity also takes
	 * the intent off Robolectric's queue, so each click's intent is checked once.
	 */
	void assertModeOpensGame(int button, boolean classic, boolean challenge, boolean timed) {
		click(button);
		assertEquals(classic, C.Classic_Mode);
		assertEquals(challenge, C.Challenge_Mode);
		assertEquals(timed, C.Timed_Mode);
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(PlayingFrame.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void classicSetsSevenByThirteenBoardOpensGameAndFinishes() {
		// A wrong row count is set first, so reading 7 afterwards proves the click set the board
		// size.
		C.ROWS = 3;
		assertModeOpensGame(R.id.btn_classic, true, false, false);
		assertEquals(7, C.ROWS);
		assertEquals(13, C.COLUMNS);
		assertTrue(C.SHOW_CLASSIC_HELP);
		assertTrue(home.isFinishing());
	}

	@Test
	public void challengeSetsModeAndOpensGame() {
		C.ROWS = 3;
		assertModeOpensGame(R.id.btn_challenge, false, true, false);
		assertEquals(7, C.ROWS);
		assertTrue(C.SHOW_CHALLENGE_HELP);
	}

	@Test
	public void timedSetsModeClearsItsScoresAndOpensGame() {
		// A nonzero score is set first, so reading 0 afterwards proves the click cleared it.
		C.TimedCurrentScore = 40;
		assertModeOpensGame(R.id.btn_timed, false, false, true);
		assertEquals(0, C.TimedCurrentScore);
		assertTrue(C.SHOW_TIMED_HELP);
	}

	@Test
	public void settingsShowsAndHidesTheBarAndRemembersIt() {
		View bar = home.findViewById(R.id.setting_pop_bar);
		click(R.id.btn_setting);
		assertEquals(View.VISIBLE, bar.getVisibility());
		// The bar's visibility is also stored, so getvisible follows each click.
		assertTrue(PreferenceManager.getvisible());
		click(R.id.btn_setting);
		assertEquals(View.GONE, bar.getVisibility());
		assertFalse(PreferenceManager.getvisible());
	}

	@Test
	public void musicFlipsSettingStopsAndRestartsMusicAndSwapsIcon() {
		click(R.id.btn_music);
		assertFalse(PreferenceManager.getMedia());
		assertFalse(MusicManager.background.isPlaying());
		assertEquals(R.drawable.music_off, background(R.id.btn_music));
		click(R.id.btn_music);
		assertTrue(PreferenceManager.getMedia());
		assertTrue(MusicManager.background.isPlaying());
		assertEquals(R.drawable.music_on, background(R.id.btn_music));
	}

	@Test
	public void soundFlipsSettingAndIconAndEffectsFollowIt() {
		click(R.id.btn_sound);
		assertFalse(PreferenceManager.getSound());
		assertEquals(R.drawable.sound_off, background(R.id.btn_sound));
		// The click player is cleared first. With sound off, the settings click must not create
		// one; with sound on, it must leave a playing one.
		MusicManager.btn_click = null;
		click(R.id.btn_setting);
		assertNull(MusicManager.btn_click);

		click(R.id.btn_sound);
		assertTrue(PreferenceManager.getSound());
		assertEquals(R.drawable.sound_on, background(R.id.btn_sound));
		click(R.id.btn_setting);
		assertTrue(MusicManager.btn_click.isPlaying());
	}

	@Test
	public void helpOpensAndItsCloseButtonClosesIt() {
		click(R.id.btn_help);
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		assertNotNull(help.findViewById(R.id.mainHelpframe));
		help.findViewById(R.id.btn_closee).performClick();
		assertFalse(help.isShowing());
	}

	@Test
	public void rateOpensTheAppsMarketViewAndMoreTheOtherGames() {
		int[] buttons = { R.id.btn_rate, R.id.btn_more };
		// Rate points the market view at the app's own package and more at a fixed other package
		// id; Uri equality compares the full text.
		String[] ids = { home.getPackageName(), "com.security.jellyblast" };
		for (int i = 0; i < buttons.length; i++) {
			click(buttons[i]);
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(Uri.parse("market://details?id=" + ids[i]), started.getData());
		}
	}

	@Test
	public void backAsksToExitWrongStaysRightEndsTheApp() {
		// Calling back directly shows an exit dialog instead of finishing the screen.
		home.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		((ImageButton) exit.findViewById(R.id.wrong)).performClick();
		assertFalse(exit.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		exit = ShadowDialog.getLatestDialog();
		exit.findViewById(R.id.right).performClick();
		assertTrue(home.isFinishing());
	}
}
