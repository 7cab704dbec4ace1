/*
 * Holds the consent status object that the settings screen reads. The constructor takes it from
 * ConsentServices for the given context, so the field is fixed for the life of the manager.
 */
package adconsent;

import android.content.Context;

import consent.ConsentServices;
import consent.ConsentStatusHolder;

/**
 * The app's single consent manager. SettingFragment creates it once, under the Companion lock, and
 * shows the privacy-options row only when consentInformation holds an update result.
 */
public final class GoogleMobileAdsConsentManager {
    public static final Companion Companion = new Companion();
    /**
     * Volatile, so a thread that reads it outside the lock sees the reference another thread has
     * published.
     */
    public static volatile GoogleMobileAdsConsentManager instance;

    public final ConsentStatusHolder consentInformation;

    public GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = ConsentServices.get(context).consentStatus();
    }

    /** Lock object for creating the shared instance. */
    public static final class Companion {
        private Companion() {
        }
    }
}
