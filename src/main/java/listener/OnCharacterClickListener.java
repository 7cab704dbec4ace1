/*
 * Callback carrying the tapped video-call list character to the listener's owner.
 */
package listener;

import model.CharacterItem2;

/**
 * Told by app.chat.CharacterAdapter which character row was tapped.
 */
public interface OnCharacterClickListener {
    void onCharacterSelected(CharacterItem2 character);
}
