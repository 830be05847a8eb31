/*
 * Lets the user pick one of five sound profiles from cards, each with a radio image. The choice is
 * stored as a string under "profile" in the default SharedPreferences. A tap saves the choice and
 * opens ActivatingActivity with the profile name as "Type" and "service" as "from". The radio
 * images are redrawn from the stored string both when the view is created and on each resume.
 * Views are looked up in onCreateView and sized right away through HelperResizer.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.ui.activities.ActivatingActivity;
import com.selnoza.superloudvolumebooster.soundbooster.utilities.HelperResizer;

public class ProfileFragment extends Fragment {
    /**
     * Suffix n in each group belongs to the same card, in the order normal, music, game, meeting,
     * sleep.
     */
    ImageView radio1,radio2,radio3,radio4,radio5;
    CardView card1,card2,card3,card4,card5;
    ConstraintLayout con_1,con_2,con_3,con_4,con_5;
    ImageView card_iv1,card_iv2,card_iv3,card_iv4,card_iv5;

    public ProfileFragment() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the layout take its parameters from the container while the fragment
        // manager does the attaching.
        View view= inflater.inflate(R.layout.fragment_profile, container, false);
        card1=view.findViewById(R.id.normal_card);
        card2=view.findViewById(R.id.music_card);
        card3=view.findViewById(R.id.game_card);
        card4=view.findViewById(R.id.meeting_card);
        card5=view.findViewById(R.id.sleep_card);
        radio1=view.findViewById(R.id.card_radio_iv1);
        radio2=view.findViewById(R.id.card_radio_iv2);
        radio3=view.findViewById(R.id.card_radio_iv3);
        radio4=view.findViewById(R.id.card_radio_iv4);
        radio5=view.findViewById(R.id.card_radio_iv5);
        con_1=view.findViewById(R.id.con_1);
        con_2=view.findViewById(R.id.con_2);
        con_3=view.findViewById(R.id.con_3);
        con_4=view.findViewById(R.id.con_4);
        con_5=view.findViewById(R.id.con_5);

        card_iv1=view.findViewById(R.id.card_iv1);
        card_iv2=view.findViewById(R.id.card_iv2);
        card_iv3=view.findViewById(R.id.card_iv3);
        card_iv4=view.findViewById(R.id.card_iv4);
        card_iv5=view.findViewById(R.id.card_iv5);
        // Sizing needs every view lookup above to have run, so it comes last before returning.
        setSize();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the key again on resume marks a profile saved while this screen was hidden, such
        // as one set from the launched activity.
        markRadioButton(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("profile",""));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With nothing stored the default is an empty string, which matches no case, so every
        // radio stays unmarked.
        markRadioButton(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("profile",""));
        // Card n goes with radio n. The strings must match the cases in markRadioButton.
        card1.setOnClickListener(v -> selectProfile("normal"));
        card2.setOnClickListener(v -> selectProfile("music"));
       card3.setOnClickListener(v -> selectProfile("game"));
       card4.setOnClickListener(v -> selectProfile("meeting"));
       card5.setOnClickListener(v -> selectProfile("sleep"));

    }
    private void selectProfile (String type){
        // apply updates the in-memory preferences at once and writes to disk later, so the
        // launched activity already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString("profile",type).apply();
        Intent intent= new Intent(getActivity(), ActivatingActivity.class);
        intent.putExtra("Type",type);
        intent.putExtra("from","service");
        getActivity().startActivity(intent);
    }
    /**
     * Every radio is reset to the plain image first, so at most one is marked; a string outside
     * the five names leaves all plain.
     */
    private void markRadioButton(String type){
        radio1.setImageResource(R.drawable.btn);
        radio2.setImageResource(R.drawable.btn);
        radio3.setImageResource(R.drawable.btn);
        radio4.setImageResource(R.drawable.btn);
        radio5.setImageResource(R.drawable.btn);
        switch (type){
            case "normal":
                radio1.setImageResource(R.drawable.click_btn);
                break;
            case "music":
                radio2.setImageResource(R.drawable.click_btn);
                break;
            case "game":
                radio3.setImageResource(R.drawable.click_btn);
                break;
            case "meeting":
                radio4.setImageResource(R.drawable.click_btn);
                break;
            case "sleep":
                radio5.setImageResource(R.drawable.click_btn);
                break;
                default:
                    break;
        }
    }
    private void setSize() {
        // The display's pixel size is stored in HelperResizer's static fields before any setSize
        // call.
        HelperResizer.width= getResources().getDisplayMetrics().widthPixels;
        HelperResizer.height= getResources().getDisplayMetrics().heightPixels;
        // All five views of each kind get the same numbers: 980 by 235 for the rows, 123 by 123
        // for the icons and 74 by 74 for the radios.
        HelperResizer.setSize(con_1,980,235,true);
        HelperResizer.setSize(con_2,980,235,true);
        HelperResizer.setSize(con_3,980,235,true);
        HelperResizer.setSize(con_4,980,235,true);
        HelperResizer.setSize(con_5,980,235,true);

        HelperResizer.setSize(card_iv1,123,123,true);
        HelperResizer.setSize(card_iv2,123,123,true);
        HelperResizer.setSize(card_iv3,123,123,true);
        HelperResizer.setSize(card_iv4,123,123,true);
        HelperResizer.setSize(card_iv5,123,123,true);

        HelperResizer.setSize(radio1,74,74,true);
        HelperResizer.setSize(radio2,74,74,true);
        HelperResizer.setSize(radio3,74,74,true);
        HelperResizer.setSize(radio4,74,74,true);
        HelperResizer.setSize(radio5,74,74,true);
    }
}
