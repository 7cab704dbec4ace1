/*
 * Checks the first destination MainActivity shows right after setup with no idling: the start
 * screen for a plain launch, and the incoming-call screen when AppTestSupport.start(true) gives it
 * the caller extra. Each controller is closed before the next launch.
 */
package com.example.prankCall;

import static org.junit.Assert.assertEquals;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void startsOnTheStartScreenAndOnTheIncomingCallForTheCallerExtra() {
        try (ActivityController<MainActivity> plain = AppTestSupport.start(false)) {
            assertEquals(R.id.getstartedFragment, AppTestSupport.destination(plain.get()));
        }
        try (ActivityController<MainActivity> calling = AppTestSupport.start(true)) {
            assertEquals(R.id.callingFragment, AppTestSupport.destination(calling.get()));
        }
    }
}
