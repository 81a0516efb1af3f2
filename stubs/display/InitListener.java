// Stand-in for the app-open ad SDK's init listener: carries nothing.
package display;

public class InitListener {
    public InitListener(int code) {
    }
}
