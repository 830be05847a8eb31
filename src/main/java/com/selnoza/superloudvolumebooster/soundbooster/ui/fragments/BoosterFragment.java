/*
 * Drives the booster screen: a main power button, five channel toggles (navigation, music, ring,
 * alert, android) and a boost button that reveals a seek bar for the boost percentage. The main
 * button moves through stages held in isBoosted and togglesShown. It first shows the toggles, or
 * hides the boost controls when the host intent says the volume was already boosted, and later
 * taps launch ActivatingActivity with the chosen toggles. The percentage is loaded from and saved
 * to the default SharedPreferences under "boost_percent".
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.ActivatingActivity;
import com.selnoza.superloudvolumebooster.soundbooster.utilities.HelperResizer;

public class BoosterFragment extends Fragment {
    ImageView mainBtn, navBtn, musicBtn, ringBtn, alertBtn, androidBtn, boostBtn;
    ConstraintLayout constraintLayout;
    LinearLayout linearLayout;
    SeekBar seekBar;
    Activity activity;
    TextView percent;
    /**
     * Selection flags for the five toggles plus UI stage flags; onViewCreated resets all five
     * selections to false each time the view is built.
     */
    boolean nav, music, ring, alert, androidSelected, isSeekVisible = false, isBoosted = false;
    boolean togglesShown = false;
    /**
     * Boost level shown next to the seek bar; it is read from preferences, changed by drags and
     * written back when a drag ends.
     */
    int boostPercent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_booster, container, false);
        mainBtn = view.findViewById(R.id.main_btn);
        navBtn = view.findViewById(R.id.nav_btn);
        musicBtn = view.findViewById(R.id.music_btn);
        ringBtn = view.findViewById(R.id.ring_btn);
        alertBtn = view.findViewById(R.id.alert_btn);
        androidBtn = view.findViewById(R.id.android_btn);
        constraintLayout = view.findViewById(R.id.cl);
        boostBtn = view.findViewById(R.id.boost_btn);
        linearLayout = view.findViewById(R.id.seekHider);
        seekBar = view.findViewById(R.id.boost_seek);
        percent = view.findViewById(R.id.seek_percent);
        // Runs after all the findViewById calls so the buttons it resizes are already bound.
        setSize();
        HelperResizer.width = getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height = getResources().getDisplayMetrics().heightPixels;
        HelperResizer.setSize(view.findViewById(R.id.main_btn), 400, 400, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(this).load(R.drawable.power_on).into(mainBtn);
        navBtn.setImageResource(R.drawable.nav_c);
        musicBtn.setImageResource(R.drawable.music_c);
        ringBtn.setImageResource(R.drawable.ring_c);
        alertBtn.setImageResource(R.drawable.alert_c);
        androidBtn.setImageResource(R.drawable.aandroid_c);
        // The toggle panel starts hidden; the first main-button tap in the non-boosted stage makes
        // it visible.
        constraintLayout.setVisibility(View.GONE);
        // SuccessActivity's back press puts "boosted" true on the intent that opens MainActivity_;
        // when the host intent carries it, the main button starts with the boost image and the
        // boost button is shown.
        isBoosted = activity.getIntent().getBooleanExtra("boosted", false);
        if (isBoosted) {
            Glide.with(this).load(R.drawable.boost).into(mainBtn);
            boostBtn.setVisibility(View.VISIBLE);
        }
        nav = false;
        music = false;
        ring = false;
        alert = false;
        androidSelected = false;
        boostBtn.setOnClickListener(v -> {
            // Each tap flips the seek bar container between shown and gone.
            isSeekVisible = !isSeekVisible;
            if (isSeekVisible) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        });
        // Defaults to 100 when nothing was saved, so the first run shows "100 %".
        boostPercent = PreferenceManager.getDefaultSharedPreferences(activity).getInt("boost_percent", 100);
        percent.setText(boostPercent + " %");
        seekBar.setProgress(boostPercent);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress above reports fromUser as false, so only drags change boostPercent
                // and the label.
                if (fromUser) {
                    boostPercent = progress;
                    percent.setText(boostPercent + " %");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved once per drag rather than on every progress step. Example: dragging to 150
                // and releasing stores 150, and the label reads "150 %".
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("boost_percent", boostPercent).apply();
            }
        });
        mainBtn.setOnClickListener(v -> {
            // togglesShown is only ever set to true, so once the toggles are shown every later tap
            // takes this branch.
            if (togglesShown) {
                // With no toggle selected the tap does nothing; otherwise all five flags go to
                // ActivatingActivity as separate boolean extras, with "from" set to "booster".
                if (nav || music || ring || alert || androidSelected) {
                    Intent intent = new Intent(activity, ActivatingActivity.class);
                    intent.putExtra("from", "booster");
                    intent.putExtra("nav", nav);
                    intent.putExtra("music", music);
                    intent.putExtra("ring", ring);
                    intent.putExtra("alert", alert);
                    intent.putExtra("android", androidSelected);
                    activity.startActivity(intent);
                }
            } else {
                // In the boosted stage the first tap only hides the boost button and seek bar and
                // clears isBoosted. togglesShown stays false, so the next tap shows the toggles
                // and a third tap can launch.
                if (!isBoosted) {
                    Glide.with(this).load(R.drawable.boost).into(mainBtn);
                    constraintLayout.setVisibility(View.VISIBLE);
                    togglesShown = true;
                } else {
                    Glide.with(this).load(R.drawable.boost).into(mainBtn);
                    boostBtn.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    isBoosted = false;
                }
            }
        });


        navBtn.setOnClickListener(v -> onButtonClicked(1));
        musicBtn.setOnClickListener(v -> onButtonClicked(2));
        ringBtn.setOnClickListener(v -> onButtonClicked(3));
        alertBtn.setOnClickListener(v -> onButtonClicked(4));
        androidBtn.setOnClickListener(v -> onButtonClicked(5));
    }

    /**
     * Numbers 1 to 5 map to navigation, music, ring, alert and android; each tap flips that flag
     * and swaps between the selected image and the one ending in _c. Any other number changes
     * nothing.
     */
    private void onButtonClicked(int buttonNum) {
        switch (buttonNum) {
            case 1:
                nav = !nav;
                navBtn.setImageResource(nav ? R.drawable.nav : R.drawable.nav_c);
                break;
            case 2:
                music = !music;
                musicBtn.setImageResource(music ? R.drawable.music : R.drawable.music_c);
                break;
            case 3:
                ring = !ring;
                ringBtn.setImageResource(ring ? R.drawable.ring : R.drawable.ring_c);
                break;
            case 4:
                alert = !alert;
                alertBtn.setImageResource(alert ? R.drawable.alert : R.drawable.alert_c);
                break;
            case 5:
                androidSelected = !androidSelected;
                androidBtn.setImageResource(androidSelected ? R.drawable.android : R.drawable.aandroid_c);
        }
    }

    private void setSize() {
        HelperResizer.width = getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height = getResources().getDisplayMetrics().heightPixels;
        HelperResizer.setSize(navBtn, 146, 146, true);
        HelperResizer.setSize(musicBtn, 146, 146, true);
        HelperResizer.setSize(ringBtn, 146, 146, true);
        HelperResizer.setSize(alertBtn, 146, 146, true);
        HelperResizer.setSize(androidBtn, 146, 146, true);
        // The boost button uses a 76 by 70 box, while the five toggles share 146 by 146.
        HelperResizer.setSize(boostBtn, 76, 70, true);

    }
}
