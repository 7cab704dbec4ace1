/*
 * Starts MainActivity on the get-started screen with AppTestSupport.start(false) and advances the
 * looper clock to see where its delayed move goes. With no "selectedLanguage" it goes to language
 * choice, with a language but no "permissionAllowed" to permissions, and with both to home. It
 * also checks that a start screen destroyed before the delay ends causes no error when the delayed
 * task runs, and that a tap on the screen sends an ACTION_VIEW intent.
 */
package com.example.prankCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start screen moves on after 4 s to the first first-run step still missing; a tap opens the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunStartTest {

    @Test
    public void firstStartGoesToLanguageChoiceAfterFourSeconds() {
        try (ActivityController<MainActivity> controller = AppTestSupport.start(false)) {
            // Still on the start screen at 3900 ms and moved on by 4100 ms, which bounds the delay
            // between those two times.
            AppTestSupport.idle(3900);
            assertEquals(R.id.getstartedFragment, AppTestSupport.destination(controller.get()));
            AppTestSupport.idle(200);
            assertEquals(R.id.localizationFragment, AppTestSupport.destination(controller.get()));
        }
    }

    @Test
    public void storedLanguageGoesToPermissionsAndBothFlagsGoHome() {
        AppTestSupport.prefs().edit().putString("selectedLanguage", "en").apply();
        try (ActivityController<MainActivity> controller = AppTestSupport.start(false)) {
            // 4100 ms is just past the delay, so the move has happened.
            AppTestSupport.idle(4100);
            assertEquals(R.id.permissionsFragment, AppTestSupport.destination(controller.get()));
        }
        // The language stored earlier in this test is still set, so both first-run steps now count
        // as done.
        AppTestSupport.prefs().edit().putBoolean("permissionAllowed", true).apply();
        try (ActivityController<MainActivity> controller = AppTestSupport.start(false)) {
            AppTestSupport.idle(4100);
            assertEquals(R.id.homeFragment, AppTestSupport.destination(controller.get()));
        }
    }

    @Test
    public void startScreenClosedBeforeFourSecondsDoesNotMoveOn() {
        // The delayed task runs after the start screen is gone: it must do nothing (no crash).
        ActivityController<MainActivity> controller = AppTestSupport.start(false);
        AppTestSupport.idle(1000);
        // Destroying it at 1000 ms leaves the 4 s task still pending.
        controller.pause().stop().destroy();
        // 4000 ms more carries the clock past the 4 s mark, so the pending task does run after the
        // screen is gone.
        AppTestSupport.idle(4000);
        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void tapOnStartScreenOpensThePrivacyPage() {
        try (ActivityController<MainActivity> controller = AppTestSupport.start(false)) {
            MainActivity activity = controller.get();
            // The click goes to the start screen's root view.
            AppTestSupport.screen(activity).requireView().performClick();
            // The shadow records the started intent instead of launching anything, so its action
            // and data can be read back.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse("https://policy.example/privacy.html"), intent.getData());
        }
    }
}
