// Stand-in for the StartApp ad SDK's ads (an ad service, not rebuilt here): it shows nothing.
package com.startapp.android.publish;

import android.app.Activity;
import android.os.Bundle;

public final class StartAppAd {

    /**
     * Shows no splash and ignores the saved state.
     */
    public static void showSplash(Activity activity, Bundle savedInstanceState) {
    }

    public static void showSlider(Activity activity) {
    }
}
