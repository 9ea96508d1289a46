/*
 * An Application base that starts utilcode in onCreate, whose getApp the Preferences and Toasts
 * helpers read. It also holds the SDK config passed to applyConfig.
 */
package com.ixmevia.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import sdk.TextSpan;

/**
 * Keeps the SDK config and initialises utilcode.
 */
public class CommonApplication extends Application {
    /**
     * null until applyConfig is called.
     */
    public TextSpan config;

    /**
     * Keeps the SDK config.
     */
    public final void applyConfig(final TextSpan config) {
        this.config = config;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
