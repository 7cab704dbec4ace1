/*
 * Callback that hands the tapped row's CharacterItem to whoever registered it.
 */
package interfaces;

import model.CharacterItem;

/**
 * Told by adapters.CharacterAdapter which character row was tapped.
 */
public interface CharacterClickListener {
    void onCharacterClick(CharacterItem characterItem);
}
