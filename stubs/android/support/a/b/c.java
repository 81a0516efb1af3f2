// Stand-in for the support library's permission check (ContextCompat.checkSelfPermission,
// obfuscated name): hands on to Context.checkSelfPermission.
package android.support.a.b;

import android.content.Context;

public class c {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
