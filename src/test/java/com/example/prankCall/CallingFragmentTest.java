/*
 * Opens MainActivity on the incoming-call screen and checks, from stored preferences, the caller's
 * name and picture, the ringtone, vibration, torch blinking, the pulsing hints and the accept,
 * decline, chat and "later" buttons. The setup step writes the caller into the app preferences and
 * sets a non-zero ring volume. It also registers both tone URIs with ShadowMediaPlayer and records
 * every MediaPlayer as it is created, so assertions can reach the ringtone player. The teardown
 * clears the static RingtoneStore.ringtoneUri so one test's pick cannot reach the next. Each
 * launch runs in try-with-resources so its controller is closed before the next launch.
 */
package com.example.prankCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.prankCall.service.CallService;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

import ringtone.RingtoneStore;

/** The incoming-call screen (CallingFragment) as MainActivity opens it for the "it's Calling" extra. */
@RunWith(RobolectricTestRunner.class)
public class CallingFragmentTest {
    /**
     * SAVED_TONE goes into the "POS" preferences under "Tone". PICKED_TONE is set as
     * RingtoneStore.ringtoneUri and must win over the saved tone when both exist.
     */
    private static final Uri SAVED_TONE = Uri.parse("content://media/internal/audio/media/7");
    private static final Uri PICKED_TONE = Uri.parse("content://media/internal/audio/media/8");

    /**
     * The Robolectric application; its system services are the shadowed ones that the screen
     * itself uses.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** Every MediaPlayer the app makes, in order (the ringtone plays through one). */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void storeCallerAndTones() {
        // With "direct" true, the screen reads the caller from "character" and "drawable" rather
        // than the ...CallerTime keys used by a scheduled call.
        AppTestSupport.prefs().edit().putBoolean("direct", true).putString("character", "Lisa")
                .putInt("drawable", R.drawable.char_lisa).apply();
        // A ring volume of 0 keeps a Ringtone silent.
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // Both tones are registered because either one may be handed to a player: the saved tone
        // at first launch and the picked tone after the restart.
        for (Uri tone : new Uri[]{SAVED_TONE, PICKED_TONE}) {
            // ShadowMediaPlayer only accepts a data source with registered media info; here that
            // is a 3000 ms duration with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        // The list keeps creation order, so players.get(0) is the first ringtone player and the
        // last entry is the player made after a restart.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void forgetPickedTone() {
        // RingtoneStore.ringtoneUri is static and outlives a single test; resetting it to null
        // sends later tests back to the saved tone.
        RingtoneStore.ringtoneUri = null;
    }

    private ShadowVibrator vibrator() {
        // The shadow exposes isVibrating() and getRepeat(), which the real Vibrator does not
        // offer.
        return shadowOf(app.getSystemService(Vibrator.class));
    }

    private DataSource source(MediaPlayer player) {
        // The source a player was last given; tests compare it with DataSource.toDataSource of the
        // expected Uri.
        return ((ShadowMediaPlayer) Shadow.extract(player)).getDataSource();
    }

    /** The lowest and highest scale of a view while the clock runs on for one second. */
    private static float[] scaleRange(MainActivity activity, int id) {
        // Starting min at MAX_VALUE and max at -MAX_VALUE makes the first reading replace both
        // bounds.
        float[] range = {Float.MAX_VALUE, -Float.MAX_VALUE};
        // Twenty readings 50 ms apart cover one second of looper time, long enough to span a full
        // 900 ms hint pulse.
        for (int step = 0; step < 20; step++) {
            float scale = AppTestSupport.find(activity, id).getScaleX();
            range[0] = Math.min(range[0], scale);
            range[1] = Math.max(range[1], scale);
            AppTestSupport.idle(50);
        }
        return range;
    }

    @Test
    public void showsTheStoredCallerInTheDefaultLayoutAndInTheChosenTheme() {
        // The first launch uses the default layout with the caller from setup.
        try (ActivityController<MainActivity> controller = AppTestSupport.start(true)) {
            MainActivity activity = controller.get();
            assertEquals("Lisa", ((TextView) AppTestSupport.find(activity, R.id.textView5)).getText().toString());
            ImageView picture = AppTestSupport.find(activity, R.id.imgProfile);
            assertEquals(R.drawable.char_lisa, shadowOf(picture.getDrawable()).getCreatedFromResId());
            // find returns null for an id that is missing from the inflated layout, so a null here
            // shows the default layout was used.
            assertNull("fragment_calling has no arrow hints", AppTestSupport.find(activity, R.id.img1));
        }
        // Theme 4 -> caller_theme_4; a scheduled call ("direct" false) shows the ...CallerTime caller.
        AppTestSupport.prefs().edit().putInt("Theme", 4).putBoolean("direct", false)
                .putString("characterCallerTime", "Julia").putInt("drawableCallerTime", R.drawable.char_julia).apply();
        // A fresh launch is needed because the theme and the caller keys are read when the screen
        // is built.
        try (ActivityController<MainActivity> controller = AppTestSupport.start(true)) {
            MainActivity activity = controller.get();
            // img1 exists only in the themed layout, so finding it proves theme 4 was inflated.
            assertNotNull("caller_theme_4 shows its arrow hints", AppTestSupport.find(activity, R.id.img1));
            assertEquals("Julia", ((TextView) AppTestSupport.find(activity, R.id.textView5)).getText().toString());
            ImageView picture = AppTestSupport.find(activity, R.id.imgProfile);
            assertEquals(R.drawable.char_julia, shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void ringsVibratesAndBlinksTheTorchWhileInFrontAndStopsWhenLeft() {
        // No RingtoneStore pick is set yet, so the ringtone must come from this saved value.
        app.getSharedPreferences("POS", 0).edit().putString("Tone", SAVED_TONE.toString()).apply();
        // The torch is only blinked when the device reports a camera flash.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // Camera "0" reports FLASH_INFO_AVAILABLE; the test later reads its torch mode back
        // through the shadow CameraManager.
        shadowOf(cameras).addCamera("0", flash);

        try (ActivityController<MainActivity> controller = AppTestSupport.start(true)) {
            // Exactly one player at launch means the ringtone is the only media the screen starts.
            assertEquals(1, players.size());
            MediaPlayer ring = players.get(0);
            assertEquals("the tone saved under \"Tone\"", DataSource.toDataSource(app, SAVED_TONE), source(ring));
            assertTrue(ring.isPlaying());
            assertTrue(ring.isLooping());
            assertTrue(vibrator().isVibrating());
            // A repeat index of 0 makes the vibration pattern loop from its start until it is
            // cancelled.
            assertEquals(0, vibrator().getRepeat());
            // Readings at 0, 600 and 1200 ms of on, off and on show that the torch keeps blinking,
            // not that it flashed once.
            assertTrue(shadowOf(cameras).getTorchMode("0"));
            AppTestSupport.idle(600);
            assertFalse(shadowOf(cameras).getTorchMode("0"));
            AppTestSupport.idle(600);
            assertTrue(shadowOf(cameras).getTorchMode("0"));
            // The accept/decline hints pulse in 900 ms passes and start again after each pass.
            AppTestSupport.idle(800);
            // The sampling starts 2000 ms after launch; a peak scale above 1.1 shows the accept
            // hint is animating.
            float[] pulse = scaleRange(controller.get(), R.id.viewLeftRounded);
            assertTrue(pulse[1] > 1.1f);

            // Pausing and stopping takes the screen out of the foreground, which must end the
            // ringing, vibration and blinking.
            controller.pause().stop();
            assertFalse(ring.isPlaying());
            assertFalse(vibrator().isVibrating());
            assertFalse(shadowOf(cameras).getTorchMode("0"));
            // After another 1200 ms the torch is still off, so the blinking callbacks were
            // cancelled rather than switched off once.
            AppTestSupport.idle(1200);
            assertFalse("the blinking stays stopped", shadowOf(cameras).getTorchMode("0"));
            pulse = scaleRange(controller.get(), R.id.viewLeftRounded);
            // Equal minimum and maximum, with zero tolerance, means the hint did not change scale
            // for a whole second.
            assertEquals("the hints stay still", pulse[0], pulse[1], 0f);

            // Back in front: this session's pick in settings goes before the saved tone.
            RingtoneStore.ringtoneUri = PICKED_TONE;
            controller.start();
            // The restart creates a new player, and the newest entry in players is the one to
            // check.
            MediaPlayer again = players.get(players.size() - 1);
            assertEquals(DataSource.toDataSource(app, PICKED_TONE), source(again));
            assertTrue(again.isPlaying());
            assertTrue(vibrator().isVibrating());
        }
    }

    @Test
    public void acceptOpensTheVideoOrAudioCallByTheStoredTypeAndStopsTheRinging() {
        app.getSharedPreferences("POS", 0).edit().putString("Tone", SAVED_TONE.toString()).apply();
        // "type" decides the accept destination: "videoCall" opens videocallFragment and
        // "audioCall" opens audiocallFragment.
        AppTestSupport.prefs().edit().putString("type", "videoCall").apply();
        try (ActivityController<MainActivity> controller = AppTestSupport.start(true)) {
            MainActivity activity = controller.get();
            AppTestSupport.click(activity, R.id.acceptCall);
            assertEquals(R.id.videocallFragment, AppTestSupport.destination(activity));
            // Accepting must also stop the ringtone player and the vibration, not only navigate.
            assertFalse(players.get(0).isPlaying());
            assertFalse(vibrator().isVibrating());
        }
        AppTestSupport.prefs().edit().putString("type", "audioCall").apply();
        try (ActivityController<MainActivity> controller = AppTestSupport.start(true)) {
            MainActivity activity = controller.get();
            AppTestSupport.click(activity, R.id.acceptCall);
            assertEquals(R.id.audiocallFragment, AppTestSupport.destination(activity));
        }
    }

    @Test
    public void declineGoesBackToTheStoredDestinationAndResetsTheCallKeys() {
        // "BackTo" holds a destination id that decline navigates to; the flags start true so their
        // reset can be seen.
        AppTestSupport.prefs().edit().putInt("BackTo", R.id.moreAudioFragment).putBoolean("Calling", true)
                .putBoolean("BackToHome", true).apply();
        try (ActivityController<MainActivity> controller = AppTestSupport.start(true)) {
            MainActivity activity = controller.get();
            AppTestSupport.click(activity, R.id.rejectCall);
            assertEquals(R.id.moreAudioFragment, AppTestSupport.destination(activity));
            SharedPreferences prefs = AppTestSupport.prefs();
            // After declining, "BackTo" falls back to homeFragment.
            assertEquals(R.id.homeFragment, prefs.getInt("BackTo", 0));
            // Each default passed to getBoolean is true, so these checks pass only if false was
            // actually written.
            assertFalse(prefs.getBoolean("direct", true));
            assertFalse(prefs.getBoolean("Calling", true));
            assertFalse(prefs.getBoolean("BackToHome", true));
        }
    }

    @Test
    public void chatOpensTheChatWithTheCaller() {
        try (ActivityController<MainActivity> controller = AppTestSupport.start(true)) {
            MainActivity activity = controller.get();
            AppTestSupport.click(activity, R.id.btnChat);
            assertEquals(R.id.chattingFragment, AppTestSupport.destination(activity));
            // The chat screen gets the caller through its "title" and "profile" arguments.
            assertEquals("Lisa", AppTestSupport.screen(activity).requireArguments().getString("title"));
            assertEquals(R.drawable.char_lisa, AppTestSupport.screen(activity).requireArguments().getInt("profile"));
        }
    }

    @Test
    public void laterRingsAgainThroughAnAlarmAfterTheChosenDelay() {
        // "selectedTime" holds the delay in milliseconds as a string; "30000" should preselect the
        // 30 s option.
        AppTestSupport.prefs().edit().putString("selectedTime", "30000").apply();
        try (ActivityController<MainActivity> controller = AppTestSupport.start(true)) {
            MainActivity activity = controller.get();
            // imageView8 is the "later" button in the default layout.
            AppTestSupport.click(activity, R.id.imageView8);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            RadioGroup times = dialog.findViewById(R.id.timerRadioGroup);
            assertEquals("the stored delay is preselected", R.id.time30s, times.getCheckedRadioButtonId());
            times.check(R.id.time10s);
            // Reading the wall clock on both sides of the click bounds the alarm time: it must
            // fall between before+10000 and after+10000.
            long before = System.currentTimeMillis();
            dialog.findViewById(R.id.btnDone).performClick();
            long after = System.currentTimeMillis();

            assertFalse(dialog.isShowing());
            // Choosing the 10 s option overwrites the stored delay with "10000".
            assertEquals("10000", AppTestSupport.prefs().getString("selectedTime", null));
            ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            assertTrue(alarm.triggerAtTime >= before + 10_000 && alarm.triggerAtTime <= after + 10_000);
            // The alarm's PendingIntent wraps an Intent with the action "it's Calling" that
            // targets CallService.
            Intent ring = shadowOf(alarm.operation).getSavedIntent();
            assertEquals("it's Calling", ring.getAction());
            assertEquals(CallService.class.getName(), ring.getComponent().getClassName());
            AppTestSupport.click(activity, R.id.rejectCall); // declining this call clears "direct"
        }
        // The call rung later is the same caller.
        try (ActivityController<MainActivity> controller = AppTestSupport.start(true)) {
            assertEquals("Lisa", ((TextView) AppTestSupport.find(controller.get(), R.id.textView5)).getText().toString());
        }
        // Themes 4 and 7 offer "later" through another view: theme 7's reminder.
        AppTestSupport.prefs().edit().putInt("Theme", 7).apply();
        try (ActivityController<MainActivity> controller = AppTestSupport.start(true)) {
            // Theme 7 offers "later" through R.id.reminder, which must open the same delay dialog.
            AppTestSupport.click(controller.get(), R.id.reminder);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertNotNull(dialog.findViewById(R.id.timerRadioGroup));
        }
    }
}
