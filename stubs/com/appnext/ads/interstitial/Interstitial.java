// Stand-in for the Appnext interstitial (full-screen) ad class: the ad SDK is not served here.
// It shows no ad; it only counts the shows of a loaded ad in `shown`, so a test can see that
// LoadAds.showFullAd ran through it.
package com.appnext.ads.interstitial;

import android.content.Context;

public class Interstitial {

    public static int shown;

    private final Context context;
    private final String placementId;
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = true;
    }

    // A loaded ad is used up by showing it, as with the real SDK.
    public void showAd() {
        if (loaded) {
            shown++;
            loaded = false;
        }
    }
}
