/*
 * Holds the process-wide Application instance and one app-open ad manager, both set up in
 * onCreate. The manager keeps at most one loaded ad. loadAd starts a request only when none is
 * pending and none is held. A failed load raises a flag instead of retrying. Showing registers a
 * callback, hands the ad to the activity and clears it once it is dismissed or fails to show. That
 * frees loadAd to fetch the next one. The caller's listener runs at that point, or at once when
 * nothing is loaded.
 */
package com.selnoza.superloudvolumebooster.soundbooster.ui.activities;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The application: its instance serves code that has no Context of its own, and its app-open ad
 * manager is what the launcher waits on.
 */
public class MyApplication extends Application {
    private static final String TAG = "MyApplication";
    /**
     * Null until onCreate runs, so getInstance returns null before the application is created.
     */
    private static MyApplication instance;
    public static boolean needToShow = true;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // AppOpenAdManager is an inner class, so it needs this instance. It is built once per
        // process, and its ad state lives as long as the process.
        appOpenAdManager = new AppOpenAdManager();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Completes at once when no ad is loaded; otherwise when the ad is closed or fails to show.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        appOpenAdManager.showAdIfAvailable(activity, listener);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public class AppOpenAdManager {
        private AppOpenAd appOpenAd;
        /**
         * True from the moment a request starts until either load callback runs.
         */
        private boolean isLoadingAd;
        /**
         * Set when a load fails; the launcher reads it to stop waiting and clears it.
         */
        public boolean isFailedLoadingAd;

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public boolean isFailedLoadingAd() {
            return isFailedLoadingAd;
        }

        public void loadAd(Context context) {
            // A call while a request is in flight, or while an ad is still held, does nothing. So
            // a loaded ad is never replaced and only one request runs at a time.
            if (isLoadingAd || isAdAvailable()) return;
            isLoadingAd = true;
            AppOpenAd.load(context, LauncherActivity.appopenSplash, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Log.d(TAG, "onAdFailedToLoad: " + error.getMessage());
                    isLoadingAd = false;
                    isFailedLoadingAd = true;
                }
            });
        }

        /**
         * Private, yet the outer class may call it because Java lets an enclosing class reach its
         * inner class's private members.
         */
        private void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
            if (!isAdAvailable()) {
                listener.onShowAdComplete();
                return;
            }
            // Registered before show so that dismissal and failure are both caught. Each of them
            // ends in exactly one listener call.
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the ad makes isAdAvailable false. A used ad is not shown again, and
                    // the next loadAd can request a new one.
                    appOpenAd = null;
                    listener.onShowAdComplete();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    listener.onShowAdComplete();
                }
            });
            // Returns at once. The listener runs later, from the callback above.
            appOpenAd.show(activity);
        }
    }
}
