package app.util;

/**
 * A completion listener registered with ListenerRegistry.addFirstCompletionListener or
 * addSecondCompletionListener.
 */
public interface CompletionListener {
}
