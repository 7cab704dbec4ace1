/*
 * Wraps an activity and starts outside intents from it: a share chooser, the store page and the
 * privacy page. Each method builds an ACTION_SEND or ACTION_VIEW intent from a fixed address,
 * appending the package name for the store addresses. Each then starts that intent on target.
 */
package helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

/**
 * Holds the activity a screen was created in and opens the outside pages from it: the share sheet
 * with the app's store link, the store page to rate the app, and the privacy policy page.
 * CallingOrPrivacyClickListener reads target directly for the same privacy page.
 */
public final class ActivityHolder {
    /** Web address of the store page; the package name is appended. */
    private static final String STORE_WEB_URL = "https://play.google.com/store/apps/details?id=";

    /** Address the store app opens directly; the package name is appended. */
    private static final String STORE_APP_URL = "market://details?id=";

    /** The privacy policy page, the same one CallingOrPrivacyClickListener opens. */
    private static final String PRIVACY_POLICY_URL = "https://policy.example/privacy.html";

    public final Activity target;

    /**
     * Accepts a FragmentActivity but stores it as a plain Activity, which is all the intents need.
     */
    public ActivityHolder(FragmentActivity activity) {
        this.target = activity;
    }

    /** Offers the app's store link as plain text to any app that can send it. */
    public final void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the web store address followed by this app's package name.
        intent.putExtra(Intent.EXTRA_TEXT, STORE_WEB_URL + this.target.getPackageName());
        // createChooser makes the system show its picker every time rather than reusing a default
        // app.
        this.target.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /** Opens the app's page in the store app, or in the browser when no store app is installed. */
    public final void rateApp() {
        String packageName = this.target.getPackageName();
        try {
            // The store-app address is tried first; when no app can handle it,
            // ActivityNotFoundException triggers the web address below.
            this.target.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_APP_URL + packageName)));
        } catch (ActivityNotFoundException e) {
            this.target.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB_URL + packageName)));
        }
    }

    /** Opens the privacy policy page; with no app to show it, the call does nothing. */
    public final void openPrivacyPolicy() {
        try {
            // The exception is swallowed, so a tap with no viewer installed has no visible effect.
            this.target.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
