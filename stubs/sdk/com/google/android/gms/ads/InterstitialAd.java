// Stand-in for the AdMob SDK's interstitial (an ad service, not rebuilt here): it shows no ad and
// keeps only the state the app reads: loadAd makes it loaded, and show uses the loaded ad up.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // The ad is loaded at once and loading never fails, unlike AdMob, where loadAd finishes
        // asynchronously.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
