/*
 * One screen for two documents, chosen by the int extra type: Companion.start puts the type on the
 * intent, and onCreate turns it into the title. The caller's activity does the starting.
 */
package com.ixmevia.common.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows one document: extra type 0 is the privacy policy, 1 the user agreement.
 */
public final class PrivacyActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only 1 gives the user-agreement title; 0, a missing extra or any other value falls back
        // to the privacy-policy title.
        this.setTitle(this.getIntent().getIntExtra("type", 0) == 1 ? "用户协议" : "隐私政策");
    }

    public static final class Companion {
        public final void start(final int type, final FragmentActivity activity) {
            activity.startActivity(new Intent(activity, PrivacyActivity.class).putExtra("type", type));
        }
    }
}
