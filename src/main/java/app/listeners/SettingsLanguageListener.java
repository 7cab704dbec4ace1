/*
 * Maps the checked language radio button in SettingFragment to a language code and stores it in
 * selectedLanguage. LanguageApplyClickListener later saves and applies that code.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.example.prankCall.ui.fragments.SettingFragment;

import kotlin.jvm.internal.Intrinsics;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

public final class SettingsLanguageListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingFragment fragment;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SettingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Maps the checked radio button to a language code
        String str = "";
        switch (i) {
            case R.id.arabicLang:
                str = "ar";
                break;
            case R.id.bangaliLang:
                str = "bn";
                break;
            case R.id.englishLang:
                str = "en";
                break;
            case R.id.hindiLang:
                str = "hi";
                break;
            case R.id.urduLang:
                str = "ur";
                break;
        }
        // Nothing is applied here, and each change overwrites the previous choice, so only the
        // last checked button counts when apply is tapped.
        fragment.selectedLanguage = str;
    }

    public SettingsLanguageListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }
}
