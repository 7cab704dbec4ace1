// Stand-in for a piece of the consent SDK (not served here): keeps the preloaded privacy-options
// form and the executor that loads the next one. No consent server exists, so no form is loaded.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import forms.PrivacyForm;

public final class PrivacyFormLoader {
    public final AtomicReference<PrivacyForm> loadedForm = new AtomicReference<>();
    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
}
