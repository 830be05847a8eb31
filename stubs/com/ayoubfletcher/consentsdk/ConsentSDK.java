// Stand-in for the ConsentSDK library (com.ayoubfletcher.consentsdk), written for this project from
// its callers; it is not that library. There is no consent server here: the user's location is
// unknown, which the launcher treats like the EEA, and there is no consent form to show, so
// checkConsent calls back at once.
package com.ayoubfletcher.consentsdk;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

public class ConsentSDK {
    private static final String DEFAULT_LOG_TAG = "ConsentSDK";

    private final Context context;
    private final String logTag;

    private ConsentSDK(Builder builder) {
        this.context = builder.context;
        this.logTag = builder.logTag;
    }

    /**
     * Whether the user is in the EEA or their location is unknown. With no consent server the
     * location is never known, so this is always true.
     */
    public static boolean isUserLocationWithinEea(Context context) {
        return true;
    }

    /**
     * Asks for consent. There is no form to show, so the callback runs at once, on the calling
     * thread, with true (location in the EEA or unknown). Builder.dialog is set before the call,
     * never shown, so that a callback may dismiss it.
     */
    public void checkConsent(ConsentCallback callback) {
        Log.d(logTag, "No consent server: location unknown, no consent form to show");
        Builder.dialog = new Dialog(context);
        if (callback != null)
            callback.onResult(true);
    }

    /**
     * Hears the result of checkConsent.
     */
    public interface ConsentCallback {
        void onResult(boolean isRequestLocationInEeaOrUnknown);
    }

    public static class Builder {
        /**
         * The consent form's dialog. It is never shown here; LauncherActivity dismisses it in its
         * ConsentCallback.
         */
        public static Dialog dialog;

        private final Context context;
        private String logTag = DEFAULT_LOG_TAG;

        /**
         * @param context the asking screen; only its application context is kept
         */
        public Builder(Context context) {
            Context application = context.getApplicationContext();
            this.context = application != null ? application : context;
        }

        public Builder addCustomLogTag(String logTag) {
            this.logTag = logTag;
            return this;
        }

        public ConsentSDK build() {
            return new ConsentSDK(this);
        }
    }
}
