package app.textinput;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.b1_2;
import androidx.appcompat.widget.g2;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import o1.e0_2;
import o1.g_2;
import o1.l1_2;
import q7.r_2;
import s1.j_2;
import u7.c_2;

/**
 * Horizontal strip at the start of a text input layout. It holds the start icon followed by the
 * prefix text, and it is GONE whenever neither of them is visible.
 */
@SuppressLint({"ViewConstructor"})
public final class PrefixStartIconLayout extends LinearLayout {
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public int startIconSize;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIconView;
    public final b1_2 prefixTextView;
    public boolean suppressPrefix;
    public CharSequence prefixText;

    public PrefixStartIconLayout(TextInputLayout textInputLayout, g2 typedArray) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // The strip starts GONE; updateVisibility at the end of the constructor sets the real
        // state once the icon and prefix are configured.
        setVisibility(View.GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT,
                Gravity.START
        ));
        // The button is inflated without attaching it, so addView below controls the order: icon
        // first, then prefix.
        startIconView = (CheckableImageButton) LayoutInflater
                .from(getContext())
                .inflate(R.layout.design_text_input_start_icon, this, false);
        IconHelper.prepareIconButton(startIconView);
        prefixTextView = new b1_2(getContext(), null);
        if (c_2.e(getContext())) {
            g_2.g((ViewGroup.MarginLayoutParams)
                    startIconView.getLayoutParams(), 0);
        }
        // Clear the start icon's click and long-click listeners
        View.OnLongClickListener longClickListener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        IconHelper.setIconLongClickListener(startIconView, longClickListener);
        this.startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconHelper.setIconLongClickListener(startIconView, null);
        // Each attribute is read only when it is present, so an unset tint or mode keeps the
        // field's null.
        if (typedArray.l(69)) {
            startIconTintList = c_2.b(getContext(), typedArray, 69);
        }
        if (typedArray.l(70)) {
            startIconTintMode = r_2.c(typedArray.h(70, -1), null);
        }
        // Content description and checkable state are applied only when a start icon drawable
        // attribute is given.
        if (typedArray.l(66)) {
            setStartIconDrawable(typedArray.e(66));
            if (typedArray.l(65)) {
                CharSequence startIconContentDescription = typedArray.k(65);
                // This is a reference comparison, so the description is set whenever a different
                // object arrives, even one with equal text.
                if (startIconView.getContentDescription() != startIconContentDescription) {
                    startIconView.setContentDescription(startIconContentDescription);
                }
            }
            this.startIconView.setCheckable(typedArray.a(64, true));
        }

        // The size defaults to the minimum touch target dimension. A negative value is rejected.
        int startIconSize =
                typedArray.d(
                        67,
                        getResources()
                                .getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // The field starts at 0, so a configured size of 0 skips this block and the button keeps
        // its inflated minimum width and height.
        if (startIconSize != this.startIconSize) {
            this.startIconSize = startIconSize;
            this.startIconView.setMinimumWidth(startIconSize);
            this.startIconView.setMinimumHeight(startIconSize);
        }
        if (typedArray.l(68)) {
            startIconScaleType = IconHelper.toScaleType(typedArray.h(68, -1));
            startIconView.setScaleType(startIconScaleType);
        }

        // The prefix starts hidden; updateVisibility shows it only for non-empty, unsuppressed
        // text.
        prefixTextView.setVisibility(View.GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(
                new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT));
        WeakHashMap<View, l1_2> map = e0_2.a;
        e0_2.g_2.f(prefixTextView, 1);
        j_2.e(prefixTextView, typedArray.i(60, 0));
        if (typedArray.l(61)) {
            prefixTextView.setTextColor(typedArray.b(61));
        }
        CharSequence prefixText = typedArray.k(59);
        // Empty text is stored as null, so "" counts as no prefix. The view still receives the
        // text as read.
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);

        updateVisibility();
        // Adding order fixes the horizontal order: icon, then prefix.
        addView(startIconView);
        addView(prefixTextView);
    }

    // The result is the values e0_2.e_2.f returns for this strip and for the prefix, plus the
    // icon's measured width and the margin from g_2.b. A hidden icon adds 0. For example, 16 + 0 +
    // 48 + 8 = 72.
    public final int getPrefixOffset() {
        int startIconWidth = startIconView.getVisibility() == VISIBLE
                ? startIconView.getMeasuredWidth() + g_2.b(
                (ViewGroup.MarginLayoutParams) startIconView.getLayoutParams())
                : 0;
        WeakHashMap<View, l1_2> map = e0_2.a;
        return e0_2.e_2.f(this)
                + e0_2.e_2.f(prefixTextView)
                + startIconWidth;
    }

    // A null drawable hides the icon and drops its listeners and content description. A non-null
    // one is tinted and shown.
    public final void setStartIconDrawable(Drawable drawable) {
        startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            // The tint is applied after the drawable is set so it acts on the new drawable.
            IconHelper.applyIconTint(textInputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            IconHelper.refreshIconTint(textInputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            View.OnLongClickListener longClickListener = startIconLongClickListener;
            startIconView.setOnClickListener(null);
            IconHelper.setIconLongClickListener(startIconView, longClickListener);
            this.startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            IconHelper.setIconLongClickListener(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    // This acts only on a real change, so repeated calls with the same value do not redo padding
    // and visibility.
    public final void setStartIconVisible(boolean visible) {
        if ((startIconView.getVisibility() == View.VISIBLE) != visible) {
            startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updateVisibility() {
        // The prefix is visible only when the text is non-null and not suppressed.
        boolean isPrefixVisible =
                (prefixText == null || suppressPrefix) ? false : true;
        boolean isStartIconVisible = startIconView.getVisibility() == VISIBLE;
        // The strip is shown if either child is shown.
        setVisibility(isStartIconVisible || isPrefixVisible ? VISIBLE : View.GONE);
        prefixTextView.setVisibility(isPrefixVisible ? VISIBLE : View.GONE);
        textInputLayout.p();
    }

    public final void updatePrefixPadding() {
        // There is nothing to align with until the text input layout has j; until then the padding
        // is left as is.
        TextView editText = textInputLayout.j;
        if (editText == null) {
            return;
        }
        WeakHashMap<View, l1_2> map = e0_2.a;
        // Without a visible start icon the prefix takes the edit text's start padding
        int startPadding = startIconView.getVisibility() == VISIBLE
                ? 0 : e0_2.e_2.f(editText);
        // Top and bottom come from the edit text's compound paddings so the prefix lines up
        // vertically with the typed text. The end gap is a fixed dimension.
        e0_2.e_2.k(
                prefixTextView,
                startPadding,
                editText.getCompoundPaddingTop(),
                getContext().getResources()
                        .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding),
                editText.getCompoundPaddingBottom());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is recomputed on every measure pass so it follows the edit text's current
        // paddings.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}
