/*
 * Follows a delayed call: pick a character and a delay in the UI, check the AlarmManager entry
 * left behind, fire its PendingIntent, run CallService with the intent it started, then check the
 * activity it opens and the notification it posts. Alarms are read through the ShadowAlarmManager
 * of the test application. Started services and activities come off the application's shadow
 * queues in order, so each getNext call consumes one entry. The last two tests use CallScheduler
 * and CallService directly for the exact/plain choice, the replacement of a pending call and
 * ignored intents.
 */
package com.example.prankCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scheduler.CallScheduler;

import com.example.prankCall.service.CallService;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * A call picked with a delay: the alarm it leaves, CallService started by that alarm, its
 * notification and the incoming-call screen it opens; the notification flow's delay dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledCallTest {

    /**
     * JUnit creates a new test instance per test method, so each test reads the application of its
     * own Robolectric environment.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
    }

    private static MainActivity home() {
        return AppTestSupport.startHome().get();
    }

    /** Taps the first row of a list of the current screen. */
    private static void tapFirstRow(MainActivity activity, int listId) {
        // The list is looked up first; the idle then lets it lay out, because getChildAt(0) is
        // null until rows are attached. The second idle lets the tap's navigation run.
        RecyclerView list = AppTestSupport.find(activity, listId);
        AppTestSupport.idle(100);
        list.getChildAt(0).performClick();
        AppTestSupport.idle(100);
    }

    /** In the open delay dialog, picks a delay and presses Done. */
    private static void pickAndDone(int delayId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The delay option must be clicked before Done, since Done acts on whatever option is
        // checked at that moment.
        dialog.findViewById(delayId).performClick();
        dialog.findViewById(R.id.btnDone).performClick();
        AppTestSupport.idle(100);
        assertFalse(dialog.isShowing());
    }

    /** Picks 5 s and Done in the open delay dialog; checks one alarm is set 5 s (wall clock) ahead and returns it. */
    private ShadowAlarmManager.ScheduledAlarm doneWithFiveSeconds() {
        // Wall-clock readings bracket the Done press, so the trigger must fall within before+5000
        // and after+5000; for example, before 1000 and after 1003 allow 6000 to 6003.
        long before = System.currentTimeMillis();
        pickAndDone(R.id.time5s);
        long after = System.currentTimeMillis();
        // Exactly one alarm shows that Done scheduled a single call and nothing else.
        assertEquals(1, alarms().getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() >= before + 5000 && alarm.getTriggerAtMs() <= after + 5000);
        return alarm;
    }

    @Test
    public void audioCallWithFiveSecondsRingsThroughAlarmServiceNotificationAndCallingScreen() throws Exception {
        MainActivity home = home();
        AppTestSupport.click(home, R.id.cardFakeCall);
        assertEquals(R.id.moreAudioFragment, AppTestSupport.destination(home));
        tapFirstRow(home, R.id.recyclerView); // Daniel
        ShadowAlarmManager.ScheduledAlarm alarm = doneWithFiveSeconds();

        // The alarm fires: its PendingIntent starts CallService with "it's Calling", which opens
        // the app on the incoming-call screen and posts the ongoing call notification.
        alarm.operation.send();
        // Sending the PendingIntent queues a service start on the shadow application rather than
        // running the service, so the service is built by hand from that intent.
        Intent fired = shadowOf(app).getNextStartedService();
        assertEquals(CallService.class.getName(), fired.getComponent().getClassName());
        assertEquals("it's Calling", fired.getAction());
        // startCommand(0, 1) runs onStartCommand with flags 0 and start id 1; that start opens
        // MainActivity and posts the notification checked below.
        ServiceController<CallService> controller = Robolectric.buildService(CallService.class, fired).create().startCommand(0, 1);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("it's Calling", opened.getStringExtra("Caller"));
        // The activity is started from a service context, which requires FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // The ongoing flag keeps the call notification from being swiped away while the call is
        // pending.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // Its Accept opens the incoming-call screen too; Reject sends "Cancel" to the service.
        View buttons = notification.contentView.apply(app, new FrameLayout(app));
        buttons.findViewById(R.id.accept_call).performClick();
        assertEquals("it's Calling", shadowOf(app).getNextStartedActivity().getStringExtra("Caller"));
        // Earlier service starts are cleared so the next one read is the start the Reject button
        // sends.
        shadowOf(app).clearStartedServices();
        buttons.findViewById(R.id.rejectCall).performClick();
        assertEquals("Cancel", shadowOf(app).getNextStartedService().getAction());

        // The opened screen shows the character stored for the delayed call.
        MainActivity calling = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        assertEquals(R.id.callingFragment, AppTestSupport.destination(calling));
        assertEquals("Daniel", ((TextView) AppTestSupport.find(calling, R.id.textView5)).getText().toString());

        // "Cancel" stops the service.
        controller.withIntent(new Intent(app, CallService.class).setAction("Cancel")).startCommand(0, 2);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void notificationFlowSchedulesTheCallOnDoneAndRingsAtOnceForNow() {
        MainActivity home = home();
        AppTestSupport.click(home, R.id.cardFakeMessageRight);
        // The right-hand message card opens the notification profiles, not the audio list.
        assertEquals(R.id.notificationProfileFragment, AppTestSupport.destination(home));
        tapFirstRow(home, R.id.chat_recyclerView); // Rose
        assertEquals(R.id.createNotificationFragment, AppTestSupport.destination(home));
        // Choosing a profile fills in the name field of the notification form.
        assertEquals("Rose", ((TextView) AppTestSupport.find(home, R.id.name_input)).getText().toString());
        ((EditText) AppTestSupport.find(home, R.id.notification_input)).setText("Call me back");

        // Confirm opens the delay dialog; 5 s and Done leave the call's alarm, for CallService.
        AppTestSupport.click(home, R.id.confirm_button);
        // The PendingIntent's saved intent is read without firing it, to check its target service
        // and action.
        Intent ring = shadowOf(doneWithFiveSeconds().operation).getSavedIntent();
        assertEquals(CallService.class.getName(), ring.getComponent().getClassName());
        assertEquals("it's Calling", ring.getAction());
        // Scheduling leaves the user on the form; the call comes later.
        assertEquals(R.id.createNotificationFragment, AppTestSupport.destination(home));
        MainActivity rung = AppTestSupport.start(true).get(); // as CallService opens it when the alarm fires
        assertEquals("Rose", ((TextView) AppTestSupport.find(rung, R.id.textView5)).getText().toString());

        // "Now" rings at once: the incoming-call screen with the character.
        AppTestSupport.click(home, R.id.confirm_button);
        // "Now" navigates to the incoming-call screen directly in the current activity.
        pickAndDone(R.id.now);
        assertEquals(R.id.callingFragment, AppTestSupport.destination(home));
        assertEquals("Rose", ((TextView) AppTestSupport.find(home, R.id.textView5)).getText().toString());
    }

    @Test
    public void schedulerSetsAnExactAlarmWhenAllowedElseAPlainOneAndANewCallReplacesAPendingOne() {
        // The scheduler is built on the application context with no activity involved.
        CallScheduler scheduler = new CallScheduler(app);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        scheduler.schedule(60000);
        ShadowAlarmManager.ScheduledAlarm exact = alarms().peekNextScheduledAlarm();
        // When exact alarms are allowed, the alarm is exact and allowed while idle.
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, exact.getWindowLengthMs());
        assertTrue(exact.isAllowWhileIdle());

        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        long before = System.currentTimeMillis();
        // This second call is scheduled while the 60 s one is still pending.
        scheduler.schedule(5000);
        // Only one alarm remains, so the new call replaced the pending one rather than being added
        // next to it.
        assertEquals(1, alarms().getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm plain = alarms().peekNextScheduledAlarm();
        assertEquals(ShadowAlarmManager.WINDOW_HEURISTIC, plain.getWindowLengthMs());
        // The upper bound of before+60000 shows that the remaining alarm is the new 5 s one, not
        // the earlier 60 s one; without exact permission the window is heuristic.
        assertTrue(plain.getTriggerAtMs() >= before + 5000 && plain.getTriggerAtMs() < before + 60000);
    }

    @Test
    public void serviceIgnoresANullIntentAndUnknownActions() {
        ServiceController<CallService> controller = Robolectric.buildService(CallService.class).create();
        // A null intent must not crash the service; "Start" is an action the service does not act
        // on.
        controller.get().onStartCommand(null, 0, 1);
        controller.get().onStartCommand(new Intent(app, CallService.class).setAction("Start"), 0, 2);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Neither start opens an activity or stops the service, so an unknown or missing action
        // leaves everything as it was.
        assertFalse(shadowOf(controller.get()).isStoppedBySelf());
    }
}
