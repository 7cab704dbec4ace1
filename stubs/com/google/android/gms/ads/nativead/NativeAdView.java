// Stand-in of the Google Mobile Ads SDK's native-ad container (the SDK is not served here): a plain
// FrameLayout that holds the template's views; no ad is loaded, no network.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * This stub has no setNativeAd or asset-view setters, unlike the SDK's NativeAdView.
 */
public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
