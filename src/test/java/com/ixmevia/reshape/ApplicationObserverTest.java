/*
 * Tests MainApplication's return-from-background rule through real lifecycle events. A screen is
 * paused and stopped. The application's recorded stop time is moved back to match the time away.
 * The screen is then restarted. The next started intent shows whether a splash was asked for.
 */
package com.ixmevia.reshape;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixmevia.reshape.activity.MainActivity;
import com.ixmevia.reshape.activity.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The splash screen again after 15 s in the background, through the process lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
public final class ApplicationObserverTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Puts the app awayMs in the background; returns what it then asked to start.
     */
    private Intent returnAfter(final long awayMs, final ActivityController<?> screen) {
        // Stopping, then idling one second, lets ProcessLifecycleOwner's delayed stop reach the
        // application, which records the stop time.
        screen.pause().stop();
        AppRule.idle(Duration.ofSeconds(1));
        final MainApplication application = (MainApplication) MainApplication.getInstance();
        // Moving the recorded stop time back by awayMs makes the restart look that much later
        // without waiting.
        application.setLastStopTime(application.getLastStopTime() - awayMs);
        screen.restart().resume();
        return AppRule.next();
    }

    @Test
    public void splashOpensOverTopScreenAfter15sAwayAndClosesBack() throws Exception {
        final ActivityController<MainActivity> main = this.app.launch();
        // launch already consumed the intent the splash sent, so the queue is empty before going
        // away.
        assertNull(AppRule.next());
        final Intent intent = this.returnAfter(15000L, main);
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("launch_type", 0));
        assertEquals(603979776, intent.getFlags());

        // Started with launch_type 2, the splash finishes after its delay and starts nothing.
        final SplashActivity splash = this.app.<SplashActivity>start(intent).get();
        AppRule.idle(Duration.ofMillis(SplashActivity.DELAY_MS));
        assertTrue(splash.isFinishing());
        assertNull(AppRule.next());
    }

    @Test
    public void nothingOpensWhenBackSoonForGenuineUserOverSplashOrWithNoScreen() throws Exception {
        final MainApplication application = (MainApplication) MainApplication.getInstance();
        final ActivityController<MainActivity> main = this.app.launch();
        // 14 s away is under the threshold, so nothing opens and getStartCount stays at 2.
        assertNull(this.returnAfter(14000L, main));
        assertEquals(2, application.getStartCount());
        final SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(application).edit();
        // With isGenuine set, even 15 s away opens nothing.
        preferences.putBoolean("isGenuine", true).commit();
        assertNull(this.returnAfter(15000L, main));
        assertEquals(2, application.getStartCount());
        // With is_not_new_people also set, the same 15 s away opens the splash again.
        preferences.putBoolean("is_not_new_people", true).commit();
        assertEquals(SplashActivity.class.getName(), this.returnAfter(15000L, main).getComponent().getClassName());

        main.pause().stop();
        // With the splash on top, a return opens no second splash.
        final ActivityController<SplashActivity> splash = this.app.start(new Intent(application, SplashActivity.class).putExtra("launch_type", 2));
        assertNull(this.returnAfter(15000L, splash));
        // Once both screens are finishing, no screen is left, and a return opens nothing.
        splash.get().finish();
        main.get().finish();
        assertNull(this.returnAfter(15000L, splash));
    }
}
