/*
 * Robolectric tests that go from the home screen to settings through startSettings and then act as
 * a user would: they click rows and make picks in the language dialog and the themes grid. Each
 * result is checked in one of three places: the navigation destination, the values in
 * AppTestSupport.prefs(), or the intents and toasts that Robolectric records. Each test keeps its
 * MainActivity controller in a try-with-resources block, so the controller is closed when that
 * block ends. Stored preferences and the static RingtoneStore.ringtoneUri outlive a single screen.
 * The theme test needs the preferences to carry its pick into a second activity, and
 * forgetThePickedTone clears the static tone after every test.
 */
package com.example.prankCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ringtone.RingtoneStore;

/** The settings screen, its language dialog, the caller themes grid and the outside screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** The picked tone is process-wide: later calls in this JVM would ring it. */
    @After
    public void forgetThePickedTone() {
        // Cleared after every test whatever set it, so the order in which the tests run does not
        // change what the next one sees.
        RingtoneStore.ringtoneUri = null;
    }

    /** Starts on home and opens settings through its button. */
    private static ActivityController<MainActivity> startSettings() {
        ActivityController<MainActivity> controller = AppTestSupport.startHome();
        AppTestSupport.click(controller.get(), R.id.btnSetting);
        // Checked here so that a home button that no longer leads to settings fails at once,
        // before any test clicks a settings row.
        assertEquals(R.id.settingFragment, AppTestSupport.destination(controller.get()));
        AppTestSupport.idle(1600);
        return controller;
    }

    /**
     * Opening the dialog must pre-check the stored language, closing it must discard a pick, and
     * Done must store the pick and recreate the activity.
     */
    @Test
    public void languageDialogPreChecksTheStoredLanguageAndDoneStoresThePickAndRecreates() {
        try (ActivityController<MainActivity> controller = startSettings()) {
            MainActivity activity = controller.get();
            AppTestSupport.click(activity, R.id.appLanguageContainer);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            RadioGroup group = dialog.findViewById(R.id.languageRadioGroup);
            // The pre-checked englishLang goes with the stored "en", which is read back below
            // after the dialog has been closed.
            assertEquals(R.id.englishLang, group.getCheckedRadioButtonId());
            // The cross closes the dialog and keeps the stored language.
            ((RadioButton) dialog.findViewById(R.id.arabicLang)).performClick();
            AppTestSupport.click(dialog, R.id.btnCloseDialog);
            assertFalse(dialog.isShowing());
            assertEquals("en", AppTestSupport.prefs().getString("selectedLanguage", null));

            AppTestSupport.idle(1600);
            AppTestSupport.click(activity, R.id.appLanguageContainer);
            // The old dialog reference is showing again, so the screen reuses one Dialog object;
            // English is checked again, which proves the Arabic pick was dropped when the cross
            // was pressed.
            assertTrue(dialog.isShowing());
            assertEquals(R.id.englishLang,
                    ((RadioGroup) dialog.findViewById(R.id.languageRadioGroup)).getCheckedRadioButtonId());

            ((RadioButton) dialog.findViewById(R.id.hindiLang)).performClick();
            // Robolectric's recreate needs the new window's first frame at once, which a paused
            // Choreographer holds back; settings and home do not animate, so frames may run freely.
            ShadowChoreographer.setPaused(false);
            AppTestSupport.idle(100);
            // Done both stores the pick and recreates, and the idle after it lets the recreation
            // run before the asserts.
            dialog.findViewById(R.id.btnDone).performClick();
            AppTestSupport.idle(100);

            assertEquals("hi", AppTestSupport.prefs().getString("selectedLanguage", null));
            // The controller follows the recreated activity, so getting a different instance from
            // it proves that recreate ran.
            assertNotSame(activity, controller.get());
        }
    }

    /**
     * The grid position picked is stored as the theme number, one back step returns to settings,
     * and a later call screen shows that theme.
     */
    @Test
    public void themePickStoresItsNumberGoesBackAndTheNextCallUsesItsLayout() {
        try (ActivityController<MainActivity> controller = startSettings()) {
            MainActivity activity = controller.get();
            AppTestSupport.click(activity, R.id.callerthemeContainer);
            assertEquals(R.id.themesFragment, AppTestSupport.destination(activity));
            RecyclerView grid = AppTestSupport.find(activity, R.id.chat_recyclerView);
            // Twelve themes, at adapter positions 0 to 11.
            assertEquals(12, grid.getAdapter().getItemCount());
            // findViewHolderForAdapterPosition gives null for a position with no laid-out holder,
            // so the grid is scrolled and given an explicit 1080 by 1920 layout before position 7
            // is clicked.
            grid.scrollToPosition(7);
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 1920);
            grid.findViewHolderForAdapterPosition(7).itemView.performClick();
            // A second tap before the screen has gone is not handled (it would go back once more).
            grid.findViewHolderForAdapterPosition(2).itemView.performClick();
            AppTestSupport.idle(100);

            // The stored Theme is the adapter position (7), not a layout id, and the second tap on
            // position 2 did not overwrite it.
            assertEquals(7, AppTestSupport.prefs().getInt("Theme", -1));
            assertEquals(R.id.settingFragment, AppTestSupport.destination(activity));
        }
        // Preferences outlive the closed controller, so the activity started below reads these
        // keys together with the Theme of 7.
        AppTestSupport.prefs().edit().putBoolean("direct", true).putString("character", "Rose")
                .putInt("drawable", R.drawable.char_rose).apply();
        try (ActivityController<MainActivity> calling = AppTestSupport.start(true)) {
            assertEquals(R.id.callingFragment, AppTestSupport.destination(calling.get()));
            // R.id.reminder is the view that this test takes as the mark of theme 7's calling
            // layout.
            assertNotNull(AppTestSupport.find(calling.get(), R.id.reminder));
        }
    }

    @Test
    public void ringtoneRowStartsThePickerAndKeepsThePickedToneAndShareRateAndPrivacyOpenTheirScreens() {
        try (ActivityController<MainActivity> controller = startSettings()) {
            MainActivity activity = controller.get();
            AppTestSupport.click(activity, R.id.ringtoneContainer);
            // getNextStartedActivity hands out started intents one at a time, so reading one right
            // after each click pairs every assertion with that click's intent.
            Intent picker = shadowOf(activity).getNextStartedActivity();
            assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
            Uri tone = Uri.parse("content://media/internal/audio/media/7");
            // RESULT_OK with EXTRA_RINGTONE_PICKED_URI is the answer the system picker gives, and
            // the content URI is just any tone.
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                    new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
            assertEquals(tone, RingtoneStore.ringtoneUri);
            // The pick lands both in the static field and, as a string, under "Tone" in the "POS"
            // preferences file.
            assertEquals(tone.toString(), activity.getSharedPreferences("POS", 0).getString("Tone", null));

            AppTestSupport.click(activity, R.id.shareContainerId);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser carries the ACTION_SEND intent in EXTRA_INTENT, as Intent.createChooser
            // builds it.
            assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

            AppTestSupport.click(activity, R.id.rateusContainerId);
            Intent rate = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            // A market link to the app's own package, so the expected value follows whatever
            // package name the build has.
            assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
            AppTestSupport.click(activity, R.id.privacyContainerId);
            Intent privacy = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, privacy.getAction());
            // Only the scheme is checked, so the policy address can change without breaking this
            // test.
            assertTrue(privacy.getDataString().startsWith("https://"));
        }
    }

    /**
     * The consent row is GONE, a click on it still answers with an error toast, and the back
     * button returns to home.
     */
    @Test
    public void consentRowIsHiddenItsClickToastsTheErrorAndBackGoesHome() {
        try (ActivityController<MainActivity> controller = startSettings()) {
            MainActivity activity = controller.get();
            assertEquals(View.GONE, AppTestSupport.find(activity, R.id.consentSettings).getVisibility());
            // No finger reaches the hidden row; its listener still answers.
            AppTestSupport.find(activity, R.id.consentSettings).performClick();
            // Lets whatever the click posted to the main looper run before the toast is read.
            AppTestSupport.idle(100);
            // This is the message that PostRunnable in the stubs reports.
            assertEquals("Consent information has not been updated, so the privacy options form cannot be shown.",
                    ShadowToast.getTextOfLatestToast());

            AppTestSupport.click(activity, R.id.btnBack);
            assertEquals(R.id.homeFragment, AppTestSupport.destination(activity));
        }
    }
}
