/*
 * Holds a ConstraintLayout root, an image and a RecyclerView list; rootView and root are assigned
 * the same object, so code may use either name for it.
 */
package app.call.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageAltListBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;

    public final ImageView image;
    public final RecyclerView list;

    public ImageAltListBinding(ConstraintLayout rootView, ImageView image, RecyclerView list) {
        this.rootView = rootView;
        this.root = rootView;
        this.image = image;
        this.list = list;
    }
}
