// Stand-in of the original project's local swipe-button library module (not served here): a plain
// FrameLayout with the view constructors, so layouts and SwipeCallBinding can hold it.
package com.example.swipebutton_library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeButton extends FrameLayout {

    public SwipeButton(Context context) {
        super(context);
    }

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
