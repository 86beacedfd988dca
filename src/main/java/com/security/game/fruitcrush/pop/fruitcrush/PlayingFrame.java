/*
 * Runs one level of the match game: a libGDX GameView is embedded in an Android layout, with
 * Android dialogs around it for loading, help, pause, quit, game over and level complete.
 * Game-side events reach this activity as message codes posted to the static handler, which runs
 * them on the main thread. A chain of one-shot timers posts loading ticks until the go-load
 * message clears isSetLoading. Pause and timer state is shared through static flags in C and
 * ScoreManager, and sound goes through MusicManager. onCreate must build the views and the handler
 * before the first tick fires. Interstitial ads are loaded at random points.
 */
package com.security.game.fruitcrush.pop.fruitcrush;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.security.game.fruitcrush.pop.Fruitdialog.LevelCompliteDialog;
import com.security.game.fruitcrush.pop.R;
import com.security.game.fruitcrush.pop.jewelutils.C;
import com.security.game.fruitcrush.pop.jewelutils.GameView;
import com.security.game.fruitcrush.pop.jewelutils.MusicManager;
import com.security.game.fruitcrush.pop.jewelutils.MSG;
import com.security.game.fruitcrush.pop.jewelutils.PreferenceManager;
import com.security.game.fruitcrush.pop.jewelutils.ScoreManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class PlayingFrame extends AndroidApplication implements
        View.OnClickListener, Animation.AnimationListener {

    /**
     * Static so that code holding no reference to this activity can post to it. Each onCreate
     * replaces it with a handler bound to the newest instance, and the loading timer thread reads
     * it on every tick.
     */
    public static Handler handler;
    FrameLayout splash;
    Activity activity;
    FrameLayout container;
    FrameLayout main;
    GameView gameView;
    /**
     * Static list that is recreated empty on every onCreate, so nothing carries over between level
     * launches.
     */
    public static ArrayList<Integer> UnlockUncheckPowerList;
    LevelCompliteDialog.LevelCompleteDialogListener levelCompleteDialogListener;
    LevelCompliteDialog levelCompletedDialogue;
    ImageView sone, stwo, sthree;
    public static boolean isLayoutVisible = true;
    public static int unlockUncheckElement;
    Animation fallingUp;
    Animation fallingDown;
    DisplayMetrics display;
    ImageButton bt_home, bt_pause;
    boolean isDisplayed = false;
    Dialog dialog;
    int totalstar = 2;
    int POWER_BOMB_COIN = 250;
    int POWER_BOMB_25_COIN = 150;
    int POWER_CLEARALL_COIN = 300;
    int POWER_COLORBOMB_COIN = 200;
    int POWER_COLORFILL_COIN = 100;
    int POWER_PLUS_COIN = 50;
    int POWER_RANDOMREMOVE_COIN = 150;
    int POWER_TPLUS_COIN = 50;
    int POWER_T_COIN = 250;
    FrameLayout play_board_container;
    int selected_level;
    TextView load_txt;
    View view;
    int timerPopUpCnt = 0;
    Timer loadTimer;
    /**
     * Written by the timer thread after each tick and read, then reset to 0 at 3, by the handler
     * on the main thread, so it cycles through the loading-dot count.
     */
    int loadStep = 0;
    Random random;
    /**
     * Cleared by message 3 or onDestroy, which stops the load timer chain.
     */
    boolean isSetLoading = true; //Call Loading Timer

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.playingframe_activity);

        display = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(display);
        // The level comes from the "level" extra and falls back to 1 when the intent has none,
        // which is the case for the restart paths that build a bare intent.
        selected_level = getIntent().getIntExtra("level", 1);

        Random random = new Random();
        // nextInt(2) yields 0 or 1, so an interstitial is requested on about half of all launches.
        int roll = random.nextInt(2);
        if (roll == 1) {
            admob();
        }
        // Must come before startLoadTimer, because the tick handler writes to load_txt.
        findViewIds();
        setClickListener();
        C.unLockPower();
        C.isFromGameView = true;
        UnlockUncheckPowerList = new ArrayList<Integer>();
        UnlockUncheckPowerList.clear();
        isLayoutVisible = true;

        splash = (FrameLayout) findViewById(R.id.splash);
        initScreen();
        // The handler has to exist before startLoadTimer runs, since the first tick, 300 ms later,
        // posts to it.
        initHandler();
        main = (FrameLayout) findViewById(R.id.mainlayout);
        fallingDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.falling);
        fallingUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fallingup);
        System.out.println("playing fraem called....");

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Screen size in pixels is copied into the shared C fields, where other classes can read
        // it.
        C.HEIGHT = displaymetrics.heightPixels;
        C.WIDTH = displaymetrics.widthPixels;

        startLoadTimer();
        bt_pause = (ImageButton) findViewById(R.id.btn_puase);
        bt_pause.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Random random = new Random();
                // nextInt(3) yields 0, 1 or 2, so only a roll of 2 requests an ad, about one pause
                // in three.
                int roll = random.nextInt(3);
                if (roll == 2) {
                    admob();
                }
                MusicManager.Music_Button();
                LevelPause();
            }
        });
    }

    /**
     * Each call builds a new Timer whose first run cancels it. Despite the fixed-rate schedule,
     * every timer therefore fires once, and the next tick comes from a fresh timer. The result is
     * a chain of ticks about 300 ms apart that lasts while isSetLoading stays true.
     */
    public void startLoadTimer() {
        loadTimer = new Timer();
        loadTimer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                // Cancelling first stops this timer from firing again. The recursive call below
                // replaces the loadTimer field, so onDestroy always cancels the most recent timer.
                loadTimer.cancel();
                Message message = new Message();
                // The tick runs on the timer thread, so it only posts code 7. The handler changes
                // the text on the main thread.
                message.what = 7;
                handler.sendMessage(message);
                
                // The increment happens after posting, so the handler sees whatever value is
                // current when the message runs, not a value frozen at send time.
                loadStep++;

                if (isSetLoading == true) {
                    startLoadTimer();
                } else {
                    // Resetting here means a later chain would start again at plain "Loading".
                    loadStep = 0;
                    // Views change only on the main thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // The chain has ended, so the loading text is hidden for good.
                            load_txt.setVisibility(View.GONE);
                        }
                    });
                }

            }
        }, 300, 300);
    }

    // Finds the loading text and the main container by their ids.
    void findViewIds() {
        // Called from both onCreate and onResume, and each call loads the font from assets again
        // and rebinds load_txt.
        load_txt = (TextView) findViewById(R.id.load);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/Clrndnk.ttf");
        load_txt.setTypeface(custom_font);
        // container and main, which is set in onCreate, refer to the same mainlayout view.
        container = (FrameLayout) findViewById(R.id.mainlayout);

    }

    void setClickListener() {

    }

    void update() {

    }

    private void initScreen() {

        System.out.println("playing called...");
        // GL 3.0 is switched off. initializeForView returns the Android view that renders the
        // libGDX GameView.
        gameView = new GameView();
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useGL30 = false;
        view = initializeForView(gameView, cfg);
        play_board_container = (FrameLayout) findViewById(R.id.gameview);
        // Index childCount adds the game view after the existing children, so it is drawn above
        // them inside the gameview container.
        play_board_container.addView(view, play_board_container.getChildCount());

    }

    /**
     * Calls overridePendingTransition through reflection on the given activity. Any exception is
     * swallowed, so a failure leaves the default transition and never reaches the caller.
     */
    public static void setActivityAnimation(Activity activity,
                                            int animationIn, int animationOut) {
        try {
            Method method = Activity.class.getMethod("overridePendingTransition",
                    Integer.TYPE, Integer.TYPE);
            method.invoke(activity, animationIn, animationOut);
        } catch (Exception e) {
            // Can't change animation
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Opened by the back button. It pauses scoring right away, so the board stays frozen while the
     * dialog is up.
     */
    void exit_dialog() {
        ScoreManager.pause = true;
        MusicManager.Music_DialogIn();
        final Dialog dialog = new Dialog(PlayingFrame.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations =
                R.style.DialogAnimation;
        dialog.setContentView(R.layout.exit_screen);
        ImageButton bt_closee = (ImageButton) dialog.findViewById(R.id.wrong);

        ImageButton bt_exit = (ImageButton) dialog.findViewById(R.id.right);

        TextView txt_exit = (TextView) dialog.findViewById(R.id.txt_exit);
        TextView txt_exit2 = (TextView) dialog.findViewById(R.id.txt_exit2);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/Clrndnk.ttf");
        txt_exit.setTypeface(custom_font);
        txt_exit2.setText("you go to home?");
        txt_exit2.setTypeface(custom_font);
        // Cancel resumes scoring and only closes the dialog. The activity keeps running.
        bt_closee.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                ScoreManager.pause = false;
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                dialog.dismiss();
            }
        });

        bt_exit.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Exit keeps scoring paused, resets ScoreManager, finishes this screen and opens
                // HomeScreen.
                ScoreManager.pause = true;
                MusicManager.Music_Button();
                ScoreManager.reset();
                finish();
                Intent i = new Intent(getApplicationContext(), HomeScreen.class);
                startActivity(i);
                MusicManager.Music_DialogOut();
            }

        });

        dialog.show();

    }

    /**
     * Quit confirmation. On "Yes" the timed-mode scores and C.ChangeRow are zeroed before Home
     * opens. "No" only closes the dialog.
     */
    void exit_game() {
        MusicManager.Music_DialogOut();
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert).setTitle("Exit")
                .setMessage("Are you sure you want to Quit Game?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        MusicManager.Music_DialogIn();
                        finish();
                        C.ChangeRow = 0;
                        C.TimedCurrentScore = 0;
                        C.TargetTimedScore = 0;
                        Intent i = new Intent(getApplicationContext(),
                                HomeScreen.class);
                        startActivity(i);
                    }
                }).setNegativeButton("No", null).show();

    }

    /**
     * Reached only through the game-over message while C.islevelups is false. It resets the score
     * state and clears GameView.twoDim before the dialog is built, so every button below leaves a
     * fresh board behind.
     */
    public void GameOver() {


        Random random = new Random();
        // Same one-in-three odds as the pause button: only a roll of 2 requests an ad.
        int roll = random.nextInt(3);
        if (roll == 2) {
            admob();
        }

        MusicManager.Music_Lose();
        ScoreManager.reset();
        C.ISLEVELUP = false;
        GameView.twoDim.clear();
        MusicManager.Music_DialogIn();
        final Dialog dialog = new Dialog(PlayingFrame.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations =
                R.style.DialogAnimation;
        dialog.setContentView(R.layout.evel_fails);

        ImageButton menu = (ImageButton) dialog.findViewById(R.id.btn_menu);
        ImageButton reload = (ImageButton) dialog.findViewById(R.id.btn_reload);
        ImageButton btn_close = (ImageButton) dialog.findViewById(R.id.bt_fail_close);

        TextView lvscore_fail = (TextView) dialog.findViewById(R.id.lv_failsscore);
        TextView txtfail = (TextView) dialog.findViewById(R.id.lv_fails);
        TextView txt_fails = (TextView) dialog.findViewById(R.id.txt_lv_compliteno);

        lvscore_fail.setText("Score :- " + PreferenceManager.getscore());
        // Only the first active mode flag picks the label. When that mode's reload flag is set,
        // the stored level minus one is shown; for example a stored Classic level of 5 with
        // CLASSIC_RELOAD displays "Level : 4". If no mode flag is set, the layout's own text
        // stays.
        if (C.Classic_Mode) {
            if (C.CLASSIC_RELOAD) {
                int lv = PreferenceManager.getLevel() - 1;
                txtfail.setText("Level : " + lv);
            } else {
                txtfail.setText("Level : " + PreferenceManager.getLevel());
            }

        } else if (C.Challenge_Mode) {
            if (C.CHALLENGE_RELOAD) {
                int lv = PreferenceManager.getChallengeLevel() - 1;
                txtfail.setText("Level : " + lv);
            } else {
                txtfail.setText("Level : " + PreferenceManager.getChallengeLevel());
            }

        } else if (C.Timed_Mode) {
            if (C.TIMED_RELOAD) {
                int lv = PreferenceManager.getTimedLevel() - 1;
                txtfail.setText("Level : " + lv);
            } else {
                txtfail.setText("Level : " + PreferenceManager.getTimedLevel());
            }

        }


        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/Clrndnk.ttf");
        lvscore_fail.setTypeface(custom_font);
        lvscore_fail.setText(PreferenceManager.getscore() + "");
        txtfail.setTypeface(custom_font);
        txt_fails.setTypeface(custom_font);

        menu.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                // All three buttons set ISLEVELUP back to true, because GameOver cleared it, and
                // zero C.ChangeRow before leaving.
                C.ISLEVELUP = true;
                C.ChangeRow = 0;
                MusicManager.Music_DialogOut();
                dialog.dismiss();
                finish();
                Intent i = new Intent(getApplicationContext(), HomeScreen.class);
                startActivity(i);
            }
        });

        // Reload and close behave the same. Both set C.IS_SET_SCORE and ISLEVELUP, zero
        // C.ChangeRow and relaunch this activity. Only menu goes to HomeScreen.
        reload.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                C.ISLEVELUP = true;
                C.ChangeRow = 0;
                MusicManager.Music_DialogOut();
                dialog.dismiss();
                finish();

                // A bare intent has no "level" extra, so the new instance reads level 1 by
                // default.
                Intent i = new Intent(getApplicationContext(), PlayingFrame.class);
                C.IS_SET_SCORE = true;
                startActivity(i);

            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                C.ISLEVELUP = true;
                C.ChangeRow = 0;
                MusicManager.Music_DialogOut();
                dialog.dismiss();
                finish();
                Intent i = new Intent(getApplicationContext(), PlayingFrame.class);
                C.IS_SET_SCORE = true;
                startActivity(i);
            }
        });

        dialog.show();

    }

    /**
     * Pause dialog. C.Level_Pause and ScoreManager.pause are both set on open. Resume and close
     * clear both. Menu leaves them set while it finishes.
     */
    public void LevelPause() {
        C.Level_Pause = true;
        ScoreManager.pause = true;
        MusicManager.Music_DialogIn();
        final Dialog dialog = new Dialog(PlayingFrame.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations =
                R.style.DialogAnimation;
        dialog.setContentView(R.layout.evel_puase);

        ImageButton bt_resume = (ImageButton) dialog.findViewById(R.id.btn_nextlevel);
        ImageButton bt_restart = (ImageButton) dialog.findViewById(R.id.btn_reload);
        ImageButton bt_menu = (ImageButton) dialog.findViewById(R.id.btn_menu);
        ImageButton bt_close = (ImageButton) dialog.findViewById(R.id.bt_puase_close);
        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/Clrndnk.ttf");
        TextView lbl_pause = (TextView) dialog.findViewById(R.id.txt_lv_puase);
        TextView lbl_pausetx = (TextView) dialog.findViewById(R.id.lbl_puase);
        TextView lbl_score = (TextView) dialog.findViewById(R.id.lbl_puse_score);
        lbl_score.setText("Score :- " + PreferenceManager.getscore());
        lbl_pausetx.setTypeface(custom_font);
        lbl_pause.setTypeface(custom_font);
        lbl_score.setTypeface(custom_font);
        bt_resume.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                C.Level_Pause = false;
                ScoreManager.pause = false;
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                dialog.cancel();
            }
        });

        // Restart clears both pause flags, sets C.IS_SET_SCORE and starts a new PlayingFrame
        // without the "level" extra. Only then are the dialog and this activity closed.
        bt_restart.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                C.Level_Pause = false;
                ScoreManager.pause = false;
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                Intent i = new Intent(getApplicationContext(), PlayingFrame.class);
                C.IS_SET_SCORE = true;
                startActivity(i);
                dialog.cancel();
                finish();
            }
        });

        bt_menu.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                dialog.dismiss();
                finish();
                Intent i = new Intent(getApplicationContext(), HomeScreen.class);
                startActivity(i);
            }
        });

        bt_close.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                C.Level_Pause = false;
                ScoreManager.pause = false;
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Scoring resumes and music restarts each time the activity returns to the foreground.
     * findViewIds runs again to rebind the loading text.
     */
    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("-=-=-==-==-====ResumeCall=====>>>>>");

        ScoreManager.pause = false;

        MusicManager.startBGM();
        findViewIds();
        update();

    }

    /**
     * Scoring is paused and music stops whenever the activity leaves the foreground, which pairs
     * with onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();

        ScoreManager.pause = true;
        MusicManager.stopBGM();


    }

    /**
     * Message codes posted to this handler: 3 ends loading, 45 doubles C.timesminus, 4 finishes, 5
     * is level complete, 6 restarts with the same intent, 15 is game over, 7 is a loading tick, 20
     * and 21 finish this screen and start the next one. Returning false lets Handler also run its
     * own handleMessage.
     */
    public void initHandler() {

        // With no Looper given, the Handler binds to the thread running initHandler, which is the
        // main thread when called from onCreate. Messages posted from the timer thread are
        // therefore handled there.
        handler = new Handler(new Handler.Callback() {

            public boolean handleMessage(Message msg) {

                if (msg.what == 2) {

                    System.out.println("==============SuccessFull==========TouchEvent==============");
                } else if (msg.what == MSG.GOLOAD) {
                    // Clearing the flag ends the timer chain at its next tick, which then hides
                    // the loading text.
                    isSetLoading = false;

                    splash.setVisibility(View.GONE);
                    // Only the first mode flag that is set is checked. Each Open_*_Help method
                    // clears its own SHOW flag, so a help dialog appears only while that flag is
                    // still true.
                    if (C.Classic_Mode) {
                        if (C.SHOW_CLASSIC_HELP) {
                            Open_Classic_Help();
                        }

                    } else if (C.Challenge_Mode) {
                        if (C.SHOW_CHALLENGE_HELP) {
                            Open_Challenge_Help();
                        }

                    } else if (C.Timed_Mode) {
                        if (C.SHOW_TIMED_HELP) {
                            Open_Timed_Help();
                        }
                    }
                    splash.postInvalidate();
                } else if (msg.what == MSG.Times) {
                    // The value doubles on each message; for example 5 becomes 10, then 20.
                    // C.isminus_success records that the change happened.
                    C.timesminus = C.timesminus + C.timesminus;
                    C.isminus_success = true;
                } else if (msg.what == 4) {
                    finish();
                    System.out.println("1");
                } else if (msg.what == MSG.LEVELUP) {
                    System.out.println("ok...ok...");
                    System.out.println("=======>>>Levelup:=>" + C.ISLEVELUP);

                    // The level-complete dialog appears only while C.ISLEVELUP is true. The
                    // transition below runs in either case.
                    if (C.ISLEVELUP == true) {
                        // Star rating from the remaining time
                        System.out.println("=======>>>>>StarIs:===>>>>>>>>-" + ScoreManager.time);
                        // Stars come from the remaining time: 25 or more gives 3, 6 to 24 gives 2
                        // and anything lower gives 1. For example, a time of 10 gives 2 stars.
                        if (ScoreManager.time >= 25) {
                            ScoreManager.star = 3;
                            System.out.println("=======>>>>>Star Is:-" + ScoreManager.star);
                        } else if (ScoreManager.time >= 6) {
                            ScoreManager.star = 2;
                            System.out.println("=======>>>>>Star Is:-" + ScoreManager.star);
                        } else {
                            ScoreManager.star = 1;
                            System.out.println("=======>>>>>Star Is:-" + ScoreManager.star);
                        }

                        levelCompletedDialogue = new LevelCompliteDialog(PlayingFrame.this, ScoreManager.star, levelCompleteDialogListener);
                        levelCompletedDialogue.ShowDialogue();
                    }
                    overridePendingTransition(R.anim.push_right_out, R.anim.push_right_in);
                } else if (msg.what == 6) {
                    // Reusing the current intent keeps its "level" extra, so the same level
                    // restarts, unlike the bare intents used by the dialogs.
                    Intent intent = getIntent();
                    finish();
                    System.out.println("2.........................");
                    startActivity(intent);
                    setActivityAnimation(PlayingFrame.this, R.anim.fade_in, R.anim.fade_out);
                } else if (msg.what == MSG.GAMEOVER) {
                    // While C.islevelups is set, no fail dialog opens, but the transition still
                    // runs.
                    if (!C.islevelups) {
                        GameOver();
                    }
                    overridePendingTransition(R.anim.push_right_out, R.anim.push_right_in);
                }

                if (msg.what == 1) {

                }
                // Code 20 starts a fresh PlayingFrame without extras, and code 21 returns to
                // HomeScreen. Both finish this instance first.
                if (msg.what == 20) {

                    finish();
                    Intent i = new Intent(getApplicationContext(), PlayingFrame.class);
                    startActivity(i);
                } else if (msg.what == 21) {
                    finish();
                    Intent i = new Intent(getApplicationContext(), HomeScreen.class);
                    startActivity(i);

                } else if (msg.what == 21) {

                    Intent i = new Intent(getApplicationContext(), PlayingFrame.class);
                    startActivity(i);
                }

                // Ticks change the text only while the splash is showing. Otherwise they hide the
                // loading text.
                if (msg.what == 7) {

                    if (splash.getVisibility() == View.VISIBLE) {
                        if (loadStep == 0) {
                            load_txt.setText("Loading");
                        } else if (loadStep == 1) {
                            load_txt.setText("Loading.");
                        } else if (loadStep == 2) {
                            load_txt.setText("Loading..");
                        } else if (loadStep == 3) {
                            // Reaching 3 shows three dots and resets the counter. The timer's next
                            // increment then gives "Loading.", so the text cycles Loading.,
                            // Loading.., Loading... for as long as ticks keep arriving.
                            loadStep = 0;
                            load_txt.setText("Loading...");
                        }

                    } else {
                        load_txt.setVisibility(View.GONE);
                    }
                }

                if (msg.what == 50) {

                }

                return false;
            }
        });
    }

    /**
     * Clears C.SHOW_CLASSIC_HELP before showing, so this help is not opened again while the flag
     * stays false.
     */
    public void Open_Classic_Help() {
        C.SHOW_CLASSIC_HELP = false;
        MusicManager.Music_DialogIn();
        final Dialog dialog = new Dialog(PlayingFrame.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations =
                R.style.DialogAnimation;
        dialog.setContentView(R.layout.classicmode_help);
        ImageButton btn_close = (ImageButton) dialog.findViewById(R.id.bt_close);

        TextView txt_help = (TextView) dialog.findViewById(R.id.txt_helpone);
        TextView txt_helptwo = (TextView) dialog.findViewById(R.id.txt_helptwo);
        TextView txt_classichelp = (TextView) dialog.findViewById(R.id.txt_help_classic);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/Clrndnk.ttf");
        txt_help.setTypeface(custom_font);
        txt_helptwo.setTypeface(custom_font);
        txt_classichelp.setTypeface(custom_font);
        btn_close.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Classic help sets only C.start_timer when closed. The challenge and timed help
                // also set C.StartTimer.
                C.start_timer = true;
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void Open_Challenge_Help() {
        MusicManager.Music_DialogIn();
        // The flag is cleared as soon as the dialog opens, not when it closes, so a dismissed
        // activity will not show the help again.
        C.SHOW_CHALLENGE_HELP = false;
        final Dialog dialog = new Dialog(PlayingFrame.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations =
                R.style.DialogAnimation;
        dialog.setContentView(R.layout.challengemode_help);
        ImageButton bt_close = (ImageButton) dialog.findViewById(R.id.bt_close);

        TextView txt_help = (TextView) dialog.findViewById(R.id.txt_helpone);
        TextView txt_helps = (TextView) dialog.findViewById(R.id.txthelp_care);
        TextView txt_help_challenge = (TextView) dialog.findViewById(R.id.txt_help_challenge);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/Clrndnk.ttf");
        txt_help.setTypeface(custom_font);
        txt_helps.setTypeface(custom_font);
        txt_help_challenge.setTypeface(custom_font);
        bt_close.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                C.StartTimer = true;
                C.start_timer = true;
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void Open_Timed_Help() {
        MusicManager.Music_DialogIn();
        // Same one-time pattern as the other help dialogs: the flag clears on open, and closing it
        // sets both timer flags.
        C.SHOW_TIMED_HELP = false;
        final Dialog dialog = new Dialog(PlayingFrame.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations =
                R.style.DialogAnimation;
        dialog.setContentView(R.layout.timemode_help);
        ImageButton btn_close = (ImageButton) dialog.findViewById(R.id.bt_close);

        TextView txt_help = (TextView) dialog.findViewById(R.id.txt_helpone);
        TextView txt_helptwo = (TextView) dialog.findViewById(R.id.txt_helphelps);
        TextView txt_help_time = (TextView) dialog.findViewById(R.id.txt_help_timed);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/Clrndnk.ttf");
        txt_help.setTypeface(custom_font);
        txt_helptwo.setTypeface(custom_font);
        txt_help_time.setTypeface(custom_font);
        btn_close.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                C.StartTimer = true;
                C.start_timer = true;
                MusicManager.Music_Button();
                MusicManager.Music_DialogOut();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // The back button opens the exit dialog. exit_game is not called here.
        exit_dialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK finishes this activity. Any other result leaves it running.
        if (resultCode == RESULT_OK) {
            finish();
            System.out.println("3");
            overridePendingTransition(R.anim.push_right_out, R.anim.push_right_in);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is cleared before cancelling, so a tick already in progress does not start
        // another timer after the cancel.
        isSetLoading = false;
        loadTimer.cancel();
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

        // Redraws the main layout each time an animation repeats, for any animation that has this
        // activity as its listener.
        main.postInvalidate();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    // Reveals the three stars one after another
    Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (animation == zoomin) {
                sone.setVisibility(View.VISIBLE);
                // A Handler created here binds to the thread that delivers animation callbacks, so
                // the delayed start also runs on that thread.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        stwo.startAnimation(zoomin1);
                    }
                }, 200);
            } else if (animation == zoomin1) {
                sone.setVisibility(View.VISIBLE);
                stwo.setVisibility(View.VISIBLE);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        sthree.startAnimation(zoomin2);
                    }
                }, 200);
            } else {
                sone.setVisibility(View.VISIBLE);
                stwo.setVisibility(View.VISIBLE);
                sthree.setVisibility(View.VISIBLE);
            }
        }
    };
    Animation zoomin, zoomin1, zoomin2;

    /**
     * Each call builds a new InterstitialAd, requests an ad and shows it from onAdLoaded once it
     * is ready. A failed load does nothing beyond the listener's parent method.
     */
    public void admob() {
        Log.e("condition111", "true1111");
        interstitialAds = new InterstitialAd(getApplicationContext());
        interstitialAds.setAdUnitId(getResources().getString(R.string.intersial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAds.loadAd(adRequest);
        interstitialAds.setAdListener(new ToastAdListener(getApplicationContext()) {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (interstitialAds.isLoaded()) {
                    interstitialAds.show();

                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

            }
        });

    }

    /**
     * Holds the most recent ad created by admob. The listener reads this field, so a later admob
     * call replaces the ad that earlier listeners check.
     */
    private InterstitialAd interstitialAds;
}
