package util;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Shows short toasts.
 */
public final class Toasts {
    public static final Toasts INSTANCE = new Toasts();

    public final void show(final String text, final Context context) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Kotlin's default-argument form: bit 2 of mask leaves context to the app.
     */
    public static void show$default(final Toasts toasts, final String text, final Context context, final int mask, final Object marker) {
        toasts.show(text, (mask & 2) != 0 ? Utils.getApp() : context);
    }
}
