/*
 * A property delegate that builds a new binding on every read by running binder over the
 * fragment's current view.
 */
package delegate;

import android.view.View;

import androidx.fragment.app.Fragment;

import function.Func1;
import reflect.Property;

/**
 * The binding of a fragment's view, made by binder.
 */
public final class ViewBindingProperty {
    private final Fragment fragment;
    private final Func1<View, ?> binder;

    public ViewBindingProperty(final Fragment fragment, final Func1<View, ?> binder) {
        this.fragment = fragment;
        this.binder = binder;
    }

    /**
     * Throws while the fragment has no view.
     */
    public final Object getValue(final Object thisRef, final Property<?> property) {
        // thisRef and property are ignored. Nothing is cached, so each read repeats the binder's
        // lookups and always matches the current view.
        return this.binder.invoke(this.fragment.requireView());
    }
}
