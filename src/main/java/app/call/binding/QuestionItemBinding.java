/*
 * Inflates one suggested-question row for ChatQuestionAdapter and wraps its single text view. It
 * fails at once if the layout lacks that view, so the adapter can set text without a null check.
 */
package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

/**
 * Binding of question_item_layout, the row of the suggested chat questions.
 */
public final class QuestionItemBinding {
    public final ConstraintLayout root;
    public final TextView txtQuestionItem;

    public QuestionItemBinding(ConstraintLayout root, TextView txtQuestionItem) {
        this.root = root;
        this.txtQuestionItem = txtQuestionItem;
    }

    /** Inflates the row and looks up its text; a missing view is reported. */
    public static QuestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.question_item_layout, parent, attachToParent);
        TextView txtQuestionItem = ViewBindings.findChildViewById(view, R.id.txtQuestionItem);
        if (txtQuestionItem == null) {
            // The message carries the resource name of the missing id, in the package:type/entry
            // form that getResourceName returns, so the failing layout can be found.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.txtQuestionItem)));
        }
        // The cast expects a ConstraintLayout root; any other root throws ClassCastException here.
        return new QuestionItemBinding((ConstraintLayout) view, txtQuestionItem);
    }
}
