/*
 * A JUnit rule that drives Robolectric activities. start builds a screen from an intent, sets it
 * up fully and records its controller. launch plays the launcher flow through the splash delay.
 * after closes every recorded controller, then advances the main looper. idle and next wrap the
 * main looper's clock and the shadow application's queue of started intents, which the tests use
 * to follow navigation.
 */
package com.ixmevia.reshape;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.ixmevia.reshape.activity.MainActivity;
import com.ixmevia.reshape.activity.SplashActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts screens as Android does; after each test closes them and lets the process
 * lifecycle, which outlives the test, see the app stop.
 */
public final class AppRule extends ExternalResource {
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Override
    protected void before() {
        // Registers the process lifecycle initializer so that ProcessLifecycleOwner follows
        // activity starts and stops under Robolectric; the observer tests rely on these events.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @Override
    protected void after() {
        this.controllers.forEach(ActivityController::close);
        // ProcessLifecycleOwner posts its pause and stop about 700 ms after the last activity
        // pauses, so one second is enough for them to fire.
        AppRule.idle(Duration.ofSeconds(1));
    }

    public static void idle(final Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * The activity that the app asked to start last, or null.
     */
    public static Intent next() {
        // getNextStartedActivity also takes the intent off the queue, so each call moves on to the
        // next one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Creates, starts and resumes the activity that intent names.
     */
    public <T extends Activity> ActivityController<T> start(final Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so the intent must name an explicit class;
        // setup runs create, start, post-create, resume and visible.
        final ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        this.controllers.add(controller);
        return controller;
    }

    /**
     * The launcher's splash, then the main screen that it opens, as it closes.
     */
    public ActivityController<MainActivity> launch() throws ClassNotFoundException {
        final ActivityController<?> splash = this.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // Idling for exactly DELAY_MS fires the splash's delayed task, which starts MainActivity.
        AppRule.idle(Duration.ofMillis(SplashActivity.DELAY_MS));
        final ActivityController<MainActivity> main = this.start(AppRule.next());
        // Closed once main is running, as Android would destroy the finished splash.
        splash.close();
        return main;
    }
}
