// Stand-in of the Google Mobile Ads SDK's native ad (the SDK is not served here): only the type is
// used; no ad is loaded, no network.
package com.google.android.gms.ads.nativead;

/**
 * This stub has none of the SDK's getters, such as getHeadline.
 */
public abstract class NativeAd {
}
