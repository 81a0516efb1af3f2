/*
 * Each time the splash screen's interstitial ad is closed, starts loading a fresh ad into the same
 * splash.interstitialAd object.
 */
package com.Valrolio.rechargecodestore;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialAdListener extends AdListener {
	
	final Splash splash;
	
	InterstitialAdListener(Splash ref) {
		splash = ref;
	}
	
	@Override
	public void onAdClosed() {
		// Load the next interstitial.
		splash.interstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
