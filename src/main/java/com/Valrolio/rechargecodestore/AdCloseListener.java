/*
 * Requests a fresh interstitial ad each time the shown one closes, so another starts loading.
 */
package com.Valrolio.rechargecodestore;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdCloseListener extends AdListener {final RechargeCodeStore store; AdCloseListener(RechargeCodeStore s){store=s;} public void onAdClosed () { store.interstitialAd.loadAd(new AdRequest.Builder().build());}}
