// Stand-in for the app-open ad SDK's initializer: no ad network to initialize.
package sdk;

import android.content.Context;

import display.InitListener;

public class SdkInitializer {
    public static void initialize(Context context, InitListener listener) {
    }
}
