/*
 * Cold-starts MainActivity, idles past the start screen to the first-run language choice, and
 * checks what Done does: the "selectedLanguage" preference it stores, the locale of the activity's
 * resources and the next destination. A second start in the same test shows that once a language
 * is stored the start screen moves on to the permissions screen instead. Back on the language
 * screen finishes the activity.
 */
package com.example.prankCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The first-run language choice stores and applies the language and goes home. */
@RunWith(RobolectricTestRunner.class)
public class LocalizationTest {

    /** Lets the start screen move on; the next screen's views come a frame after the navigation. */
    private static void passStartScreen() {
        AppTestSupport.idle(4100);
        AppTestSupport.idle(100);
    }

    @Test
    public void pickingHindiAndDoneStoresAndAppliesItAndShowsHome() {
        try (ActivityController<MainActivity> controller = AppTestSupport.start(false)) {
            MainActivity activity = controller.get();
            passStartScreen();
            // With no stored language the start screen leads to the language choice.
            assertEquals(R.id.localizationFragment, AppTestSupport.destination(activity));
            AppTestSupport.click(activity, R.id.hindiLang);
            assertTrue(((RadioButton) AppTestSupport.find(activity, R.id.hindiLang)).isChecked());
            AppTestSupport.click(activity, R.id.btnDone);
            assertEquals("hi", AppTestSupport.prefs().getString("selectedLanguage", null));
            // The chosen locale is already in the running activity's configuration, not only in
            // the preference.
            assertEquals("hi", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
            assertEquals(R.id.homeFragment, AppTestSupport.destination(activity));
        }
    }

    @Test
    public void doneWithoutAPickStoresThePreCheckedEnglish() {
        // Done is pressed without touching any option, so the radio group's initial checked item
        // decides the stored value.
        try (ActivityController<MainActivity> controller = AppTestSupport.start(false)) {
            passStartScreen();
            AppTestSupport.click(controller.get(), R.id.btnDone);
            assertEquals("en", AppTestSupport.prefs().getString("selectedLanguage", null));
            assertEquals(R.id.homeFragment, AppTestSupport.destination(controller.get()));
        }
        // The second launch in this test reads the preference the first one stored.
        try (ActivityController<MainActivity> controller = AppTestSupport.start(false)) {
            assertEquals("en", AppTestSupport.prefs().getString("selectedLanguage", null));
            passStartScreen();
            // A stored language with no permissions flag sends the start screen to permissions
            // rather than back to the language choice.
            assertEquals(R.id.permissionsFragment, AppTestSupport.destination(controller.get()));
        }
    }

    @Test
    public void backOnLanguageChoiceClosesTheApp() {
        try (ActivityController<MainActivity> controller = AppTestSupport.start(false)) {
            passStartScreen();
            // The back press goes through the dispatcher, so the screen's own callback handles it
            // and finishes the activity instead of popping the back stack.
            controller.get().getOnBackPressedDispatcher().onBackPressed();
            assertTrue(controller.get().isFinishing());
        }
    }
}
