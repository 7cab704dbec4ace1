/*
 * Once the video's player is prepared, turns on looping so the clip repeats and stores the player
 * on VideocallFragment for its later use.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.example.prankCall.ui.fragments.VideocallFragment;

public final class VideocallPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideocallFragment fragment;

    public VideocallPreparedListener(VideocallFragment videocallFragment) {
        this.fragment = videocallFragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideocallFragment videocallFragment = this.fragment;
        mediaPlayer.setLooping(true);
        videocallFragment.mediaPlayer = mediaPlayer;
    }
}
