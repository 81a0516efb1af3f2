// Stand-in for the app-open ad SDK's presenter: no ad network, so it shows nothing.
package display;

import android.app.Activity;

import callbacks.DispatchCallback;

public class ActivityPresenter {
    public boolean isShowing;

    public void show(Activity activity, DispatchCallback callback) {
    }
}
