/*
 * Runs a service that, on Android O and later, moves itself to the foreground behind an ongoing,
 * silent notification whose custom layout has accept and reject buttons. Accept opens MainActivity
 * with a "Caller" extra. Reject sends the "Cancel" action back to this service, and onStartCommand
 * then stops it. The same command handler opens MainActivity directly when it receives the "it's
 * Calling" action. Binding returns an empty LocalBinder.
 */
package com.example.prankCall.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import com.example.prankCall.MainActivity;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import androidx.core.app.NotificationCompat;

public final class CallService extends Service {

    public final String tag = "CallService";
    public final int notificationId = 1;
    public final String channelId = "CallNotificationChannel";
    public PendingIntent contentPendingIntent;
    /**
     * LocalBinder adds no methods, so clients that bind get only a plain Binder.
     */
    public final LocalBinder binder = new LocalBinder();

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @SuppressLint({"SuspiciousIndentation", "RestrictedApi"})
    @Override
    public final void onCreate() {
        super.onCreate();
        // Only this branch posts the notification; below O the service just starts itself with
        // startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // A service started through startForegroundService must call startForeground soon
                // afterwards, and showForegroundNotification does so right away. A
                // RuntimeException from either call is logged, and onCreate returns normally.
                startForegroundService(new Intent(CallService.this, CallService.class));
                showForegroundNotification();
            } catch (RuntimeException e) {
                Log.e(tag, "onCreate: startForegroundNotification : " + e.getMessage());
            }
        } else {
            try {
                startService(new Intent(CallService.this, CallService.class));
            } catch (RuntimeException e) {
                Log.e(tag, "onCreate: startService : " + e.getMessage());
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service, so a null intent or a null
        // action skips the switch.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "Cancel":
                    stopSelf();
                    break;
                case "it's Calling":
                    Log.e(tag, "Received Start");
                    Intent intent1 = new Intent(this, MainActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // This is the same extra that the notification's accept intent carries, so
                    // MainActivity gets one value from both paths. FLAG_ACTIVITY_NEW_TASK is
                    // needed to start an activity from a service context.
                    intent1.putExtra("Caller", "it's Calling");
                    startActivity(intent1);
                    break;
                default:
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @SuppressLint({"LaunchActivityFromNotification", "RemoteViewLayout"})
    public final void showForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later, the channel must exist before a notification on channelId is posted;
            // its id matches the one given to the builder below.
            NotificationChannel channel = new NotificationChannel(channelId, "Screen Recording", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }

        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra("Caller", "it's Calling");

        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent, and
        // FLAG_IMMUTABLE keeps receivers from altering it.
        contentPendingIntent = PendingIntent.getActivity(this, 1001, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent cancelIntent = new Intent(this, CallService.class);
        cancelIntent.setAction("Cancel");

        PendingIntent cancelPendingIntent = PendingIntent.getService(this, 102, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The custom layout must contain accept_call and rejectCall, which are wired here to open
        // MainActivity and to send "Cancel".
        RemoteViews contentView = new RemoteViews(getApplicationContext().getPackageName(), com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.layout.calling_notification);
        contentView.setOnClickPendingIntent(com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.accept_call, contentPendingIntent);
        contentView.setOnClickPendingIntent(R.id.rejectCall, cancelPendingIntent);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.drawable.ic_app_icon);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setSound(null);
        builder.setCustomContentView(contentView);
        // Ongoing, so the user cannot swipe the notification away while the service is in the
        // foreground.
        builder.setOngoing(true);
        Notification notification = builder.build();

        // From Q on, the overload that takes a type is used, with type 0. On either path a failure
        // is only logged, and the service keeps running without foreground status.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                startForeground(notificationId, notification, 0);
            } catch (Exception e) {
                Log.e(tag, "startForegroundNotification 1: " + e.getMessage());
            }
        } else {
            try {
                startForeground(notificationId, notification);
            } catch (Exception e) {
                Log.e(tag, "startForegroundNotification 3: " + e.getMessage());
            }
        }
    }

    public final class LocalBinder extends Binder {
    }
}
