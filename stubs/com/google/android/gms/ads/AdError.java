// Stand-in for the mobile ads SDK's AdError (not that SDK): the SDK is not served here.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
