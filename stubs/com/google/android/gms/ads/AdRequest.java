package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's request; no ad service is asked.
 */
public class AdRequest {

    public static class Builder {
        public Builder b(String testDevice) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
