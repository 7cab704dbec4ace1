/*
 * Clears isReplying on the fragment it was built with and does nothing else. Posting it later than
 * the reply's own steps keeps a second question from starting mid-reply.
 */
package app.listeners;

import com.example.prankCall.ui.fragments.ChattingFragment;

/**
 * Runs 3 s after a question is picked, when AddChatRunnable has added the reply and its typing
 * animation has given way to the text: the reply is done, so the next question may be picked.
 */
public final class ReplyDoneRunnable implements Runnable {
    public final ChattingFragment fragment;

    public ReplyDoneRunnable(ChattingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.isReplying = false;
    }
}
