/*
 * Reaches the permissions screen by storing a language before launch and idling past the start
 * screen, then toggles switches and answers what they start. Runtime permissions go through
 * answer(), which takes the request intent the activity started, optionally grants the permissions
 * in the shadow application and delivers the result. The alarm and overlay switches open settings
 * screens instead, and those results are replayed with receiveResult. Static shadow settings such
 * as canScheduleExactAlarms and canDrawOverlays are set before the steps that read them.
 */
package com.example.prankCall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The permissions screen asks for each permission, shows the dialog on a denial and goes home once all are held. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsScreenTest {

    /** Lets the start screen move on; the next screen's views come a frame after the navigation. */
    private static void passStartScreen() {
        AppTestSupport.idle(4100);
        AppTestSupport.idle(100);
    }

    /** Stores a language (no permissions flag) and idles the start screen on to the permissions screen. */
    private static ActivityController<MainActivity> startOnPermissions() {
        // apply() updates the in-memory preferences at once, so the launch on the next line
        // already sees the language and skips the language choice.
        AppTestSupport.prefs().edit().putString("selectedLanguage", "en").apply();
        ActivityController<MainActivity> controller = AppTestSupport.start(false);
        passStartScreen();
        assertEquals(R.id.permissionsFragment, AppTestSupport.destination(controller.get()));
        return controller;
    }

    /**
     * Answers the activity's pending permission request as the system does (a result for the
     * request intent, which also ends the request), granting or denying all it asked for; returns
     * the permissions asked for.
     */
    private static String[] answer(MainActivity activity, int result) {
        // The next activity started for a result is taken off the shadow's queue, so each call
        // consumes the one pending request.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The action and extra keys are the ones the platform's permission-request intent carries,
        // so the result built below is shaped like a real one.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        String[] permissions = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Every permission asked for gets the same answer, for example {DENIED} for a single
        // camera request.
        int[] results = new int[permissions.length];
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Only a grant changes the shadow application's permission state, and it is changed
            // before the result arrives so permission checks the screen makes while handling the
            // result see the new state.
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        // Gives the posted UI updates 100 ms to run before the caller inspects switches or
        // dialogs.
        AppTestSupport.idle(100);
        return permissions;
    }

    @Test
    public void deniedCameraUnchecksTheSwitchAndShowsThePermissionsDialog() {
        try (ActivityController<MainActivity> controller = startOnPermissions()) {
            MainActivity activity = controller.get();
            AppTestSupport.click(activity, R.id.cameraSwitch);
            // The camera switch asks for the camera alone, not for a batch.
            assertArrayEquals(new String[]{Manifest.permission.CAMERA}, answer(activity, PackageManager.PERMISSION_DENIED));
            assertFalse(((Switch) AppTestSupport.find(activity, R.id.cameraSwitch)).isChecked());

            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The title is looked up by the appcompat id because the dialog is an androidx
            // AlertDialog.
            assertEquals("Permissions Required", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertEquals("Permission Requires to Proceed with app", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            assertEquals("Open Settings", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

            // Open Settings closes the dialog and shows this app's details page.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppTestSupport.idle(100);
            // The Open Settings button dismisses the dialog before the settings screen opens.
            assertFalse(dialog.isShowing());
            Intent settings = shadowOf(activity).getNextStartedActivity();
            assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
            // fromParts yields the opaque "package:<name>" form the details settings screen
            // expects.
            assertEquals(Uri.fromParts("package", activity.getPackageName(), null), settings.getData());
        }
    }

    @Test
    public void alarmAndOverlaySwitchesOpenTheirSettingsAndTheOverlayResultLocksItsSwitch() {
        try (ActivityController<MainActivity> controller = startOnPermissions()) {
            MainActivity activity = controller.get();
            // The alarm switch starts the exact-alarm settings screen for this package rather than
            // a runtime permission request.
            AppTestSupport.click(activity, R.id.alarmSwitch);
            Intent alarm = shadowOf(activity).getNextStartedActivity();
            assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", alarm.getAction());
            // Uri.parse produces the same "package:<name>" form built here by string
            // concatenation.
            assertEquals(Uri.parse("package:" + activity.getPackageName()), alarm.getData());

            AppTestSupport.click(activity, R.id.overlaySwitch);
            Intent overlay = shadowOf(activity).getNextStartedActivity();
            assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.getAction());
            // The result is read from canDrawOverlays: still not allowed unchecks the switch, allowed locks it on.
            Switch overlaySwitch = AppTestSupport.find(activity, R.id.overlaySwitch);
            shadowOf(activity).receiveResult(overlay, Activity.RESULT_CANCELED, null);
            AppTestSupport.idle(100);
            assertFalse(overlaySwitch.isChecked());
            // The second tap starts another overlay settings intent, which is the one whose result
            // is replayed two lines below.
            AppTestSupport.click(activity, R.id.overlaySwitch);
            // Overlays are allowed before the same CANCELED result is delivered, so only the
            // permission state differs from the first round.
            ShadowSettings.setCanDrawOverlays(true);
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
            AppTestSupport.idle(100);
            assertTrue(overlaySwitch.isChecked());
            // A switch whose permission is held is also made unclickable, so it cannot be turned
            // off from this screen.
            assertFalse(overlaySwitch.isClickable());
        }
    }

    @Test
    public void grantingTheLastPermissionShowsTheContinueCardWhoseTapStoresTheFlagAndGoesHome() {
        // Exact alarms are allowed before launch so the screen counts that permission as held;
        // here storage and then camera are enough to show the continue card.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        try (ActivityController<MainActivity> controller = startOnPermissions()) {
            MainActivity activity = controller.get();
            View card = AppTestSupport.find(activity, R.id.btnPermission);
            assertEquals(View.GONE, card.getVisibility());

            AppTestSupport.click(activity, R.id.storageSwitch);
            // On this setup the storage switch asks for READ_MEDIA_VIDEO alone.
            assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, answer(activity, PackageManager.PERMISSION_GRANTED));
            assertTrue(((Switch) AppTestSupport.find(activity, R.id.storageSwitch)).isChecked());
            // One grant is not enough; the card stays hidden while the camera is still missing.
            assertEquals(View.GONE, card.getVisibility());

            AppTestSupport.click(activity, R.id.cameraSwitch);
            answer(activity, PackageManager.PERMISSION_GRANTED);
            Switch cameraSwitch = AppTestSupport.find(activity, R.id.cameraSwitch);
            assertTrue(cameraSwitch.isChecked());
            assertFalse(cameraSwitch.isClickable());
            // The card appears as soon as the last grant's result is handled, without another tap.
            assertEquals(View.VISIBLE, card.getVisibility());

            AppTestSupport.click(activity, R.id.btnPermission);
            // The tap stores the "permissionAllowed" flag as well as navigating home.
            assertTrue(AppTestSupport.prefs().getBoolean("permissionAllowed", false));
            assertEquals(R.id.homeFragment, AppTestSupport.destination(activity));
        }
    }

    @Test
    public void backOnThePermissionsScreenClosesTheApp() {
        try (ActivityController<MainActivity> controller = startOnPermissions()) {
            // As on the language screen, back finishes the activity rather than returning to the
            // start screen.
            controller.get().getOnBackPressedDispatcher().onBackPressed();
            assertTrue(controller.get().isFinishing());
        }
    }
}

