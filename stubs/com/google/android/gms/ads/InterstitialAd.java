// Stand-in for the Google Mobile Ads SDK's interstitial, as there is no ad network here: a load
// succeeds at once with an empty ad, and show() opens and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        Log.i("Ads", "AdMob interstitial " + adUnitId + " loaded");
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        Log.i("Ads", "AdMob interstitial " + adUnitId + " shown");
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
