package com.fenvenor.callername.callblocker.ads;

import android.content.Context;

import com.appnext.ads.interstitial.Interstitial;
import com.fenvenor.callername.callblocker.R;

/**
 * One shared holder of the full-screen ad: loads it once made and shows it on request.
 */
public class LoadAds {

    private static LoadAds loadAds;
    private Interstitial interstitial;

    private LoadAds(Context context) {
        interstitial = new Interstitial(context, context.getString(R.string.interstitial_placement_id));
        interstitial.loadAd();
    }

    public static LoadAds getInstance(Context context) {
        // The application context is kept, so no activity outlives its screen here.
        if (loadAds == null) {
            loadAds = new LoadAds(context.getApplicationContext());
        }
        return loadAds;
    }

    // adType: the caller passes 1; the interstitial is the only full-screen ad there is.
    public void showFullAd(int adType) {
        interstitial.showAd();
        // Load the next one so a later call has an ad ready.
        interstitial.loadAd();
    }
}
