/*
 * Function object that turns a fragment root view into a FragmentHomeBinding by calling its static
 * bind method. The shared INSTANCE is what HomeFragment's binding delegate uses, and the super
 * call records arity 1 with the target's name and signature.
 */
package com.ixmevia.reshape.fragment;

import function.Func1;

import runtime.FunctionReference;

import android.view.View;

import databinding.FragmentHomeBinding;

public final class HomeFragmentBinder extends FunctionReference implements Func1<View, FragmentHomeBinding> {
    public static final HomeFragmentBinder INSTANCE = new HomeFragmentBinder();

    public HomeFragmentBinder() {
        super(1, FragmentHomeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixmevia/reshape/databinding/FragmentHomeBinding;", 0);
    }

    @Override
    public final FragmentHomeBinding invoke( View view) {
        return FragmentHomeBinding.bind(view);
    }
}
