package ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adlistener.AdShowListener;

/**
 * Stand-in for the ad network's loader, which is not rebuilt: with no network, it answers on
 * the main thread that no ad could be shown.
 */
public final class AdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdLoader(final Activity activity, final boolean option, final AdShowListener listener) {
        this.handler.post(listener::onShowFail);
    }

    /**
     * The listener hears nothing more after this.
     */
    public final void destroy() {
        this.handler.removeCallbacksAndMessages(null);
    }
}
