// Stand-in for the lifecycle owner interface (androidx.lifecycle, obfuscated name): f() gives its
// lifecycle.
package androidx.lifecycle;

public interface o_2 {
    r_2 f();
}
