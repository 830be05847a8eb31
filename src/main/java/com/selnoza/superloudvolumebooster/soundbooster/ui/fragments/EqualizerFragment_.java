/*
 * Shows five equalizer band bars and a list of presets, and keeps them in step with the Equalizer
 * held by the shared MusicPlayerHandler. On view creation the stored preset index is marked as
 * selected, applied to the equalizer and read back into the bars. A new equalizer is created on a
 * short-lived player's session if the handler has none. Dragging a bar turns its progress into a
 * level centred on zero and sends it for the band in the bar's tag. Tapping a preset saves its
 * position and runs the apply-and-read-back path again.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui.fragments;

import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.adapters.EqualizerAdapter;
import com.selnoza.superloudvolumebooster.soundbooster.databinding.FragmentEqualizer2Binding;
import com.selnoza.superloudvolumebooster.soundbooster.enums.Equalizers;
import com.selnoza.superloudvolumebooster.soundbooster.handler.MusicPlayerHandler;
import com.selnoza.superloudvolumebooster.soundbooster.ui.Preferences;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.MainActivity_;

public class EqualizerFragment_ extends Fragment {
    private MainActivity_ activity;
    private MusicPlayerHandler musicPlayerHandler;
    private FragmentEqualizer2Binding binding;
    /**
     * Progress is shifted down by half the bar's max, so with max 3000 progress 2000 gives level
     * 500 and progress 0 gives -1500. Only user drags are forwarded, so the setProgress calls in
     * setEqualizerValues do not echo back into the equalizer. The band index is parsed from the
     * bar's tag, which must read as a number.
     */
    private final SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int level = progress - seekBar.getMax() / 2;
            if (fromUser && musicPlayerHandler != null) {
                short band = Short.parseShort(String.valueOf(seekBar.getTag()));
                musicPlayerHandler.setBandLevel(band, (short) level);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEqualizer2Binding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof MainActivity_) {
            activity = (MainActivity_) getActivity();
        }
        // initUI and setRecyclerView both read this handler, so it is fetched before they run.
        musicPlayerHandler = MusicPlayerHandler.getInstance();
        initUI();
        setRecyclerView();
    }

    void initUI() {
        // This must run before setRecyclerView, which scrolls the list to
        // Equalizers.getSelectedPosition.
        Equalizers.setSelected(Preferences.getEqualizer(activity));
        initEqualizer();
        binding.seek66.setOnSeekBarChangeListener(seekBarChangeListener);
        binding.seek230.setOnSeekBarChangeListener(seekBarChangeListener);
        binding.seek910.setOnSeekBarChangeListener(seekBarChangeListener);
        binding.seek3600.setOnSeekBarChangeListener(seekBarChangeListener);
        binding.seek14000.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    void setRecyclerView() {
        final EqualizerAdapter adapter = new EqualizerAdapter(Equalizers.values());
        binding.rv.setAdapter(adapter);
        binding.rv.scrollToPosition(Equalizers.getSelectedPosition());
        // Saving first matters because initEqualizer reads the preset index back from Preferences,
        // not from the click.
        adapter.setOnClickListener(position -> {
            Preferences.setEqualizer(activity, position);
            initEqualizer();
        });
    }

    void initEqualizer() {
        // Without a handler there is no equalizer to apply a preset to, and the bars keep their
        // layout values.
        if (musicPlayerHandler == null) return;
        Equalizer eq = musicPlayerHandler.getEqualizer();
        if (eq == null) {
            // A temporary player supplies an audio session to attach the equalizer to
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.alarm_sound);
            // The new equalizer is stored in the handler, so later calls reuse it and skip this
            // branch.
            eq = new Equalizer(0, mediaPlayer.getAudioSessionId());
            musicPlayerHandler.setEqualizer(eq);
            mediaPlayer.release();
        }
        // The stored position selects an Equalizers entry, whose preset field is the device preset
        // index handed to usePreset.
        eq.usePreset(Equalizers.get(Preferences.getEqualizer(activity)).preset);
        setEqualizerValues(eq);
    }

    void setEqualizerValues(Equalizer eq) {
        short[] bandLevelRange = eq.getBandLevelRange();
        if (bandLevelRange.length > 1) {
            // The bar's max is twice the upper band level, so a range of -1500..1500 gives max
            // 3000 with the centre at 1500; this expects a range symmetric about zero.
            bandLevelRange[1] *= 2;
            binding.seek66.setMax(bandLevelRange[1]);
            binding.seek230.setMax(bandLevelRange[1]);
            binding.seek910.setMax(bandLevelRange[1]);
            binding.seek3600.setMax(bandLevelRange[1]);
            binding.seek14000.setMax(bandLevelRange[1]);
        }
        // The band count gates each bar in turn, so on a device with fewer than five bands the
        // extra bars keep their old progress.
        short[] bandLevels = eq.getProperties().bandLevels;
        if (bandLevels.length > 0) {
            // Level 0 mB sits in the bar's middle: with max 3000, 0 becomes progress 1500 and
            // -1500 becomes 0.
            binding.seek66.setProgress(eq.getBandLevel((short) 0) + binding.seek66.getMax() / 2);
        }
        if (bandLevels.length > 1) {
            binding.seek230.setProgress(eq.getBandLevel((short) 1) + binding.seek230.getMax() / 2);
        }
        if (bandLevels.length > 2) {
            binding.seek910.setProgress(eq.getBandLevel((short) 2) + binding.seek910.getMax() / 2);
        }
        if (bandLevels.length > 3) {
            binding.seek3600.setProgress(eq.getBandLevel((short) 3) + binding.seek3600.getMax() / 2);
        }
        if (bandLevels.length > 4) {
            binding.seek14000.setProgress(eq.getBandLevel((short) 4) + binding.seek14000.getMax() / 2);
        }
    }
}
