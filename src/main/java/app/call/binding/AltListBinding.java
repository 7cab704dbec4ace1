/*
 * Holds a ConstraintLayout root and a RecyclerView list; the constructor stores the same root
 * object in both rootView and root, so either field reaches it.
 */
package app.call.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class AltListBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;

    public final RecyclerView list;

    public AltListBinding(ConstraintLayout rootView, ImageView image, RecyclerView list) {
        this.rootView = rootView;
        this.root = rootView;
        this.list = list;
    }
}
