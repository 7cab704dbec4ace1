// Stand-in for a piece of the consent SDK (not served here): the per-process holder of the consent
// information and the privacy-form loader.
package consent;

import android.content.Context;

public final class ConsentServices {
    private static ConsentServices instance;

    private final ConsentStatusHolder consentStatus = new ConsentStatusHolder();
    private final PrivacyFormLoader privacyFormLoader = new PrivacyFormLoader();

    private ConsentServices() {
    }

    public static synchronized ConsentServices get(Context context) {
        if (instance == null) {
            instance = new ConsentServices();
        }
        return instance;
    }

    public ConsentStatusHolder consentStatus() {
        return consentStatus;
    }

    public PrivacyFormLoader privacyFormLoader() {
        return privacyFormLoader;
    }
}
