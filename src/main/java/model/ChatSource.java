/*
 * Immutable pair whose question and reply strings are fixed once by the constructor, with no
 * checks on either.
 */
package model;

/**
 * A suggested question of the chat (text) and the character's reply to it (reply).
 */
public final class ChatSource {
    public final String text;
    public final String reply;

    public ChatSource(String text, String reply) {
        this.text = text;
        this.reply = reply;
    }
}
