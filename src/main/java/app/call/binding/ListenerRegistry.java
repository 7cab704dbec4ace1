/*
 * When built with no arguments, keeps listener-and-executor pairs in separate sets, one per kind.
 * The add methods wrap each listener with its Executor in a ListenerExecutorEntry and put it in
 * the matching set. The second constructor fills the same Object fields with views instead, so the
 * two uses share storage but not meaning. createRegistration hands the whole registry to a
 * RegistrySnapshot.
 */
package app.call.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import app.util.CallbackListener;
import app.util.CompletionListener;
import app.util.FailureListener;
import app.util.ListenerExecutorEntry;
import app.util.RegistrySnapshot;

// The fields hold listener sets when built empty, or views when built from a layout.
public final class ListenerRegistry {

    public final Object completionListeners;
    public final Object failureListeners;
    public final Object callbackListeners;
    public final Object errorListeners;
    public final Object firstCompletionListeners;
    public final Object secondCompletionListeners;
    public final Object eventListeners;
    public final Object pendingListeners;
    public final Object timeoutListeners;
    public final Object stateListeners;
    public final Object retryListeners;
    public final Object cancelListeners;

    public final Object progressListeners;
    public final Object doneListeners;
    /**
     * The only field that is not final; the no-argument constructor leaves it null.
     */
    public Object statusText;

    /**
     * Creates fourteen empty HashSets, one for each final field, so every add method below has a
     * set to add to.
     */
    public ListenerRegistry() {
        pendingListeners = new HashSet<>();
        firstCompletionListeners = new HashSet<>();
        completionListeners = new HashSet<>();
        failureListeners = new HashSet<>();
        eventListeners = new HashSet<>();
        stateListeners = new HashSet<>();

        retryListeners = new HashSet<>();
        cancelListeners = new HashSet<>();

        callbackListeners = new HashSet<>();
        timeoutListeners = new HashSet<>();
        secondCompletionListeners = new HashSet<>();
        errorListeners = new HashSet<>();
        progressListeners = new HashSet<>();
        doneListeners = new HashSet<>();
    }

    /**
     * Fields take the arguments by position, not by matching names. For example, eventListeners
     * gets profileImage, stateListeners gets the eventListeners argument, errorListeners gets
     * progressListeners and statusText gets progressListeners2. The background and centerPoint
     * views go to cancelListeners and callbackListeners.
     */
    public ListenerRegistry(ConstraintLayout pendingListeners, ImageView profileImage, ConstraintLayout firstCompletionListeners,
                            ImageView eventListeners, ConstraintLayout completionListeners, ImageView cancelListeners, ImageView background,
                            ImageView centerPoint,RelativeLayout profileImage2, ImageView stateListeners,
                            ConstraintLayout failureListeners, TextView progressListeners,
                            TextView doneListeners, TextView statusText, TextView progressListeners2) {
        this.pendingListeners = pendingListeners;
        this.eventListeners = profileImage;
        this.firstCompletionListeners = firstCompletionListeners;
        this.stateListeners = eventListeners;
        this.completionListeners = completionListeners;
        this.retryListeners = cancelListeners;
        this.cancelListeners = background;
        this.callbackListeners = centerPoint;
        this.secondCompletionListeners = profileImage2;
        this.timeoutListeners = stateListeners;
        this.failureListeners = failureListeners;
        this.errorListeners = progressListeners;
        this.progressListeners = doneListeners;
        this.doneListeners = statusText;
        this.statusText = progressListeners2;
    }



    /**
     * Each add method casts its field to Set, so it works only on a registry built with the
     * no-argument constructor. On a registry built from views, the cast throws ClassCastException.
     * Under HashSet rules, an entry equal to one already present is not added again.
     */
    public final void addCallbackListener(CallbackListener callback, Executor executor) {
        ((Set) callbackListeners).add(
                new ListenerExecutorEntry(callback, executor)
        );
    }

    public final void addFirstCompletionListener(
            CompletionListener completionListener, Executor executor
    ) {
        ((Set)
                firstCompletionListeners).add(new ListenerExecutorEntry
                (completionListener, executor));
    }

    public final void addSecondCompletionListener(
            CompletionListener completionListener, Executor executor
    ) {
        ((Set)
                secondCompletionListeners).add(new ListenerExecutorEntry
                (completionListener, executor));
    }


    public final void addFailureListener(
            FailureListener failureListener, Executor executor
    ) {
        ((Set)
                failureListeners).add(new ListenerExecutorEntry
                (failureListener, executor));
    }

    /**
     * Passes this registry itself to RegistrySnapshot.
     */
    public final RegistrySnapshot createRegistration() {
        return new RegistrySnapshot(this);
    }


}
