/*
 * Builds and maintains the strip at the start of a TextInputLayout, which holds a checkable start
 * icon button followed by a prefix text view. The constructor reads tint, drawable, content
 * description and prefix attributes from the TintTypedArray, then settles visibility once. After
 * that the strip is visible only while the icon or the prefix is visible, and each visibility
 * update asks the parent layout to lay out again. The prefix padding is realigned with the edit
 * text on every measure and whenever the icon is shown or hidden. getPrefixOffset reports how far
 * the prefix starts from this strip's start edge.
 */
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import androidx.core.view.MarginLayoutParamsCompat;
import com.google.android.material.internal.ViewUtils;
import androidx.core.widget.TextViewCompat;
import com.google.android.material.resources.MaterialResources;

@SuppressLint({"ViewConstructor"})
public final class PrefixStartIconLayout extends LinearLayout {
    // Tint list and mode stay null when their attributes are absent, and IconHelper receives them
    // as they are whenever a non-null drawable is set.
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    // Starts at 0, so the constructor writes the minimum width and height only when the dimension
    // it reads is not 0.
    public int startIconSize;
    public ImageView.ScaleType startIconScaleType;
    public View.OnLongClickListener startIconLongClickListener;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton startIconView;
    public final AppCompatTextView prefixTextView;
    // When true, the prefix stays hidden even if prefixText is set; updateVisibility reads this
    // flag.
    public boolean suppressPrefix;
    // Null means there is no prefix: the constructor turns an empty attribute value into null, and
    // updateVisibility treats null as hidden.
    public CharSequence prefixText;

    public PrefixStartIconLayout(TextInputLayout textInputLayout, TintTypedArray typedArray) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Hidden until updateVisibility runs at the end of the constructor, so a strip with
        // neither an icon nor a prefix never shows.
        setVisibility(View.GONE);
        setOrientation(HORIZONTAL);
        // These params are for a FrameLayout parent: content width, full parent height, pinned to
        // the start edge.
        setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT,
                Gravity.START
        ));
        startIconView = (CheckableImageButton) LayoutInflater
                .from(getContext())
                .inflate(R.layout.design_text_input_start_icon, this, false);
        IconHelper.prepareIconButton(startIconView);
        prefixTextView = new AppCompatTextView(getContext(), null);
        // At a font scale of 1.3 or more, the icon's end margin is set to 0, and getPrefixOffset
        // then adds 0 for it. The cast holds because LinearLayout params extend
        // MarginLayoutParams.
        if (MaterialResources.isFontScaleAtLeast1_3(getContext())) {
            MarginLayoutParamsCompat.setMarginEnd((ViewGroup.MarginLayoutParams)
                    startIconView.getLayoutParams(), 0);
        }
        // Clear the start icon's click and long-click listeners
        View.OnLongClickListener longClickListener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        IconHelper.setIconLongClickListener(startIconView, longClickListener);
        this.startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        IconHelper.setIconLongClickListener(startIconView, null);
        // Tint list and mode are read before the drawable because setStartIconDrawable applies
        // them as soon as a non-null drawable arrives.
        if (typedArray.hasValue(R.styleable.TextInputLayout_startIconTint)) {
            startIconTintList = MaterialResources.getColorStateList(getContext(), typedArray, R.styleable.TextInputLayout_startIconTint);
        }
        if (typedArray.hasValue(R.styleable.TextInputLayout_startIconTintMode)) {
            // The -1 fallback is not reached because hasValue was checked first; null is the mode
            // passed as the default.
            startIconTintMode = ViewUtils.parseTintMode(typedArray.getInt(R.styleable.TextInputLayout_startIconTintMode, -1), null);
        }
        if (typedArray.hasValue(R.styleable.TextInputLayout_startIconDrawable)) {
            setStartIconDrawable(typedArray.getDrawable(R.styleable.TextInputLayout_startIconDrawable));
            if (typedArray.hasValue(R.styleable.TextInputLayout_startIconContentDescription)) {
                CharSequence startIconContentDescription = typedArray.getText(R.styleable.TextInputLayout_startIconContentDescription);
                // Compared by reference, so the description is set only when it is a different
                // object from the current one.
                if (startIconView.getContentDescription() != startIconContentDescription) {
                    startIconView.setContentDescription(startIconContentDescription);
                }
            }
            // Checkable defaults to true and is set only when a drawable attribute exists.
            this.startIconView.setCheckable(typedArray.getBoolean(R.styleable.TextInputLayout_startIconCheckable, true));
        }

        int startIconSize =
                // material 1.4.0 has no startIconMinSize attribute, so the default size is used.
                        getResources()
                                .getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size);
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // Example: a size of 48 against the initial 0 sets the minimum width and height to 48; a
        // later 48 would change nothing.
        if (startIconSize != this.startIconSize) {
            this.startIconSize = startIconSize;
            this.startIconView.setMinimumWidth(startIconSize);
            this.startIconView.setMinimumHeight(startIconSize);
        }

        prefixTextView.setVisibility(View.GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(
                new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT));
        // Makes accessibility services announce changes to the prefix text.
        ViewCompat.setAccessibilityLiveRegion(prefixTextView, 1);
        TextViewCompat.setTextAppearance(prefixTextView, typedArray.getResourceId(R.styleable.TextInputLayout_prefixTextAppearance, 0));
        if (typedArray.hasValue(R.styleable.TextInputLayout_prefixTextColor)) {
            prefixTextView.setTextColor(typedArray.getColorStateList(R.styleable.TextInputLayout_prefixTextColor));
        }
        CharSequence prefixText = typedArray.getText(R.styleable.TextInputLayout_prefixText);
        // An empty attribute is stored as null so that updateVisibility hides the prefix, while
        // the view still receives the raw value.
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);

        // Runs before the children are added: it only sets visibility on views this strip already
        // holds and requests a layout of the parent.
        updateVisibility();
        // Child order fixes the on-screen order, with the icon first and the prefix second;
        // getPrefixOffset relies on this.
        addView(startIconView);
        addView(prefixTextView);
    }

    // The result is ViewCompat.getPaddingStart of this strip and of the prefix, plus the
    // icon's measured width and its end margin. A hidden icon adds 0. For example, 16 + 0 +
    // 48 + 8 = 72.
    public final int getPrefixOffset() {
        int startIconWidth = startIconView.getVisibility() == VISIBLE
                ? startIconView.getMeasuredWidth() + MarginLayoutParamsCompat.getMarginEnd(
                (ViewGroup.MarginLayoutParams) startIconView.getLayoutParams())
                : 0;
        return ViewCompat.getPaddingStart(this)
                + ViewCompat.getPaddingStart(prefixTextView)
                + startIconWidth;
    }

    public final void setStartIconDrawable(Drawable drawable) {
        startIconView.setImageDrawable(drawable);
        // A non-null drawable is tinted, shown, then has its tint refreshed. A null one hides the
        // icon and clears its click and long-click listeners and its content description.
        if (drawable != null) {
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

    // Acts only when the state actually changes, so padding updates and layout requests are not
    // repeated for the same state.
    public final void setStartIconVisible(boolean visible) {
        if ((startIconView.getVisibility() == View.VISIBLE) != visible) {
            startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updateVisibility() {
        // Example: prefixText "+1", suppressPrefix false and a GONE icon show both the strip and
        // the prefix. A null prefixText with a GONE icon makes the whole strip GONE.
        boolean isPrefixVisible =
                (prefixText == null || suppressPrefix) ? false : true;
        boolean isStartIconVisible = startIconView.getVisibility() == VISIBLE;
        setVisibility(isStartIconVisible || isPrefixVisible ? VISIBLE : View.GONE);
        prefixTextView.setVisibility(isPrefixVisible ? VISIBLE : View.GONE);
        // The parent is asked to lay out again on every call, even when nothing changed.
        textInputLayout.requestLayout();
    }

    public final void updatePrefixPadding() {
        // There is nothing to align with until the layout has an edit text; until then the padding
        // is left as is.
        TextView editText = textInputLayout.getEditText();
        if (editText == null) {
            return;
        }
        // Without a visible start icon the prefix takes the edit text's start padding
        int startPadding = startIconView.getVisibility() == VISIBLE
                ? 0 : ViewCompat.getPaddingStart(editText);
        // Top and bottom follow the edit text's compound padding so the prefix lines up with the
        // typed text, and the end gap is a fixed dimension. Example: with the icon hidden and an
        // edit text start padding of 16, the prefix start padding is 16; with the icon visible it
        // is 0.
        ViewCompat.setPaddingRelative(
                prefixTextView,
                startPadding,
                editText.getCompoundPaddingTop(),
                getContext().getResources()
                        .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding),
                editText.getCompoundPaddingBottom());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The children are measured first, so padding changed here takes effect in the next
        // measure pass, not this one.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}
