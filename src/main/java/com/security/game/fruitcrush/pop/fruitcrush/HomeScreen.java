/*
 * Runs the game's main menu. onCreate inflates the layout, copies the screen size into the shared
 * statics in C, sends every button to one onClick handler, sets the sound and music button images
 * from stored preferences and starts the shadow rotation. Picking a mode writes mode flags, grid
 * size and help flags into C and ScoreManager before starting PlayingFrame; the intent carries no
 * extras, so the mode travels only through those statics. Background music starts in onResume and
 * stops in onPause, and the back key opens an exit dialog instead of leaving.
 */
package com.security.game.fruitcrush.pop.fruitcrush;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.security.game.fruitcrush.pop.R;
import com.security.game.fruitcrush.pop.jewelutils.C;
import com.security.game.fruitcrush.pop.jewelutils.FontManager;
import com.security.game.fruitcrush.pop.jewelutils.GameView;
import com.security.game.fruitcrush.pop.jewelutils.MusicManager;
import com.security.game.fruitcrush.pop.jewelutils.PreferenceManager;
import com.security.game.fruitcrush.pop.jewelutils.ScoreManager;

/**
 * <h1>
 * This class is Home Screen of the application
 * </h1>
 * 
 */
public class HomeScreen extends Activity implements View.OnClickListener {
	TextView txt_menu;
	ImageButton bt_classic, bt_challenge, bt_timed, bt_setting, bt_rate,bt_more, bt_sound, bt_music, bt_help;
	ImageView img_shadow;
	DisplayMetrics display;
	RelativeLayout bgmain,rel_setting;
	Animation Rotation;
	/**
	 * Written by getScreenResolution each time it runs; being static, the values are shared by
	 * every instance.
	 */
	private static int Width, Height;
	/**
	 * Store id opened by the rate button's market link.
	 */
	private static final String PACKAGE_NAME =  "com.security.game.fruitcrush.pop";
	/**
	 * Store id opened by the more-games button's market link.
	 */
	private static final String More_Game = "com.security.jellyblast";
	/**
	 * Built in onCreate, while every other music call here goes through MusicManager's static
	 * methods.
	 */
	MusicManager musicManager;

	  @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.home);
	        // Uses the application context, which lives as long as the process rather than this
	        // activity.
	        musicManager=new MusicManager(getApplicationContext());
	        display = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(display);
			getScreenResolution(this);
			// The menu keeps the game's pause flag set; only the classic, challenge and timed
			// buttons clear it.
			ScoreManager.pause = true;
			
			// findviewid must run first: the three calls after it read the view fields it fills,
			// and they would be null before it.
			findviewid();
			SetClickListener();
			checkPreferenceData();
			LogoBack_shadow();
			
			FontManager fontManager=new FontManager();  
			// Passes the root layout so the font override reaches the views inside the whole menu.
			fontManager.overrideFonts(HomeScreen.this, bgmain);
		}
    	
	/**
	 * Caches views from R.layout.home; an id missing from that layout leaves its field null.
	 */
	void findviewid() {
		txt_menu = (TextView) findViewById(R.id.tx_menu);
		bt_classic = (ImageButton) findViewById(R.id.btn_classic);
		bt_challenge = (ImageButton) findViewById(R.id.btn_challenge);
		bt_timed = (ImageButton) findViewById(R.id.btn_timed);
		img_shadow = (ImageView) findViewById(R.id.animation);
		
		bt_setting = (ImageButton) findViewById(R.id.btn_setting);
		bt_rate = (ImageButton) findViewById(R.id.btn_rate);
		bt_more = (ImageButton) findViewById(R.id.btn_more);
		bt_sound = (ImageButton) findViewById(R.id.btn_sound);
		bt_music = (ImageButton) findViewById(R.id.btn_music);
		bt_help =  (ImageButton) findViewById(R.id.btn_help);
		
		bgmain = (RelativeLayout) findViewById(R.id.mainbg);
		rel_setting = (RelativeLayout) findViewById(R.id.setting_pop_bar);
	}

	void LogoBack_shadow() {
		Rotation = AnimationUtils.loadAnimation(HomeScreen.this,
				R.anim.rotetion);
		// Sets each run of the loaded animation to 2500 ms, whatever duration the resource gives.
		Rotation.setDuration(2500);
		img_shadow.startAnimation(Rotation);
	}

	/**
	 * Writes process-wide statics, so whichever activity calls this last sets the values. Height
	 * is stored twice, in C.Screen_Height and C.deviceHeight.
	 */
	public static void getScreenResolution(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		int width = metrics.widthPixels;
		int height = metrics.heightPixels;

		Height = height;
		Width = width;
		C.Screen_Height = height;
		C.Screen_Width = width;
		C.deviceHeight=height;

		Log.e("=>Device Width=>", width + "=> Device Hieght=>" + height);

	}

	void SetClickListener() {
		bt_classic.setOnClickListener(this);
		bt_challenge.setOnClickListener(this);
		bt_timed.setOnClickListener(this);
		bt_setting.setOnClickListener(this);
		bt_rate.setOnClickListener(this);
		bt_more.setOnClickListener(this);
		bt_sound.setOnClickListener(this);
		bt_music.setOnClickListener(this);
		bt_help.setOnClickListener(this);
		// Registering a listener makes the popup bar clickable, so taps on its empty area are
		// taken by it; onClick has no branch for it, so they do nothing.
		rel_setting.setOnClickListener(this);
	}

	/**
	 * Only changes the two button images; no music is started or stopped here. It runs from
	 * onCreate and onResume, so the images follow changes made on other screens.
	 */
	void checkPreferenceData() {
		if (PreferenceManager.getSound()) {
			bt_sound.setBackgroundResource(R.drawable.sound_on);
		}else {
			bt_sound.setBackgroundResource(R.drawable.sound_off);
		}

		if (PreferenceManager.getMedia()) {
			System.out.println("===========>>>>StartMusic");
			bt_music.setBackgroundResource(R.drawable.music_on);
			System.out.println();
		} else {
			System.out.println("===========>>>>StopMusic");
			bt_music.setBackgroundResource(R.drawable.music_off);
		}
	}

    @Override
	protected void onResume() {
		super.onResume();
    	C.unLockPower();
    	checkPreferenceData();
		System.out.println("=====================HOMEACTIVITY====>>REsume");
		ScoreManager.pause = true;
		// Paired with stopBGM in onPause, so music plays only while the menu is in front.
		MusicManager.startBGM();
	}

	@Override
	protected void onPause() {
		super.onPause();
		System.out.println("=====================HOMEACTIVITY====>>Puase");
		MusicManager.stopBGM();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		exit_dialog();
	}

	void exit_dialog() {
		ScoreManager.pause = true;
		// Paired with Music_DialogOut, which both dialog buttons call.
		MusicManager.Music_DialogIn();
		final Dialog dialog = new Dialog(HomeScreen.this, R.style.GdxTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
		// Alpha 200 of 255 gives a black background about 78 percent opaque behind the dialog
		// content.
		dialogColor.setAlpha(200);
		dialog.getWindow().setBackgroundDrawable(dialogColor);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialog.setContentView(R.layout.exit_screen);
		
		ImageButton bt_closee = (ImageButton) dialog.findViewById(R.id.wrong);
		ImageButton bt_exit = (ImageButton) dialog.findViewById(R.id.right);
		TextView txt_exit= (TextView) dialog.findViewById(R.id.txt_exit);
		TextView txt_exit2= (TextView) dialog.findViewById(R.id.txt_exit2);
		// Loaded from assets each time the dialog opens; createFromAsset throws if the file is
		// absent.
		Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Clrndnk.ttf");
		txt_exit.setTypeface(custom_font);
		// Replaces whatever text the layout gives this view.
		txt_exit2.setText("you go to Exit?");
		txt_exit2.setTypeface(custom_font);
		bt_closee.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Cancelling keeps the pause flag set, as the home screen is still shown.
				ScoreManager.pause = true;
				MusicManager.Music_Button();
				MusicManager.Music_DialogOut();
				dialog.dismiss();
			}
		});
		
		bt_exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ScoreManager.pause = true;
				MusicManager.Music_Button();
				ScoreManager.reset();
				dialog.dismiss();
				// From API 21, finishAndRemoveTask ends the activity and removes its task from
				// recents; older versions use finishAffinity, which finishes this activity and
				// those below it in the task that share its affinity.
				if(android.os.Build.VERSION.SDK_INT >= 21){
					finishAndRemoveTask();
				}else{
					ActivityCompat.finishAffinity(HomeScreen.this);
				}
				
				// finish only schedules the teardown, so this call still runs after the branch
				// above.
				MusicManager.Music_DialogOut();
			}
		});

		dialog.show();
	}

	@Override
	public void onClick(View view) {
		// Compares against the cached button references, so each branch matches exactly one view.
		if (view == bt_classic) {
			C.start_timer=false;
			ScoreManager.pause = false;
			// Classic and challenge both use a 7 by 13 grid. Timed mode leaves ROWS and COLUMNS as
			// they already are in C.
			C.ROWS=7;
			C.COLUMNS=13;
			C.SHOW_CLASSIC_HELP=true;
			C.IS_SET_SCORE=true;

			MusicManager.Music_Button();
			// Only classic mode finishes the menu before starting the game, so back from a classic
			// game does not return here; challenge and timed keep the menu on the back stack.
			finish();
			C.Classic_Mode = true;
			C.Timed_Mode = false;
			C.Challenge_Mode = false;
			Intent intent = new Intent(HomeScreen.this, PlayingFrame.class);
			startActivity(intent);

		}

		else if (view == bt_challenge) {
			C.start_timer=false;
			ScoreManager.pause = false;
			C.ROWS=7;
			C.COLUMNS=13;
			C.SHOW_CHALLENGE_HELP=true;
			C.IS_SET_SCORE=true;
			MusicManager.Music_Button();
			C.Challenge_Mode = true;
			C.Classic_Mode = false;
			C.Timed_Mode = false;
			Intent intent = new Intent(HomeScreen.this, PlayingFrame.class);
			startActivity(intent);

		}

		else if (view == bt_timed) {
			C.start_timer=false;
			ScoreManager.pause = false;
			C.ChangeRow=0;
			C.TimedCurrentScore=0;
			C.TargetTimedScore=0;
			C.SHOW_TIMED_HELP=true;
			C.IS_SET_SCORE=true;
			// Only timed mode clears the shared board and its row and score counters before
			// starting.
			GameView.twoDim.clear();
			MusicManager.Music_Button();
			C.Timed_Mode = true;
			C.Challenge_Mode = false;
			C.Classic_Mode = false;
			Intent i = new Intent(getApplicationContext(), PlayingFrame.class);

			startActivity(i);

		} else if (view == bt_help) {
			// Help hides the settings popup and clears its stored flag before opening.
			rel_setting.setVisibility(View.GONE);
			PreferenceManager.setvisible(false);
			open_help();
		} else if(view==bt_setting){
			rel_setting.setVisibility(View.GONE);
			MusicManager.Music_Button();
			// The popup state is kept in preferences. Help, music and sound hide the popup and
			// clear that stored flag too.
			if(PreferenceManager.getvisible()){
				PreferenceManager.setvisible(false);
				rel_setting.setVisibility(View.GONE);
			}
			else{
				PreferenceManager.setvisible(true);
				rel_setting.setVisibility(View.VISIBLE);
			}
		}else if(view==bt_rate){
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id="+PACKAGE_NAME)));
			} catch (ActivityNotFoundException e) {
				// No store app on this device: the tap does nothing.
			}
		}else if(view==bt_more){
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id="+More_Game)));
			} catch (ActivityNotFoundException e) {
				// No store app on this device: the tap does nothing.
			}
		}else if(view==bt_music){
			if(PreferenceManager.getMedia()){
				PreferenceManager.setMedia(false);
				MusicManager.stopBGM();
				bt_music.setBackgroundResource(R.drawable.music_off);
			}else  if(!PreferenceManager.getMedia()){
				PreferenceManager.setMedia(true);
				// Calls onResume to restart the background music; this also reruns the rest of
				// onResume, including checkPreferenceData and the pause flag.
				onResume();
				bt_music.setBackgroundResource(R.drawable.music_on);
			}
			rel_setting.setVisibility(View.GONE);
			PreferenceManager.setvisible(false);
		}else if(view==bt_sound){
			// Only the stored preference and the image change; nothing that is playing is stopped
			// here.
			if(PreferenceManager.getSound()){
				PreferenceManager.setSound(false);
				bt_sound.setBackgroundResource(R.drawable.sound_off);
			}else if(!PreferenceManager.getSound()){
				PreferenceManager.setSound(true);
				bt_sound.setBackgroundResource(R.drawable.sound_on);
			}
			rel_setting.setVisibility(View.GONE);
			PreferenceManager.setvisible(false);
		}
	}
	
	// ------------------------->>.. Help Dialog function //
	public void open_help() {
		
		// Same dim black styling as the exit dialog; unlike exit_dialog, the pause flag is left as
		// it is.
		MusicManager.Music_DialogIn();
		final Dialog dialog = new Dialog(HomeScreen.this, R.style.GdxTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
		dialogColor.setAlpha(200);
		dialog.getWindow().setBackgroundDrawable(dialogColor);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialog.setContentView(R.layout.help_dialog);
		FrameLayout parent=(FrameLayout) dialog.findViewById(R.id.mainHelpframe);   
		
		FontManager fontManager=new FontManager();  
		// The font override is applied to the help layout's root frame, so the dialog matches the
		// menu.
		fontManager.overrideFonts(HomeScreen.this, parent);
		ImageButton btn_close=(ImageButton)dialog.findViewById(R.id.btn_closee);
		btn_close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MusicManager.Music_DialogOut();
				dialog.dismiss();
			}
		});
		dialog.show();

	}

}
