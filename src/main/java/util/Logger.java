/*
 * A singleton that writes every message at debug level under the single tag "reshape".
 */
package util;

import android.util.Log;

/**
 * Writes the app's messages to the Android log.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    public final void log(final String message) {
        Log.d("reshape", message);
    }
}
