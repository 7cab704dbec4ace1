/*
 * Holds a ConstraintLayout root and a RecyclerView list, both stored by plain assignment with no
 * null checks.
 */
package app.call.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView list;

    public ListBinding(ConstraintLayout rootView, ImageView image, RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }
}
