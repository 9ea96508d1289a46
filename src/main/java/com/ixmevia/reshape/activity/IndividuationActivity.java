/*
 * A screen with no code beyond a Companion whose start opens it through ActivityUtils, so callers
 * need no Context.
 */
package com.ixmevia.reshape.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The individuation screen; its title says what it is.
 */
public final class IndividuationActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void start() {
            ActivityUtils.startActivity(IndividuationActivity.class);
        }
    }
}
