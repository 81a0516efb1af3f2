// Stand-in for the support library's share intent builder (ShareCompat.IntentBuilder, obfuscated
// name): a(type), a(chooser title), b(text), c() starts the chooser for an ACTION_SEND intent.
package android.support.a.a;

import android.app.Activity;
import android.content.Intent;

public class dn {
    final Activity activity;
    final Intent intent = new Intent(Intent.ACTION_SEND);
    CharSequence title;

    dn(Activity activity) {
        this.activity = activity;
    }

    public static dn a(Activity activity) {
        return new dn(activity);
    }

    public dn a(String type) {
        intent.setType(type);
        return this;
    }

    public dn a(CharSequence chooserTitle) {
        title = chooserTitle;
        return this;
    }

    public dn b(String text) {
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return this;
    }

    public void c() {
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
