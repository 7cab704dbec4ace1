package app.util;

/**
 * A callback registered with ListenerRegistry.addCallbackListener.
 */
public interface CallbackListener {
}
