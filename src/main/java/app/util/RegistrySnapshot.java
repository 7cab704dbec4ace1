/*
 * Takes a frozen, read-only view of a ListenerRegistry's four listener sets when constructed. Each
 * set is copied into a new HashSet and wrapped unmodifiable, so neither later registry changes nor
 * callers can alter it. The registry itself must not be null, because its fields are read at once.
 */
package app.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.call.binding.ListenerRegistry;

/**
 * What was registered with a ListenerRegistry at the time the snapshot was taken: a copy of each
 * listener set the registry's add methods fill. Later registrations do not change it. A field of
 * the registry that holds no set (the view-built form) gives an empty set.
 */
public final class RegistrySnapshot {
    public final ListenerRegistry registry;
    public final Set<Object> callbackListeners;
    public final Set<Object> firstCompletionListeners;
    public final Set<Object> secondCompletionListeners;
    public final Set<Object> failureListeners;

    public RegistrySnapshot(ListenerRegistry registry) {
        this.registry = registry;
        this.callbackListeners = copyOf(registry.callbackListeners);
        this.firstCompletionListeners = copyOf(registry.firstCompletionListeners);
        this.secondCompletionListeners = copyOf(registry.secondCompletionListeners);
        this.failureListeners = copyOf(registry.failureListeners);
    }

    /**
     * The parameter is Object because a registry field may hold something other than a Set;
     * anything else, null included, fails the instanceof test and yields an empty set.
     */
    private static Set<Object> copyOf(Object listeners) {
        if (!(listeners instanceof Set)) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(new HashSet<Object>((Set<?>) listeners));
    }
}
