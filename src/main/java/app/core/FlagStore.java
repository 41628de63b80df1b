/*
 * Keeps a single process-wide boolean flag in a static field, false until setEnabled is called.
 */
package app.core;

public class FlagStore {

    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        FlagStore.enabled = enabled;
    }
}
