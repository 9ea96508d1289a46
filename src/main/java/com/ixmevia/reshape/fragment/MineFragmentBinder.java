/*
 * Function object that turns a fragment root view into a FragmentMineBinding by calling its static
 * bind method. The shared INSTANCE is what MineFragment's binding delegate uses, and the super
 * call records arity 1 with the target's name and signature.
 */
package com.ixmevia.reshape.fragment;

import function.Func1;

import runtime.FunctionReference;

import android.view.View;

import databinding.FragmentMineBinding;

public final class MineFragmentBinder extends FunctionReference implements Func1<View, FragmentMineBinding> {
    public static final MineFragmentBinder INSTANCE = new MineFragmentBinder();

    public MineFragmentBinder() {
        super(1, FragmentMineBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixmevia/reshape/databinding/FragmentMineBinding;", 0);
    }

    @Override
    public final FragmentMineBinding invoke(View view) {
        return FragmentMineBinding.bind(view);
    }
}
