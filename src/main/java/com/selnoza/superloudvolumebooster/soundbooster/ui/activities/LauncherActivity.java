/*
 * Runs the splash screen. It first loads ad unit ids cached in the "bdcPref" preferences into
 * public static fields. When a network is up, it then fetches a '#'-separated "key$value" config
 * over HTTP, overwrites the matching fields and writes all of them back to the cache. Every
 * outcome of that fetch ends in next(), which may ask for consent before calling goToMain().
 * goToMain() starts loading the app-open ad and then either opens StartActivity_ at once or waits
 * in a CountDownTimer until the ad loads, fails or the network drops.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui.activities;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.bumptech.glide.Glide;
import com.fom.rapid.assistant.HeyMoon;
import com.selnoza.superloudvolumebooster.soundbooster.R;
import com.selnoza.superloudvolumebooster.soundbooster.databinding.ActivityLauncherBinding;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LauncherActivity extends AppCompatActivity {

    private ActivityLauncherBinding binding;
    private ConsentSDK consentSDK;
    /**
     * Ad ids kept as public statics. "11" is the default for each one in the cache lookups, and
     * for appopenSplash goToMain() treats "11" as meaning no splash ad is set.
     */
    public static String main_booster_banner = "11", fullscreen_start = "11", fullscreen_preLoad = "11";
    public static String booster_back_intertial = "11", fullscreen_exit = "11";
    public static String nativeid_main = "11", nativeid_boosting = "11", appopenSplash="11", appopen = "11", pubid = "11";
    public static int checkAds;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;
    /**
     * Whole seconds left in the splash wait, rounded up in onTick; set to 0 when the wait starts
     * and again when it finishes.
     */
    private long secondsRemaining;
    /**
     * Kept so onDestroy can cancel the wait; null until createTimer runs.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The UI is set up before the fetch so the logo and animation show while the ids load.
        initUI();
        getOnlineIds();
    }

    private void initUI() {
        Glide.with(this).load(R.drawable.s0_logo_with_text).into(binding.ivLogo);
        Glide.with(this).asGif().load(R.drawable.s0_animation).into(binding.ivAnimation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the status bar is hidden again whenever the splash comes back to
        // the front.
        HeyMoon.ui().hideStatusBar(getWindow());
    }

    private void getOnlineIds() {

        // Cached ids are read first so that, if the fetch fails or there is no network, the last
        // fetched ids, or "11", stay in force.
        sharedPreferences = getSharedPreferences("bdcPref", Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();
        main_booster_banner = sharedPreferences.getString("main_booster_banner", "11");
        fullscreen_start= sharedPreferences.getString("fullscreen_start", "11");
        fullscreen_preLoad = sharedPreferences.getString("fullscreen_preLoad", "11");
        booster_back_intertial = sharedPreferences.getString("booster_back_intertial", "11");
        fullscreen_exit = sharedPreferences.getString("fullscreen_exit", "11");
        nativeid_main = sharedPreferences.getString("nativeid_main", "11");
        nativeid_boosting = sharedPreferences.getString("nativeid_boosting", "11");
        appopenSplash = sharedPreferences.getString("appopenSplash","11");
        appopen=sharedPreferences.getString("appopen","11");
        pubid = sharedPreferences.getString("pubid", "11");

        if (isNetworkAvailable()) {
            try {
                OkHttpClient client = new OkHttpClient();
                // The config address can be replaced through the "config_url" preference; the
                // built-in address is used only when that key is absent.
                Request request = new Request.Builder()
                        .url(sharedPreferences.getString("config_url", "https://ads-config.example/com.selnoza.superloudvolumebooster_V4.txt"))
                        .build();
                // enqueue runs the call on an OkHttp worker thread, so each path posts next() back
                // through runOnUiThread, because next() shows dialogs and starts activities.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // A non-2xx status still queues next() before the exception is thrown, so
                        // the launcher moves on and no cached id changes.
                        if (!response.isSuccessful()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    next();
                                }
                            });
                            response.close();
                            throw new IOException("Unexpected code " + response);
                        }

                        Headers responseHeaders = response.headers();
                        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }

                        // Entries are separated by '#', each one is "key$value"
                        String config;
                        // A body that fails to arrive moves the launcher on like a failed call.
                        try {
                            config = response.body().string();
                        } catch (IOException e) {
                            onFailure(call, e);
                            return;
                        }
                        config = config.trim();
                        // For example "pubid$abc#appopen$xyz" splits into "pubid$abc" and
                        // "appopen$xyz", giving pubid = "abc" and appopen = "xyz". An entry such
                        // as "a$b$c" takes "b", and keys not named in the switch are ignored.
                        String[] entries = config.split("#");

                        for (int i = 0; i < entries.length; i++) {
                            // An entry without a '$' value keeps the cached id.
                            if (entries[i].split("\\$").length < 2) continue;
                            switch (entries[i].split("\\$")[0].trim()) {
                                case "fullscreen_start":
                                    fullscreen_start = entries[i].split("\\$")[1].trim();
                                    break;
                                case "fullscreen_exit":
                                    fullscreen_exit = entries[i].split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preLoad":
                                    fullscreen_preLoad = entries[i].split("\\$")[1].trim();
                                    break;
                                case "booster_back_intertial":
                                    booster_back_intertial = entries[i].split("\\$")[1].trim();
                                    break;
                                case "main_booster_banner":
                                    main_booster_banner = entries[i].split("\\$")[1].trim();
                                    break;
                                case "nativeid_main":
                                    nativeid_main = entries[i].split("\\$")[1].trim();
                                    break;
                                case "nativeid_boosting":
                                    nativeid_boosting = entries[i].split("\\$")[1].trim();
                                    break;
                                case "appopenSplash":
                                    appopenSplash = entries[i].split("\\$")[1].trim();
                                    break;
                                case "appopen":
                                    appopen = entries[i].split("\\$")[1].trim();
                                    break;
                                case "pubid":
                                    pubid = entries[i].split("\\$")[1].trim();
                                    break;

                            }}

                        // All ten ids are written back, changed or not, so after a successful
                        // fetch the cache matches the fields.
                        myEdit.putString("main_booster_banner", main_booster_banner);
                        myEdit.putString("fullscreen_exit", fullscreen_exit);
                        myEdit.putString("fullscreen_start", fullscreen_start);
                        myEdit.putString("fullscreen_preLoad", fullscreen_preLoad);
                        myEdit.putString("booster_back_intertial", booster_back_intertial);
                        myEdit.putString("nativeid_main", nativeid_main);
                        myEdit.putString("nativeid_boosting", nativeid_boosting);
                        myEdit.putString("appopenSplash", appopenSplash);
                        myEdit.putString("appopen",appopen);
                        myEdit.putString("pubid", pubid);

                        // commit() writes synchronously on the worker thread, so the ids are
                        // stored before next() is queued.
                        myEdit.commit();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });
                    }
                });
            } catch (Exception e) {
                // An exception while building or queuing the request, such as an invalid
                // config_url, falls back to next() on the current thread.
                next();
            }
        } else {
            next();
        }

    }

    /**
     * Consent is asked only when it isn't recorded as done, a network is up and the user is
     * located in the EEA. The callback records it in "consentpreff" and then proceeds; in every
     * other case goToMain() runs directly.
     */
    void next() {
        initConsentSDK(getApplicationContext());
        if (!isConsentDone() && isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(getApplicationContext())) {
            consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                @Override
                public void onResult(boolean isRequestLocationInEeaOrUnknown) {
                    // The flag is set whatever the consent result is, so the dialog isn't shown
                    // again on later launches.
                    setPref();
                    ConsentSDK.Builder.dialog.dismiss();
                    goToMain();
                }
            });
        } else {
            goToMain();
        }
    }

    /**
     * Starts loading the app-open ad unless one is already available, then decides between waiting
     * for it and starting at once.
     */
    public void goToMain() {

            secondsRemaining = 0;
            if(!((MyApplication) getApplication()).appOpenAdManager.isAdAvailable())
                ((MyApplication) getApplication()).appOpenAdManager.loadAd(this);

            // With appopenSplash still "11" no splash ad is waited for; otherwise the timer waits
            // up to 15 seconds.
            if (!appopenSplash.equalsIgnoreCase("11"))
                createTimer(15);
            else startApp();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void initConsentSDK(Context context) {
        consentSDK = new ConsentSDK.Builder(this).addCustomLogTag("CUSTOM_TAG").build();
    }

    void setPref() {
        SharedPreferences.Editor editor = getSharedPreferences("consentpreff", MODE_PRIVATE).edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }

    /**
     * Reads the flag that setPref() writes; false until consent has been handled once.
     */
    boolean isConsentDone() {
        SharedPreferences preferences = getSharedPreferences("consentpreff", MODE_PRIVATE);
        return preferences.getBoolean("isDone", false);
    }

    /**
     * Ticks once a second for the given number of seconds. The wait ends early when the network is
     * gone, the ad failed to load, or an ad is available.
     */
    private void createTimer(long seconds) {

        countDownTimer =
                new CountDownTimer(seconds * 1000L, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // With 15 seconds, the first tick gives 14999 / 1000 + 1 = 15, which is
                        // not below 15, so no check runs. The next tick gives about 14, and the
                        // checks begin.
                        secondsRemaining = ((millisUntilFinished / 1000) + 1);

                        if (secondsRemaining < seconds && !isNetworkAvailable()) {
                            MyApplication.needToShow = false;
                            startApp();
                            // cancel() stops further ticks so startApp() runs only once.
                            cancel();

                        } else if (secondsRemaining < seconds && ((MyApplication) getApplication()).appOpenAdManager.isFailedLoadingAd()) {
                            MyApplication.needToShow = false;
                            ((MyApplication) getApplication()).appOpenAdManager.isFailedLoadingAd = false;
                            startApp();
                            cancel();
                        }else if (secondsRemaining < seconds && ((MyApplication) getApplication()).appOpenAdManager.isAdAvailable()) {

                            Application application = getApplication();
                            // If the application isn't MyApplication no ad can be shown, so the
                            // app starts directly.
                            if (!(application instanceof MyApplication)) {
                                MyApplication.needToShow = false;
                                startApp();
                                cancel();
                            } else {
                                ((MyApplication) application).showAdIfAvailable(LauncherActivity.this, new MyApplication.OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        MyApplication.needToShow = false;
                                        startApp();
                                    }
                                });
                                // Cancelling here leaves startApp() to the ad's completion
                                // listener.
                                cancel();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // When the full wait runs out, showAdIfAvailable is still called and
                        // startApp() runs from its completion listener.
                        secondsRemaining = 0;
                        Application application = getApplication();
                        if (!(application instanceof MyApplication)) {
                            MyApplication.needToShow = false;
                            startApp();
                            return;
                        }
                        ((MyApplication) application).showAdIfAvailable(LauncherActivity.this, new MyApplication.OnShowAdCompleteListener() {
                            @Override
                            public void onShowAdComplete() {
                                MyApplication.needToShow = false;
                                startApp();
                            }
                        });
                    }
                };

        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash screen ends the wait, so no ad or start screen follows.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    private void startApp() {
        startActivity(new Intent(this, StartActivity_.class));
        // finish() removes the splash from the back stack, so pressing Back in StartActivity_
        // doesn't return here.
        finish();
    }
}
