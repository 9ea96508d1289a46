/*
 * The host screen: layout activity_main holds the fragments that the tests find by the ids home
 * and mine; all the behaviour lives in those fragments.
 */
package com.ixmevia.reshape.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmevia.reshape.R;

/**
 * The main screen: HomeFragment above MineFragment.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
    }
}
