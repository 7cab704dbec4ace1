/*
 * Implements ResultDispatcher's listener interface for SettingFragment and shows the text of each
 * ResultMessage it receives as a short toast.
 */
package app.listeners;

import android.widget.Toast;

import com.example.prankCall.ui.fragments.SettingFragment;

import kotlin.jvm.internal.Intrinsics;

import g8.ResultDispatcher;
import g8.ResultMessage;

public final class SettingsToastCallback implements ResultDispatcher.ResultListener {
    public final SettingFragment fragment;

    @Override // g8.ResultDispatcher.ResultListener
    public final void showToast(ResultMessage resultMessage) {
        SettingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null message shows nothing. Duration 0 is Toast.LENGTH_SHORT, and requireContext
        // throws IllegalStateException if the fragment is no longer attached.
        if (resultMessage != null) {
            Toast.makeText(fragment.requireContext(), resultMessage.text, 0).show();
        }
    }

    public SettingsToastCallback(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }
}
