/*
 * Supplies the five pages of a ViewPager2 from fragment instances built once in the constructor.
 * createFragment hands back the stored instance for a position rather than a new one. The public
 * fields let callers reach those same instances directly.
 */
package com.selnoza.superloudvolumebooster.soundbooster.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selnoza.superloudvolumebooster.soundbooster.ui.fragments.BoosterFragment_;
import com.selnoza.superloudvolumebooster.soundbooster.ui.fragments.EqualizerFragment_;
import com.selnoza.superloudvolumebooster.soundbooster.ui.fragments.ProfileFragment_;
import com.selnoza.superloudvolumebooster.soundbooster.ui.fragments.SettingFragment;
import com.selnoza.superloudvolumebooster.soundbooster.ui.fragments.VisualizerFragment_;

public class FragmentsAdapter extends FragmentStateAdapter {

    public Fragment equFrag;
    public Fragment visFrag;
    public Fragment boostFrag;
    public Fragment proFrag;
    public Fragment setFrag;

    public FragmentsAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        equFrag = new EqualizerFragment_();
        visFrag =  new VisualizerFragment_();
        boostFrag = new BoosterFragment_();
        proFrag = new ProfileFragment_();
        setFrag = new SettingFragment();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Positions 0, 1, 3 and 4 map to their own fields. Position 2, and any position outside
        // the switch, falls through to boostFrag.
        switch (position){
            case 0:
                return equFrag;
            case 1:
                return visFrag;
            case 3:
                return proFrag;
            case 4:
                return setFrag;
        }

        return boostFrag;
    }

    @Override
    public int getItemCount() {
        // This count must agree with the switch: five pages, at positions 0 through 4.
        return 5;
    }
}
