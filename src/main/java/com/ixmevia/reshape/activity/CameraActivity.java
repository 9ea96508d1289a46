/*
 * The camera screen reads the shared FeatureState once in onCreate and adds the matching
 * HomeFeature's name to its title. Companion.start passes nothing, so the caller must set the
 * feature type before opening it.
 */
package com.ixmevia.reshape.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;

import feature.HomeFeature;
import state.FeatureState;

/**
 * The camera screen: its title names the feature stored in FeatureState when it opens.
 */
public final class CameraActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int type = FeatureState.INSTANCE.getFeatureType();
        // A linear search by type: type 3 appends " HOME_THREE". Type 0, the unset default,
        // matches nothing, and the title stays as it is.
        for (final HomeFeature feature : HomeFeature.values()) {
            if (feature.getType() == type) {
                this.setTitle(this.getTitle() + " " + feature.name());
            }
        }
    }

    public static final class Companion {
        public final void start() {
            ActivityUtils.startActivity(CameraActivity.class);
        }
    }
}
