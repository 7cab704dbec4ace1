/*
 * Applies the language picked in SettingFragment. It saves the code from selectedLanguage under
 * languagePrefKey in "my_prefs", sets it as the default locale and in the activity's resource
 * configuration, recreates the activity and closes languageDialog. selectedLanguage must already
 * hold a code, as SettingsLanguageListener sets it, or the click throws.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import com.example.prankCall.ui.fragments.SettingFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LanguageApplyClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.requireContext();
        String languagePrefKey = fragment.languagePrefKey;
        String selectedLanguage = fragment.selectedLanguage;
        // When no language has been chosen, the exception is thrown before anything is saved or
        // applied.
        if (selectedLanguage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedLanguage");
            throw null;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences("my_prefs", 0).edit();
        edit.putString(languagePrefKey, selectedLanguage);
        edit.apply();
        String language = fragment.selectedLanguage;
        if (language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedLanguage");
            throw null;
        }
        // Apply the chosen locale and restart the activity so it takes effect
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // updateConfiguration changes the running resources, and recreate() then rebuilds the
        // activity so that its views load strings in the new locale.
        Resources resources = fragment.requireActivity().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        fragment.requireActivity().recreate();
        // The dialog is dismissed after recreation has been requested; a null languageDialog is
        // skipped.
        Dialog languageDialog = fragment.languageDialog;
        if (languageDialog != null) {
            languageDialog.dismiss();
        }
    }

    public LanguageApplyClickListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }
}
