/*
 * Handles two unrelated clicks: opening a chat with the current caller from the calling screen,
 * and clearing the text of an input field. For the chat, the caller's image and name are read back
 * from the "drawable" and "character" preferences that the immediate-call paths of
 * AudioCallClickListener and VideoCallClickListener write. They are stored on the fragment, then
 * sent as the "title" and "profile" navigation arguments.
 */
package app.listeners;

import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;
import com.google.android.material.textfield.TextInputLayout;


import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 expects a CallingFragment and passes the current caller on to R.id.chattingFragment.
 * Any other value expects a TextInputLayout target.
 */
public final class ChatActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ChatActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String tag;
        switch (this.action) {
            case 0:
                CallingFragment callingFragment = (CallingFragment) this.target;
                Intrinsics.checkNotNullParameter(callingFragment, "this$0");
                // A missing "drawable" key yields 0 as the image resource.
                callingFragment.callerImageRes = callingFragment.requireContext().getSharedPreferences("my_prefs", 0).getInt("drawable", 0);
                // A missing key yields the literal text "null" as the name. The empty-string
                // fallback below applies only if getString itself returns null.
                String string = callingFragment.requireContext().getSharedPreferences("my_prefs", 0).getString("character", "null");
                if (string == null) {
                    string = "";
                }
                callingFragment.callerName = string;
                // The vibration is stopped and navigated is set before navigating away.
                callingFragment.stopContinuousVibration();
                callingFragment.navigated = true;
                Bundle bundle = new Bundle();
                bundle.putString("title", callingFragment.callerName);
                bundle.putInt("profile", callingFragment.callerImageRes);
                // "BackToHome" true is passed to the chat screen along with the caller data.
                bundle.putBoolean("BackToHome", true);
                NavHostFragment.findNavController(callingFragment).navigate(R.id.chattingFragment, bundle);
                // Both log lines run after navigate, using the values just stored on the fragment.
                Log.e("ChattingFragmentTAG", "onCreate: profileResourceId = " + callingFragment.callerImageRes);
                tag = "ChattingFragmentTAG";
                Log.e(tag, "onCreate: character = " + callingFragment.callerName);
                break;
            default:
                TextInputLayout clearTextDelegate = (TextInputLayout) this.target;
                EditText editText = clearTextDelegate.getEditText();
                // With no EditText, nothing is cleared and the end icon is not refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clearing the existing Editable in place keeps the same text object.
                        // refreshEndIconDrawableState then updates the end icon's state to match
                        // the emptied field.
                        text.clear();
                    }
                    clearTextDelegate.refreshEndIconDrawableState();
                    break;
                }
                break;
        }
    }
}
