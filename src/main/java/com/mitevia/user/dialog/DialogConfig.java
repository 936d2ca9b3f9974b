/*
 * Shared dialog settings: views scale to 0.8, fades last 100, and corners get a radius of 5 dp
 * through dp2px.
 */
package com.mitevia.user.dialog;

public class DialogConfig {

    public static final float SCALE_X = 0.8f;
    public static final float SCALE_Y = 0.8f;
    public static final int DURATION_FADE_ENTER = 100;
    public static final int DURATION_FADE_EXIT = 100;
    public static final int RADIUS = 5;
}
