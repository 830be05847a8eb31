/*
 * Builds a second booster screen from view binding: a switch icon shows or hides five selectable
 * profile icons (phone, music, alarm, notification, app), and each profile icon toggles its own
 * selected state. Switch taps that find any profile selected start BoostingActivity with the
 * selections as a boolean array, then clear all five.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selnoza.superloudvolumebooster.soundbooster.databinding.FragmentBooster2Binding;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.BoostingActivity;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.MainActivity_;

public class BoosterFragment_ extends Fragment {

    private MainActivity_ activity;

    private FragmentBooster2Binding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBooster2Binding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // activity stays null unless the host is MainActivity_; it is used as the Intent context
        // in visibleProfiles.
        if (getActivity() instanceof MainActivity_) {
            activity = (MainActivity_) getActivity();
        }
        initUI();
    }


    void initUI() {
        binding.ivSwitch.setOnClickListener(this::visibleProfiles);
        binding.ivPhone.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        binding.ivMusic.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        binding.ivAlarm.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        binding.ivNotification.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        binding.ivApp.setOnClickListener(v -> v.setSelected(!v.isSelected()));
    }


    /**
     * Example: tap the switch on (the icons appear, none selected), tap music and app, then tap
     * the switch off. The icons hide, and BoostingActivity gets {false, true, false, false, true}
     * in phone, music, alarm, notification, app order.
     */
    void visibleProfiles(View v) {
        v.setSelected(!v.isSelected());
        binding.ivPhone.setVisibility(v.isSelected() ? View.VISIBLE : View.GONE);
        binding.ivMusic.setVisibility(v.isSelected() ? View.VISIBLE : View.GONE);
        binding.ivAlarm.setVisibility(v.isSelected() ? View.VISIBLE : View.GONE);
        binding.ivNotification.setVisibility(v.isSelected() ? View.VISIBLE : View.GONE);
        binding.ivApp.setVisibility(v.isSelected() ? View.VISIBLE : View.GONE);
        if (isAnyModeSelected()) {
            boolean[] boosterActions = {binding.ivPhone.isSelected(), binding.ivMusic.isSelected(), binding.ivAlarm.isSelected(), binding.ivNotification.isSelected(), binding.ivApp.isSelected()};
            Intent intent = new Intent(activity, BoostingActivity.class);
            intent.putExtra("actions", boosterActions);
            startActivity(intent);
        }
        // Selections are cleared on every switch tap, whether or not a launch happened, so each
        // launch reflects only picks made since the previous switch tap.
        binding.ivPhone.setSelected(false);
        binding.ivMusic.setSelected(false);
        binding.ivAlarm.setSelected(false);
        binding.ivNotification.setSelected(false);
        binding.ivApp.setSelected(false);

    }

    boolean isAnyModeSelected() {
        return binding.ivPhone.isSelected() || binding.ivMusic.isSelected() || binding.ivAlarm.isSelected() || binding.ivNotification.isSelected() || binding.ivApp.isSelected();
    }
}
