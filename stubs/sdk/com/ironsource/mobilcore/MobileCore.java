// Stand-in for the MobileCore ad SDK (an ad service, not rebuilt here): it shows no ads.
package com.ironsource.mobilcore;

import android.app.Activity;

public final class MobileCore {

    public enum LOG_TYPE { DEBUG }

    public enum AD_UNITS { INTERSTITIAL }

    /**
     * Ignores every argument, including the developer hash the real SDK registers with.
     */
    public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS adUnits) {
    }

    public static void showInterstitial(Activity activity, Object listener) {
    }
}
