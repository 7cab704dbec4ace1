/*
 * Holds the video call screen's views: the camera preview, the video view, the call buttons and
 * the banner frame. The constructor stores them as passed, then sets muteButton and speakerButton
 * to the very ImageViews held in btnAudio and btnSpeaker, so an icon change through either name
 * shows on one button.
 */
package app.call.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_videocall, looked up by VideocallFragment. The mute and speaker listeners
 * read btnAudio and btnSpeaker as muteButton and speakerButton.
 */
public final class VideocallBinding {
    public final ConstraintLayout root;
    public final ImageView btnAudio;
    public final ImageView btnCamera;
    public final ImageView btnFinishCall;
    public final ImageView btnSpeaker;
    public final PreviewView cameraView;
    public final FrameLayout layoutCallBanner;
    public final VideoView videoView;
    public final View view1;

    /** The mute button (btnAudio). */
    public final ImageView muteButton;
    /** The speaker button (btnSpeaker). */
    public final ImageView speakerButton;

    public VideocallBinding(
            ConstraintLayout root,
            ImageView btnAudio,
            ImageView btnCamera,
            ImageView btnFinishCall,
            ImageView btnSpeaker,
            PreviewView cameraView,
            FrameLayout layoutCallBanner,
            VideoView videoView,
            View view1
    ) {
        this.root = root;
        this.btnAudio = btnAudio;
        this.btnCamera = btnCamera;
        this.btnFinishCall = btnFinishCall;
        this.btnSpeaker = btnSpeaker;
        this.cameraView = cameraView;
        this.layoutCallBanner = layoutCallBanner;
        this.videoView = videoView;
        this.view1 = view1;

        // These are aliases, not copies: a listener that swaps the image of muteButton changes
        // btnAudio. Moving the mute role to another view needs only this line changed.
        this.muteButton = btnAudio;
        this.speakerButton = btnSpeaker;
    }
}
