/*
 * Shows the full-screen level-complete popup and handles its three buttons. ShowDialogue builds
 * the dialog from the complitedialog layout, fills in the level and score from PreferenceManager,
 * and stops the ScoreManager timer. After one second it starts a chain of zoom animations that
 * reveals the stars one by one through animationListener. A click in onClick resets static fields
 * of C, adds one to the stored level of the active mode and sends message 20 or 21 to
 * PlayingFrame.handler. ShowDialogue must run before any click, because the dialog and its views
 * are only created there.
 */
package com.security.game.fruitcrush.pop.Fruitdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.security.game.fruitcrush.pop.R;
import com.security.game.fruitcrush.pop.fruitcrush.PlayingFrame;
import com.security.game.fruitcrush.pop.jewelutils.C;
import com.security.game.fruitcrush.pop.jewelutils.FontManager;
import com.security.game.fruitcrush.pop.jewelutils.MusicManager;
import com.security.game.fruitcrush.pop.jewelutils.PreferenceManager;
import com.security.game.fruitcrush.pop.jewelutils.ScoreManager;

public class LevelCompliteDialog implements View.OnClickListener {

	/**
	 * Static, so it is shared by every instance; ShowDialogue sets it to true when the popup is
	 * built.
	 */
	public static boolean DialogIsVisible = false;
	Dialog dialog;
	int level;

	private TextView ribbon;
	private ImageButton bt_menu;
	private TextView imgScore;
	private ImageButton bt_next;
	Animation zoomin;
	Animation zoomin1;
	Animation zoomin2;
	private ImageView img_next;
	private AssetManager assets;
	private RelativeLayout parent;
	/**
	 * Star rating given at construction. The values 3 and 2 each pick their own layout, and any
	 * other value, including 0 or a negative number, falls to the one-star layout.
	 */
	int totalstar;
	boolean three = false;
	boolean one, two;
	Activity activity;
	LevelCompleteDialogListener dialogListener;
	private ImageView sone;
	private ImageView stwo;
	private ImageView sthree;
	private TextView lv_text;
	private ImageButton imgClosedialogue;
	private TextView lv_complite;
	MusicManager musicManager;

	/**
	 * Only stores its arguments and starts music. No views exist until ShowDialogue runs, so
	 * onClick would reach null fields if called before it.
	 */
	public LevelCompliteDialog(Activity activity, int totalstar,
			LevelCompleteDialogListener dialogListener) {
		this.activity = activity;
		this.totalstar = totalstar;
		this.dialogListener = dialogListener;
		musicManager = new MusicManager(activity);
		MusicManager.startBGM();

	}

	public void ShowDialogue() {
		DialogIsVisible = true;

		MusicManager.Music_win();// music

		dialog = new Dialog(activity, R.style.GdxTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.complitedialog);
		// A ColorDrawable of 0 is fully transparent, so only the layout's own drawing shows around
		// the content.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

		Window window = dialog.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.gravity = Gravity.CENTER;
		window.setAttributes(wlp);
		// Stretches the window to fill the screen in both directions once its gravity is set.
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Three separate Animation objects are loaded so that animationListener can tell which
		// star finished by comparing the instance it receives.
		zoomin = AnimationUtils.loadAnimation(activity, R.anim.winner_zoomin);
		zoomin1 = AnimationUtils.loadAnimation(activity, R.anim.winner_zoomin);
		zoomin2 = AnimationUtils.loadAnimation(activity, R.anim.winner_zoomin);

		zoomin.setAnimationListener(animationListener);
		zoomin1.setAnimationListener(animationListener);
		zoomin2.setAnimationListener(animationListener);

		sone = (ImageView) dialog.findViewById(R.id.sone);
		stwo = (ImageView) dialog.findViewById(R.id.stwo);
		sthree = (ImageView) dialog.findViewById(R.id.sthree);

		imgScore = (TextView) dialog.findViewById(R.id.lv_score);
		lv_text = (TextView) dialog.findViewById(R.id.lv_uptxt);
		lv_complite = (TextView) dialog.findViewById(R.id.txt_lv_compliteno);
		parent = (RelativeLayout) dialog.findViewById(R.id.modeframe);
		bt_menu = (ImageButton) dialog.findViewById(R.id.btn_menu);
		bt_next = (ImageButton) dialog.findViewById(R.id.btn_nextlevel);
		imgClosedialogue = (ImageButton) dialog.findViewById(R.id.bt_com_close);
		imgClosedialogue.setOnClickListener(this);
		bt_menu.setOnClickListener(this);
		bt_next.setOnClickListener(this);
		// Star images start INVISIBLE, so a star only appears when its zoom animation ends. Stars
		// beyond the rating are GONE and take no layout space. For example, totalstar 2 keeps sone
		// and stwo hidden, removes sthree and sets the text to Great !
		if (totalstar == 3) {

			sone.setImageResource(R.drawable.star_1);
			stwo.setImageResource(R.drawable.star_1);
			sthree.setImageResource(R.drawable.star_1);
			sone.setVisibility(View.INVISIBLE);
			stwo.setVisibility(View.INVISIBLE);
			sthree.setVisibility(View.INVISIBLE);
			lv_text.setText("AweSome");

		}
		else if (totalstar == 2) {
			sone.setImageResource(R.drawable.star_1);
			stwo.setImageResource(R.drawable.star_1);
			sone.setVisibility(View.INVISIBLE);
			stwo.setVisibility(View.INVISIBLE);
			sthree.setVisibility(View.GONE);
			lv_text.setText("Great !");

		}
		else {
			sone.setImageResource(R.drawable.star_1);
			sone.setVisibility(View.INVISIBLE);
			stwo.setVisibility(View.GONE);
			sthree.setVisibility(View.GONE);
			lv_text.setText("Good");
		}
		FontManager fontmanager = new FontManager();
		fontmanager.overrideFonts(activity, parent);

		// Waits 1000 ms before zooming the first star, which then triggers the next star through
		// animationListener.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				sone.startAnimation(zoomin);
			}
		}, 1000);

		// The timer is only cancelled when one exists; the null check lets the dialog open when no
		// timer was started.
		if (ScoreManager.myTimer != null)
			ScoreManager.myTimer.cancel();
		// Checked in the order Classic, Challenge, Timed; if none of these flags is set, the level
		// text keeps whatever the layout holds.
		if (C.Classic_Mode) {
			lv_complite.setText("Level : " + PreferenceManager.getLevel() + "");
		}
		else if (C.Challenge_Mode) {
			lv_complite.setText("Level : " + PreferenceManager.getChallengeLevel() + "");

		}
		else if (C.Timed_Mode) {
			lv_complite.setText("Level : " + PreferenceManager.getTimedLevel() + "");

		}
		imgScore.setText("Score : " + PreferenceManager.getscore() + "");
		UpdateLevel();
		dialog.show();
	}

	// Chains the star animations: each finished star reveals itself and starts the next one
	Animation.AnimationListener animationListener = new Animation.AnimationListener() {

		@Override
		public void onAnimationStart(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// The listener is shared, so the finished animation is matched by reference. When
			// zoomin ends, sone is revealed and stwo zooms 200 ms later.
			if (animation == zoomin) {
				sone.setVisibility(View.VISIBLE);

				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						stwo.startAnimation(zoomin1);
					}
				}, 200);

			}
			else if (animation == zoomin1) {
				// When zoomin1 ends, the first two stars are made visible and sthree zooms after
				// another 200 ms.
				sone.setVisibility(View.VISIBLE);
				stwo.setVisibility(View.VISIBLE);

				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						sthree.startAnimation(zoomin2);

					}
				}, 200);

			}
			else {
				// Only zoomin2 reaches here, since the listener is attached to the three zoom
				// animations alone; it ends the chain with all three star views VISIBLE.
				sone.setVisibility(View.VISIBLE);
				stwo.setVisibility(View.VISIBLE);
				sthree.setVisibility(View.VISIBLE);

			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

	};

	@Override
	public void onClick(View v) {
		// Plays the button sound for every click, including clicks on views other than the three
		// buttons.
		MusicManager.Music_Button();// music
		// Close and next run the same steps. They clear the reload flags, cancel the dialog, zero
		// the timed scores, set the level-up flags, add one to the active mode's stored level,
		// reset ScoreManager and send message 20.
		if (v == imgClosedialogue) {
			C.TIMED_RELOAD = false;
			C.CHALLENGE_RELOAD = false;
			C.CLASSIC_RELOAD = false;
			MusicManager.Music_Button();// music
			MusicManager.Music_DialogOut();// music
			dialog.cancel();
			C.TimedCurrentScore = 0;
			C.TargetTimedScore = 0;
			C.ISLEVELUP = true;
			C.IS_SET_SCORE = true;
			C.ChangeRow = 0;
			C.start_timer = true;
			C.islevelups = false;
			// Challenge is checked first here, unlike in ShowDialogue. For example, a stored
			// challenge level of 4 is saved as 5.
			if (C.Challenge_Mode) {
				PreferenceManager.putChallengeLevel(PreferenceManager.getChallengeLevel() + 1);
			}
			else if (C.Classic_Mode) {
				PreferenceManager.putLevel(PreferenceManager.getLevel() + 1);
			}
			else if (C.Timed_Mode) {
				PreferenceManager.putTimedLevel(PreferenceManager.getTimedLevel() + 1);

			}
			ScoreManager.reset();
			Message msg = new Message();
			msg.what = 20;
			// Sent only after all the shared state above is updated, so whatever handles what = 20
			// sees the new level.
			PlayingFrame.handler.sendMessage(msg);
		}
		else if (v == bt_next) {
			C.TIMED_RELOAD = false;
			C.CHALLENGE_RELOAD = false;
			C.CLASSIC_RELOAD = false;
			MusicManager.Music_Button();// music
			MusicManager.Music_DialogOut();// music
			dialog.cancel();
			C.TimedCurrentScore = 0;
			C.TargetTimedScore = 0;
			C.ISLEVELUP = true;
			C.IS_SET_SCORE = true;
			C.ChangeRow = 0;
			C.start_timer = true;
			C.islevelups = false;
			if (C.Challenge_Mode) {
				PreferenceManager.putChallengeLevel(PreferenceManager.getChallengeLevel() + 1);
			}
			else if (C.Classic_Mode) {
				PreferenceManager.putLevel(PreferenceManager.getLevel() + 1);
			}
			else if (C.Timed_Mode) {
				PreferenceManager.putTimedLevel(PreferenceManager.getTimedLevel() + 1);

			}
			ScoreManager.reset();
			Message msg = new Message();
			msg.what = 20;
			PlayingFrame.handler.sendMessage(msg);
		}
		else if (v == bt_menu) {
			// Menu also cancels the dialog and adds one to the level. It leaves ISLEVELUP,
			// IS_SET_SCORE, start_timer and ScoreManager untouched and sends 21 instead of 20.
			C.TIMED_RELOAD = false;
			C.CHALLENGE_RELOAD = false;
			C.CLASSIC_RELOAD = false;
			MusicManager.Music_Button();// music
			MusicManager.Music_DialogOut();// music
			dialog.cancel();
			C.TimedCurrentScore = 0;
			C.TargetTimedScore = 0;
			C.ChangeRow = 0;
			C.islevelups = false;
			if (C.Challenge_Mode) {
				PreferenceManager.putChallengeLevel(PreferenceManager.getChallengeLevel() + 1);
			}
			else if (C.Classic_Mode) {
				PreferenceManager.putLevel(PreferenceManager.getLevel() + 1);
			}
			else if (C.Timed_Mode) {
				PreferenceManager.putTimedLevel(PreferenceManager.getTimedLevel() + 1);

			}
			Message msg = new Message();
			msg.what = 21;
			PlayingFrame.handler.sendMessage(msg);
		}
	}

	public void UpdateLevel() {

	}

	public AssetManager getAssets() {
		return assets;
	}

	/**
	 * Callback type held in dialogListener; it declares CloseDialogue and Next for callers to
	 * implement.
	 */
	public interface LevelCompleteDialogListener {
		public void CloseDialogue();

		public void Next();

	}
}
