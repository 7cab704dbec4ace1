/*
 * Gives the themes screen typed access to its back button, header and chatRecyclerView. Each
 * reference is fixed once the binding is built.
 */
package app.call.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_themes, found by ThemesFragment. Stored as passed, with no null checks.
 */
public final class ThemesFragmentBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnBack;
    public final RecyclerView chatRecyclerView;
    public final ConstraintLayout headerConstraint;

    /**
     * Two ConstraintLayout parameters share a type, so which field gets rootView and which gets
     * headerConstraint depends on argument order.
     */
    public ThemesFragmentBinding(ConstraintLayout rootView, ImageView btnBack, RecyclerView chatRecyclerView,
                                 ConstraintLayout headerConstraint) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.chatRecyclerView = chatRecyclerView;
        this.headerConstraint = headerConstraint;
    }
}
