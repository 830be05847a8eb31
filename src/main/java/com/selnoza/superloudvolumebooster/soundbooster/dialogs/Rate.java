/*
 * Shows a five-star rating dialog that cannot be cancelled and reports how it was closed. Tapping
 * a star stores that rating and highlights it with every star below it. Later closes the dialog
 * and sends onComplete(false); Submit with a rating closes it and sends onComplete(true). On
 * submit, ratings 1 to 3 only show a thanks toast, while 4 and 5 open the app's store page and set
 * the "rated" flag in default preferences. The listener can be given through setListener before
 * showing, or through show(listener).
 */
package com.selnoza.superloudvolumebooster.soundbooster.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.fom.rapid.assistant.HeyMoon;
import com.selnoza.superloudvolumebooster.soundbooster.R;

public class Rate extends Dialog {

    /**
     * Called after dismiss on Later or on a successful submit; when null the dialog just closes.
     */
    private RateListener listener;
    /**
     * Stays 0 until a star is tapped, then holds 1 to 5; Submit will not close the dialog while it
     * is 0.
     */
    private int rating;

    private ImageView s1, s2, s3, s4, s5;

    /**
     * One listener serves all seven buttons and dispatches on the tapped view's id.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.s1:
                    updateRates(1);
                    break;

                case R.id.s2:
                    updateRates(2);
                    break;

                case R.id.s3:
                    updateRates(3);
                    break;

                case R.id.s4:
                    updateRates(4);
                    break;

                case R.id.s5:
                    updateRates(5);
                    break;

                case R.id.ivLater:
                    dismiss();
                    if (listener != null)
                        listener.onComplete(false);
                    break;

                case R.id.ivSubmit:
                    // With no star chosen, Submit leaves the dialog open. Later and Submit are the
                    // only buttons that close it.
                    if (rating == 0) {
                        Toast.makeText(getContext(), "Please rate first to submit", Toast.LENGTH_SHORT).show();
                    } else {
                        // check the redirection
                        if (rating <= 3) {
                            Toast.makeText(getContext(), "Thanks for feedback", Toast.LENGTH_SHORT).show();
                        } else {
                            openPlayStore();
                        }

                        // Only the ratings that were sent to the store set "rated"; a low rating
                        // leaves the flag as it was.
                        if (rating == 4 || rating == 5) {
                            PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean("rated", true).apply();
                        }

                        dismiss();
                        if (listener != null)
                            listener.onComplete(true);
                    }

                    break;
            }
        }
    };

    public Rate(Context context) {
        super(context, R.style.Theme_Transparent);
    }

    public Rate setListener(RateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Replaces any listener given earlier through setListener, then shows; onCreate builds the
     * views on the first show.
     */
    public void show(RateListener listener) {
        this.listener = listener;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HeyMoon.ui().hideSystemUI(getWindow());
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_rate);
        // Back presses and outside touches do not close it, so the user closes it only through
        // Later or Submit.
        setCancelable(false);

        initUI(getWindow());
    }

    /**
     * Must run after setContentView, because it looks the views up in the window's content; until
     * then the star fields are null and updateRates cannot run.
     */
    public void initUI(Window window) {
        ImageView ivSubmit = window.findViewById(R.id.ivSubmit);
        ImageView ivLater = window.findViewById(R.id.ivLater);

        s1 = window.findViewById(R.id.s1);
        s2 = window.findViewById(R.id.s2);
        s3 = window.findViewById(R.id.s3);
        s4 = window.findViewById(R.id.s4);
        s5 = window.findViewById(R.id.s5);

        s1.setOnClickListener(clickListener);
        s2.setOnClickListener(clickListener);
        s3.setOnClickListener(clickListener);
        s4.setOnClickListener(clickListener);
        s5.setOnClickListener(clickListener);

        ivSubmit.setOnClickListener(clickListener);
        ivLater.setOnClickListener(clickListener);
    }

    private void openPlayStore() {
        // The market: scheme is opened by an installed store app. If nothing handles it,
        // startActivity throws ActivityNotFoundException and the catch opens the same page over
        // http.
        Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page out of the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            getContext().startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
        }
    }

    /**
     * Fills stars cumulatively: updateRates(3) selects s1, s2 and s3 and clears s4 and s5. Only 1
     * to 5 reach it, and there rating == 5 matches rating >= 5.
     */
    public void updateRates(int i) {
        this.rating = i;
        s1.setSelected(rating >= 1);
        s2.setSelected(rating >= 2);
        s3.setSelected(rating >= 3);
        s4.setSelected(rating >= 4);
        s5.setSelected(rating == 5);
    }

    /**
     * Receives true after a submit with a rating and false after Later.
     */
    public interface RateListener {
        void onComplete(boolean isRated);
    }
}
