/*
 * Runs the app inside Robolectric with native graphics and reports what its main screen shows. The
 * manifest's content providers are created first. The launch sequence shared with AppStartTest
 * then brings up the main activity. The test walks the visible view tree, printing each list's
 * item count and each non-empty text, then draws the laid-out window into a bitmap and writes it
 * as a PNG.
 */
package com.Valrolio.rechargecodestore;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Start command (mvn -q -Pstart test): runs the app, prints its main screen, saves target/main-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Android creates the manifest's providers (the process lifecycle's) before the first activity;
        // Robolectric leaves that to its caller. The tests leave them out: they share one process lifecycle.
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        // This returns once the main activity has been set up and the main looper has been idled.
        Activity main = AppStartTest.start();
        System.out.println("Started " + main.getApplication().getClass().getSimpleName() + ", showing "
                + main.getClass().getSimpleName() + ":");
        View decor = main.getWindow().getDecorView();
        print(decor);
        // The bitmap uses the decor view's laid-out size, so the screen has to be fully set up
        // before this point.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(shot));
        // The path is relative to the working directory, so the run is expected to start from the
        // project root where target/ exists.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }

    private static void print(View v) {
        // A view that is not shown is skipped along with its whole subtree.
        if (!v.isShown()) return;
        String id = "";
        try {
            // Resource ids print as their entry names, and views without an id print with no
            // prefix.
            if (v.getId() != View.NO_ID) id = v.getResources().getResourceEntryName(v.getId()) + ": ";
        } catch (android.content.res.Resources.NotFoundException e) {
            // an id made at run time has no name
        }
        if (v instanceof ListView) {
            System.out.println("  " + id + "list with " + ((ListView) v).getCount() + " item(s)");
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + id + ((TextView) v).getText());
        }
        // Only a list's count is printed; its rows are not walked.
        if (v instanceof ViewGroup && !(v instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
