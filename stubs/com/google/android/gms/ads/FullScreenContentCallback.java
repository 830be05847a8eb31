// Stand-in for the mobile ads SDK's FullScreenContentCallback (not that SDK): the SDK is not
// served here.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
