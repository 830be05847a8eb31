package com.selnoza.superloudvolumebooster.soundbooster.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.selnoza.superloudvolumebooster.soundbooster.databinding.ActivityStart2Binding;
import com.selnoza.superloudvolumebooster.soundbooster.dialogs.Rate;
import com.selnoza.superloudvolumebooster.soundbooster.ui.Base;

/**
 * Start screen. Start asks for storage, which the music library reads, and then opens the main
 * screen whatever the answer; rate and privacy open their dialog and screen. The native-ad views
 * stay in the layout and load no ad.
 */
public class StartActivity_ extends Base {
    private ActivityStart2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStart2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivStart.setOnClickListener(v -> requestPermission(storagePermissions));
        binding.ivRate.setOnClickListener(v -> new Rate(this).show(isRated -> {
        }));
        binding.ivPrivacy.setOnClickListener(v -> startActivity(new Intent(this, PolicyActivity.class)));
    }

    @Override
    public void onPermissionGranted(String[] permissions) {
        startActivity(new Intent(this, MainActivity_.class));
    }

    @Override
    public void onPermissionDenied() {
        toast("The music library needs storage access to list your songs");
        startActivity(new Intent(this, MainActivity_.class));
    }
}
