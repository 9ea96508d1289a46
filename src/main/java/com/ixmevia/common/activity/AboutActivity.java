/*
 * A screen with no content set in code. Other code opens it through Companion.start, which uses
 * ActivityUtils, so the caller passes no Context.
 */
package com.ixmevia.common.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The about screen; its title says what it is.
 */
public final class AboutActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void start() {
            ActivityUtils.startActivity(AboutActivity.class);
        }
    }
}
