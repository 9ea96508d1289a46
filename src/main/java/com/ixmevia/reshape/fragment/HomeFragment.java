/*
 * Home-screen fragment that wires five entry tiles. Each tile stores a feature type in the shared
 * FeatureState, opens CameraActivity and then sends a tracking event with a fixed label. Views
 * come from a view-binding delegate driven by HomeFragmentBinder and are read through getBinding.
 * initData creates an AdLoader whose show callbacks log and dismiss the loading indicator, and
 * onDestroy destroys that loader if one was created.
 */
package com.ixmevia.reshape.fragment;

import ad.AdLoader;

import adlistener.AdShowListener;

import base.BaseFragment;

import delegate.ViewBindingProperty;
import delegate.ViewBindings;

import runtime.PropertyFactory;
import runtime.PropertyReference;

import android.view.View;

import com.ixmevia.reshape.R;
import com.ixmevia.reshape.activity.CameraActivity;

import databinding.FragmentHomeBinding;

import feature.HomeFeature;

import reflect.Property;

import state.FeatureState;

import track.EventTracker;

import util.Logger;

public final class HomeFragment extends BaseFragment
{
    /**
     * Property metadata handed to the binding delegate. Its single entry, index 0, describes the
     * binding property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Object>[] delegatedProperties = new Property[]{PropertyFactory.create(new PropertyReference(HomeFragment.class, "binding",
            "getBinding()Lcom/ixmevia/reshape/databinding/FragmentHomeBinding;", 0))};
    /**
     * Null until initData calls loadAd, which is why onDestroy checks it before destroying.
     */
    public AdLoader adLoader;
    /**
     * Binding delegate fed with HomeFragmentBinder, which turns the fragment's root view into a
     * FragmentHomeBinding.
     */
    public final ViewBindingProperty bindingDelegate = ViewBindings.viewBinding(this, HomeFragmentBinder.INSTANCE);

    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    /**
     * Click handlers are static and take the fragment explicitly. Each one sets the feature and
     * starts the camera before recording its event.
     */
    public static final void onHomeTwoClick(final HomeFragment homeFragment, final View view) {
        homeFragment.openFeature(HomeFeature.HOME_TWO);
        EventTracker.trackBlackWhite("黑白照片");
    }

    public static final void onHomeOneClick(final HomeFragment homeFragment, final View view) {
        homeFragment.openFeature(HomeFeature.HOME_ONE);
        EventTracker.trackColorize("黑白照片上色");
    }

    public static final void onHomeFiveClick(final HomeFragment homeFragment, final View view) {
        homeFragment.openFeature(HomeFeature.HOME_FIVE);
        EventTracker.trackDehaze("图像去雾");
    }

    public static final void onHomeFourClick(final HomeFragment homeFragment, final View view) {
        homeFragment.openFeature(HomeFeature.HOME_FOUR);
        EventTracker.trackRepair("修复照片");
    }

    public static final void onHomeThreeClick(final HomeFragment homeFragment, final View view) {
        homeFragment.openFeature(HomeFeature.HOME_THREE);
        EventTracker.trackEnlarge("无损放大");
    }

    /**
     * Built with the host activity, so calling this while the fragment is detached throws from
     * requireActivity. All three callbacks dismiss the loading indicator, so whichever outcome
     * arrives clears it.
     */
    public final void loadAd() {
        this.adLoader = new AdLoader(this.requireActivity(), false, new AdShowListener() {
            @Override
            public void onShowFail() {
                Logger.INSTANCE.log("onShowFail");
                HomeFragment.this.dismissLoading();
            }

            @Override
            public void onShowSuccess() {
                HomeFragment.this.dismissLoading();
                Logger.INSTANCE.log("onShowSuccess");
            }

            @Override
            public void onAdClose() {
                Logger.INSTANCE.log("onAdClose");
                HomeFragment.this.dismissLoading();
            }
        });
    }

    @Override
    public void initView() {
        // All five tiles route through openFeature and differ only in the HomeFeature passed and
        // the tracker method called.
        this.getBinding().homeOne.setOnClickListener(view -> onHomeOneClick(this, view));
        this.getBinding().homeTwo.setOnClickListener(view -> onHomeTwoClick(this, view));
        this.getBinding().homeThree.setOnClickListener(view -> onHomeThreeClick(this, view));
        this.getBinding().homeFour.setOnClickListener(view -> onHomeFourClick(this, view));
        this.getBinding().homeFive.setOnClickListener(view -> onHomeFiveClick(this, view));
    }

    /**
     * The type is written to FeatureState before CameraActivity starts. The start call takes no
     * arguments, so the chosen feature is not passed through it.
     */
    public final void openFeature(final HomeFeature feature) {
        FeatureState.INSTANCE.setFeatureType(feature.getType());
        CameraActivity.Companion.start();
    }

    @Override
    public void initData() {
        this.loadAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loader exists only if initData ran; reading it into a local keeps the null check and
        // the destroy call on the same reference.
        final AdLoader adLoader = this.adLoader;
        if (adLoader != null) {
            adLoader.destroy();
        }
    }

    /**
     * Asks bindingDelegate for the value described by the single property entry and casts it to
     * the type HomeFragmentBinder produces.
     */
    public final FragmentHomeBinding getBinding() {
        return (FragmentHomeBinding)this.bindingDelegate.getValue(this, HomeFragment.delegatedProperties[0]);
    }
}
