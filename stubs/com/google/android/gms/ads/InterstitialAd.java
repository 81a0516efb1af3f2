// Stand-in for the Google Mobile Ads SDK's InterstitialAd: no ad network, so no ad is ever
// loaded and the callers' "not loaded" branches run.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        // Always false here, unlike the SDK, which reports true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
