package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's listener: c() is called when an ad has closed.
 */
public abstract class AdListener {
    public void c() {
    }
}
