/*
 * Fragment whose four rows open the personalisation, about, privacy and user agreement screens.
 * Views come from a view-binding delegate fed by MineFragmentBinder. Listeners are attached in
 * initData, while initView is left empty.
 */
package com.ixmevia.reshape.fragment;

import base.BaseFragment;

import delegate.ViewBindingProperty;
import delegate.ViewBindings;

import runtime.PropertyFactory;
import runtime.PropertyReference;

import android.view.View;

import com.ixmevia.common.activity.AboutActivity;
import com.ixmevia.common.activity.PrivacyActivity;
import com.ixmevia.reshape.R;
import com.ixmevia.reshape.activity.IndividuationActivity;

import reflect.Property;

import databinding.FragmentMineBinding;

public final class MineFragment extends BaseFragment
{
    @SuppressWarnings("unchecked")
    public static final Property<Object>[] delegatedProperties = new Property[]{PropertyFactory.create(new PropertyReference(MineFragment.class, "binding",
            "getBinding()Lcom/ixmevia/reshape/databinding/FragmentMineBinding;", 0))};
    public final ViewBindingProperty bindingDelegate = ViewBindings.viewBinding(this, MineFragmentBinder.INSTANCE);

    public MineFragment() {
        super(R.layout.fragment_mine);
    }

    /**
     * The about and personalisation handlers ignore the view and need no fragment, so initData
     * passes them as method references.
     */
    public static final void onIndividuationClick(final View view) {
        IndividuationActivity.Companion.start();
    }

    public static final void onAboutClick(final View view) {
        AboutActivity.Companion.start();
    }

    /**
     * Privacy and user agreement share PrivacyActivity and are told apart by the first argument: 0
     * for privacy, 1 for the user agreement. Both need the host activity from requireActivity, so
     * they must only fire while the fragment is attached.
     */
    public static final void onPrivacyClick(final MineFragment mineFragment, final View view) {
        PrivacyActivity.Companion.start(0, mineFragment.requireActivity());
    }

    public static final void onUserAgreementClick(final MineFragment mineFragment, final View view) {
        PrivacyActivity.Companion.start(1, mineFragment.requireActivity());
    }

    @Override
    public void initView() {
    }

    /**
     * Same delegate lookup as in HomeFragment, with the single property entry at index 0.
     */
    public final FragmentMineBinding getBinding() {
        return (FragmentMineBinding)this.bindingDelegate.getValue(this, MineFragment.delegatedProperties[0]);
    }

    @Override
    public void initData() {
        this.getBinding().userAgreement.setOnClickListener(view -> onUserAgreementClick(this, view));
        this.getBinding().privacy.setOnClickListener(view -> onPrivacyClick(this, view));
        this.getBinding().about.setOnClickListener(MineFragment::onAboutClick);
        this.getBinding().individuation.setOnClickListener(MineFragment::onIndividuationClick);
    }
}
