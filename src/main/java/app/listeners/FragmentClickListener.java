/*
 * Click handler shared by three screens, chosen by kind. Kind 0 ends an incoming-call screen: it
 * stops vibration, navigates to the destination saved under BackTo in "my_prefs", then resets that
 * key and related flags so the next call starts from defaults. Kind 1 stores the language picked
 * through LocalizationRadioListener, applies it as the app locale and goes home. Any other kind
 * flips the video call's camera and restarts it. The target must match the fragment type for its
 * kind, or the cast throws.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;


import com.example.prankCall.ui.fragments.CallingFragment;
import com.example.prankCall.ui.fragments.LocalizationFragment;
import com.example.prankCall.ui.fragments.VideocallFragment;
import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import java.util.Locale;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The fragment the chosen branch acts on; it is cast to the concrete type inside onClick.
     */
    public final androidx.fragment.app.Fragment target;

    public FragmentClickListener(int kind, androidx.fragment.app.Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                CallingFragment callingFragment = (CallingFragment) this.target;
                Intrinsics.checkNotNullParameter(callingFragment, "this$0");
                callingFragment.stopContinuousVibration();
                // Mode 0 is Context.MODE_PRIVATE. If BackTo was never written, the call returns to
                // homeFragment.
                SharedPreferences sharedPref = callingFragment.requireContext().getSharedPreferences("my_prefs", 0);
                int backTo = sharedPref.getInt("BackTo", R.id.homeFragment);
                StringBuilder message = new StringBuilder();
                message.append("clickListner: back to ");
                message.append(backTo);
                Log.e("CallingTAG", message.toString());
                // Navigation happens before the prefs are reset, so the saved destination is used
                // once and BackTo then points home again for the next call.
                NavHostFragment.findNavController(callingFragment).navigate(backTo, null);
                SharedPreferences sharedPref2 = callingFragment.requireContext().getSharedPreferences("my_prefs", 0);
                SharedPreferences.Editor backToEditor = sharedPref2.edit();
                backToEditor.putInt("BackTo", R.id.homeFragment);
                backToEditor.apply();
                // The Calling key is passed as false, and navigated is set to true, only after
                // navigation has been requested.
                PrefsHelper.save(callingFragment, "my_prefs", 0, "Calling", false);
                callingFragment.navigated = true;
                SharedPreferences sharedPref3 = callingFragment.requireContext().getSharedPreferences("my_prefs", 0);
                SharedPreferences.Editor editor = sharedPref3.edit();
                editor.putBoolean("BackToHome", false);
                editor.apply();
                SharedPreferences sharedPref4 = callingFragment.requireContext().getSharedPreferences("my_prefs", 0);
                // A true direct flag is cleared; when it is false or absent, nothing more is
                // written.
                if (sharedPref4.getBoolean("direct", false)) {
                    PrefsHelper.save(callingFragment, "my_prefs", 0, "direct", false);
                    return;
                }
                return;
            case 1:
                LocalizationFragment localizationFragment = (LocalizationFragment) this.target;
                Intrinsics.checkNotNullParameter(localizationFragment, "this$0");
                Context context = localizationFragment.requireContext();
                String languageKey = localizationFragment.languageKey;
                String language = localizationFragment.selectedLanguage;
                // An unset selectedLanguage throws here, before anything is saved or applied.
                if (language == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedLanguage");
                    throw null;
                }
                SharedPreferences languagePrefs = context.getSharedPreferences("my_prefs", 0);
                SharedPreferences.Editor languageEditor = languagePrefs.edit();
                languageEditor.putString(languageKey, language);
                languageEditor.apply();
                String localeLanguage = localizationFragment.selectedLanguage;
                if (localeLanguage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedLanguage");
                    throw null;
                }
                Locale locale = new Locale(localeLanguage);
                // Changes both the default Locale and the activity's resource configuration, so
                // resources loaded from the activity afterwards resolve in the new language,
                // including those of the home screen reached next.
                Locale.setDefault(locale);
                Resources resources = localizationFragment.requireActivity().getResources();
                Configuration configuration = resources.getConfiguration();
                configuration.setLocale(locale);
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                NavHostFragment.findNavController(localizationFragment).navigate(R.id.homeFragment, null);
                return;
            default:
                VideocallFragment videocallFragment = (VideocallFragment) this.target;
                Intrinsics.checkNotNullParameter(videocallFragment, "this$0");
                // The flag flips before startCamera runs, so the camera sees the new lens choice.
                videocallFragment.useBackCamera = !videocallFragment.useBackCamera;
                videocallFragment.startCamera();
                return;
        }
    }
}
