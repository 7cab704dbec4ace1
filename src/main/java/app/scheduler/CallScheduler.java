/*
 * Turns a delay into an alarm that starts CallService. schedule builds the intent, wraps it in a
 * foreground-service PendingIntent and sets an RTC_WAKEUP alarm at now plus the delay. The context
 * it holds must stay valid for as long as schedule may be called.
 */
package app.scheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.example.prankCall.service.CallService;

/**
 * Schedules the fake incoming call: when the delay is over, an alarm starts CallService with the
 * action "it's Calling", which rings the call and opens MainActivity on the calling screen. The
 * alarm is exact; where exact alarms are not allowed (Android 12 on, without the permission) a
 * plain alarm is set. One request code is used, so a new schedule replaces a pending one.
 */
public final class CallScheduler {
    private static final String ACTION_CALLING = "it's Calling";
    private static final int REQUEST_CODE = 1;
    public final Context context;
    public final String logTag = "CallScheduler";

    public CallScheduler(Context context) {
        this.context = context;
    }

    /** Rings the call delayMs milliseconds from now. */
    public final void schedule(long delayMs) {
        Intent intent = new Intent(context, CallService.class);
        intent.setAction(ACTION_CALLING);
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on. FLAG_UPDATE_CURRENT
        // keeps one PendingIntent for this request code and intent, which lets AlarmManager
        // replace an earlier alarm.
        int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        // The service has to come up in the foreground, which CallService does.
        PendingIntent pendingIntent = PendingIntent.getForegroundService(context, REQUEST_CODE, intent, flags);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // This is wall-clock time: with delayMs 60000 at 10:00:00.000 the alarm is for
        // 10:01:00.000, and changing the device clock moves it.
        long triggerAtMillis = System.currentTimeMillis() + delayMs;
        // The SDK check comes first so that canScheduleExactAlarms, which exists only from Android
        // 12, is never called on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
        Log.e(logTag, "schedule: call in " + delayMs + " ms");
    }
}
