/*
 * Callback carrying the tapped suggested question, with its reply, to its owner.
 */
package listener;

import model.ChatSource;

/**
 * Told by adapters.ChatQuestionAdapter which suggested question was tapped.
 */
public interface ChatReplyListener {
    void onReply(ChatSource item);
}
