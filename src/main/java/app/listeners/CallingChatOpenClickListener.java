/*
 * Opens the chat screen from the calling screen. Each click rereads the caller's drawable and name
 * from "my_prefs" into the fragment, stops the vibration and marks the fragment as navigated. It
 * then navigates to R.id.chattingFragment with a Bundle holding "title", "profile" and BackToHome
 * = true.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import kotlin.jvm.internal.Intrinsics;

public final class CallingChatOpenClickListener implements View.OnClickListener {

    public final CallingFragment fragment;

    public CallingChatOpenClickListener(CallingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CallingFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Read on every click, so a caller saved after the screen opened is still picked up. A
        // missing key gives 0.
        this$0.callerImageRes = this$0.requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                .getInt("drawable", 0);
        String obj = this$0.requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                .getString("character", "null");
        // With no "character" key the name is the text "null", not an empty string.
        this$0.callerName = obj == null ? "" : obj;

        this$0.stopContinuousVibration();
        this$0.navigated = true;

        Bundle bundle = new Bundle();
        bundle.putString("title", this$0.callerName);
        bundle.putBoolean("BackToHome", true);
        bundle.putInt("profile", this$0.callerImageRes);

        NavHostFragment.findNavController(this$0).navigate(R.id.chattingFragment, bundle);
    }
}
