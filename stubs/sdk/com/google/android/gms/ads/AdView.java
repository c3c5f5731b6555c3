// Stand-in for the AdMob SDK's banner view (an ad service, not rebuilt here): the app only declares it.
package com.google.android.gms.ads;

public class AdView {
}
