/*
 * End-call button handler for the calling screen. It stops the vibration and navigates to the
 * destination id stored under "BackTo", or R.id.homeFragment when absent. It then resets "BackTo"
 * to R.id.homeFragment, so a later call returns home unless a new target is stored. Last, it
 * clears "direct", "BackToHome" and "Calling" in "my_prefs" and sets the fragment's navigated
 * flag.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import kotlin.jvm.internal.Intrinsics;

public final class CallingEndClickListener implements View.OnClickListener {
    public final CallingFragment fragment;
    public CallingEndClickListener(CallingFragment frag) {
        this.fragment = frag;
    }
    @Override
    public final void onClick(View it) {
        CallingFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.stopContinuousVibration();
        // The stored int is used directly as a navigation id, so it must name a destination
        // reachable from the current graph, or navigate throws IllegalArgumentException.
        int BackTo = this$0.requireContext().getSharedPreferences("my_prefs", 0).getInt("BackTo", R.id.homeFragment);
        Log.e("CallingTAG", "clickListner: back to " + BackTo);
        NavHostFragment.findNavController(this$0).navigate(BackTo, null);
        // The reset happens after navigate has used the old value; doing it first would always
        // send the user home.
        SharedPreferences.Editor editor = this$0.requireContext().getSharedPreferences("my_prefs", 0).edit();
        editor.putInt("BackTo", R.id.homeFragment);
        editor.apply();
        // "direct" is written only when it is currently true; either way it ends up false.
        if (this$0.requireContext().getSharedPreferences("my_prefs", 0).getBoolean("direct", false)) {
            PrefsHelper.setFlag(this$0, "my_prefs", 0, "direct", false);
        }
        this$0.navigated = true;

        SharedPreferences.Editor editor2 = this$0.requireContext().getSharedPreferences("my_prefs", 0).edit();
        editor2.putBoolean("BackToHome", false);
        editor2.apply();
        SharedPreferences.Editor editor3 = this$0.requireContext().getSharedPreferences("my_prefs", 0).edit();
        editor3.putBoolean("Calling", false);
        editor3.apply();

    }
}
