/*
 * Application subclass that, on creation, configures an SDK through applyConfig, publishes itself
 * as the static instance, loads a native library and registers a process-lifecycle observer. The
 * observer counts foreground entries in startCount and records the time of each move to the
 * background in lastStopTime. On a later foreground entry after at least 15 seconds away, it
 * relaunches SplashActivity over the top activity. The observer is the only code shown that
 * changes the counter and timestamp, and it does so through the accessors.
 */
package com.ixmevia.reshape;

import sdk.SdkOptions;
import sdk.TextSpan;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixmevia.common.CommonApplication;
import com.ixmevia.reshape.activity.SplashActivity;

import util.Preferences;

public final class MainApplication extends CommonApplication {
    public static final Companion Companion = new Companion();
    public final String TAG;
    /**
     * Number of foreground entries counted by ApplicationObserver.onStart. It starts at 0, so the
     * first entry makes it 1, and that entry can never trigger the splash relaunch.
     */
    public int startCount;
    /**
     * Wall-clock milliseconds of the last move to the background. It stays 0 until the first
     * onStop; elapsed is huge on the first start, but startCount is 1 then, which blocks the
     * relaunch.
     */
    public long lastStopTime;
    /**
     * Assigned in onCreate after initSdk, so getInstance and Companion.getContext return null if
     * called earlier.
     */
    public static Application instance;


    /**
     * Sets debug, options, app name and build type on the config, then hands it to applyConfig.
     */
    private void initSdk() {
        final TextSpan config = new TextSpan();
        config
                .setDebug(false)
                .setOptions(new SdkOptions(false))
                .setAppName("reshape")
                .setBuildType("release");
        this.applyConfig(config);
    }

    public final int getStartCount() {
        return this.startCount;
    }

    public static final Application getInstance() {
        return MainApplication.instance;
    }

    public final void setLastStopTime(final long lastStopTime) {
        this.lastStopTime = lastStopTime;
    }

    public final void setStartCount(final int startCount) {
        this.startCount = startCount;
    }

    public final long getLastStopTime() {
        return this.lastStopTime;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.initSdk();
        // initSdk runs before this assignment, so any getInstance call reached during applyConfig
        // still sees null.
        MainApplication.instance = this;
        System.loadLibrary("msaoaidsec");
        // The process-wide lifecycle reports start and stop for the app as a whole rather than per
        // activity, which is why startCount counts app-level foreground entries.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());
    }

    public MainApplication() {
        super();
        this.TAG = "MainApplication";
    }

    public static final class Companion
    {
        public Companion() {
        }

        public final Application getContext() {
            return getInstance();
        }

    }

    public final class ApplicationObserver implements DefaultLifecycleObserver
    {
        @Override
        public void onStart(final LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStart(owner);
            // When isGenuine is true and is_not_new_people is false, this start is neither counted
            // nor checked for relaunch. onStop still updates lastStopTime.
            if (Preferences.getInstance().getBoolean("isGenuine") && !Preferences.getInstance().getBoolean("is_not_new_people")) {
                return;
            }
            MainApplication.this.setStartCount(MainApplication.this.getStartCount() + 1);
            // Example: a stop at 100000 ms and a start at 118000 ms give elapsed 18000. That is at
            // least 15000, so a second or later start shows the splash.
            final long elapsed = System.currentTimeMillis() - MainApplication.this.getLastStopTime();
            // Show the splash screen again after at least 15 seconds in the background
            if (MainApplication.this.getStartCount() > 1 && elapsed >= 15000L) {
                final Activity activity = ActivityUtils.getTopActivity();
                // Skipped when there is no top activity, or when it is already SplashActivity, so
                // a second splash is not stacked on the first.
                if (activity != null && !(activity instanceof SplashActivity)) {
                    final Intent intent = new Intent(activity, SplashActivity.class);
                    intent.putExtra("launch_type", 2);
                    // CLEAR_TOP with SINGLE_TOP reuses a SplashActivity already in the task and
                    // delivers the intent to it instead of creating another.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                }
            }
        }

        @Override
        public void onStop(final LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStop(owner);
            // Recorded on every stop, including stops after an onStart that returned early, so
            // elapsed is always measured from the latest background move.
            MainApplication.this.setLastStopTime(System.currentTimeMillis());
        }
    }
}
