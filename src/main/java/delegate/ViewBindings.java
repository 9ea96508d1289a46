/*
 * A factory for ViewBindingProperty: a fragment passes itself and a bind method such as
 * FragmentHomeBinding::bind.
 */
package delegate;

import android.view.View;

import androidx.fragment.app.Fragment;

import function.Func1;

/**
 * Makes view binding delegates.
 */
public final class ViewBindings {
    public static final ViewBindingProperty viewBinding(final Fragment fragment, final Func1<View, ?> binder) {
        return new ViewBindingProperty(fragment, binder);
    }
}
