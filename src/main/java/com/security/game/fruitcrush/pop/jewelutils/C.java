/*
 * Holds game-wide integer codes and mutable static settings that other classes read and write
 * directly, plus an array of power-unlock flags. The flags are filled from PreferenceManager when
 * this class is first loaded, so PreferenceManager.onCreate must already have set up its
 * preferences by then. unLockPower later re-reads the stored level, raises in-memory flags and
 * writes matching unlock settings back to preferences. Every field is a plain static shared by all
 * callers, and nothing here synchronizes access to them.
 */
package com.security.game.fruitcrush.pop.jewelutils;

public class C {
    /**
     * Animation codes 201 to 207 sit apart from the power codes 101 to 111 and the color indices 0
     * to 5.
     */
    static final int DISCHARGE_ROW_ANIMATION = 201;
    static final int DISCHARGE_COLUMN_ANIMATION = 202;
    static final int POWER_BOMB_ANIMATION = 204;
    static final int POWER_COLORBOMB_ANIMATION = 207;

    public static int ChangeRow = 0;
    public static boolean StartTimer = true;
    public static boolean ISTIME = true;
    /**
     * Power codes run consecutively from 101 to 111; POWER_STAR alone is package-private, the rest
     * are public.
     */
    static final int POWER_STAR = 101;
    public static final int POWER_BOMB = 102;
    public static final int POWER_BOMB_25 = 103;
    public static final int POWER_CLEARALL = 104;
    public static final int POWER_COLORBOMB = 105;
    public static final int POWER_COLORFILL = 106;
    public static final int POWER_PLUS = 107;
    public static final int POWER_RANDOMREMOVE = 108;
    public static final int POWER_TIME = 109;
    public static final int POWER_TPLUS = 110;
    public static final int POWER_T = 111;
    /**
     * Effect codes 400 to 405 form their own range, distinct from the power and animation codes.
     */
    static final int BOMB_BLAST = 400;
    static final int FOUR_BLAST = 401;
    static final int VIJLI = 402;
    static final int ICE = 403;
    static final int COL_CLEAR = 404;
    static final int SNAKE_BLAST = 405;
    static final int HINT = 1100;
    static final int PRESSED = 20;
    /**
     * Color indices run 0 to 5; the color-bomb codes below cover five colors from 300, with PINK
     * in place of YELLOW and no WHITE entry.
     */
    static final int BLUE = 0;
    static final int GREEN = 1;
    static final int YELLOW = 2;
    static final int PURPLE = 3;
    static final int RED = 4;
    static final int WHITE = 5;
    static final int BLUE_COLORBOMB = 300;
    static final int GREEN_COLORBOMB = 301;
    static final int PINK_COLORBOMB = 302;
    static final int PURPLE_COLORBOMB = 303;
    static final int RED_COLORBOMB = 304;
    /**
     * These three share the 250 to 252 range, separate from the animation codes 201 to 207.
     */
    static final int Game_Finish = 252;
    static final int Timer_Plus = 250;
    static final int Timer_Minus = 251;
    /**
     * Unlike the codes above, these ids are public and not final, so any class can reassign them
     * at run time.
     */
    public static int bAni = 1000;
    public static int gAni = 1001;
    public static int yAni = 1002;
    public static int pAni = 1003;
    public static int rAni = 1004;
    public static int wAni = 1005;
    public static int blastAni = 1006;
    /**
     * No initializer, so these start at 0.0 until some caller assigns them.
     */
    public static float WIDTH;
    public static float HEIGHT;
    public static float BALLSIZE;
    public static float bottom = 11.50F;
    public static float top = 23.45F;
    public static String ADID;
    public static boolean start_timer = false;
    public static int level = 1;
    public static int TargetTime = 0;
    /**
     * Grid size defaults of 7 rows by 13 columns; both remain mutable.
     */
    public static int ROWS = 7;
    public static int COLUMNS = 13;
    public static boolean Challenge_Mode = false;
    public static boolean Classic_Mode = false;
    public static boolean Timed_Mode = false;
    public static boolean SHOW_CLASSIC_HELP = false;
    public static boolean SHOW_CHALLENGE_HELP = false;
    public static boolean SHOW_TIMED_HELP = false;
    public static boolean CLASSIC_RELOAD = false;
    public static boolean CHALLENGE_RELOAD = false;
    public static boolean TIMED_RELOAD = false;
    public static boolean Level_Pause = false;
    public static boolean isvalues = false;
    public static int timesminus = 40;
    public static boolean isminus_success = false;
    public static int TimedCurrentScore = 0;
    public static int TargetTimedScore = 0;
    public static boolean ISLEVELUP = true;
    public static int ply_obj1 = 0;
    public static int ply_obj2 = 0;
    public static int ply_obj3 = 0;
    public static int Call_Negative_Power = 0;
    public static int Screen_Width = 0;
    public static int Screen_Height = 0;
    public static int CountsValues = 0;
    public static boolean IS_SET_SCORE = false;
    public static boolean islevelups = false;
    public static int deviceHeight = 0;
    /**
     * -2 lies outside the color indices and every positive code range in this class, so it equals
     * none of them.
     */
    public static int EMPTY = -2;
    // Unlock flags: bomb 25, four bomb, vijli, clear all, column clear, snake, time minus
    public static boolean POWER_MARK[] = {
            PreferenceManager.getBomb25Unlock(),
            PreferenceManager.getFourBombUnlock(),
            PreferenceManager.getVijliUnlock(),
            PreferenceManager.getClearAllUnlock(),
            PreferenceManager.getColClearUnlock(),
            PreferenceManager.getSnakeUnlock(),
            PreferenceManager.getTimeMinus()
    };

    public static boolean INCREMENT = false;

    public static boolean DECREMENT = false;

    public static boolean isFromUnlockPower = false;

    public static boolean isFromGameView = false;

    public static boolean isFromLevelUp = false;



    /**
     * Raises unlock flags according to the stored level and stores matching ones. Values are only
     * ever set to true, so calling again at a lower level clears nothing. The ranges overlap:
     * level 10 passes both the first test and the 10-13 test. Trace for level 4: the first block
     * sets all seven marks and stores six flags, then the 3-5 block sets indices 1 and 4 again.
     */
    public static void unLockPower() {
        System.out.println("level.....................mm" + PreferenceManager.getLevel());
        if (PreferenceManager.getLevel() <= 10) {
            System.out.println("<2");
            // Index 6 is raised only in memory; this block stores six flags and makes no
            // time-minus store call.
            POWER_MARK[2] = true;
            POWER_MARK[0] = true;
            POWER_MARK[3] = true;
            POWER_MARK[5] = true;
            POWER_MARK[1] = true;
            POWER_MARK[4] = true;
            POWER_MARK[6]=true;
            System.out.println("Power Mark SuccessFully Created");
            PreferenceManager.setVijliUnlock(true);
            PreferenceManager.setBomb25Unlock(true);
            PreferenceManager.setClearAllUnlock(true);
            PreferenceManager.setSnakeUnlock(true);
            PreferenceManager.setFourBombUnlock(true);
            PreferenceManager.setColClearUnlock(true);
        }
        // The 3-5 and 6-9 blocks lie wholly inside the first block's range, so they set nothing it
        // has not already set.
        if (PreferenceManager.getLevel() <= 5 &&
                PreferenceManager.getLevel() > 2) {
            POWER_MARK[4] = true;
            POWER_MARK[1] = true;
            PreferenceManager.setFourBombUnlock(true);
            PreferenceManager.setColClearUnlock(true);
        }
        if (PreferenceManager.getLevel() <= 9 &&
                PreferenceManager.getLevel() > 5) {
            POWER_MARK[4] = true;
            POWER_MARK[1] = true;
            POWER_MARK[2] = true;
            PreferenceManager.setVijliUnlock(true);
            PreferenceManager.setFourBombUnlock(true);
            PreferenceManager.setColClearUnlock(true);
        }
        // Levels 11 to 13 get indices 0, 1, 2 and 4; indices 3, 5 and 6 stay as loaded from
        // preferences.
        if (PreferenceManager.getLevel() <= 13 &&
                PreferenceManager.getLevel() > 9) {
            POWER_MARK[4] = true;
            POWER_MARK[0] = true;

            POWER_MARK[1] = true;
            POWER_MARK[2] = true;
            PreferenceManager.setVijliUnlock(true);
            PreferenceManager.setFourBombUnlock(true);
            PreferenceManager.setColClearUnlock(true);
            PreferenceManager.setBomb25Unlock(true);
        }
        // Levels 14 to 18 add index 5 to that set.
        if (PreferenceManager.getLevel() <= 18 &&
                PreferenceManager.getLevel() > 13) {
            POWER_MARK[2] = true;
            POWER_MARK[0] = true;
            POWER_MARK[5] = true;
            POWER_MARK[1] = true;
            POWER_MARK[4] = true;
            PreferenceManager.setVijliUnlock(true);
            PreferenceManager.setFourBombUnlock(true);
            PreferenceManager.setColClearUnlock(true);
            PreferenceManager.setBomb25Unlock(true);
            PreferenceManager.setSnakeUnlock(true);
        }

        // Above 18, indices 0 to 5 are raised and stored; index 6 is left as loaded.
        if (PreferenceManager.getLevel() > 18 ) {
            POWER_MARK[2] = true;
            POWER_MARK[0] = true;
            POWER_MARK[3] = true;
            POWER_MARK[5] = true;
            POWER_MARK[1] = true;
            POWER_MARK[4] = true;
            PreferenceManager.setVijliUnlock(true);
            PreferenceManager.setBomb25Unlock(true);
            PreferenceManager.setClearAllUnlock(true);
            PreferenceManager.setSnakeUnlock(true);
            PreferenceManager.setFourBombUnlock(true);
            PreferenceManager.setColClearUnlock(true);
        }
    }
}
