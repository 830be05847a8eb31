/*
 * Drives a five-band equalizer screen made of five sliders, one per band, and eleven preset
 * labels, each paired with an indicator image. Once its view exists, the fragment registers itself
 * as the listener of the shared MusicHandler instance. It then restores the slider range, slider
 * positions and the highlighted preset from stored preferences. User drags set one band at a time
 * through the handler and store the levels through Utils, while preset taps ask the handler to
 * apply a preset. The handler's callbacks flow back through onBandChanged, onRangeAcquired,
 * onTypeChanged and onSongSelected, which move the sliders, resize their range, highlight a preset
 * or reapply the stored one.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.Services.MusicHandler;
import com.selnoza.superloudvolumebooster.soundbooster.utilities.EqualizerPresets;
import com.selnoza.superloudvolumebooster.soundbooster.utilities.HelperResizer;
import com.selnoza.superloudvolumebooster.soundbooster.utilities.Utils;

/**
 * The callbacks below touch the sliders and labels directly, so they depend on onCreateView having
 * looked those views up first.
 */
public class EqualizerFragment extends Fragment implements MusicHandler.OnEqualizerEventListener {
    /**
     * Band sliders in order: s1 controls band 0 and s5 controls band 4, and each slider's centre,
     * max / 2, stands for a level of zero.
     */
    SeekBar s1, s2, s3, s4, s5;
    /**
     * Shared handler from MusicHandler.getInstance(). It stays null until onViewCreated assigns
     * it, which happens before the slider and preset listeners that use it are attached.
     */
    MusicHandler handler;
    /**
     * Preset labels: the selected one is drawn in colour t2 and the others in t1.
     */
    TextView normal, classical, custom, dance, flat, folk, heavyMetal, hipHop, jazz, pop, rock;
    /**
     * Indicator images, one per label. Only onTypeChanged makes one visible, and resetColors hides
     * them all.
     */
    ImageView customIv, normalIv, classicalIv, danceIv, flatIv, folkIv,
            heavyMetalIv, hipHopIv, jazzIv, popIv, rockIv;

    /**
     * Scroll view that returns to its start (0, 0) whenever the user drags a slider.
     */
    HorizontalScrollView scroller;
    /**
     * Host activity captured in onCreateView. Preference and colour lookups in the callbacks go
     * through it, and it is null before then.
     */
    private Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured first so that onViewCreated and the handler callbacks have a context for
        // preferences and resources.
        activity = this.getActivity();
        View view = inflater.inflate(R.layout.fragment_equalizer, container, false);
        s1 = view.findViewById(R.id.seek1);
        s2 = view.findViewById(R.id.seek2);
        s3 = view.findViewById(R.id.seek3);
        s4 = view.findViewById(R.id.seek4);
        s5 = view.findViewById(R.id.seek5);
        scroller = view.findViewById(R.id.scroll_view);
        custom = view.findViewById(R.id.custom);
        normal = view.findViewById(R.id.normal);
        classical = view.findViewById(R.id.classical);
        dance = view.findViewById(R.id.dance);
        flat = view.findViewById(R.id.flat);
        folk = view.findViewById(R.id.folk);
        heavyMetal = view.findViewById(R.id.heavy_metal);
        hipHop = view.findViewById(R.id.hiphop);
        jazz = view.findViewById(R.id.jazz);
        pop = view.findViewById(R.id.pop);
        rock = view.findViewById(R.id.rock);

        customIv = view.findViewById(R.id.customIv);
        normalIv = view.findViewById(R.id.normalIv);
        classicalIv = view.findViewById(R.id.classicalIv);
        danceIv = view.findViewById(R.id.danceIv);
        flatIv = view.findViewById(R.id.flatIv);
        folkIv = view.findViewById(R.id.folkIv);
        heavyMetalIv = view.findViewById(R.id.heavyMetalIv);
        hipHopIv = view.findViewById(R.id.hipHopIv);
        jazzIv = view.findViewById(R.id.jazzIv);
        popIv = view.findViewById(R.id.popIv);
        rockIv = view.findViewById(R.id.rockIv);
        // Runs only after all eleven images have been looked up, because it passes each of them to
        // HelperResizer.
        setSize();


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler = MusicHandler.getInstance();
        // Registers this fragment as the receiver of the handler's callbacks.
        handler.listener(this);
        // The equalizer is requested only when MusicHandler's static player is already set.
        if (MusicHandler.myPlayer != null) {
            handler.getEqualizer(getActivity());
        }
        // Preference key "eqMax" is read here as the slider max. The default of 3000 puts the
        // centre at 1500.
        int eqMax = PreferenceManager.getDefaultSharedPreferences(activity).getInt("eqMax", 3000);
        // Highlights the stored preset before the sliders are configured. onTypeChanged also
        // writes the same value back through Utils.savePreset.
        onTypeChanged(Utils.getPreset(getActivity()));

        // The maximum must be set before progress, because SeekBar clamps progress to its current
        // maximum, which defaults to 100.
        s1.setMax(eqMax);
        s2.setMax(eqMax);
        s3.setMax(eqMax);
        s4.setMax(eqMax);
        s5.setMax(eqMax);

        // Preference keys b1 to b5 hold the levels of bands 0 to 4, so the key number is one higher
        // than the band index. A level is an offset from the centre, and an unset one is 0.
        s1.setProgress(eqMax / 2 + PreferenceManager.getDefaultSharedPreferences(activity).getInt("b1", 0));
        s2.setProgress(eqMax / 2 + PreferenceManager.getDefaultSharedPreferences(activity).getInt("b2", 0));
        s3.setProgress(eqMax / 2 + PreferenceManager.getDefaultSharedPreferences(activity).getInt("b3", 0));
        s4.setProgress(eqMax / 2 + PreferenceManager.getDefaultSharedPreferences(activity).getInt("b4", 0));
        s5.setProgress(eqMax / 2 + PreferenceManager.getDefaultSharedPreferences(activity).getInt("b5", 0));


        // All five slider listeners follow one pattern with their own band index. A drag applies
        // and stores that band, and releasing the thumb also stores the other four.
        s1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Turns the slider position into a signed level. With a max of 3000, progress 2100
                // gives 2100 - 1500 = 600, and progress 0 gives -1500. For an odd max such as 3001
                // the centre rounds down to 1500, so levels run from -1500 to 1501.
                int level = progress - s1.getMax() / 2;

                // Only user drags are forwarded. setProgress calls from onBandChanged and
                // onViewCreated arrive with fromUser false, so they neither resend the level to
                // the handler nor store it again.
                if (fromUser) {
                    handler.setBandLevel((short) level, (short) 0);
                    Utils.setBandLevel((short) level, (short) 0, getActivity());

                    // A manual change leaves the preset list: the scroll view returns to its start
                    // and every highlight is cleared. The custom label alone is then recoloured
                    // with top_bar_bg, while its image stays hidden.
                    scroller.scrollTo(0, 0);
                    resetColors();
                    custom.setTextColor(getResources().getColor(R.color.top_bar_bg));


                }
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the other four bands are stored too, so the stored set holds all five
                // current positions together. Band 0 itself was already stored on each drag step
                // above.
                Utils.setBandLevel((short) (s2.getProgress() - s2.getMax() / 2), (short) 1, getActivity());
                Utils.setBandLevel((short) (s3.getProgress() - s3.getMax() / 2), (short) 2, getActivity());
                Utils.setBandLevel((short) (s4.getProgress() - s4.getMax() / 2), (short) 3, getActivity());
                Utils.setBandLevel((short) (s5.getProgress() - s5.getMax() / 2), (short) 4, getActivity());
            }
        });
        // Band 1 counterpart of the first listener. On release it stores bands 0, 2, 3 and 4.
        s2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int level = progress - s2.getMax() / 2;

                if (fromUser) {
                    handler.setBandLevel((short) level, (short) 1);
                    Utils.setBandLevel((short) level, (short) 1, getActivity());

                    scroller.scrollTo(0, 0);
                    resetColors();
                    custom.setTextColor(getResources().getColor(R.color.top_bar_bg));

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Utils.setBandLevel((short) (s1.getProgress() - s1.getMax() / 2), (short) 0, getActivity());
                Utils.setBandLevel((short) (s3.getProgress() - s3.getMax() / 2), (short) 2, getActivity());
                Utils.setBandLevel((short) (s4.getProgress() - s4.getMax() / 2), (short) 3, getActivity());
                Utils.setBandLevel((short) (s5.getProgress() - s5.getMax() / 2), (short) 4, getActivity());

            }
        });
        // Band 2 counterpart. On release it stores bands 0, 1, 3 and 4.
        s3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                int level = progress - s3.getMax() / 2;

                if (fromUser) {
                    handler.setBandLevel((short) level, (short) 2);
                    Utils.setBandLevel((short) level, (short) 2, getActivity());

                    scroller.scrollTo(0, 0);
                    resetColors();
                    custom.setTextColor(getResources().getColor(R.color.top_bar_bg));

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Utils.setBandLevel((short) (s2.getProgress() - s2.getMax() / 2), (short) 1, getActivity());
                Utils.setBandLevel((short) (s1.getProgress() - s1.getMax() / 2), (short) 0, getActivity());
                Utils.setBandLevel((short) (s4.getProgress() - s4.getMax() / 2), (short) 3, getActivity());
                Utils.setBandLevel((short) (s5.getProgress() - s5.getMax() / 2), (short) 4, getActivity());

            }
        });
        // Band 3 counterpart. On release it stores bands 0, 1, 2 and 4.
        s4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                int level = progress - s4.getMax() / 2;

                if (fromUser) {
                    handler.setBandLevel((short) level, (short) 3);
                    Utils.setBandLevel((short) level, (short) 3, getActivity());

                    scroller.scrollTo(0, 0);
                    resetColors();
                    custom.setTextColor(getResources().getColor(R.color.top_bar_bg));

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Utils.setBandLevel((short) (s2.getProgress() - s2.getMax() / 2), (short) 1, getActivity());
                Utils.setBandLevel((short) (s3.getProgress() - s3.getMax() / 2), (short) 2, getActivity());
                Utils.setBandLevel((short) (s1.getProgress() - s1.getMax() / 2), (short) 0, getActivity());
                Utils.setBandLevel((short) (s5.getProgress() - s5.getMax() / 2), (short) 4, getActivity());

            }
        });
        // Band 4 counterpart. On release it stores bands 0 to 3.
        s5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                int level = progress - s5.getMax() / 2;

                if (fromUser) {
                    handler.setBandLevel((short) level, (short) 4);
                    Utils.setBandLevel((short) level, (short) 4, getActivity());

                    scroller.scrollTo(0, 0);
                    resetColors();
                    custom.setTextColor(getResources().getColor(R.color.top_bar_bg));

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Utils.setBandLevel((short) (s2.getProgress() - s2.getMax() / 2), (short) 1, getActivity());
                Utils.setBandLevel((short) (s3.getProgress() - s3.getMax() / 2), (short) 2, getActivity());
                Utils.setBandLevel((short) (s4.getProgress() - s4.getMax() / 2), (short) 3, getActivity());
                Utils.setBandLevel((short) (s1.getProgress() - s1.getMax() / 2), (short) 0, getActivity());

            }
        });


        // All eleven labels share onPresetClicked, which tells them apart by object identity.
        custom.setOnClickListener(this::onPresetClicked);
        normal.setOnClickListener(this::onPresetClicked);
        classical.setOnClickListener(this::onPresetClicked);
        dance.setOnClickListener(this::onPresetClicked);
        flat.setOnClickListener(this::onPresetClicked);
        folk.setOnClickListener(this::onPresetClicked);
        heavyMetal.setOnClickListener(this::onPresetClicked);
        hipHop.setOnClickListener(this::onPresetClicked);
        jazz.setOnClickListener(this::onPresetClicked);
        pop.setOnClickListener(this::onPresetClicked);
        rock.setOnClickListener(this::onPresetClicked);

    }

    private void onPresetClicked(View v) {
        // Every preset label shares this one listener, which is handed the clicked label, whether
        // it was tapped, or clicked by keyboard or accessibility.
        if (v == custom) {
            // Custom reapplies the five levels last stored through Utils, rather than a fixed
            // preset.
            short b0 = Utils.getBandLevel(getActivity(), (short) 0);
            short b1 = Utils.getBandLevel(getActivity(), (short) 1);
            short b2 = Utils.getBandLevel(getActivity(), (short) 2);
            short b3 = Utils.getBandLevel(getActivity(), (short) 3);
            short b4 = Utils.getBandLevel(getActivity(), (short) 4);
            handler.useSavedPreset(b0, b1, b2, b3, b4);

        } else if (v == normal) {
            // Named presets go to the handler as EqualizerPresets constants. In this fragment,
            // labels are recoloured only in onTypeChanged and the slider listeners, never here.
            handler.setEqualizerPreset(EqualizerPresets.NORMAL);

        } else if (v == classical) {
            handler.setEqualizerPreset(EqualizerPresets.CLASSICAL);

        } else if (v == dance) {
            handler.setEqualizerPreset(EqualizerPresets.DANCE);

        } else if (v == flat) {
            handler.setEqualizerPreset(EqualizerPresets.FLAT);

        } else if (v == folk) {
            handler.setEqualizerPreset(EqualizerPresets.FOLK);

        } else if (v == heavyMetal) {
            handler.setEqualizerPreset(EqualizerPresets.HEAVY_METAL);

        } else if (v == hipHop) {
            handler.setEqualizerPreset(EqualizerPresets.HIP_HOP);

        } else if (v == jazz) {
            handler.setEqualizerPreset(EqualizerPresets.JAZZ);

        } else if (v == pop) {
            handler.setEqualizerPreset(EqualizerPresets.POP);

        } else if (v == rock) {
            handler.setEqualizerPreset(EqualizerPresets.ROCK);
        }
    }


    @Override
    public void onBandChanged(short b0, short b1, short b2, short b3, short b4) {
        Log.d("TAG", "onBandChanged: " + b0 + " " + b1 + " " + b2 + " " + b3 + " " + b4);
        // Levels arrive signed, and adding the centre maps each one to a position: with max 3000,
        // b0 = 450 gives progress 1950. These calls are not user changes, so the slider listeners
        // do not send them back to the handler.
        s1.setProgress(s1.getMax() / 2 + b0);
        s2.setProgress(s2.getMax() / 2 + b1);
        s3.setProgress(s3.getMax() / 2 + b2);
        s4.setProgress(s4.getMax() / 2 + b3);
        s5.setProgress(s5.getMax() / 2 + b4);

        // Stores the levels under keys b1 to b5, which onViewCreated reads on the next start. Each
        // of the five edits is applied asynchronously.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("b1", b0).apply();
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("b2", b1).apply();
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("b3", b2).apply();
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("b4", b3).apply();
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("b5", b4).apply();
    }

    @Override
    public void onRangeAcquired(int range) {
        // The maximum is stored only while an activity is attached, so the next onViewCreated
        // starts with it. The sliders are updated either way.
        if (activity != null) {
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("eqMax", range * 2).apply();
        }

        // Only the maximum changes here. Progress values set earlier keep their numbers, and
        // SeekBar clamps any that exceed the new maximum.
        s1.setMax(range * 2);
        s2.setMax(range * 2);
        s3.setMax(range * 2);
        s4.setMax(range * 2);
        s5.setMax(range * 2);

    }


    @Override
    public void onTypeChanged(String type) {
        // Persists the type first, then clears every highlight so that at most one label is marked
        // afterwards.
        Utils.savePreset(activity, type);
        resetColors();
        // Matching is case-insensitive through toLowerCase, and the names heavy_metal and hip_hop
        // contain underscores. A type that matches none of the eleven names leaves every label
        // unhighlighted.
        if (type.toLowerCase().equals("custom")) {
            custom.setTextColor(activity.getResources().getColor(R.color.t2));
            customIv.setVisibility(View.VISIBLE);
        } else if (type.toLowerCase().equals("normal")) {
            normal.setTextColor(activity.getResources().getColor(R.color.t2));
            normalIv.setVisibility(View.VISIBLE);
        } else if (type.toLowerCase().equals("classical")) {
            classical.setTextColor(activity.getResources().getColor(R.color.t2));
            classicalIv.setVisibility(View.VISIBLE);
        } else if (type.toLowerCase().equals("dance")) {
            dance.setTextColor(activity.getResources().getColor(R.color.t2));
            danceIv.setVisibility(View.VISIBLE);
        } else if (type.toLowerCase().equals("flat")) {
            flat.setTextColor(activity.getResources().getColor(R.color.t2));
            flatIv.setVisibility(View.VISIBLE);
        } else if (type.toLowerCase().equals("folk")) {
            folk.setTextColor(activity.getResources().getColor(R.color.t2));
            folkIv.setVisibility(View.VISIBLE);
        } else if (type.toLowerCase().equals("heavy_metal")) {
            heavyMetal.setTextColor(activity.getResources().getColor(R.color.t2));
            heavyMetalIv.setVisibility(View.VISIBLE);
        } else if (type.toLowerCase().equals("hip_hop")) {
            hipHop.setTextColor(activity.getResources().getColor(R.color.t2));
            hipHopIv.setVisibility(View.VISIBLE);
        } else if (type.toLowerCase().equals("jazz")) {
            jazz.setTextColor(activity.getResources().getColor(R.color.t2));
            jazzIv.setVisibility(View.VISIBLE);
        } else if (type.toLowerCase().equals("pop")) {
            pop.setTextColor(activity.getResources().getColor(R.color.t2));
            popIv.setVisibility(View.VISIBLE);
        } else if (type.toLowerCase().equals("rock")) {
            rock.setTextColor(activity.getResources().getColor(R.color.t2));
            rockIv.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onSongSelected(String song) {
        // Sets up the equalizer for the new song, then reapplies the preset stored under
        // saved_preset, which defaults to custom.
        handler.initEqualizer();
        String preset = PreferenceManager.getDefaultSharedPreferences(activity).getString("saved_preset", "custom");

        if (preset.toLowerCase().equals("custom")) {
            // The custom path sends the five levels stored through Utils, just as a tap on the
            // custom label does.
            short b0 = Utils.getBandLevel(activity, (short) 0);
            short b1 = Utils.getBandLevel(activity, (short) 1);
            short b2 = Utils.getBandLevel(activity, (short) 2);
            short b3 = Utils.getBandLevel(activity, (short) 3);
            short b4 = Utils.getBandLevel(activity, (short) 4);
            handler.useSavedPreset(b0, b1, b2, b3, b4);
        } else {
            // valueOf needs the stored string to equal an EqualizerPresets constant name exactly,
            // case included. Any other string throws IllegalArgumentException.
            handler.setEqualizerPreset(EqualizerPresets.valueOf(preset));
        }
    }

    /**
     * Returns every label to colour t1 and hides every indicator. INVISIBLE keeps each image's
     * layout space, so the row does not shift.
     */
    private void resetColors() {
        custom.setTextColor(activity.getResources().getColor(R.color.t1));
        normal.setTextColor(activity.getResources().getColor(R.color.t1));
        classical.setTextColor(activity.getResources().getColor(R.color.t1));
        dance.setTextColor(activity.getResources().getColor(R.color.t1));
        flat.setTextColor(activity.getResources().getColor(R.color.t1));
        folk.setTextColor(activity.getResources().getColor(R.color.t1));
        heavyMetal.setTextColor(activity.getResources().getColor(R.color.t1));
        hipHop.setTextColor(activity.getResources().getColor(R.color.t1));
        jazz.setTextColor(activity.getResources().getColor(R.color.t1));
        pop.setTextColor(activity.getResources().getColor(R.color.t1));
        rock.setTextColor(activity.getResources().getColor(R.color.t1));
        customIv.setVisibility(View.INVISIBLE);
        normalIv.setVisibility(View.INVISIBLE);
        classicalIv.setVisibility(View.INVISIBLE);
        danceIv.setVisibility(View.INVISIBLE);
        flatIv.setVisibility(View.INVISIBLE);
        folkIv.setVisibility(View.INVISIBLE);
        heavyMetalIv.setVisibility(View.INVISIBLE);
        hipHopIv.setVisibility(View.INVISIBLE);
        jazzIv.setVisibility(View.INVISIBLE);
        popIv.setVisibility(View.INVISIBLE);
        rockIv.setVisibility(View.INVISIBLE);
    }

    private void setSize() {
        // HelperResizer's static width and height are set from this display's size in pixels
        // before the images are sized.
        HelperResizer.width = getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height = getResources().getDisplayMetrics().heightPixels;
        HelperResizer.setSize(customIv, 194, 5, true);
        HelperResizer.setSize(normalIv, 194, 5, true);
        HelperResizer.setSize(classicalIv, 194, 5, true);
        HelperResizer.setSize(danceIv, 194, 5, true);
        HelperResizer.setSize(flatIv, 194, 5, true);
        HelperResizer.setSize(folkIv, 194, 5, true);
        HelperResizer.setSize(heavyMetalIv, 194, 5, true);
        HelperResizer.setSize(hipHopIv, 194, 5, true);
        HelperResizer.setSize(jazzIv, 194, 5, true);
        HelperResizer.setSize(popIv, 194, 5, true);
        HelperResizer.setSize(rockIv, 194, 5, true);
    }


}
