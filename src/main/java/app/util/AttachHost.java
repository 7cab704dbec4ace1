package app.util;

/**
 * What an AttachListener is attached to.
 */
public interface AttachHost {
}
