/*
 * Handles three clicks chosen by kind: 0 ends an audio call in AudiocallFragment, 1 saves the chat
 * character and opens the calling screen as an audio call, and any other value asks
 * PermissionsFragment for the draw-over-other-apps permission. The fragment is cast to the type
 * its kind expects, so a mismatched pair throws ClassCastException. Case 1 mirrors case 1 of
 * ActionClickListener except that "type" is "audioCall", so the same "my_prefs" keys feed the
 * calling screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.AudiocallFragment;
import com.example.prankCall.ui.fragments.ChattingFragment;
import com.example.prankCall.ui.fragments.PermissionsFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

public final class CallActionClickListener implements View.OnClickListener {
    public final androidx.fragment.app.Fragment fragment;
    public final int kind;

    public CallActionClickListener(int kind, androidx.fragment.app.Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final AudiocallFragment audiocallFragment = (AudiocallFragment) this.fragment;
                // If stopping or releasing the player throws, for example because it is null or in
                // the wrong state, reset is tried and its own failure is only logged, so a failing
                // player does not stop the call from ending.
                try {
                    MediaPlayer mediaPlayer = audiocallFragment.mediaPlayer;
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.release();
                } catch (Exception e) {
                    Log.e(audiocallFragment.logTag, new StringBuilder().append("onViewCreated  binding.constraintLayout8.setOnClickListener: ").append(e.getMessage()).toString());
                    try {
                        MediaPlayer mediaPlayer2 = audiocallFragment.mediaPlayer;
                        mediaPlayer2.reset();
                    } catch (Exception e2) {
                        Log.e(audiocallFragment.logTag, new StringBuilder().append("onViewCreated: ").append(e2.getMessage()).toString());
                    }
                }
                // The call is over: the focus taken when the screen opened is given back.
                audiocallFragment.audioManager.abandonAudioFocus(null);
                // The returnFragment bundle uses the same character and drawable keys as the
                // video-call finish path in DialogClickListener.
                Bundle bundle = new Bundle();
                bundle.putString("character", audiocallFragment.characterName);
                bundle.putInt("drawable", audiocallFragment.drawableResId);
                NavHostFragment.findNavController(audiocallFragment).navigate(R.id.returnFragment, bundle);
                return;
            case 1:
                ChattingFragment chattingFragment = (ChattingFragment) this.fragment;
                PrefsHelper.putString(chattingFragment.requireContext(), "my_prefs", 0, "character", chattingFragment.selectedTitle);
                Context context = chattingFragment.requireContext();
                Integer profileResId = chattingFragment.selectedImage;
                // selectedImage is unboxed, so a null value throws NullPointerException after
                // character is stored but before the other keys are written.
                int intValue = profileResId.intValue();
                SharedPreferences.Editor edit = context.getSharedPreferences("my_prefs", 0).edit();
                edit.putInt("drawable", intValue);
                edit.apply();
                SharedPreferences.Editor edit2 = chattingFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
                edit2.putString("type", "audioCall");
                edit2.apply();
                SharedPreferences.Editor edit3 = chattingFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
                edit3.putBoolean("direct", true);
                edit3.apply();
                SharedPreferences.Editor edit4 = chattingFragment.requireContext().getSharedPreferences("my_prefs", 0).edit();
                // BackTo makes the end-call click in CallingHomeClickListener return to
                // moreChatFragment instead of home.
                edit4.putInt("BackTo", R.id.moreChatFragment);
                edit4.apply();
                NavHostFragment.findNavController(chattingFragment).navigate(R.id.callingFragment, null);
                return;
            default:
                PermissionsFragment permissionsFragment = (PermissionsFragment) this.fragment;
                try {
                    // The settings screen opens only when the app cannot yet draw overlays; its
                    // result returns to the fragment under request code 123.
                    if (!Settings.canDrawOverlays(permissionsFragment.requireContext())) {
                        permissionsFragment.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + permissionsFragment.requireActivity().getPackageName())), 123);
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
        }
    }
}
