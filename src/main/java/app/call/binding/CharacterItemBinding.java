/*
 * Inflates a character row and wraps its picture and name views. inflate looks each view up by id
 * and builds the binding only when both are found, so adapters can use the fields without null
 * checks.
 */
package app.call.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

/**
 * Binding of character_item_layout, the row of the character lists: the picture and the name.
 */
public final class CharacterItemBinding {
    public final ConstraintLayout root;
    public final ImageView imgCharacter;
    public final TextView txtCharacterName;

    public CharacterItemBinding(ConstraintLayout root, ImageView imgCharacter, TextView txtCharacterName) {
        this.root = root;
        this.imgCharacter = imgCharacter;
        this.txtCharacterName = txtCharacterName;
    }

    /** Inflates the row and looks up its views; the first missing one is reported. */
    public static CharacterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.character_item_layout, parent, attachToParent);
        // id always holds the id being looked up. After a failed lookup it therefore names the
        // missing view: imgCharacter if the first lookup fails, txtCharacterName if only the
        // second does.
        int id = R.id.imgCharacter;
        ImageView imgCharacter = ViewBindings.findChildViewById(view, id);
        if (imgCharacter != null) {
            id = R.id.txtCharacterName;
            TextView txtCharacterName = ViewBindings.findChildViewById(view, id);
            if (txtCharacterName != null) {
                // The cast expects the layout's root to be a ConstraintLayout.
                return new CharacterItemBinding((ConstraintLayout) view, imgCharacter, txtCharacterName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
