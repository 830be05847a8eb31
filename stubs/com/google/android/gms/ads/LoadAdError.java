// Stand-in for the mobile ads SDK's LoadAdError (not that SDK): the SDK is not served here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
