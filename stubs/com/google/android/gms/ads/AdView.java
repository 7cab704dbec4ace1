// Stand-in of the Google Mobile Ads SDK's banner view (the SDK is not served here): a plain
// FrameLayout that never loads an ad and makes no network call.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * There is no loadAd or setAdSize in this stub, unlike the SDK's AdView.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing was loaded, so there is nothing to release. */
    public void destroy() {
    }
}
