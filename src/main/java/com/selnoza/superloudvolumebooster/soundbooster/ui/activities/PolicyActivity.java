package com.selnoza.superloudvolumebooster.soundbooster.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selnoza.superloudvolumebooster.soundbooster.R;

/**
 * Shows the app's privacy policy, kept in the string resources.
 */
public class PolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
    }
}
