/*
 * Plain holder pairing the activity_main root layout with the container view that hosts
 * navigation; both references are set once in the constructor.
 */
package app.util;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding of activity_main: the root and the container that hosts the NavHostFragment. Nothing is
 * checked for null; fields keep whatever is passed.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;

    public final FragmentContainerView frameLayout;

    public ActivityMainBinding(ConstraintLayout root, FragmentContainerView frameLayout) {
        this.root = root;
        this.frameLayout = frameLayout;
    }
}
