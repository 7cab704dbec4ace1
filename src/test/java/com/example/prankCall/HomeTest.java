/*
 * Starts MainActivity on the home screen and checks that each card is visible and navigates to its
 * destination, returning home between cards. It also checks the double-back rule: a first back
 * press only shows the "Press again to exit" toast, and a second press within the exit window
 * finishes the activity and detaches the home fragment's ad view. That window is measured on the
 * wall clock, which is why the test sleeps instead of advancing the looper.
 */
package com.example.prankCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.prankCall.ui.fragments.HomeFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The home screen's cards and its double-back-to-exit. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsItsCardsAndEachOpensItsDestination() {
        try (ActivityController<MainActivity> controller = AppTestSupport.startHome()) {
            MainActivity activity = controller.get();
            assertEquals(R.id.homeFragment, AppTestSupport.destination(activity));
            // Each pair is a card's view id and the destination its click must open.
            int[][] cards = {
                    {R.id.cardFakeCall, R.id.moreAudioFragment},
                    {R.id.cardVideoCall, R.id.moreVideoFragment},
                    {R.id.cardFakeMessageLeft, R.id.moreChatFragment},
                    {R.id.cardFakeMessageRight, R.id.notificationProfileFragment},
                    {R.id.btnSetting, R.id.settingFragment},
            };
            for (int[] card : cards) {
                assertEquals(View.VISIBLE, AppTestSupport.find(activity, card[0]).getVisibility());
                AppTestSupport.click(activity, card[0]);
                // The resource name is the failure message, so a failure names the card that
                // navigated wrongly.
                assertEquals(activity.getResources().getResourceName(card[0]), card[1],
                        AppTestSupport.destination(activity));
                // Each card is tried from home: the test pops back and checks home is current
                // again before the next click.
                AppTestSupport.nav(activity).popBackStack();
                AppTestSupport.idle(2100);
                assertEquals(R.id.homeFragment, AppTestSupport.destination(activity));
            }
        }
    }

    @Test
    public void secondBackWithinTwoSecondsExitsAndAfterTwoAndAHalfOnlyToastsAgain() throws InterruptedException {
        try (ActivityController<MainActivity> controller = AppTestSupport.startHome()) {
            MainActivity activity = controller.get();
            // The fragment is kept so its adView can be checked after the back presses.
            HomeFragment home = (HomeFragment) AppTestSupport.screen(activity);

            activity.getOnBackPressedDispatcher().onBackPressed();
            assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());

            // The exit window is measured on the wall clock (System.currentTimeMillis).
            Thread.sleep(2500);
            // Clearing earlier toasts means the next text read can only come from the second
            // press.
            ShadowToast.reset();
            // 2500 ms after the first press the window has passed, so this press only shows the
            // toast again and starts a new window.
            activity.getOnBackPressedDispatcher().onBackPressed();
            assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            // While the activity stays open the ad view is still attached.
            assertNotNull(home.adView.getParent());

            // This press comes at once, inside the new window, so it finishes the activity and
            // detaches the ad view.
            activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(activity.isFinishing());
            assertNull(home.adView.getParent());
        }
    }
}
