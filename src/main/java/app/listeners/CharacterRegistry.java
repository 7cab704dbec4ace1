/*
 * Static helpers that wrap a name and a drawable id in a CharacterItem and append it to a caller's
 * list, in call order.
 */
package app.listeners;

import java.util.ArrayList;

import model.CharacterItem;

/**
 * Fills the character lists of the screens: each call appends one character to the given list.
 */
public final class CharacterRegistry {
    private CharacterRegistry() {
    }

    public static void addCharacter(String name, int drawableRes, ArrayList<CharacterItem> list) {
        // There is no duplicate check: adding the same character twice shows it twice.
        list.add(new CharacterItem(name, drawableRes));
    }

    /** The same as addCharacter, under the name the chat and notification lists call. */
    public static void add(String name, int drawableRes, ArrayList<CharacterItem> list) {
        addCharacter(name, drawableRes, list);
    }
}
