/*
 * Closes SettingFragment's language dialog without saving or applying anything, unlike
 * LanguageApplyClickListener, which does both first. A null dialog is ignored.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.prankCall.ui.fragments.SettingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDismissClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Dialog languageDialog = fragment.languageDialog;
        if (languageDialog != null) {
            languageDialog.dismiss();
        }
    }

    public SettingsDismissClickListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }
}
