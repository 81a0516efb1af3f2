// Stand-in for the Google Mobile Ads SDK's MobileAds: no ad network to initialize.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here, unlike the SDK, which starts its ad services.
     */
    public static void initialize(Context context, String appId) {
    }
}
