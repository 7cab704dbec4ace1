/*
 * Single-method callback that is handed the object to be released.
 */
package app.util;

/**
 * Called with an object that is to be released.
 */
public interface ReleaseCallback {
    void release(Object target);
}
