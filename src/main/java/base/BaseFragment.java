/*
 * A Fragment base: the constructor hands the layout id to Fragment, which inflates it, and
 * subclasses supply initView and initData. Both run after the view exists, in that order. A
 * subclass may keep its dialog in loading so that dismissLoading can close it.
 */
package base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A fragment that inflates its layout and, once its view exists, calls initView then initData.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The loading dialog on show, or null.
     */
    public Dialog loading;

    public BaseFragment(final int layoutId) {
        super(layoutId);
    }

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data code can rely on views that are already set up.
        this.initView();
        this.initData();
    }

    public final void dismissLoading() {
        if (this.loading != null) {
            this.loading.dismiss();
            // Cleared after dismissing, so a second call does nothing and the fragment no longer
            // holds the dialog.
            this.loading = null;
        }
    }
}
