/*
 * Shows five profile icons, marks the one whose index is stored in Preferences, and opens
 * BoostingActivity when one is tapped. Each icon maps to an index from 0 to 4, in the same order
 * for marking and for launching. The tapped index is sent as the "action" extra; this fragment
 * does not write the profile itself. Taps less than one second apart are dropped by a shared
 * timestamp.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selnoza.superloudvolumebooster.soundbooster.databinding.FragmentProfile2Binding;
import com.selnoza.superloudvolumebooster.soundbooster.ui.Preferences;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.BoostingActivity;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.MainActivity_;

public class ProfileFragment_ extends Fragment {
    private MainActivity_ activity;
    private FragmentProfile2Binding binding;
    /**
     * Holds the elapsed-realtime time of the last accepted tap; starting at 0 lets the first tap
     * through.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfile2Binding.inflate(inflater);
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

    @Override
    public void onResume() {
        super.onResume();
        // Also marks a profile changed from the notification while this page was away.
        updateMode(Preferences.getProfile(activity));
    }

    void initUI() {
        binding.ivNormal.setOnClickListener(clickListener);
        binding.ivMusic.setOnClickListener(clickListener);
        binding.ivGame.setOnClickListener(clickListener);
        binding.ivMeeting.setOnClickListener(clickListener);
        binding.ivSleep.setOnClickListener(clickListener);
    }

    /**
     * Exactly one icon is selected for 0 to 4; any other value clears all five.
     */
    void updateMode(int position) {
        binding.ivNormal.setSelected(position == 0);
        binding.ivMusic.setSelected(position == 1);
        binding.ivGame.setSelected(position == 2);
        binding.ivMeeting.setSelected(position == 3);
        binding.ivSleep.setSelected(position == 4);
    }

    void navigateToProfileAnimation(int action) {
        // With a tap accepted at 5000 ms, a tap at 5600 ms is dropped (600 < 1000) and one at 6100
        // ms goes through and becomes the new mark.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
        mLastClickTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(activity, BoostingActivity.class);
        intent.putExtra("action", action);
        startActivity(intent);
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Icons are told apart by view id, mapped in the same order updateMode uses.
            int id = v.getId();
            if (id == binding.ivNormal.getId()) {
                navigateToProfileAnimation(0);
            } else if (id == binding.ivMusic.getId()) {
                navigateToProfileAnimation(1);
            } else if (id == binding.ivGame.getId()) {
                navigateToProfileAnimation(2);
            } else if (id == binding.ivMeeting.getId()) {
                navigateToProfileAnimation(3);
            } else if (id == binding.ivSleep.getId()) {
                navigateToProfileAnimation(4);
            }
        }
    };
}
