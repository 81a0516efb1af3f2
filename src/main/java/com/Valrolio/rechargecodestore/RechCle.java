package com.Valrolio.rechargecodestore;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.d_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.z_2;

import callbacks.DispatchCallback;

import display.ActivityPresenter;
import display.InitListener;

import sdk.SdkInitializer;

/**
 * Serves both as the process-wide activity lifecycle listener and as the d_2 callback, so it can
 * track the current activity and react to d_2 events.
 */
public class RechCle extends Application implements
        Application.ActivityLifecycleCallbacks,
        d_2 {

    public ActivityPresenter store;
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered before SDK and z_2 setup so activity starts are tracked from the first one.
        registerActivityLifecycleCallbacks(this); // Register lifecycle callbacks
        SdkInitializer.initialize(this, new InitListener(0));
        z_2.l.i.a(this);
        // Created after z_2 registration; store is null until here.
        store = new ActivityPresenter(); //Initializing the store
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void a(o_2 source) {
        source.f().d(this);
    }

    @Override
    public final void onResume() {}

    @Override
    public final void onActivityStarted(Activity activity) {
        // Keep the last started activity unless the store is currently showing
        if(!store.isShowing) currentActivity = activity;
    }

    @Override
    public final void c() {
        // Show with the last started activity
        store.show(currentActivity, new DispatchCallback(13,store));
    }

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void b() {}

    @Override
    public final void onPause() {}

    @Override
    public final void onDestroy() {}
}
