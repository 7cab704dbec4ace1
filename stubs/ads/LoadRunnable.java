// Stand-in for a piece of the consent SDK (not served here): loads the next privacy-options form
// into the loader. No consent server exists, so nothing is loaded and loadedForm stays empty.
// kind is the case number the caller passes.
package ads;

import consent.PrivacyFormLoader;

public final class LoadRunnable implements Runnable {
    public LoadRunnable(int kind, PrivacyFormLoader formLoader) {
    }

    @Override
    public void run() {
        // No form can be fetched, so the loader is left as it is.
    }
}
