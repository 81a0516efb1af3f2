// Stand-in for the lifecycle observer interface (androidx.lifecycle, obfuscated name) that RechCle
// implements; r_2 calls c() when the app's first activity starts.
package androidx.lifecycle;

public interface d_2 {
    void a(o_2 owner);

    void b();

    void c();

    void onResume();

    void onPause();

    void onDestroy();
}
