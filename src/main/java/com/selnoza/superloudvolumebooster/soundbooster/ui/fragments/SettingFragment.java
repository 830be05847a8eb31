/*
 * Settings page with a switch for the profile service and buttons to share, rate and open the
 * privacy policy. Each time the view is created, the service is started or stopped to match the
 * stored flag. The switch flips its own selected state, then passes it both to ProfileService_ and
 * to Preferences. The three buttons share one timestamp, so a tap on any of them blocks all three
 * for one second.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.Services.ProfileService_;
import com.selnoza.superloudvolumebooster.soundbooster.databinding.FragmentSettingBinding;
import com.selnoza.superloudvolumebooster.soundbooster.dialogs.Rate;
import com.selnoza.superloudvolumebooster.soundbooster.ui.Preferences;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.MainActivity_;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.PolicyActivity;

public class SettingFragment extends Fragment {
    private MainActivity_ activity;
    private FragmentSettingBinding binding;
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof MainActivity_) {
            activity = (MainActivity_) getActivity();
        }
        initUI();
    }

    private void initUI() {
        // Calling the service with the stored flag on every view creation makes it follow the
        // saved setting, even if it was stopped elsewhere.
        ProfileService_.service(activity, Preferences.getProfileEnable(activity));
        binding.ivSwitch.setSelected(Preferences.getProfileEnable(activity));
        binding.ivSwitch.setOnClickListener(v -> {
            // The view's selected state is flipped first and then read twice, so the service call
            // and the saved flag always get the same value.
            v.setSelected(!v.isSelected());
            ProfileService_.service(activity, v.isSelected());
            Preferences.setProfileEnable(activity, v.isSelected());
        });
        binding.ivShare.setOnClickListener(v -> onShareClick());
        binding.ivRate.setOnClickListener(v -> onRateClick());
        binding.ivPrivacy.setOnClickListener(v -> onPrivacyClick());
    }

    private void onShareClick() {
        // mLastClickTime is shared with onRateClick and onPrivacyClick, so for example sharing at
        // 5000 ms blocks a rate tap at 5500 ms.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
        mLastClickTime = SystemClock.elapsedRealtime();
        // Any exception while building or launching the chooser is caught and ignored, so a
        // failure leaves the screen as it was.
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Have a look at " + activity.getString(R.string.app_name) + " app ");
            // The text names the app by its string resource and builds the store link from the
            // running package name.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey Check out this new " + activity.getString(R.string.app_name) + " App - " + activity.getString(R.string.app_name) + " \nAvailable on Google play store,You can also download it from \"https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\"");
            activity.startActivity(Intent.createChooser(sendIntent, "Share via"));
        } catch (Exception e) {
        }
    }

    private void onRateClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
        mLastClickTime = SystemClock.elapsedRealtime();
        // The dialog gets an empty callback, so nothing here reacts to its result.
        new Rate(activity).show(rate -> {
        });
    }

    private void onPrivacyClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
        mLastClickTime = SystemClock.elapsedRealtime();
        // Started through the fragment rather than the cached activity field.
        startActivity(new Intent(activity, PolicyActivity.class));
    }
}
