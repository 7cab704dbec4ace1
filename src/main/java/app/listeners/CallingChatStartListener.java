/*
 * Click handler that leaves the calling screen for the chat screen. It refreshes callerImageRes
 * and callerName from "my_prefs", stops the vibration and sets navigated before navigating. The
 * chat destination receives the name under "title", the image under "profile" and true under
 * "BackToHome".
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import kotlin.jvm.internal.Intrinsics;

public final class CallingChatStartListener implements View.OnClickListener {

    public final CallingFragment fragment;

    public CallingChatStartListener(CallingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CallingFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // 0 is stored in callerImageRes when "drawable" was never saved.
        this$0.callerImageRes = this$0.requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                .getInt("drawable", 0);
        String obj = this$0.requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                .getString("character", "null");
        // The default "null" comes back as text when "character" is missing, so the chat title
        // reads "null".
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
