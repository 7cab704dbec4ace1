/*
 * Holds a mutable list of listeners that events are handed to; because it is an ArrayList,
 * insertion order and duplicates are kept.
 */
package app.torch;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Keeps the listeners it hands events to. CallingFragmentCompanion kind 0 swaps one of them for
 * another: the new one is added, then the old one removed.
 */
public final class ListenerHolder {
    public final Collection<Listener> listeners = new ArrayList<>();

    /** A listener kept in a ListenerHolder. */
    public interface Listener {
    }
}
