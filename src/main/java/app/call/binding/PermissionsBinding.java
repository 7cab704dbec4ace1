/*
 * Gives the permissions screen one object through which its switches and the continue card are
 * reached. Each view is fixed at construction, so the binding stays tied to the one inflated
 * layout it was built from.
 */
package app.call.binding;

import android.widget.Switch;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root of the permissions screen, its four permission switches, the continue card and
 * the exact-alarm row. Nothing is checked for null; fields keep whatever is passed.
 */
public final class PermissionsBinding {

    public final ConstraintLayout rootView;

    public final Switch alarmSwitch;

    public final CardView btnPermission;

    public final Switch cameraSwitch;

    public final ConstraintLayout overlayAlarm;

    public final Switch overlaySwitch;

    public final Switch storageSwitch;

    /**
     * Four parameters share the Switch type, so their order at the call site decides which switch
     * is which.
     */
    public PermissionsBinding(
            ConstraintLayout rootView,
            Switch alarmSwitch,
            CardView btnPermission,
            Switch cameraSwitch,
            ConstraintLayout overlayAlarm,
            Switch overlaySwitch,
            Switch storageSwitch
    ) {
        this.rootView = rootView;

        this.alarmSwitch = alarmSwitch;

        this.btnPermission = btnPermission;

        this.cameraSwitch = cameraSwitch;

        this.overlayAlarm = overlayAlarm;

        this.overlaySwitch = overlaySwitch;

        this.storageSwitch = storageSwitch;
    }
}
