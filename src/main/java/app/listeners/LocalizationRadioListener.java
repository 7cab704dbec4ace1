/*
 * Turns the checked language radio button into a language code and stores it in the fragment's
 * selectedLanguage. Saving and applying the choice happen later, when the done button's
 * FragmentClickListener kind 1 runs.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.example.prankCall.ui.fragments.LocalizationFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizationRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final LocalizationFragment fragment;

    public LocalizationRadioListener(LocalizationFragment localizationFragment) {
        this.fragment = localizationFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        String languageCode;
        LocalizationFragment localizationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(localizationFragment, "this$0");
        switch (checkedId) {
            case R.id.arabicLang:
                languageCode = "ar";
                break;
            case R.id.bangaliLang:
                languageCode = "bn";
                break;
            case R.id.englishLang:
                languageCode = "en";
                break;
            case R.id.hindiLang:
                languageCode = "hi";
                break;
            case R.id.urduLang:
                languageCode = "ur";
                break;
            default:
                // An id outside the five buttons stores an empty string rather than keeping the
                // previous choice.
                languageCode = "";
                break;
        }
        // Overwritten on every change, so only the last checked button counts.
        localizationFragment.selectedLanguage = languageCode;
    }
}
