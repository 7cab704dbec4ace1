/*
 * Robolectric tests of the audio and video character lists. Each test opens a list from home with
 * a real tap, taps rows directly and works the delay dialog. It then checks navigation, the alarm
 * set for a delayed call and the caller keys written to my_prefs. A delayed pick stores
 * characterCallerTime, drawableCallerTime and direct=false, and stays on the list. Now stores
 * character, drawable and direct=true, and shows callingFragment.
 */
package com.example.prankCall;

import static com.example.prankCall.AppTestSupport.click;
import static com.example.prankCall.AppTestSupport.destination;
import static com.example.prankCall.AppTestSupport.find;
import static com.example.prankCall.AppTestSupport.idle;
import static com.example.prankCall.AppTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.prankCall.service.CallService;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** The audio-call and video-call lists: pick a character, pick a delay, ring now or later. */
@RunWith(RobolectricTestRunner.class)
public class CallListsTest {

    /** Starts the app on home, letting the move there finish. */
    static MainActivity home() {
        MainActivity activity = AppTestSupport.startHome().get();
        // The extra 500 ms lets the move to home settle before the destination is asserted.
        idle(500);
        assertEquals(R.id.homeFragment, destination(activity));
        return activity;
    }

    /** Taps the row at position of the current screen's list and returns the delay dialog it opens. */
    private static Dialog tapRow(MainActivity activity, int position) {
        RecyclerView list = find(activity, R.id.recyclerView);
        // Scrolling first gets the row bound. findViewHolderForAdapterPosition returns null for an
        // unbound position, so a far row would throw below.
        list.scrollToPosition(position);
        idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(100);
        // ShadowDialog tracks the dialog shown last, which must be the one this tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Checks a delay button of the dialog, presses Done and lets the main looper run. */
    private static void choose(Dialog dialog, int delayButton) {
        dialog.findViewById(delayButton).performClick();
        // Done reads the checked delay, so the radio button is clicked first; Done must then
        // dismiss the dialog.
        dialog.findViewById(R.id.btnDone).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
    }

    private static ShadowAlarmManager alarms() {
        // The shadow of the application's AlarmManager, where alarms set by the screens are
        // recorded.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
    }

    /** Takes the next alarm: a delayed choice sets one about delayMs ahead that starts CallService with "it's Calling". */
    private static void assertAlarmIn(long delayMs) {
        // getNextScheduledAlarm removes the alarm it returns, so each delayed pick is checked
        // once.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        // The alarm is set from the clock at Done time, so ahead is at most delayMs and lower only
        // by the time passed since then. For 5000 ms, 4300 passes and 3900 fails.
        assertTrue("alarm " + ahead + " ms ahead", ahead > delayMs - 1000 && ahead <= delayMs);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(CallService.class.getName(), intent.getComponent().getClassName());
        // The action is the same text that start(true) passes as the Caller extra.
        assertEquals("it's Calling", intent.getAction());
    }

    @Test
    public void audioListRingsTheTappedCharacterNowOrSchedulesItsCall() {
        MainActivity activity = home();
        click(activity, R.id.cardFakeCall);
        assertEquals(R.id.moreAudioFragment, destination(activity));
        RecyclerView list = find(activity, R.id.recyclerView);
        assertEquals(12, list.getAdapter().getItemCount());

        // 5 s: the caller is kept for the alarm, the screen stays on the list.
        Dialog dialog = tapRow(activity, 3);
        choose(dialog, R.id.time5s);
        assertEquals(R.id.moreAudioFragment, destination(activity));
        assertAlarmIn(5000);
        SharedPreferences prefs = prefs();
        assertEquals("Rock", prefs.getString("characterCallerTime", null));
        assertEquals(R.drawable.char_rock, prefs.getInt("drawableCallerTime", 0));
        assertFalse(prefs.getBoolean("direct", true));
        // type records which call screen the incoming call will lead to.
        assertEquals("audioCall", prefs.getString("type", null));

        // The dialog opens on the delay chosen last; "Now" rings at once with that character.
        dialog = tapRow(activity, 1);
        assertEquals(R.id.time5s, ((RadioGroup) dialog.findViewById(R.id.timerRadioGroup)).getCheckedRadioButtonId());
        choose(dialog, R.id.now);
        assertEquals(R.id.callingFragment, destination(activity));
        // assertAlarmIn already took the 5 s alarm, so an empty queue here shows that Now set no
        // new alarm.
        assertNull(alarms().peekNextScheduledAlarm());
        assertEquals("Amelia", prefs.getString("character", null));
        assertEquals(R.drawable.char_05, prefs.getInt("drawable", 0));
        // direct=true makes the call screens read character and drawable, not the CallerTime keys.
        assertTrue(prefs.getBoolean("direct", false));
        // The calling screen shows the name chosen with Now.
        assertEquals("Amelia", ((TextView) find(activity, R.id.textView5)).getText().toString());
    }

    @Test
    public void videoListRingsTheTappedCharacterNowOrSchedulesAVideoCall() {
        MainActivity activity = home();
        click(activity, R.id.cardVideoCall);
        assertEquals(R.id.moreVideoFragment, destination(activity));
        assertEquals(12, ((RecyclerView) find(activity, R.id.recyclerView)).getAdapter().getItemCount());

        // Row 1 of the video list is Messi, while in the audio list it is Amelia: the two lists
        // order their characters differently.
        choose(tapRow(activity, 1), R.id.time10s);
        assertEquals(R.id.moreVideoFragment, destination(activity));
        assertAlarmIn(10000);
        SharedPreferences prefs = prefs();
        assertEquals("Messi", prefs.getString("characterCallerTime", null));
        assertEquals(R.drawable.char_messi, prefs.getInt("drawableCallerTime", 0));
        assertFalse(prefs.getBoolean("direct", true));
        assertEquals("videoCall", prefs.getString("type", null));

        // Row 4 of the video list is Amelia.
        choose(tapRow(activity, 4), R.id.now);
        assertEquals(R.id.callingFragment, destination(activity));
        assertNull(alarms().peekNextScheduledAlarm());
        assertEquals("Amelia", prefs.getString("character", null));
        assertEquals(R.drawable.char_05, prefs.getInt("drawable", 0));
        assertTrue(prefs.getBoolean("direct", false));
        // type stays videoCall for a direct call from this list too.
        assertEquals("videoCall", prefs.getString("type", null));
        assertEquals("Amelia", ((TextView) find(activity, R.id.textView5)).getText().toString());
    }
}
