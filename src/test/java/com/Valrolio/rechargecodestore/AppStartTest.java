/*
 * Holds the launch sequence that other tests and the start command reuse, and checks that the
 * splash screen leads to the list screen. The launcher activity is resolved from the manifest and
 * set up. The main looper is then idled repeatedly until that activity starts another one. That
 * next activity is built from the captured intent and returned.
 */
package com.Valrolio.rechargecodestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the app as Android does: the launcher activity, then the one it starts (bounded wait). */
    static Activity start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so this follows whatever activity is
        // declared as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next = null;
        // The loop allows up to 150 rounds of 100 ms, which is about 15 s. Each round runs the
        // main-looper tasks that have come due, which includes delayed ones, and then asks for a
        // started intent.
        for (int i = 0; i < 150 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) throw new AssertionError("the launcher activity started nothing within 15 s");
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Idling once more runs any work the main activity posted during setup.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void splashLeadsToTheListScreen() throws Exception {
        Activity main = start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof RechCle);
        assertEquals(RechargeCodeStore.class, main.getClass());
        // isShown() is true only when the list and every one of its ancestors are visible.
        assertTrue(((RechargeCodeStore) main).rechargeList.isShown());
    }
}
