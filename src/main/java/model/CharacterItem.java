/*
 * Immutable name-and-picture value. The constructor writes its one name into both text fields and
 * its one drawable id into all three int fields, so the aliases always agree whichever one a
 * screen reads.
 */
package model;

/**
 * One character of the lists: a name and its picture. The screens read the same two values under
 * several names (title/name, profile/imageRes/imageResId), so each is kept under all of them.
 */
public final class CharacterItem {
    public final String title;
    public final String name;
    public final int profile;
    public final int imageRes;
    public final int imageResId;

    public CharacterItem(String name, int drawableRes) {
        this.title = name;
        this.name = name;
        this.profile = drawableRes;
        this.imageRes = drawableRes;
        this.imageResId = drawableRes;
    }
}
