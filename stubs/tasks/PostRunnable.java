// Stand-in for a piece of the consent SDK (not served here): reports to the listener that the
// consent information was never updated, so no privacy-options form can be shown. kind is the
// case number the caller passes.
package tasks;

import g8.ResultDispatcher;
import g8.ResultMessage;

public final class PostRunnable implements Runnable {
    private final ResultDispatcher.ResultListener listener;

    public PostRunnable(int kind, ResultDispatcher.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.showToast(new ResultMessage(
                "Consent information has not been updated, so the privacy options form cannot be shown."));
    }
}
