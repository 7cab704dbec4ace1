/*
 * Leaves the calling screen for the chat screen with the character saved in "my_prefs". It reloads
 * the caller's name and image from the keys written by the chat listeners' case 1, stops the
 * vibration, marks the fragment as navigated and passes the values to chattingFragment.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

public final class CallingChatClickListener implements View.OnClickListener {
    public final CallingFragment fragment;

    public CallingChatClickListener(CallingFragment callingFragment) {
        this.fragment = callingFragment;
    }

    @Override
    public final void onClick(View view) {
        CallingFragment callingFragment = this.fragment;
        callingFragment.callerImageRes = callingFragment.requireContext().getSharedPreferences("my_prefs", 0).getInt("drawable", 0);
        String string = callingFragment.requireContext().getSharedPreferences("my_prefs", 0).getString("character", "null");
        // With no stored name the default is the text "null"; a stored null becomes an empty
        // title.
        callingFragment.callerName = string == null ? "" : string;
        callingFragment.stopContinuousVibration();
        callingFragment.navigated = true;
        Bundle bundle = new Bundle();
        bundle.putString("title", callingFragment.callerName);
        bundle.putInt("profile", callingFragment.callerImageRes);
        bundle.putBoolean("BackToHome", true);
        NavHostFragment.findNavController(callingFragment).navigate(R.id.chattingFragment, bundle);
    }
}
