// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): it does nothing.
package com.startapp.android.publish;

import android.app.Activity;

public final class StartAppSDK {

    /**
     * Ignores both ids, so nothing is registered.
     */
    public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
    }
}
