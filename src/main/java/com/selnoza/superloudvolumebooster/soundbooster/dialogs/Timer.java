/*
 * Offers sleep-timer choices as seven panels. A tap saves the value through Preferences.setTimer,
 * reports it to the callback and closes the dialog. When the dialog is built, it highlights the
 * panel whose position matches the saved value, counting 0 to 6 in the order none, 5, 10, 15, 30,
 * 60 and 90 minutes. Any other saved value highlights no panel.
 */
package com.selnoza.superloudvolumebooster.soundbooster.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.databinding.LayoutTimerBinding;
import com.selnoza.superloudvolumebooster.soundbooster.ui.Preferences;

public class Timer extends Dialog {

    private TimerCallback callback;

    private LayoutTimerBinding binding;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each panel's tag is read as a numeric string. A view without a String tag is ignored
            // and the dialog stays open, and a non-numeric string makes parseInt throw
            // NumberFormatException.
            if (v.getTag() instanceof String) {
                int tag = Integer.parseInt((String) v.getTag());
                Preferences.setTimer(getContext(), tag);

                // The value is saved before the callback runs, so the callback can read it back
                // from Preferences.
                if (callback != null)
                    callback.onComplete(tag);

                dismiss();
            }
        }
    };

    public Timer(Context context) {
        super(context, R.style.Theme_Transparent);
    }

    /**
     * Stores the callback, then shows; onCreate inflates the layout on the first show.
     */
    public void show(TimerCallback callback) {
        this.callback = callback;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(Color.BLACK);

        binding = LayoutTimerBinding.inflate(getLayoutInflater());
        // initUI reads the panels from binding, so it has to run after this inflation.
        setContentView(binding.getRoot());

        initUI();
    }

    private void initUI() {
        binding.nonePanel.setOnClickListener(clickListener);
        binding.min5Panel.setOnClickListener(clickListener);
        binding.min10Panel.setOnClickListener(clickListener);
        binding.min15Panel.setOnClickListener(clickListener);
        binding.min30Panel.setOnClickListener(clickListener);
        binding.min60Panel.setOnClickListener(clickListener);
        binding.min90Panel.setOnClickListener(clickListener);

        int timer = Preferences.getTimer(getContext());

        binding.nonePanel.setSelected(timer == 0);
        binding.min5Panel.setSelected(timer == 1);
        binding.min10Panel.setSelected(timer == 2);
        binding.min15Panel.setSelected(timer == 3);
        binding.min30Panel.setSelected(timer == 4);
        binding.min60Panel.setSelected(timer == 5);
        binding.min90Panel.setSelected(timer == 6);
    }

    public interface TimerCallback {
        void onComplete(int index);
    }
}
