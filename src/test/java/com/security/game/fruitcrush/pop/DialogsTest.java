/*
 * Checks under Robolectric that the pause, level-complete and level-fail screens inflate their own
 * layouts. It also checks that the level-complete dialog raised by message 5 on PlayingFrame's
 * static handler picks stars and a word from the seconds left in ScoreManager.time. The tests
 * share statics such as C.Classic_Mode, so each test sets what it reads.
 */
package com.security.game.fruitcrush.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.security.game.fruitcrush.pop.Fruitdialog.LevelPuase;
import com.security.game.fruitcrush.pop.Fruitdialog.Level_complite;
import com.security.game.fruitcrush.pop.Fruitdialog.level_fail;
import com.security.game.fruitcrush.pop.fruitcrush.PlayingFrame;
import com.security.game.fruitcrush.pop.jewelutils.C;
import com.security.game.fruitcrush.pop.jewelutils.MusicManager;
import com.security.game.fruitcrush.pop.jewelutils.ScoreManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

	/**
	 * setupActivity runs each screen through create, start and resume, so finding two of its views
	 * shows that screen's layout was inflated.
	 */
	@Test
	public void theThreeDialogScreensShowTheirLayouts() {
		Activity paused = Robolectric.setupActivity(LevelPuase.class);
		assertNotNull(paused.findViewById(R.id.lbl_puse_score));
		assertNotNull(paused.findViewById(R.id.bt_puase_close));
		Activity complete = Robolectric.setupActivity(Level_complite.class);
		assertNotNull(complete.findViewById(R.id.sthree));
		assertNotNull(complete.findViewById(R.id.bt_com_close));
		Activity failed = Robolectric.setupActivity(level_fail.class);
		assertNotNull(failed.findViewById(R.id.lv_failsscore));
		assertNotNull(failed.findViewById(R.id.bt_fail_close));
	}

	@Test
	public void theLevelCompleteStarsFollowTheTimeLeft() {
		// Every media source gets a ten-minute duration (600,000 ms), so the shadow media player
		// can prepare the dialogs' music.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
		// Only onCreate is run; the test then relies on PlayingFrame.handler having been set.
		Robolectric.buildActivity(PlayingFrame.class).create();
		C.Classic_Mode = true;
		C.Challenge_Mode = C.Timed_Mode = false;
		C.SHOW_CLASSIC_HELP = false;
		C.ISLEVELUP = true;
		// The pairs of seconds left and expected stars bracket each border: 25 gives three stars
		// and 24 two, 6 still gives two and 5 gives one.
		int[][] timeStars = { { 25, 3 }, { 24, 2 }, { 6, 2 }, { 5, 1 } };
		String[] words = { "AweSome", "Great !", "Great !", "Good" };
		MediaPlayer firstMusic = null;
		for (int i = 0; i < timeStars.length; i++) {
			ScoreManager.time = timeStars[i][0];
			// The message is only queued; idling the main looper handles it, so the dialog exists
			// before the checks read it.
			PlayingFrame.handler.sendEmptyMessage(5);
			shadowOf(Looper.getMainLooper()).idle();
			Dialog done = ShadowDialog.getLatestDialog();
			assertEquals(timeStars[i][1], ScoreManager.star);
			assertEquals(words[i], ((TextView) done.findViewById(R.id.lv_uptxt)).getText().toString());
			// The third star view is INVISIBLE only for three stars and the second is GONE only
			// for one star. For example, time 24 leaves the third GONE and the second INVISIBLE.
			assertEquals(timeStars[i][1] == 3 ? View.INVISIBLE : View.GONE, done.findViewById(R.id.sthree).getVisibility());
			assertEquals(timeStars[i][1] == 1 ? View.GONE : View.INVISIBLE, done.findViewById(R.id.stwo).getVisibility());
			firstMusic = firstMusic == null ? MusicManager.background : firstMusic;
		}
		// each dialog's music manager plays the music anew, and the one before is let go
		assertTrue(MusicManager.background.isPlaying());
		// The first player stands for every earlier one; END shows it was released, not merely
		// stopped.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstMusic).getState());
		// ends the loading dots' timer
		PlayingFrame.handler.sendEmptyMessage(3);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
