package app.listeners;

import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.example.prankCall.ui.fragments.CallingFragment;

import b0.CallingFragmentCompanion;

/**
 * One class serves two unrelated actions chosen by mode. 0 dismisses CallingFragment's dialog; any
 * other value toggles password visibility on a c8.w_2. The target's type must match the mode or
 * the cast throws.
 */
public final class DismissOrTogglePasswordListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CallingFragment fragment = (CallingFragment) this.target;
                CallingFragmentCompanion companion = CallingFragment.Companion;
                r8.i_2.e(fragment, "this$0");
                Dialog dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                // Toggles between hidden and visible password text, keeping the cursor position
                c8.w_2 passwordToggle = (c8.w_2) this.target;
                TextView editText = passwordToggle.f;
                if (editText != null) {
                    // Saved before the swap and restored after it so the cursor stays put. A
                    // negative value means there is no selection, and then nothing is restored.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView textView = passwordToggle.f;
                    // If the text is masked, show it plain (null method); otherwise mask it.
                    if (textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.f.setTransformationMethod(null);
                    } else {
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd);
                    }
                    passwordToggle.q();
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
