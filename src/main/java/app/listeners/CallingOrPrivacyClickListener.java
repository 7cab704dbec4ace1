/*
 * Serves two click actions chosen by mode. Mode 0 answers the fake call in CallingFragment; any
 * other value opens the privacy policy page from the Activity held in an ActivityHolder's target.
 * target must have the type that matches mode, or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import helpers.ActivityHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CallingOrPrivacyClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CallingFragment fragment = (CallingFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Vibration is stopped before the fragment navigates away.
                fragment.stopContinuousVibration();
                // The "type" value in my_prefs picks the screen: "videoCall" opens the video
                // screen, and anything else, including the "null" default when no type is stored,
                // opens the audio screen.
                if (Intrinsics.areEqual(fragment.requireContext().getSharedPreferences("my_prefs", 0).getString("type", "null"), "videoCall")) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.videocallFragment, null);
                } else {
                    NavHostFragment.findNavController(fragment).navigate(R.id.audiocallFragment, null);
                }
                // navigated is set only after navigation has been requested.
                fragment.navigated = true;
                return;
            }
            default: {
                ActivityHolder activityHolder = (ActivityHolder) this.target;
                // A null holder makes the click do nothing. If startActivity throws, for example
                // ActivityNotFoundException when no app handles the view intent, the exception is
                // dropped.
                if (activityHolder != null) {
                    Log.e("privacyTAG", "openPrivacy: link Not available");
                    try {
                        ((Activity) activityHolder.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy.html")));
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
        }
    }

    public CallingOrPrivacyClickListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }
}
