/*
 * Single-method callback that carries the CharacterItem2 a call-list tap landed on.
 */
package callbacks;

import model.CharacterItem2;

/**
 * Receives a tap on a call character.
 */
public interface OnCharacterClickListener {
    void onCallCharacterClick(CharacterItem2 character);
}
