// Stand-in for the Google Mobile Ads SDK's AdListener: no ad network, so no ad is ever closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
