package com.Valrolio.rechargecodestore;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

/**
 * Splash loader that advances the progress bar about once a second, then opens the main activity.
 */
public class SplashLoadTask extends AsyncTask<Void, Integer, Void> {
	
	final Splash splash;

	public SplashLoadTask(Splash ref) {
		super();
		splash = ref;
	}

    @Override
    protected void onPreExecute() {

    }

    //COSA FACCIO DURANTE L'ESECUZIONE IN BACKGROUND (quindi su thread diverso dalla UI)
    @Override
    protected Void doInBackground(Void... params) {
        //ESEGUO LA SIMULAZIONE DI CARICAMENTO
        while (splash.progress < 100) {
            try {
                Thread.sleep(1000);
                // Steps of 30 give 30, 60, 90, 120, so the loop ends after four steps and the bar
                // is set past 100.
                splash.progress = splash.progress + 30;
                splash.progressBar.setProgress(splash.progress);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    //COSA FACCIO ALLA FINE DELL'ESECUZIONE IN BACKGROUND
    //PASSO A UNA NUOVA ACTIVITY
    @Override
    protected void onPostExecute(Void result) {
    	// The main activity starts first; the interstitial is shown only if it has finished
    	// loading, otherwise it is skipped.
    	Intent mainIntent = new Intent(splash, RechargeCodeStore.class);
        splash.startActivity(mainIntent);
        if (splash.interstitialAd.isLoaded()) {
        	splash.interstitialAd.show();
		} else {
    		Log.d("TAG", "The interstitial wasn't loaded yet.");
		}
    }
}
