/*
 * Shows a result screen after an action finishes: an animated image sized to the screen and a
 * message chosen by the "Type" extra, either a profile name from "success" or a boost percentage
 * from "boosted_per". Pressing back opens MainActivity_ with "boosted" set to true and closes this
 * screen.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.utilities.HelperResizer;

public class SuccessActivity extends AppCompatActivity {
    ImageView success;
    TextView textView;
    String message;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        success = findViewById(R.id.success);
        Glide.with(this).load(R.drawable.succese_gif1).into(success);
        textView = findViewById(R.id.succ_txt);
        setSize();
        // Only the "service" and "booster" types set the text; any other type leaves the layout's
        // own text. Example: boosted_per 150 shows "Volume Boosted 150 %".
        if (getIntent().getStringExtra("Type").equals("service")) {
            message = getIntent().getStringExtra("success");
            textView.setText("Your Profile " + message + " has been set successfully!");
        } else if (getIntent().getStringExtra("Type").equals("booster")) {
            message = "Volume Boosted " + getIntent().getIntExtra("boosted_per", 0) + " %";
            textView.setText(message);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(SuccessActivity.this, MainActivity_.class);
        intent.putExtra("boosted", true);
        startActivity(intent);
        finish();
    }

    private void setSize() {
        // The screen size goes into HelperResizer's static fields before setSize runs on the
        // image.
        HelperResizer.width = getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height = getResources().getDisplayMetrics().heightPixels;
        HelperResizer.setSize(success, 700, 700, true);
    }
}
