// Stand-in for a piece of the consent SDK (not served here): reports to the listener that the
// consent information was never obtained. kind is the case number the caller passes.
package ads;

import g8.ResultDispatcher;
import g8.ResultMessage;

public final class ConsentRunnable implements Runnable {
    private final ResultDispatcher.ResultListener listener;

    public ConsentRunnable(int kind, ResultDispatcher.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.showToast(new ResultMessage("Consent information has not been obtained."));
    }
}
