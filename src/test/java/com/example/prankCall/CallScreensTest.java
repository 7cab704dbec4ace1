/*
 * Robolectric tests of the in-call screens. Each test starts MainActivity with the Caller extra
 * and Calling=true, taps accept, and checks the audio or video call screen and the return screen
 * reached by ending the call. The stored type decides which screen opens. direct decides which
 * caller shows: character and drawable when true, characterCallerTime and drawableCallerTime when
 * false. Media, audio routing, camera and toasts are observed through Robolectric shadows. Time
 * moves only through frames and idle.
 */
package com.example.prankCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.example.prankCall.ui.fragments.AudiocallFragment;
import com.example.prankCall.ui.fragments.VideocallFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/** The audio call, the video call and the return screen, reached by accepting the incoming call. */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    /**
     * The application context resolves the package name for raw Uris and supplies the system
     * services.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the app on the incoming call of the stored caller and accepts it. */
    private ActivityController<MainActivity> acceptCall(String type) {
        // type picks the call screen; Calling=true together with the Caller extra from start(true)
        // sets up the incoming call.
        AppTestSupport.prefs().edit().putString("type", type).putBoolean("Calling", true).apply();
        ActivityController<MainActivity> controller = AppTestSupport.start(true);
        AppTestSupport.click(controller.get(), R.id.acceptCall);
        // The call screen starts its timer and camera from its first frame.
        frames(200);
        return controller;
    }

    /**
     * Runs the main looper for the given time a frame (16 ms) at a time, as a device draws: a view's
     * pending layout holds back the main thread's posts until the next frame.
     */
    private static void frames(long millis) {
        // Steps of at most 16 ms: 200 ms runs as twelve 16 ms steps and then one 8 ms step, so the
        // total is exactly millis.
        for (long run = 0; run < millis; run += 16) {
            AppTestSupport.idle(Math.min(16, millis - run));
        }
    }

    private Uri raw(int id) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + id);
    }

    private static int imageRes(ImageView view) {
        // Robolectric records the resource id a drawable was created from, so a shown image can be
        // compared with a drawable id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void audioCallShowsTheCallerLoopsItsClipCountsUpAndEndsOnTheReturnScreen() {
        // ShadowMediaPlayer plays only sources it has info for: here a 10 s duration with no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, raw(R.raw.aud05)),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        // direct=true makes the screen show character and drawable, here Messi.
        AppTestSupport.prefs().edit().putBoolean("direct", true).putString("character", "Messi")
                .putInt("drawable", R.drawable.char_messi).apply();
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer the code creates, in creation order, so the one made before
        // the screen's player can be checked.
        ShadowMediaPlayer.setCreateListener((made, shadow) -> players.add(made));
        try (ActivityController<MainActivity> controller = acceptCall("audioCall")) {
            MainActivity activity = controller.get();
            assertEquals(R.id.audiocallFragment, AppTestSupport.destination(activity));
            assertEquals("Messi", AppTestSupport.<TextView>find(activity, R.id.textView5).getText().toString());
            assertEquals(R.drawable.char_messi, imageRes(AppTestSupport.find(activity, R.id.imgProfile)));
            MediaPlayer player = ((AudiocallFragment) AppTestSupport.screen(activity)).mediaPlayer;
            // Messi's clip is aud05, the source registered above.
            assertEquals(DataSource.toDataSource(context, raw(R.raw.aud05)), shadowOf(player).getDataSource());
            assertTrue(player.isPlaying());
            assertTrue(player.isLooping());
            assertEquals("the blank player made before it is released", ShadowMediaPlayer.State.END,
                    shadowOf(players.get(players.indexOf(player) - 1)).getState());

            // Three seconds of frames make the call timer read 00:03 in minutes and seconds.
            frames(3000);
            assertEquals("00:03", AppTestSupport.<TextView>find(activity, R.id.textView7).getText().toString());

            AppTestSupport.click(activity, R.id.constraintLayout8);
            // Ending the call releases the clip's player before going to returnFragment, which
            // shows the same caller.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
            assertEquals(R.id.returnFragment, AppTestSupport.destination(activity));
            assertEquals("Messi", AppTestSupport.<TextView>find(activity, R.id.textView5).getText().toString());
            assertEquals(R.drawable.char_messi, imageRes(AppTestSupport.find(activity, R.id.imgProfile)));
        }
    }

    @Test
    public void audioCallMuteSpeakerHoldAndAddCallActAsTheirButtonsSay() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, raw(R.raw.aud10)),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        ShadowAudioManager shadowAudio = shadowOf(audioManager);
        // Max 15 and current 5 on the music stream: the speaker must raise the volume and then
        // give back exactly 5 when turned off.
        shadowAudio.setStreamMaxVolume(15);
        shadowAudio.setStreamVolume(5);
        AppTestSupport.prefs().edit().putBoolean("direct", true).putString("character", "Janny")
                .putInt("drawable", R.drawable.char_jany).apply();
        try (ActivityController<MainActivity> controller = acceptCall("audioCall")) {
            MainActivity activity = controller.get();
            MediaPlayer player = ((AudiocallFragment) AppTestSupport.screen(activity)).mediaPlayer;

            // Mute toggles only its highlight; a second tap hides it again.
            AppTestSupport.click(activity, R.id.mute_layout);
            assertEquals(View.VISIBLE, AppTestSupport.find(activity, R.id.img_mute_bg).getVisibility());
            AppTestSupport.click(activity, R.id.mute_layout);
            assertEquals(View.GONE, AppTestSupport.find(activity, R.id.img_mute_bg).getVisibility());

            AppTestSupport.click(activity, R.id.img_Speaker);
            assertEquals(View.VISIBLE, AppTestSupport.find(activity, R.id.img_Speaker_bg).getVisibility());
            assertTrue(audioManager.isSpeakerphoneOn());
            assertEquals(8, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            AppTestSupport.click(activity, R.id.img_Speaker);
            assertEquals(View.GONE, AppTestSupport.find(activity, R.id.img_Speaker_bg).getVisibility());
            assertFalse(audioManager.isSpeakerphoneOn());
            assertEquals(5, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

            // imageView6 is hold: it pauses the clip, hides both constraintLayout3 and
            // constraintLayout4, and shows the hold highlight.
            AppTestSupport.click(activity, R.id.imageView6);
            assertFalse(player.isPlaying());
            assertEquals(View.GONE, AppTestSupport.find(activity, R.id.constraintLayout3).getVisibility());
            assertEquals(View.GONE, AppTestSupport.find(activity, R.id.constraintLayout4).getVisibility());
            assertEquals(View.VISIBLE, AppTestSupport.find(activity, R.id.img_hold_bg).getVisibility());
            // Leaving the app and coming back keeps the call on hold.
            controller.pause().resume();
            assertFalse(player.isPlaying());
            assertEquals(View.GONE, AppTestSupport.find(activity, R.id.constraintLayout3).getVisibility());
            // A second hold tap resumes the clip and brings both layouts back.
            AppTestSupport.click(activity, R.id.imageView6);
            assertTrue(player.isPlaying());
            assertEquals(View.VISIBLE, AppTestSupport.find(activity, R.id.constraintLayout3).getVisibility());
            assertEquals(View.VISIBLE, AppTestSupport.find(activity, R.id.constraintLayout4).getVisibility());
            assertEquals(View.GONE, AppTestSupport.find(activity, R.id.img_hold_bg).getVisibility());

            AppTestSupport.click(activity, R.id.constraintLayout3);
            // constraintLayout3 only shows this toast and stays on the audio call screen.
            assertEquals("You can select one call at a time", ShadowToast.getTextOfLatestToast());
            assertEquals(R.id.audiocallFragment, AppTestSupport.destination(activity));
        }
    }

    @Test
    public void videoCallPlaysTheScheduledCallersVideoBesideTheCameraAndFlipsMutesAndEnds() throws Exception {
        // direct=false: the screen must read the CallerTime keys, which name Rose.
        AppTestSupport.prefs().edit().putBoolean("direct", false).putString("characterCallerTime", "Rose")
                .putInt("drawableCallerTime", R.drawable.char_rose).apply();
        try (ActivityController<MainActivity> controller = acceptCall("videoCall")) {
            MainActivity activity = controller.get();
            assertEquals(R.id.videocallFragment, AppTestSupport.destination(activity));
            int bars = activity.getWindow().getDecorView().getSystemUiVisibility();
            // Masks out the other bits, so only the layout-fullscreen flag is compared.
            assertEquals("laid out behind the status bar", View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, bars & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            VideoView videoView = AppTestSupport.find(activity, R.id.videoView);
            // Rose's clip is vid09, and it is already started when the screen opens.
            assertEquals(raw(R.raw.vid09).toString(), shadowOf(videoView).getVideoURIString());
            assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
            ProcessCameraProvider camera = ProcessCameraProvider.getInstance(context).get();
            // The front camera is the one bound when the screen opens.
            assertSame(CameraSelector.DEFAULT_FRONT_CAMERA, camera.getBoundCameraSelector());

            // Each btnCamera tap swaps the bound selector, first to the back camera and then to
            // the front again.
            AppTestSupport.click(activity, R.id.btnCamera);
            assertSame(CameraSelector.DEFAULT_BACK_CAMERA, camera.getBoundCameraSelector());
            AppTestSupport.click(activity, R.id.btnCamera);
            assertSame(CameraSelector.DEFAULT_FRONT_CAMERA, camera.getBoundCameraSelector());

            // The clip's player reaches the screen once VideoView has prepared it.
            MediaPlayer player = new MediaPlayer();
            shadowOf(videoView).getOnPreparedListener().onPrepared(player);
            // The screen's prepared listener must set the player looping and keep it for the
            // speaker button.
            assertTrue(player.isLooping());
            AppTestSupport.click(activity, R.id.btnSpeaker);
            // Speaker off sets the player's volume to 0 and swaps the icon; turning it on again
            // restores 1.
            assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
            assertEquals(R.drawable.ic_speaker_off, imageRes(AppTestSupport.find(activity, R.id.btnSpeaker)));
            AppTestSupport.click(activity, R.id.btnSpeaker);
            assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);
            assertEquals(R.drawable.ic_speaker_call, imageRes(AppTestSupport.find(activity, R.id.btnSpeaker)));
            // btnAudio is checked only by its icon, which flips between unmute and mute.
            AppTestSupport.click(activity, R.id.btnAudio);
            assertEquals(R.drawable.ic_unmute_call, imageRes(AppTestSupport.find(activity, R.id.btnAudio)));
            AppTestSupport.click(activity, R.id.btnAudio);
            assertEquals(R.drawable.ic_mute_call, imageRes(AppTestSupport.find(activity, R.id.btnAudio)));

            AppTestSupport.click(activity, R.id.btnFinishCAll);
            // Finishing stops the video before going to returnFragment, which shows Rose.
            assertEquals(ShadowVideoView.STOP, shadowOf(videoView).getCurrentVideoState());
            assertEquals(R.id.returnFragment, AppTestSupport.destination(activity));
            assertEquals("Rose", AppTestSupport.<TextView>find(activity, R.id.textView5).getText().toString());
            assertEquals(R.drawable.char_rose, imageRes(AppTestSupport.find(activity, R.id.imgProfile)));
        }
    }

    @Test
    public void returnScreenButtonAndBackGoToTheStoredScreenAndResetTheCallKeys() {
        // Starts at home, then reaches returnFragment by direct navigation, with the caller passed
        // as arguments instead of through a call.
        try (ActivityController<MainActivity> controller = AppTestSupport.startHome()) {
            MainActivity activity = controller.get();
            Bundle args = new Bundle();
            args.putString("character", "Julia");
            args.putInt("drawable", R.drawable.char_julia);

            // BackTo holds the destination id that the return screen leaves for.
            AppTestSupport.prefs().edit().putInt("BackTo", R.id.moreAudioFragment).putBoolean("Calling", true)
                    .putBoolean("direct", true).apply();
            AppTestSupport.nav(activity).navigate(R.id.returnFragment, args);
            AppTestSupport.idle(100);
            assertEquals("Julia", AppTestSupport.<TextView>find(activity, R.id.textView5).getText().toString());
            AppTestSupport.click(activity, R.id.btnReturn);
            assertEquals(R.id.moreAudioFragment, AppTestSupport.destination(activity));
            // Leaving resets BackTo to homeFragment and clears Calling and direct.
            assertEquals(R.id.homeFragment, AppTestSupport.prefs().getInt("BackTo", 0));
            assertFalse(AppTestSupport.prefs().getBoolean("Calling", true));
            assertFalse(AppTestSupport.prefs().getBoolean("direct", true));

            // direct is not set again here, so after back only BackTo and Calling are checked.
            AppTestSupport.prefs().edit().putInt("BackTo", R.id.moreVideoFragment).putBoolean("Calling", true).apply();
            AppTestSupport.nav(activity).navigate(R.id.returnFragment, args);
            AppTestSupport.idle(100);
            // System back must act like btnReturn: same destination, same resets.
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppTestSupport.idle(100);
            assertEquals(R.id.moreVideoFragment, AppTestSupport.destination(activity));
            assertEquals(R.id.homeFragment, AppTestSupport.prefs().getInt("BackTo", 0));
            assertFalse(AppTestSupport.prefs().getBoolean("Calling", true));
        }
    }
}
