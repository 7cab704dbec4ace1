package app.listeners;

import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.example.prankCall.ui.fragments.CallingFragment;
import com.google.android.material.textfield.TextInputLayout;


import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two unrelated actions chosen by mode. 0 dismisses CallingFragment's dialog; any
 * other value toggles password visibility on a TextInputLayout. The target's type must match the
 * mode or the cast throws.
 */
public final class DismissOrTogglePasswordListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CallingFragment fragment = (CallingFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                // Toggles between hidden and visible password text, keeping the cursor position
                TextInputLayout passwordToggle = (TextInputLayout) this.target;
                TextView editText = passwordToggle.getEditText();
                if (editText != null) {
                    // Saved before the swap and restored after it so the cursor stays put. A
                    // negative value means there is no selection, and then nothing is restored.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView textView = passwordToggle.getEditText();
                    // If the text is masked, show it plain (null method); otherwise mask it.
                    if (textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.getEditText().setTransformationMethod(null);
                    } else {
                        passwordToggle.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.getEditText().setSelection(selectionEnd);
                    }
                    passwordToggle.refreshEndIconDrawableState();
                }
                return;
            }
        }
    }

    public DismissOrTogglePasswordListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }
}
