// Stand-in for a piece of the consent SDK (not served here): the listener type through which a
// consent request reports its result.
package g8;

public final class ResultDispatcher {
    private ResultDispatcher() {
    }

    /** Receives the error of a consent request, or null when it succeeded. */
    public interface ResultListener {
        void showToast(ResultMessage resultMessage);
    }
}
