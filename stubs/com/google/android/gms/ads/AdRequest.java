// Stand-in for the ads SDK's ad request, made by its builder.
package com.google.android.gms.ads;

public class AdRequest {
    /** Stand-in for the ad request builder. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
