/*
 * Checks that a TemplateView built in code inflates its layout at once but binds its native-ad
 * container only in onFinishInflate, which also leaves the rating bar disabled. It also checks
 * that the gnt_template_type attribute replaces the default medium-banner layout with any other
 * layout resource.
 */
package com.example.prankCall.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.widget.RatingBar;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TemplateViewTest {

    @Test
    public void inflatesTheMediumBannerAndFindsItsViewsWhenInflated() {
        // It gets the app theme and null attributes, so the default template is chosen.
        TemplateView template = new TemplateView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PrankCall), null);
        assertEquals(R.layout.gnt_medium_banner, template.getLayoutResId());
        assertEquals(1, template.getChildCount());
        assertEquals(R.id.native_ad_view, template.getChildAt(0).getId());
        // Still null, because the constructor inflates the layout but looks up no views.
        assertNull(template.getNativeAdView());
        // What the framework calls once the template itself has been inflated from XML.
        template.onFinishInflate();
        assertSame(template.getChildAt(0), template.getNativeAdView());
        assertFalse(((RatingBar) template.findViewById(R.id.rating_bar)).isEnabled());
        // gnt_template_type picks another template.
        TemplateView other = new TemplateView(template.getContext(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.gnt_template_type, "@layout/question_item_layout").build());
        assertEquals(R.layout.question_item_layout, other.getLayoutResId());
        assertNotNull(other.findViewById(R.id.txtQuestionItem));
    }
}
