/*
 * Immutable holder of one chat line's text, set once in the constructor.
 */
package model;

/**
 * One message row of the chat: only its text.
 */
public final class ChatMessage {
    public final String text;

    public ChatMessage(String text) {
        this.text = text;
    }
}
