package com.security.game.fruitcrush.pop.jewelutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
	ActivityController<PlayingFrame> controller;
	PlayingFrame game;

	@Before
	public void media() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
	}

	@After
	public void stop() {
		if (controller != null) {
			controller.pause().stop().destroy();
		}
		ScoreManager.reset();
		waitFor(() -> false, 300);
	}

	static boolean waitFor(BooleanSupplier condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			SystemClock.sleep(0);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		return false;
	}

	/** Opens the game screen the way the home screen's mode button does. */
	void open(int modeButton) {
		HomeScreen home = Robolectric.setupActivity(HomeScreen.class);
		home.findViewById(modeButton).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		controller = Robolectric.buildActivity(PlayingFrame.class, intent).setup();
		game = controller.get();
	}

	@Test
	public void loadingThenModeHelpOnceThenClockStarts() {
		open(R.id.btn_classic);
		View splash = game.findViewById(R.id.splash);
		TextView load = game.findViewById(R.id.load);
		assertEquals(View.VISIBLE, splash.getVisibility());
		assertTrue(waitFor(() -> splash.getVisibility() == View.GONE, 30_000));
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		assertFalse(C.SHOW_CLASSIC_HELP);
		assertFalse(C.start_timer);
		help.findViewById(R.id.bt_close).performClick();
		assertTrue(C.start_timer);
		int time = ScoreManager.time;
		assertTrue(waitFor(() -> ScoreManager.time < time, 3000));
	}
}
