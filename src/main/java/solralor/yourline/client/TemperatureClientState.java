/*
 * Holds one client-wide overlay flag, volatile so a write on one thread is seen by readers on
 * others.
 */
package solralor.yourline.client;

public final class TemperatureClientState {
    private static volatile boolean overlay = false;

    public static boolean isOverlay() {
        return overlay;
    }

    public static void toggle() {
        overlay = !overlay;
    }

    public static void setOverlay(boolean v) {
        overlay = v;
    }
}
