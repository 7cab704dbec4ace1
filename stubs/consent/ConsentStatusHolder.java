// Stand-in for a piece of the consent SDK (not served here): the consent information of the app.
// No consent server exists, so no update request ever completes and updateResult stays null.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentStatusHolder {
    public final RequestTracker requestTracker = new RequestTracker();
    public final Object infoLock = new Object();
    public final Object retryLock = new Object();
    public boolean retryRequestIsInProgress;

    /** Holds the result of the last consent-information update, null while none has completed. */
    public static final class RequestTracker {
        public final AtomicReference<Object> updateResult = new AtomicReference<>();
    }
}
