// Stand-in for the process lifecycle owner (androidx.lifecycle, obfuscated name): l is the one
// owner, i its lifecycle.
package androidx.lifecycle;

public class z_2 implements o_2 {
    public static final z_2 l = new z_2();
    public final r_2 i = new r_2();

    public r_2 f() {
        return i;
    }
}
