/*
 * A read-only singleton over the app's default SharedPreferences, which it fetches anew on each
 * read through utilcode's application.
 */
package util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.Utils;

/**
 * Reads the app's default SharedPreferences; an unset key reads as false or "".
 */
public final class Preferences {
    private static final Preferences INSTANCE = new Preferences();

    public static final Preferences getInstance() {
        return Preferences.INSTANCE;
    }

    private SharedPreferences preferences() {
        // Not cached: each read asks PreferenceManager again, using the application from
        // Utils.getApp, so nothing is kept between calls.
        return PreferenceManager.getDefaultSharedPreferences(Utils.getApp());
    }

    public final boolean getBoolean(final String key) {
        return this.preferences().getBoolean(key, false);
    }

    public final String getString(final String key) {
        return this.preferences().getString(key, "");
    }
}
