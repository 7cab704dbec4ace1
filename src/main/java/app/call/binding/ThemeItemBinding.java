/*
 * Builds the binding of one theme preview row for ThemesAdapter. inflate creates the view, finds
 * the preview image and returns both, so the adapter only ever sees a binding whose image is
 * present.
 */
package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

/**
 * View holder for theme_item_layout: the root and the theme preview image.
 */
public final class ThemeItemBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgTheme;

    public ThemeItemBinding(ConstraintLayout rootView, ImageView imgTheme) {
        this.rootView = rootView;
        this.imgTheme = imgTheme;
    }

    /**
     * Inflates theme_item_layout without attaching it to parent, which only supplies layout
     * parameters. Throws NullPointerException naming imgTheme if the layout lacks it.
     */
    public static ThemeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        View inflate = layoutInflater.inflate(R.layout.theme_item_layout, parent, false);
        // Searches the inflated view and its children for imgTheme.
        ImageView imgTheme = ViewBindings.findChildViewById(inflate, R.id.imgTheme);
        if (imgTheme == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.imgTheme);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast expects the layout's root to be a ConstraintLayout, which matches the rootView
        // field that ThemesAdapter hands to its view holder.
        return new ThemeItemBinding((ConstraintLayout) inflate, imgTheme);
    }
}
