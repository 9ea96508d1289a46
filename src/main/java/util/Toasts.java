/*
 * Shows short toasts against utilcode's application context, so callers need no activity.
 */
package util;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Shows short toasts.
 */
public final class Toasts {
    public static final Toasts INSTANCE = new Toasts();

    public final void show(final String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
