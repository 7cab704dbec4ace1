/*
 * Plain JUnit checks, with no Android runner, of library classes through their public calls.
 * GeneratorSequence must restart for each iterator and end at the first null. Both
 * CardViewHelper.toArray forms must size their output by what the iterator yields, not by size().
 * ListenerRegistry must keep each listener and executor pair once per kind in its snapshot, and
 * CallingFragmentCompanion with kind 0 must swap one listener for another in a ListenerHolder. The
 * lying helper builds a collection whose size() disagrees with its iterator.
 */
package com.example.prankCall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import app.call.binding.ListenerRegistry;
import app.sequence.GeneratorSequence;
import app.torch.CallingFragmentCompanion;
import app.torch.ListenerHolder;
import app.util.CallbackListener;
import app.util.CardViewHelper;
import app.util.CompletionListener;
import app.util.FailureListener;
import app.util.ListenerExecutorEntry;
import app.util.RegistrySnapshot;

import org.junit.Test;

/** The plain library parts (no Android needed), through their public calls. */
public class LibraryPartsTest {

    @Test
    public void generatorSequenceYieldsUntilNullAndRestartsPerIterator() {
        // The seed is 1 and each step doubles until the result would pass 8: 1, 2, 4, 8, then 16 >
        // 8 yields null and ends the sequence.
        GeneratorSequence<Integer> doubling = new GeneratorSequence<>(() -> 1, x -> x * 2 > 8 ? null : x * 2);
        // Two rounds show that each new iterator starts again from the seed.
        for (int round = 0; round < 2; round++) {
            Iterator<Integer> it = doubling.iterator();
            List<Integer> seen = new ArrayList<>();
            while (it.hasNext()) {
                assertTrue(it.hasNext()); // asking twice does not skip a value
                seen.add(it.next());
            }
            assertEquals(Arrays.asList(1, 2, 4, 8), seen);
            // After the last value, next() throws NoSuchElementException.
            try {
                it.next();
                fail("next() past the end");
            } catch (NoSuchElementException expected) {
            }
        }
        // next() without hasNext() walks the same values; a null start is an empty sequence.
        Iterator<Integer> it = doubling.iterator();
        // Three bare next() calls must return the first three values just as the hasNext loop did.
        assertEquals(Arrays.asList(1, 2, 4), Arrays.asList(it.next(), it.next(), it.next()));
        // A null seed means an empty sequence.
        assertFalse(new GeneratorSequence<Integer>(() -> null, x -> x).iterator().hasNext());
    }

    @Test
    public void toArrayCopiesWhatTheIteratorGivesIntoANewArray() {
        List<String> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
        // The result is a new array, so writing to it leaves the list unchanged.
        Object[] copy = CardViewHelper.toArray(list);
        assertArrayEquals(new Object[]{"a", "b", "c"}, copy);
        copy[0] = "z";
        assertEquals("a", list.get(0));
        // An empty collection returns the shared EMPTY_ARRAY instance.
        assertSame(CardViewHelper.EMPTY_ARRAY, CardViewHelper.toArray(Collections.emptyList()));
        // The iterator wins over size(): more elements grow the array, fewer trim it.
        assertArrayEquals(new Object[]{"a", "b", "c"}, CardViewHelper.toArray(lying(list, 2)));
        assertArrayEquals(new Object[]{"a", "b", "c"}, CardViewHelper.toArray(lying(list, 5)));
    }

    @Test
    public void toArrayIntoAGivenArrayFillsItOrMakesOneOfItsType() {
        List<String> list = Arrays.asList("a", "b");
        // An array larger than the contents is filled and returned as is.
        String[] large = {"x", "x", "x", "x"};
        assertSame(large, CardViewHelper.toArray(list, large));
        // The slot after the last element becomes null and later slots keep their values, as
        // Collection.toArray(T[]) requires.
        assertArrayEquals(new String[]{"a", "b", null, "x"}, large);

        // A too-small String[] leads to a new array of the same component type.
        Object[] made = CardViewHelper.toArray(list, new String[1]);
        assertEquals(String[].class, made.getClass());
        assertArrayEquals(new String[]{"a", "b"}, made);
        // More elements than size() said: a grown array, trimmed to the elements read.
        Object[] grown = CardViewHelper.toArray(lying(Arrays.asList("a", "b", "c"), 2), new String[2]);
        assertEquals(String[].class, grown.getClass());
        assertArrayEquals(new String[]{"a", "b", "c"}, grown);

        String[] forEmpty = {"x", "x"};
        // Even with no elements the given array is returned, with its first slot set to null.
        assertSame(forEmpty, CardViewHelper.toArray(Collections.emptyList(), forEmpty));
        assertArrayEquals(new String[]{null, "x"}, forEmpty);
    }

    @Test
    public void listenerRegistrySnapshotHoldsWhatWasRegisteredEachPairOnce() {
        ListenerRegistry registry = new ListenerRegistry();
        // Two executors that behave alike but are distinct objects, so pairs that differ only by
        // executor count as different.
        Executor direct = Runnable::run;
        Executor other = Runnable::run;
        CallbackListener callback = new CallbackListener() { };
        CompletionListener first = new CompletionListener() { };
        CompletionListener second = new CompletionListener() { };
        FailureListener failure = new FailureListener() { };
        // Registering callback with direct twice keeps one pair; callback with other is a second
        // pair, which gives a size of 2.
        registry.addCallbackListener(callback, direct);
        registry.addCallbackListener(callback, direct);
        registry.addCallbackListener(callback, other);
        registry.addFirstCompletionListener(first, direct);
        registry.addSecondCompletionListener(second, direct);
        registry.addFailureListener(failure, other);

        RegistrySnapshot snapshot = registry.createRegistration();
        assertEquals(2, snapshot.callbackListeners.size());
        // contains succeeds with freshly built entries, so entries compare by their listener and
        // executor.
        assertTrue(snapshot.callbackListeners.contains(new ListenerExecutorEntry(callback, direct)));
        assertTrue(snapshot.callbackListeners.contains(new ListenerExecutorEntry(callback, other)));
        // Each listener kind goes into its own set, and nothing crosses into another kind's set.
        assertEquals(Collections.singleton(new ListenerExecutorEntry(first, direct)), snapshot.firstCompletionListeners);
        assertEquals(Collections.singleton(new ListenerExecutorEntry(second, direct)), snapshot.secondCompletionListeners);
        assertEquals(Collections.singleton(new ListenerExecutorEntry(failure, other)), snapshot.failureListeners);
    }

    @Test
    public void companionKindZeroSwapsTheListenerInTheHolder() {
        ListenerHolder holder = new ListenerHolder();
        ListenerHolder.Listener old = new ListenerHolder.Listener() { };
        ListenerHolder.Listener kept = new ListenerHolder.Listener() { };
        ListenerHolder.Listener fresh = new ListenerHolder.Listener() { };
        // kept is added before old, so the swap can show where the new listener lands.
        holder.listeners.add(kept);
        holder.listeners.add(old);
        // Kind 0 removes old and appends fresh at the end, giving [kept, fresh].
        new CallingFragmentCompanion(holder, fresh, old, 0).run();
        assertEquals(Arrays.asList(kept, fresh), new ArrayList<>(holder.listeners));
        // No new listener: the old one is only removed.
        new CallingFragmentCompanion(holder, null, fresh, 0).run();
        assertEquals(Collections.singletonList(kept), new ArrayList<>(holder.listeners));
    }

    /** The elements of source, with a size() that says claimedSize. */
    private static <T> AbstractCollection<T> lying(final List<T> source, final int claimedSize) {
        // The iterator and size() come from separate sources, which lets toArray be checked
        // against a size() that is wrong in either direction.
        return new AbstractCollection<T>() {
            @Override
            public Iterator<T> iterator() {
                return source.iterator();
            }

            @Override
            public int size() {
                return claimedSize;
            }
        };
    }
}
