// Stand-in for the youth Banner library 1.4.x (com.youth.banner), which Maven Central does not serve:
// the banner's indicator styles and default delay.
package com.youth.banner;

public class BannerConfig {
    /** A row of dots, the current one opaque. */
    public static final int CIRCLE_INDICATOR = 1;
    /** The text "current/total". */
    public static final int NUM_INDICATOR = 2;
    /** Default time in ms an image stays before auto-play turns to the next. */
    public static final int TIME = 2000;
}
