/*
 * Runs one of two navigation actions chosen by mode. Mode 0 leaves CallingFragment for the video
 * or audio call screen, depending on the stored "type", and repeats the answer action of
 * CallingOrPrivacyClickListener. Any other mode goes up from ThemesFragment. The fragment must be
 * the subclass that matches mode, or the cast throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.example.prankCall.ui.fragments.ThemesFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;


import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Fragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                CallingFragment callingFragment = (CallingFragment) this.fragment;
                Intrinsics.checkNotNullParameter(callingFragment, "this$0");
                callingFragment.stopContinuousVibration();
                // "videoCall" opens the video screen; any other stored type, or the "null" default
                // when none is stored, opens the audio screen.
                if (Intrinsics.areEqual(callingFragment.requireContext().getSharedPreferences("my_prefs", 0).getString("type", "null"), "videoCall")) {
                    NavHostFragment.findNavController(callingFragment).navigate(R.id.videocallFragment, null);
                } else {
                    NavHostFragment.findNavController(callingFragment).navigate(R.id.audiocallFragment, null);
                }
                // The flag is set on the fragment only after navigation has been requested.
                callingFragment.navigated = true;
                return;
            }
            default: {
                ThemesFragment themesFragment = (ThemesFragment) this.fragment;
                Intrinsics.checkNotNullParameter(themesFragment, "this$0");
                // navigateUp returns to the previous destination in the fragment's navigation
                // graph.
                NavHostFragment.findNavController(themesFragment).navigateUp();
                return;
            }
        }
    }

    public NavigationClickListener2(int mode, Fragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
