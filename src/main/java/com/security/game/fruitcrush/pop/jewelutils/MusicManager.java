/*
 * Plays the game's background music and one-shot sound effects through Android MediaPlayer. The
 * constructor stores the context in a static field and builds the looping background player, so it
 * must run before the effect methods, which read that context. Each effect call creates a new
 * player, starts it, and releases it once playback completes; the static field for that effect
 * keeps only the latest player. Effects are gated by the SOUND preference and background music by
 * the separate Media preference.
 */
package com.security.game.fruitcrush.pop.jewelutils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

import com.security.game.fruitcrush.pop.R;

public class MusicManager {
    public static MediaPlayer Game_Lose;
    public static MediaPlayer Game_Win;
    public static MediaPlayer Jelly_Crush;
    public static MediaPlayer Jelly_Unmatch;
    public static MediaPlayer Bomb_Blast;
    public static MediaPlayer Thunder;
    public static MediaPlayer FourColor_Bomb;
    public static MediaPlayer Snake_Power;
    public static MediaPlayer Ice_Power;
    public static MediaPlayer Ice_Break;
    public static MediaPlayer Col_Row;
    public static MediaPlayer Ready_Go;
    public static MediaPlayer Clock;
    public static MediaPlayer background;
    public static MediaPlayer btn_click;
    public static MediaPlayer Time_Minus;
    public static MediaPlayer Bonus_time;
    static int jelly_break;
    static int Lose;
    static int Color_Blast;
    static int Star_Blast;
    static int btn_sound;
    /**
     * Static and written by the constructor, so a later construction replaces the context that the
     * effect methods use.
     */
    static Context context;
    public static MediaPlayer mediaPlayer;
    public static MediaPlayer Dialog_in;
    public static MediaPlayer Dialog_out;
    static int dialog_in;
    static int dialog_out;
    private static SoundPool spool;
    private static int[] soundID = new int[3];
    public static MediaPlayer Star_Bomb;
    public static MediaPlayer SingleColor_Bomb;
    public static Boolean Mute = false;
    Context mcontext;


    /**
     * Assigns the static context through this, then sets up the shared players; a second
     * construction swaps in the new context for all static methods.
     */
    public MusicManager(Context context)
    {
        this.context=context;
        // The player of an earlier construction is let go, so only one background track plays.
        if (background != null)
            background.release();
        // Looping keeps the track going until stopBGM pauses it; playback itself is left to
        // startBGM.
        background = MediaPlayer.create(context, R.raw.bg_music);
        background.setLooping(true);
        // The SoundPool builder and AudioAttributes exist from API 21; older devices take the
        // legacy constructor below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();

                spool = new SoundPool.Builder()
                        .setAudioAttributes(attributes)
                        .build();
            } else
              {

                  // Legacy form: at most 3 simultaneous streams on the music stream, with a
                  // source-quality argument of 0.
                  spool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
            }
    }
    /**
     * Does nothing before a MusicManager has been built, and starts playback only when the Media
     * preference is on, which defaults to true.
     */
    public static void startBGM() {
        if (background != null)
        {
            System.out.println("StartBackgroundMusicCall====>>>>");
            if (PreferenceManager.getMedia())
                background.start();
        }
    }
    /**
     * Pausing rather than stopping keeps the player prepared, so a later startBGM resumes from the
     * same position.
     */
    public static void stopBGM() {
        if (background != null) {
            background.pause();
        }
    }
    /**
     * Each click builds a new player; once it finishes, the listener stops and releases it, while
     * btn_click still refers to that released player.
     */
    public static void Music_Button()
    {
        if (PreferenceManager.getSound()) {
            btn_click = MediaPlayer.create(context, R.raw.click);
            btn_click.start();
            System.out.println("RelasedBreakJelly");
            // Without this release, every click would leave behind a player holding native
            // resources.
            btn_click.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
            System.out.println("CallBreckMusic");
        }
    }

    /**
     * Same create, start and release-on-completion pattern as Music_Button, using the prompt clip.
     */
    public static void Music_DialogIn()
    {
        if (PreferenceManager.getSound()) {
            Dialog_in = MediaPlayer.create(context, R.raw.sfx_prompt);
            Dialog_in.start();
            Dialog_in.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp)
                {
                    mp.stop();
                    mp.release();
                }
            });
        }
    }

    /**
     * Counterpart of Music_DialogIn with its own clip and the same release on completion.
     */
    public static void Music_DialogOut()
    {
        if (PreferenceManager.getSound()) {
            Dialog_out = MediaPlayer.create(context, R.raw.dialog_out);
            Dialog_out.start();
            Dialog_out.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
        }
    }

    /**
     * Level-change clip, gated by SOUND like the other effects.
     */
    public static void Music_win()
    {
        if (PreferenceManager.getSound()) {
            Game_Win = MediaPlayer.create(context, R.raw.levelchange);
            Game_Win.start();
            Game_Win.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
        }
    }

    /**
     * A repeat call before the clip finishes plays a second, overlapping player, and Game_Lose
     * then points to the newer one.
     */
    public static void Music_Lose()
    {
        if (PreferenceManager.getSound()) {
            Game_Lose = MediaPlayer.create(context, R.raw.failed);
            Game_Lose.start();
            Game_Lose.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
        }
    }

    /**
     * Called once per break, so each call allocates a fresh player for the crash clip.
     */
    public static void Music_JellyBreak()
    {
        if (PreferenceManager.getSound()) {
            Jelly_Crush = MediaPlayer.create(context, R.raw.crash);
            Jelly_Crush.start();
            Jelly_Crush.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
        }
    }

    public static void Music_JellyUnmatch()
    {
        if (PreferenceManager.getSound()) {
            Jelly_Unmatch = MediaPlayer.create(context, R.raw.sfx_wrong);
            Jelly_Unmatch.start();
            Jelly_Unmatch.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
        }
    }

    /**
     * Shares the bombblast clip with Music_ColorBlast.
     */
    public static void Music_BombBlast()
    {
        if (PreferenceManager.getSound()) {
            Bomb_Blast = MediaPlayer.create(context, R.raw.bombblast);
            Bomb_Blast.start();
            Bomb_Blast.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
        }
    }

    public static void Music_Thunder()
    {
        if (PreferenceManager.getSound()) {
            Thunder = MediaPlayer.create(context, R.raw.sfx_elec);
            Thunder.start();
            Thunder.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
        }
    }


    /**
     * Plays the same bombblast resource as Music_BombBlast but keeps its player in FourColor_Bomb.
     */
    public static void Music_ColorBlast() {
        if (PreferenceManager.getSound()) {
            FourColor_Bomb = MediaPlayer.create(context, R.raw.bombblast);
            FourColor_Bomb.start();
            FourColor_Bomb.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
        }
    }

    public static void Music_SnakePower()
    {
        if (PreferenceManager.getSound()) {
            Snake_Power = MediaPlayer.create(context, R.raw.snake);
            Snake_Power.start();
            Snake_Power.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
        }
    }

    /**
     * Ice clip; Music_IcePowerBreak below plays the separate ice_break clip.
     */
    public static void  Music_IcePower()
    {
        if (PreferenceManager.getSound()) {
            Ice_Power = MediaPlayer.create(context, R.raw.ice);
            Ice_Power.start();
            Ice_Power.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
        }
    }

    public static void Music_IcePowerBreak()
    {
        if (PreferenceManager.getSound()) {
            Ice_Break = MediaPlayer.create(context, R.raw.ice_break);
            Ice_Break.start();
            Ice_Break.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
        }
    }

    /**
     * Plays sfx_clr and keeps that player in Col_Row.
     */
    public static void Music_ColRow()
    {
        if (PreferenceManager.getSound()) {
            Col_Row = MediaPlayer.create(context, R.raw.sfx_clr);
            Col_Row.start();
            Col_Row.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
        }
    }

    public static void Music_ReadyGo()
    {
    }
    /**
     * The clock clip plays once per call, with no looping set.
     */
    public static void Music_Clock()
    {
        if (PreferenceManager.getSound()) {
            Clock = MediaPlayer.create(context, R.raw.clock);
            Clock.start();
            Clock.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
        }
    }
    public static void Music_TimeMinus()
    {
        if (PreferenceManager.getSound()) {
            Time_Minus = MediaPlayer.create(context, R.raw.timeminus);
            Time_Minus.start();
            Time_Minus.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
        }
    }
    /**
     * Time-bonus clip, released on completion like the rest.
     */
    public static void Music_BonusTime()
    {
        if (PreferenceManager.getSound()) {
            Bonus_time = MediaPlayer.create(context, R.raw.time_bonus);
            Bonus_time.start();
            Bonus_time.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });
        }
    }
}
