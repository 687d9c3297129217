package unnamed;

import android.util.Log;

/** Debug log of the route preference panel. */
public final class NaviLogger {

    private NaviLogger() {
    }

    /**
     * Writes at debug level under the caller's tag.
     */
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
