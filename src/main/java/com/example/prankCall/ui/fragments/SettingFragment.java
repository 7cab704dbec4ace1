/*
 * Builds the settings screen. onCreateView inflates the layout, checks that each required child
 * view exists, wraps the clickable rows in a binding, colors the system bars and attaches a
 * debounced click handler to each row. Each handler is a small Callback0 class. The back and theme
 * rows navigate, the share, rate and privacy rows go through one ActivityHolder, the language row
 * opens a reusable dialog pre-checked from "my_prefs", and the consent row reopens the privacy
 * options form. The ringtone row launches the system picker, and onActivityResult saves the chosen
 * URI under the same "POS"/"Tone" entry that the picker reads next time. Handlers read the
 * fragment's fields, so onCreateView must run before any click.
 */
package com.example.prankCall.ui.fragments;

import app.call.binding.FragmentSettingBinding;

import app.listeners.DebouncedClickListener2;
import app.listeners.LanguageApplyClickListener;
import app.listeners.SettingsDismissClickListener;
import app.listeners.SettingsLanguageListener;
import app.listeners.SettingsToastCallback;

import ads.ConsentRunnable;
import ads.LoadRunnable;
import ads.RequestRunnable;

import ringtone.RingtoneStore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import results.NoResult;

import tasks.PostRunnable;

import consent.ConsentServices;
import consent.ConsentStatusHolder;
import consent.MainThread;
import consent.PrivacyFormLoader;

import runtime.FunctionLambda;
import runtime.NullChecks;

import functions.Callback0;

import helpers.ActivityHolder;
import forms.PrivacyForm;
import adconsent.GoogleMobileAdsConsentManager;


/**
 * Fragment for the settings screen; its public fields are filled in onCreateView or by the
 * language handler and read by the inner click classes.
 */
public final class SettingFragment extends Fragment {
    /**
     * One Dialog is created per onCreateView and reused by every language-row click; each click
     * replaces its content view, so controls and listeners are looked up and attached again each
     * time.
     */
    public Dialog languageDialog;
    public FragmentSettingBinding binding;
    /**
     * Language code read from "my_prefs" on each language-row click, falling back to "en" when
     * nothing is stored; it decides which radio button starts checked.
     */
    public String selectedLanguage;
    /**
     * Preference key for the stored language, fixed to "selectedLanguage" by the constructor.
     */
    public final String languagePrefKey;

    /**
     * Shared consent manager assigned in onCreateView; ConsentClick refuses to run while it is
     * still null.
     */
    public GoogleMobileAdsConsentManager consentManager;
    /**
     * Tag used when logging a failure to open the ringtone picker.
     */
    public final String logTag;

    public SettingFragment() {
        languagePrefKey = "selectedLanguage";
        logTag = "SettingFragmentTAG";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");

        // Inflated with attachToRoot false so the container only supplies layout params; the root
        // is returned to the framework at the end through the binding.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_setting, container, false);
        // Many lookups discard their result: they only assert that the layout contains the view,
        // so a removed or renamed id fails here with its resource name instead of failing later.
        findRequiredView(rootView, R.id.announcementContentContainerId);
        ConstraintLayout appLanguageContainer = (ConstraintLayout) findRequiredView(rootView, R.id.appLanguageContainer);
        findRequiredView(rootView, R.id.appLanguageForwardId);
        findRequiredView(rootView, R.id.appLanguageIcon);
        findRequiredView(rootView, R.id.appLnaguageTextId);
        ImageView btnBack = (ImageView) findRequiredView(rootView, R.id.btnBack);
        ConstraintLayout callerthemeContainer = (ConstraintLayout) findRequiredView(rootView, R.id.callerthemeContainer);
        findRequiredView(rootView, R.id.consentFarwardIcon);
        findRequiredView(rootView, R.id.consentIc);
        ConstraintLayout consentSettings = (ConstraintLayout) findRequiredView(rootView, R.id.consentSettings);
        findRequiredView(rootView, R.id.faqQuestion);
        findRequiredView(rootView, R.id.feedbackForwardId);
        findRequiredView(rootView, R.id.feedbackIcon);
        findRequiredView(rootView, R.id.feedbackTextId);
        findRequiredView(rootView, R.id.generalContentContainerId);
        findRequiredView(rootView, R.id.generalTextId);
        findRequiredView(rootView, R.id.helpIconId);
        findRequiredView(rootView, R.id.privacyApp);
        findRequiredView(rootView, R.id.privacyAppFarwardIcon);
        ConstraintLayout privacyContainerId = (ConstraintLayout) findRequiredView(rootView, R.id.privacyContainerId);
        findRequiredView(rootView, R.id.privacyIc);
        findRequiredView(rootView, R.id.rateUS);
        ConstraintLayout rateusContainerId = (ConstraintLayout) findRequiredView(rootView, R.id.rateusContainerId);
        findRequiredView(rootView, R.id.rateusFarwardIcon);
        findRequiredView(rootView, R.id.rateusIc);
        ConstraintLayout ringtoneContainer = (ConstraintLayout) findRequiredView(rootView, R.id.ringtoneContainer);
        findRequiredView(rootView, R.id.ringtoneForwardId);
        findRequiredView(rootView, R.id.scrollerId);
        findRequiredView(rootView, R.id.settingToolbarId);
        findRequiredView(rootView, R.id.shareApp);
        findRequiredView(rootView, R.id.shareAppFarwardIcon);
        ConstraintLayout shareContainerId = (ConstraintLayout) findRequiredView(rootView, R.id.shareContainerId);
        findRequiredView(rootView, R.id.shareIc);
        findRequiredView(rootView, R.id.txtConsentSetting);
        View view1 = findRequiredView(rootView, R.id.view1);
        View view2 = findRequiredView(rootView, R.id.view2);
        View view3 = findRequiredView(rootView, R.id.view3);
        View view4 = findRequiredView(rootView, R.id.view4);
        View view5 = findRequiredView(rootView, R.id.view5);
        // The binding keeps only the views this fragment touches later: the root, the clickable
        // rows, the back button and the view1 to view5 children.
        binding = new FragmentSettingBinding((ConstraintLayout) rootView, appLanguageContainer, btnBack,
                callerthemeContainer, consentSettings, privacyContainerId, rateusContainerId, ringtoneContainer,
                shareContainerId, view1, view2, view3, view4, view5);

        // One ActivityHolder over the host activity is shared by the share, rate and privacy
        // handlers.
        ActivityHolder holder = new ActivityHolder(requireActivity());

        // Lazily created shared instance, guarded by the companion object
        GoogleMobileAdsConsentManager.Companion companion = GoogleMobileAdsConsentManager.Companion;
        Context context = requireContext();
        GoogleMobileAdsConsentManager instance = GoogleMobileAdsConsentManager.instance;
        if (instance == null) {
            synchronized (companion) {
                // Re-read inside the lock because another thread may have created the instance
                // after the first check, so at most one manager is ever stored and used.
                instance = GoogleMobileAdsConsentManager.instance;
                if (instance == null) {
                    instance = new GoogleMobileAdsConsentManager(context);
                    GoogleMobileAdsConsentManager.instance = instance;
                }
            }
        }
        consentManager = instance;

        //Status bar
        Window window2 = null;
        // Each bar step tolerates a detached fragment: with no activity or no window the color or
        // flag is skipped instead of failing.
        Activity activity2 = getActivity();
        if (activity2 != null) {
            window2 = activity2.getWindow();
        }
        if (window2 != null) {
            window2.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.bg_color));
        }

        //Navigationbar
        Window window3 = null;
        Activity activity3 = getActivity();
        if (activity3 != null) {
            window3 = activity3.getWindow();
        }

        if (window3 != null) {
            window3.setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.bg_color));
        }

        View v;
        Window window4;
        Activity activity4 = getActivity();
        if (activity4 != null && (window4 = activity4.getWindow()) != null) {
            v = window4.getDecorView();
        } else {
            v = null;
        }

        // The two light flags together ask the system to draw dark icons on both the status and
        // navigation bars; setSystemUiVisibility replaces any flags set earlier on this decor
        // view.
        if (v != null) {
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }


        // Created once per view creation from the fragment's context; LanguageClick only
        // configures and shows it.
        languageDialog = new Dialog(requireContext());

        ConstraintLayout constraintLayout = binding.callerthemeContainer;
        NullChecks.checkNotNullExpressionValue(constraintLayout, "binding.callerthemeContainer");
        // Every row goes through setDebouncedClickListener, so all rows share the same 1500L
        // debounce setting.
        setDebouncedClickListener(this, constraintLayout, new ThemesClick());

        ConstraintLayout constraintLayout2 = binding.ringtoneContainer;
        NullChecks.checkNotNullExpressionValue(constraintLayout2, "binding.ringtoneContainer");
        setDebouncedClickListener(this, constraintLayout2, new RingtoneClick());

        ConstraintLayout shareContainer = binding.shareContainerId;
        NullChecks.checkNotNullExpressionValue(shareContainer, "binding.shareContainerId");
        setDebouncedClickListener(this, shareContainer, new ShareClick(holder));

        ConstraintLayout constraintLayout4 = binding.rateusContainerId;
        NullChecks.checkNotNullExpressionValue(constraintLayout4, "binding.rateusContainerId");
        setDebouncedClickListener(this, constraintLayout4, new RateUsClick(holder));


        ConstraintLayout constraintLayout5 = binding.privacyContainerId;
        NullChecks.checkNotNullExpressionValue(constraintLayout5, "binding.privacyContainerId");
        setDebouncedClickListener(this, constraintLayout5, new PrivacyClick(holder));

        //Consent Settings
        if (consentManager.consentInformation.requestTracker.updateResult.get() != null) {

            ConstraintLayout constraintLayout7 = binding.consentSettings;
            constraintLayout7.setVisibility(View.VISIBLE);
        } else {

            ConstraintLayout constraintLayout7 = binding.consentSettings;
            constraintLayout7.setVisibility(View.GONE);
        }


        ConstraintLayout constraintLayout6 = binding.consentSettings;
        NullChecks.checkNotNullExpressionValue(constraintLayout6, "binding.consentSettings");
        setDebouncedClickListener(this, constraintLayout6, new ConsentClick());

        //Language Settings

        ConstraintLayout constraintLayout8 = binding.appLanguageContainer;
        NullChecks.checkNotNullExpressionValue(constraintLayout8, "binding.appLanguageContainer");
        setDebouncedClickListener(this, constraintLayout8, new LanguageClick());

        ImageView imageView = binding.btnBack;
        NullChecks.checkNotNullExpressionValue(imageView, "binding.btnBack");
        setDebouncedClickListener(this, imageView, new BackClick());

        return binding.root;
    }

    // Looks up a child of the inflated layout and fails with its resource name when it is absent
    private static View findRequiredView(View root, int id) {
        View child = z_2.b(root, id);
        if (child == null) {
            // The resource name, not the raw int id, goes into the message so the missing view can
            // be found in the layout.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    /**
     * Back-arrow handler: moves up one level in the fragment's navigation graph.
     */
    private final class BackClick extends FunctionLambda implements Callback0 {

        BackClick() {
            super(0);
        }

        @Override
        public final Object call() {
            // navigateUp is used, so the previous destination is chosen by the navigation graph
            // rather than by this fragment.
            NavHostFragment.findNavController(SettingFragment.this).navigateUp();
            return NoResult.INSTANCE;
        }
    }

    private final class LanguageClick extends FunctionLambda implements Callback0 {

        LanguageClick() {
            super(0);
        }

        /**
         * Rebuilds the dialog on every click: reads the stored code, sets the layout and a
         * transparent window background, forces left-to-right layout, shows it, then finds its
         * controls and wires them.
         */
        @Override
        public final Object call() {
            // Mode 0 is Context.MODE_PRIVATE. When the key is absent, the default is null, so
            // English is pre-checked.
            SettingFragment.this.selectedLanguage = SettingFragment.this.requireContext().
                    getSharedPreferences("my_prefs", 0).
                    getString(SettingFragment.this.languagePrefKey, null);
            if (SettingFragment.this.selectedLanguage == null) {
                SettingFragment.this.selectedLanguage = "en";
            }

            Log.e("Language", new StringBuilder().append("Get : ").append(SettingFragment.this.selectedLanguage).toString());

            if (SettingFragment.this.languageDialog != null) {
                SettingFragment.this.languageDialog.setContentView(R.layout.set_language_dailogue);
            }

            if (SettingFragment.this.languageDialog != null && SettingFragment.this.languageDialog.getWindow() != null ) {
                SettingFragment.this.languageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            if (SettingFragment.this.languageDialog != null && languageDialog.getWindow() != null) {
                // Forcing left-to-right keeps the dialog laid out the same way even while the app
                // runs in a right-to-left language such as Arabic or Urdu.
                languageDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

            if (SettingFragment.this.languageDialog != null) {
                // The controls are looked up only after show(); each of them may still be null if
                // the dialog or an id is missing, and every later step checks for that.
                SettingFragment.this.languageDialog.show();
            }

            AppCompatButton btnDone = null;
            if (SettingFragment.this.languageDialog != null) {
                btnDone = (AppCompatButton) SettingFragment.this.languageDialog.findViewById(com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.btnDone);
            }

            ImageView btnCross = null;
            if (SettingFragment.this.languageDialog != null) {
                btnCross = (ImageView) SettingFragment.this.languageDialog.findViewById(com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.btnCloseDialog);
            }

            RadioGroup radioGroup = null;
            if (SettingFragment.this.languageDialog != null) {
                radioGroup = (RadioGroup) SettingFragment.this.languageDialog.findViewById(R.id.languageRadioGroup);
            }

            // Two-step mapping: the hashCode switch only narrows the candidate and equals confirms
            // it, giving an index from 0 to 4. Example: "ur" gives b = 4 and checks urduLang,
            // while an unknown code such as "fr" leaves b at -1 and no button is checked.
            byte b = -1;
            switch (SettingFragment.this.selectedLanguage.hashCode()) {
                case 3121:
                    if (selectedLanguage.equals("ar")) {
                        b = 0;
                    }
                    break;
                case 3148:
                    if (selectedLanguage.equals("bn")) {
                        b = 1;
                    }
                    break;
                case 3241:
                    if (selectedLanguage.equals("en")) {
                        b = 2;
                    }
                    break;
                case 3329:
                    if (selectedLanguage.equals("hi")) {
                        b = 3;
                    }
                    break;
                case 3741:
                    if (selectedLanguage.equals("ur")) {
                        b = 4;
                    }
                    break;

            }

            switch (b) {
                case 0:
                    if (radioGroup != null) {
                        radioGroup.check(com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.arabicLang);
                    }
                    break;
                case 1:
                    if (radioGroup != null) {
                        radioGroup.check(com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.bangaliLang);
                    }
                    break;
                case 2:
                    if (radioGroup != null) {
                        radioGroup.check(com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.englishLang);
                    }
                    break;
                case 3:
                    if (radioGroup != null) {
                        radioGroup.check(com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.hindiLang);
                    }
                    break;
                case 4:
                    if (radioGroup != null) {
                        radioGroup.check(com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R.id.urduLang);
                    }
                    break;

            }

            // The checked-change listener is attached only after the initial check() call, so the
            // pre-selection above does not trigger it.
            if (radioGroup != null) {
                radioGroup.setOnCheckedChangeListener(new SettingsLanguageListener(SettingFragment.this));
            }
            if (btnCross != null) {
                btnCross.setOnClickListener(new SettingsDismissClickListener(SettingFragment.this));
            }
            if (btnDone != null) {
                btnDone.setOnClickListener(new LanguageApplyClickListener(SettingFragment.this));
            }

            return NoResult.INSTANCE;
        }
    }

    private final class ConsentClick extends FunctionLambda implements Callback0 {

        ConsentClick() {
            super(0);
        }

        @Override
        public final Object call() {
            // consentManager is set in onCreateView, so this branch is reached only if a click
            // arrives before view creation.
            if (SettingFragment.this.consentManager == null) {
                NullChecks.throwUninitializedProperty("googleMobileAdsConsentManager");
                throw null;
            }
            FragmentActivity activity = SettingFragment.this.requireActivity();
            SettingsToastCallback callback = new SettingsToastCallback(SettingFragment.this);
            PrivacyFormLoader formLoader = ConsentServices.get(activity).privacyFormLoader();
            // Everything after this line must run on the main thread because it may show a form on
            // the activity; calling from any other thread throws.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            ConsentStatusHolder consentStatus = ConsentServices.get(activity).consentStatus();
            // Three outcomes: no consent status posts a ConsentRunnable to the callback; a status
            // whose info update was never called posts a PostRunnable and logs whether a retry is
            // running; otherwise a loaded form is shown or a RequestRunnable is posted.
            if (consentStatus == null) {
                MainThread.handler.post(new ConsentRunnable(3, callback));
            } else {
                // This is the same update result that decides the row's visibility in
                // onCreateView.
                boolean updateCalled = consentStatus.requestTracker.updateResult.get() != null;
                // the empty blocks only take and release the lock
                synchronized (consentStatus.infoLock) {
                }
                if (!updateCalled) {
                    MainThread.handler.post(new PostRunnable(3, callback));
                    synchronized (consentStatus.infoLock) {
                    }
                    synchronized (consentStatus.infoLock) {
                    }
                    boolean retrying;
                    // retryRequestIsInProgress is read under retryLock so the logged value is a
                    // consistent snapshot.
                    synchronized (consentStatus.retryLock) {
                        retrying = consentStatus.retryRequestIsInProgress;
                    }
                    Log.w("UserMessagingPlatform",
                            "Retry request is not executed. consentInfoUpdateHasBeenCalled=false, retryRequestIsInProgress="
                                    + retrying);
                } else {
                    // The loader's ready form, if any; when one exists it is shown with the toast
                    // callback and then a LoadRunnable is queued on the loader's background
                    // executor, not on the main thread.
                    PrivacyForm form = (PrivacyForm) formLoader.loadedForm.get();
                    if (form != null) {
                        form.show(activity, callback);
                        formLoader.backgroundExecutor.execute(new LoadRunnable(5, formLoader));
                    } else {
                        // With no ready form, the callback is reached through a RequestRunnable
                        // posted on the main handler instead of showing anything.
                        MainThread.handler.post(new RequestRunnable(5, callback));
                    }
                }
            }
            return NoResult.INSTANCE;
        }

    }

    /**
     * The share, rate and privacy handlers are static and hold only the ActivityHolder, not the
     * fragment.
     */
    private static final class ShareClick extends FunctionLambda implements Callback0 {
        private final ActivityHolder holder;

        ShareClick(ActivityHolder activityHolder) {
            super(0);
            this.holder = activityHolder;
        }

        @Override
        public final Object call() {
            holder.shareApp();
            return NoResult.INSTANCE;
        }
    }

    private static final class RateUsClick extends FunctionLambda implements Callback0 {
        private final ActivityHolder holder;

        RateUsClick(ActivityHolder activityHolder) {
            super(0);
            this.holder = activityHolder;
        }

        @Override
        public final Object call() {
            holder.rateApp();
            return NoResult.INSTANCE;
        }
    }

    private static final class PrivacyClick extends FunctionLambda implements Callback0 {
        private final ActivityHolder holder;

        PrivacyClick(ActivityHolder activityHolder) {
            super(0);
            this.holder = activityHolder;
        }

        @Override
        public final Object call() {
            holder.openPrivacyPolicy();
            return NoResult.INSTANCE;
        }
    }

    /**
     * Ringtone-row handler: opens the system ringtone picker with the stored tone preselected; the
     * result comes back in onActivityResult under RINGTONE_PICKER_REQUEST_CODE.
     */
    private final class RingtoneClick extends FunctionLambda implements Callback0 {

        RingtoneClick() {
            super(0);
        }

        @Override
        public final Object call() {
            try {
                // The "POS" file and "Tone" key match what onActivityResult writes, so the picker
                // opens on the last saved choice.
                SharedPreferences sharedPreferences = SettingFragment.this.requireActivity().getSharedPreferences("POS", 0);
                Uri parse = Uri.parse(sharedPreferences != null ? sharedPreferences.getString("Tone", "") : null);

                Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, parse);
                // The picker is asked to offer no silent entry but to include the default ringtone
                // entry.
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
                // Started from the fragment, so the pick is delivered to this fragment's
                // onActivityResult.
                SettingFragment.this.startActivityForResult(intent, RINGTONE_PICKER_REQUEST_CODE);
            } catch (Exception e) {
                Log.e(logTag, new StringBuilder().append("onCreateView Exception: ").append(e.getMessage()).toString());
            }
            return NoResult.INSTANCE;
        }

    }

    /**
     * Caller-theme row handler: navigates to the themes destination by its id.
     */
    private final class ThemesClick extends FunctionLambda implements Callback0 {

        ThemesClick() {
            super(0);
        }

        @Override
        public final Object call() {
            NavHostFragment.findNavController(SettingFragment.this)
                    .navigate(R.id.themesFragment);
            return NoResult.INSTANCE;
        }

    }

    /**
     * Request code that ties the picker launch to its result; onActivityResult ignores every other
     * code.
     */
    private static final int RINGTONE_PICKER_REQUEST_CODE = 999;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker changes nothing.
        if (requestCode == RINGTONE_PICKER_REQUEST_CODE && resultCode == -1) {
            NullChecks.checkNotNull(data);
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // A null picked URI leaves the previous tone in place.
            if (uri != null) {
                // The in-memory RingtoneStore.ringtoneUri is updated first, then the same value is
                // written as a string so it is still there after a restart.
                RingtoneStore.ringtoneUri = uri;
                Context context2 = requireActivity();
                String uriString = String.valueOf(RingtoneStore.ringtoneUri);
                SharedPreferences prefs = context2.getSharedPreferences("POS", 0);
                NullChecks.checkNotNull(prefs);
                SharedPreferences.Editor prefsEditor = prefs.edit();
                NullChecks.checkNotNull(prefsEditor);
                prefsEditor.putString("Tone", uriString);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the next RingtoneClick read already sees the new tone.
                prefsEditor.apply();
            }
        }
    }

    /**
     * Wraps a Callback0 in a DebouncedClickListener2 built with 1500L; every row in onCreateView
     * is attached here, so this is the single place where the debounce value for all rows is set.
     */
    public static void setDebouncedClickListener(SettingFragment fragment, View view, Callback0 callback) {
        view.setOnClickListener(new DebouncedClickListener2(1500L, callback));
    }

}
