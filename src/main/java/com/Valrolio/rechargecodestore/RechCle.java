package com.Valrolio.rechargecodestore;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.DispatchCallback;

import display.ActivityPresenter;
import display.InitListener;

import sdk.SdkInitializer;

/**
 * Serves both as the process-wide activity lifecycle listener and as the process lifecycle
 * observer, so it can track the current activity and react to the app coming to the foreground.
 */
public class RechCle extends Application implements
        Application.ActivityLifecycleCallbacks,
        DefaultLifecycleObserver {

    public ActivityPresenter presenter;
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered before SDK and process lifecycle setup so activity starts are tracked from the first one.
        registerActivityLifecycleCallbacks(this); // Register lifecycle callbacks
        SdkInitializer.initialize(this, new InitListener(0));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Created after the process lifecycle registration; presenter is null until here.
        presenter = new ActivityPresenter(); //Initializing the presenter
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onStop(LifecycleOwner source) {
        source.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        // Keep the last started activity unless the presenter is currently showing
        if(!presenter.isShowing) currentActivity = activity;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Show with the last started activity
        presenter.show(currentActivity, new DispatchCallback(13,presenter));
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
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}
}
