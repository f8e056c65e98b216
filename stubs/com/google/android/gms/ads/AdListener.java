// Stand-in for Google Mobile Ads' listener: with no ad server a load never fills, so onAdLoaded is
// never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
