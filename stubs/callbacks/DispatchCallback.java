// Stand-in for the app-open ad SDK's dispatch callback: carries nothing.
package callbacks;

import display.ActivityPresenter;

public class DispatchCallback {
    public DispatchCallback(int code, ActivityPresenter presenter) {
    }
}
