/*
 * Declares one release hook; implementers decide what is freed and when.
 */
package app.core;

/**
 * Something that holds a resource and gives it up on release().
 */
public interface Releasable {
    void release();
}
