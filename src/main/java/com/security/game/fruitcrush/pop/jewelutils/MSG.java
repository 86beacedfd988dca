/*
 * Fixed integer message codes, each value distinct, for use by other classes.
 */
package com.security.game.fruitcrush.pop.jewelutils;

public class MSG {
    public static final int GOLOAD = 3;
    public static final int LEVELUP = 5;
    public static final int GAMEOVER = 15;
    public static final int Times = 45;
}
