/*
 * The launcher screen shows activity_splash and waits DELAY_MS on the main thread. It then opens
 * MainActivity and finishes. When it was started with launch_type 2, it only finishes, which shows
 * the screen beneath.
 */
package com.ixmevia.reshape.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ThreadUtils;

import com.ixmevia.reshape.R;

/**
 * The launcher screen: the app's name for a moment, then the main screen; started with
 * launch_type 2, it closes back instead.
 */
public final class SplashActivity extends AppCompatActivity {
    /**
     * 2000 ms. The tests idle for exactly this long to fire the delayed task.
     */
    public static final long DELAY_MS = 2000L;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        // Read once in onCreate, before the delay, so the delayed task uses the intent the screen
        // was created with.
        final boolean again = this.getIntent().getIntExtra("launch_type", 0) == 2;
        ThreadUtils.runOnUiThreadDelayed(() -> {
            if (!again) {
                this.startActivity(new Intent(this, MainActivity.class));
            }
            this.finish();
        }, SplashActivity.DELAY_MS);
    }
}
