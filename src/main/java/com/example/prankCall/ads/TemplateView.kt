/*
 * Inflates a native ad layout chosen through the TemplateView styleable, defaulting to
 * gnt_medium_banner, into this FrameLayout and exposes the NativeAdView it contains. The
 * constructor inflates first; onFinishInflate then locates the ad views, so getNativeAdView
 * returns null before that.
 */
package com.example.prankCall.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import style.TemplateStyle
import com.google.android.gms.ads.nativead.NativeAd

class TemplateView : FrameLayout {

    var layoutResId = 0
    var adView: NativeAdView? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0)

        try {
            // Index 0 is the styleable's first attribute; when it is absent the medium banner
            // layout is used.
            layoutResId = attributes.getResourceId(0, R.layout.gnt_medium_banner)
        } finally {
            // Recycling in finally returns the TypedArray even if reading it throws.
            attributes.recycle()
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(layoutResId, this)

    }

    public fun getNativeAdView(): NativeAdView? {
        return adView
    }

    @Override
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each cast throws if the inflated layout lacks that id or holds another view type there.
        adView = findViewById<View>(R.id.native_ad_view) as NativeAdView
        val primaryView = findViewById<View>(R.id.primary) as TextView
        val secondaryView = findViewById<View>(R.id.secondary) as TextView
        val ratingBar = findViewById<View>(R.id.rating_bar) as RatingBar
        // Disabled so the rating bar only displays a value.
        ratingBar.isEnabled = false
        val bodyView =
            findViewById<TextView>(R.id.body)
        val callToActionView =
            findViewById<View>(R.id.cta) as Button
        val iconView =
            findViewById<View>(R.id.icon) as ImageView
        val mediaView =
            findViewById<MediaView>(R.id.media_view)

        val background = findViewById<View>(R.id.background) as ConstraintLayout
    }

    public fun setStyles(styles: TemplateStyle?) {
        throw NullPointerException()
    }

    public fun setNativeAd(nativeAd: NativeAd) {
        throw NullPointerException()
    }
}
