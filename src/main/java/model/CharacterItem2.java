/*
 * Immutable title-and-picture value whose constructor copies its one drawable id into both int
 * fields, so they never differ.
 */
package model;

/**
 * A character of the video-call lists: a title and its picture, read as drawableRes or drawable.
 */
public final class CharacterItem2 {
    public final String title;
    public final int drawableRes;
    public final int drawable;

    public CharacterItem2(String title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
        this.drawable = drawableRes;
    }
}
