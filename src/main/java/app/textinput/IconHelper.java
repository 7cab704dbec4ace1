/*
 * Keeps a CheckableImageButton's clickability, focus and accessibility in step with its listeners,
 * and tints its drawable from a colour state list. A stateful list is collapsed to one colour for
 * the current state, so refreshIconTint has to be called again whenever the layout or the button
 * changes state. applyIconTint makes the first call and refreshIconTint the repeats.
 */
package app.textinput;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

/**
 * Icon-button helpers for PrefixStartIconLayout: the button's initial state, its long-click
 * listener and the tint of its drawable, which follows the text input layout's state.
 */
final class IconHelper {

    private IconHelper() {
    }

    /**
     * The button is hidden until a drawable is set, and it is not clickable until a listener is.
     */
    static void prepareIconButton(CheckableImageButton iconView) {
        iconView.setVisibility(View.GONE);
        updateClickable(iconView, false);
    }

    /**
     * Sets the listener; the button takes focus and long clicks only while it has a listener or a
     * click listener.
     */
    static void setIconLongClickListener(CheckableImageButton iconView, View.OnLongClickListener listener) {
        iconView.setOnLongClickListener(listener);
        updateClickable(iconView, listener != null);
    }

    /**
     * Tints the button's drawable with tintList (for a stateful list, the colour of the layout's
     * and the button's current state) and tintMode. A null list or mode leaves that part as it is.
     */
    static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton iconView,
                              ColorStateList tintList, PorterDuff.Mode tintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon == null) {
            return;
        }
        // Wrapping and mutating gives this button its own drawable state, so the tint does not
        // spread to other views that load the same drawable.
        icon = DrawableCompat.wrap(icon).mutate();
        if (tintList != null) {
            // A stateful list is reduced to one colour because the drawable sees only the button's
            // state, not the layout's; a plain list is set as it is.
            DrawableCompat.setTintList(icon, tintList.isStateful()
                    ? ColorStateList.valueOf(colorForState(textInputLayout, iconView, tintList))
                    : tintList);
        }
        if (tintMode != null) {
            DrawableCompat.setTintMode(icon, tintMode);
        }
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    /**
     * Re-applies a stateful tintList for the current state of the layout and the button, e.g.
     * after the layout has changed to or from its error state.
     */
    static void refreshIconTint(TextInputLayout textInputLayout, CheckableImageButton iconView,
                                ColorStateList tintList) {
        Drawable icon = iconView.getDrawable();
        if (icon == null || tintList == null || !tintList.isStateful()) {
            return;
        }
        icon = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTintList(icon,
                ColorStateList.valueOf(colorForState(textInputLayout, iconView, tintList)));
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    // The layout's drawable state followed by the button's.
    private static int colorForState(TextInputLayout textInputLayout, CheckableImageButton iconView,
                                     ColorStateList tintList) {
        int[] layoutState = textInputLayout.getDrawableState();
        int[] iconState = iconView.getDrawableState();
        // For example, layout state {enabled, focused} and button state {enabled, pressed} give
        // {enabled, focused, enabled, pressed}. getColorForState returns the colour of the first
        // entry whose states all appear there, or else the default colour.
        int[] state = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
        System.arraycopy(iconState, 0, state, layoutState.length, iconState.length);
        return tintList.getColorForState(state, tintList.getDefaultColor());
    }

    private static void updateClickable(CheckableImageButton iconView, boolean hasLongClickListener) {
        boolean hasClickListener = ViewCompat.hasOnClickListeners(iconView);
        // Focus and accessibility follow either listener, but clicking and pressing follow only a
        // click listener. A button with only a long-click listener is focusable and long-clickable
        // but not clickable.
        boolean clickable = hasClickListener || hasLongClickListener;
        iconView.setFocusable(clickable);
        iconView.setClickable(hasClickListener);
        iconView.setPressable(hasClickListener);
        iconView.setLongClickable(hasLongClickListener);
        // With no listener at all the button is left out of accessibility, so screen readers skip
        // a purely decorative icon.
        ViewCompat.setImportantForAccessibility(iconView, clickable
                ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
