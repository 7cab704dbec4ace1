// Stand-in for a piece of the consent SDK (not served here): reports to the listener that no
// privacy-options form is loaded. kind is the case number the caller passes.
package ads;

import g8.ResultDispatcher;
import g8.ResultMessage;

public final class RequestRunnable implements Runnable {
    private final ResultDispatcher.ResultListener listener;

    public RequestRunnable(int kind, ResultDispatcher.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.showToast(new ResultMessage("No privacy options form is available."));
    }
}
