// Stand-in for the process lifecycle (androidx.lifecycle): a(d_2) adds an observer and, when the
// observer is the Application, follows its activities; the first activity start calls c() on
// every observer. d(d_2) removes an observer. A new Application (a new test run in the same JVM)
// starts it afresh.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class r_2 implements Application.ActivityLifecycleCallbacks {
    final List<d_2> observers = new ArrayList<d_2>();
    Application app;
    boolean started;

    public void a(d_2 observer) {
        if (observer instanceof Application && observer != app) {
            app = (Application) observer;
            observers.clear();
            started = false;
            app.registerActivityLifecycleCallbacks(this);
        }
        observers.add(observer);
    }

    public void d(d_2 observer) {
        observers.remove(observer);
    }

    public void onActivityStarted(Activity activity) {
        if (!started) {
            started = true;
            for (d_2 observer : new ArrayList<d_2>(observers)) {
                observer.c();
            }
        }
    }

    public void onActivityCreated(Activity activity, Bundle state) {}

    public void onActivityResumed(Activity activity) {}

    public void onActivityPaused(Activity activity) {}

    public void onActivityStopped(Activity activity) {}

    public void onActivitySaveInstanceState(Activity activity, Bundle state) {}

    public void onActivityDestroyed(Activity activity) {}
}
