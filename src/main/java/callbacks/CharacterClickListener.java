/*
 * Single-method callback that carries the CharacterItem a chat tap landed on.
 */
package callbacks;

import model.CharacterItem;

/**
 * Receives a tap on a chat character.
 */
public interface CharacterClickListener {
    void onChatCharacterClick(CharacterItem character);
}
