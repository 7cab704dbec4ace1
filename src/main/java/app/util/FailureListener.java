package app.util;

/**
 * A failure listener registered with ListenerRegistry.addFailureListener.
 */
public interface FailureListener {
}
