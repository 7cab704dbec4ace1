// Stand-in of the Google Mobile Ads SDK's native-ad media view (the SDK is not served here): a plain
// FrameLayout that shows nothing; no ad is loaded, no network.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * There is no setMediaContent in this stub, so no image or video can be given.
 */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
