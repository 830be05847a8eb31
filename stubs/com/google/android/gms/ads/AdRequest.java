// Stand-in for the mobile ads SDK's AdRequest (not that SDK): the SDK is not served here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
