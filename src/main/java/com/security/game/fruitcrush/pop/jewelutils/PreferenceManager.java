/*
 * Persists game progress, unlock flags and audio settings in one private SharedPreferences file,
 * exposed through static getters and setters. onCreate opens the file and caches a single shared
 * editor in static fields, so every accessor depends on onCreate having run first. Each setter
 * commits synchronously before returning, and each getter supplies a default when its key is
 * absent. onCreate also counts launches in the stored Counter value.
 */
package com.security.game.fruitcrush.pop.jewelutils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager extends Application {

    /**
     * Set only in onCreate; the static accessors below read and write through these shared fields.
     */
    static SharedPreferences preferences;
    static SharedPreferences.Editor prefEditor;
    static int counter;
    static int gamemode = 0;
    static Boolean FULL = false;
    static int cardStyle = 1;
    static int background = 3;
    public static long tempScore = 0;
    public static String timeString;
    public static int remainingtime = 0;
    public PreferenceManager() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        timeString = "";
        preferences = this.
                getSharedPreferences("myGamePreferences",
                        Context.MODE_PRIVATE);
        prefEditor = preferences.edit();
        // Launch count trace: with no stored value, the default 1 becomes 2 on the first launch,
        // then 3, 4 and so on.
        counter = preferences.getInt("Counter", 1);
        counter++;
        prefEditor.putInt("Counter", counter);
        // commit writes synchronously, so the count is saved before onCreate returns.
        prefEditor.commit();
    }
    public static void setvisible(boolean v)
    {
        prefEditor.putBoolean("VISIBLE", v);
        prefEditor.commit();
    }
    public static boolean getvisible() {
        return preferences.getBoolean("VISIBLE", false);
    }
    /**
     * Stored under Level; getLevel falls back to 1, so a fresh install reads level 1, which
     * C.unLockPower places in its first range.
     */
    public static void putLevel(int level)
    {
        prefEditor.putInt("Level", level);
        prefEditor.commit();
    }
    public static String getDeviceId_2() {
        return preferences.getString("DID", "");
    }

    public static void setDeviceId(String DID) {
        prefEditor.putString("DID", DID);
        prefEditor.commit();
    }

    public static int getLevel() {
        return preferences.getInt("Level", 1);
    }

    public static int getscore() {
        return preferences.getInt("score", 0);
    }

    public static void putscore(int score) {
        prefEditor.putInt("score", score);
        prefEditor.commit();
    }
    public static int gethighscore() {
        return preferences.getInt("highscore", 0);
    }

    public static void puthighscore(int highscore) {
        prefEditor.putInt("highscore", highscore);
        prefEditor.commit();
    }

    /**
     * Challenge and timed progress use separate keys, each defaulting to 1 like Level.
     */
    public static int getChallengeLevel() {
        return preferences.getInt("challengemode", 1);
    }

    public static void putChallengeLevel(int challengemode) {
        prefEditor.putInt("challengemode", challengemode);
        prefEditor.commit();
    }

    public static int getTimedLevel() {
        return preferences.getInt("TimedMode", 1);
    }

    public static void putTimedLevel(int TimedMode) {
        prefEditor.putInt("TimedMode", TimedMode);
        prefEditor.commit();
    }

    /**
     * These unlock setters back the C.POWER_MARK entries; each getter defaults to false, so
     * nothing counts as unlocked until a setter stores true.
     */
    public static void setBomb25Unlock(boolean t) {
        prefEditor.putBoolean("Bomb25Unlock", t);
        prefEditor.commit();
    }

    public static boolean getBomb25Unlock() {
        return preferences.getBoolean("Bomb25Unlock", false);
    }


    public static void setFourBombUnlock(boolean t) {
        prefEditor.putBoolean("FourB", t);
        prefEditor.commit();
    }

    public static boolean getFourBombUnlock() {
        return preferences.getBoolean("FourB", false);
    }

    public static void setVijliUnlock(boolean t) {
        prefEditor.putBoolean("Vijli", t);
        prefEditor.commit();
    }

    public static boolean getVijliUnlock() {
        return preferences.getBoolean("Vijli", false);
    }

    public static void setClearAllUnlock(boolean t) {
        prefEditor.putBoolean("ClearAllUnlock", t);
        prefEditor.commit();
    }

    public static boolean getClearAllUnlock() {
        return preferences.getBoolean("ClearAllUnlock", false);
    }

    /**
     * The key text is ColorBombUnlock; renaming it would lose flags already stored.
     */
    public static void setColClearUnlock(boolean t) {
        prefEditor.putBoolean("ColorBombUnlock", t);
        prefEditor.commit();
    }

    public static boolean getColClearUnlock() {
        return preferences.getBoolean("ColorBombUnlock", false);
    }

    /**
     * The snake unlock is stored under ColorFillUnlock, so reads and writes must keep this exact
     * key.
     */
    public static void setSnakeUnlock(boolean t) {
        prefEditor.putBoolean("ColorFillUnlock", t);
        prefEditor.commit();
    }

    public static boolean getSnakeUnlock() {
        return preferences.getBoolean("ColorFillUnlock", false);
    }

    /**
     * Read into C.POWER_MARK index 6; this pair is the only accessor for the timeminus key.
     */
    public static void setTimeMinus(boolean t) {
        prefEditor.putBoolean("timeminus", t);
        prefEditor.commit();
    }

    public static boolean getTimeMinus() {
        return preferences.getBoolean("timeminus", false);
    }

    /**
     * SOUND gates the sound effects in MusicManager and defaults to true when unset.
     */
    public static void setSound(boolean s) {
        prefEditor.putBoolean("SOUND", s);
        prefEditor.commit();
    }

    public static boolean getSound() {
        return preferences.getBoolean("SOUND", true);
    }

    /**
     * Media gates only the background music, separately from SOUND, and also defaults to true.
     */
    public static boolean getMedia() {
        return preferences.getBoolean("Media", true);
    }

    public static void setMedia(boolean mm) {
        prefEditor.putBoolean("Media", mm);
        prefEditor.commit();
    }

    public static void putvaluesjelly(int valuess) {
        prefEditor.putInt("valuess", valuess);
        prefEditor.commit();
    }

    public static int getvaluesjelly() {
        return preferences.getInt("valuess", 0);
    }
    //refill energy
    public static int getrefillenergy() {
        return preferences.getInt("refill", 0);
    }

    // set refillenergy

    public static void setrefillenergy(int refill) {
        prefEditor.putInt("refill", refill);
        prefEditor.commit();
    }

    // get cash energy

    public static int getcashenergy() {
        return preferences.getInt("cashvalue", 0);
    }

    // set cash energy

    public static void setcashenergy(int cashvalue) {
        prefEditor.putInt("cashvalue", cashvalue);
        prefEditor.commit();
    }

}
