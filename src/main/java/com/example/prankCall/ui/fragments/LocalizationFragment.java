/*
 * Shows a language picker with five radio buttons and pre-checks the one matching the code stored
 * under languageKey in the "my_prefs" preferences, falling back to "en" when nothing is stored.
 * onCreateView does all the work. It checks the inflated layout for each expected child and builds
 * the binding from the root, the done button and the radio group. It then reads the stored code
 * into selectedLanguage, checks the matching button, and only then attaches the radio-group and
 * done-button listeners, each given this fragment. A back press here finishes the activity and
 * those below it with the same affinity instead of navigating back.
 */
package com.example.prankCall.ui.fragments;

import app.call.binding.OptionsBinding;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.listeners.FragmentClickListener;
import app.listeners.LocalizationRadioListener;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

public final class LocalizationFragment extends Fragment {
/**
 * Assigned only in onCreateView, once every view check passes; it is null before that, and nothing
 * here clears it when the view is destroyed.
 */
public OptionsBinding binding;
public String selectedLanguage;
/**
 * Key under which the code is read from the "my_prefs" file. A value written under another key or
 * file is not seen, and the screen falls back to "en".
 */
public final String languageKey = "selectedLanguage";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflates with a LayoutInflater built from getContext() rather than the inflater passed
        // in. attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_localization, container, false);
        // Every required child view is looked up; the id of the first missing one is reported
        int i = R.id.arabicLang;
        if (((RadioButton) z_2.b(inflate, R.id.arabicLang)) != null) {
            i = R.id.bangaliLang;
            if (((RadioButton) z_2.b(inflate, R.id.bangaliLang)) != null) {
                i = R.id.btnCloseDialog;
                if (((ImageView) z_2.b(inflate, R.id.btnCloseDialog)) != null) {
                    i = R.id.btnDone;
                    // The done button and the radio group below are the only checked views kept in
                    // locals, because only they go into the binding; the rest are checked for
                    // presence and dropped.
                    AppCompatButton appCompatButton = (AppCompatButton) z_2.b(inflate, R.id.btnDone);
                    if (appCompatButton != null) {
                        i = R.id.englishLang;
                        if (((RadioButton) z_2.b(inflate, R.id.englishLang)) != null) {
                            i = R.id.hindiLang;
                            if (((RadioButton) z_2.b(inflate, R.id.hindiLang)) != null) {
                                i = R.id.languageRadioGroup;
                                RadioGroup radioGroup = (RadioGroup) z_2.b(inflate, i);
                                if (radioGroup != null) {
                                    i = R.id.layoutBanner;
                                    if (((RelativeLayout) z_2.b(inflate, i)) != null) {
                                        i = R.id.txtSelectLanguage;
                                        if (((TextView) z_2.b(inflate, R.id.txtSelectLanguage)) != null) {
                                            i = R.id.urduLang;
                                            if (((RadioButton) z_2.b(inflate, R.id.urduLang)) != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's top-level element must be one.
                                                this.binding = new OptionsBinding((ConstraintLayout) inflate, appCompatButton, radioGroup);
                                                // If the key is absent, the default is null, and
                                                // English is pre-checked.
                                                String storedLanguage = requireContext().getSharedPreferences("my_prefs", 0).getString(this.languageKey, null);
                                                if (storedLanguage == null) {
                                                    storedLanguage = "en";
                                                }
                                                this.selectedLanguage = storedLanguage;
                                                StringBuilder builder = new StringBuilder().append("Get : ");
                                                builder.append(this.selectedLanguage);
                                                // Logs the loaded code at error level under the tag
                                                // "Language", for example "Get : en".
                                                Log.e("Language", builder.toString());
                                                String language = this.selectedLanguage;
                                                // Pre-select the radio button of the stored language
                                                int hashCode = language.hashCode();
                                                // Dispatches on String.hashCode and then confirms
                                                // with equals, so a different string with the same
                                                // hash checks nothing. Each hash is 31 times the
                                                // first char plus the second: "ar" is 97*31+114 =
                                                // 3121, then "bn" 3148, "en" 3241, "hi" 3329 and
                                                // "ur" 3741. Any other code makes no check() call,
                                                // leaving the buttons as the layout set them.
                                                if (hashCode != 3121) {
                                                    if (hashCode != 3148) {
                                                        if (hashCode != 3241) {
                                                            if (hashCode != 3329) {
                                                                if (hashCode == 3741 && language.equals("ur")) {
                                                                    this.binding.radioGroup.check(R.id.urduLang);
                                                                }
                                                            } else if (language.equals("hi")) {
                                                                this.binding.radioGroup.check(R.id.hindiLang);
                                                            }
                                                        } else if (language.equals("en")) {
                                                            this.binding.radioGroup.check(R.id.englishLang);
                                                        }
                                                    } else if (language.equals("bn")) {
                                                        this.binding.radioGroup.check(R.id.bangaliLang);
                                                    }
                                                } else if (language.equals("ar")) {
                                                    this.binding.radioGroup.check(R.id.arabicLang);
                                                }
                                                // Attached after the check() calls above, so the
                                                // initial pre-selection does not reach this
                                                // listener; only later changes do.
                                                this.binding.radioGroup.setOnCheckedChangeListener(new LocalizationRadioListener(this));
                                                this.binding.button.setOnClickListener(new FragmentClickListener(1, this));
                                                // Back press closes the app from this screen
                                                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                                                    @Override
                                                    public final void handleOnBackPressed() {
                                                        LocalizationFragment.this.requireActivity().finishAffinity();
                                                    }
                                                });
                                                return this.binding.rootView;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i then holds that view's id, and
        // getResourceName turns it into the package:type/entry form used in the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
