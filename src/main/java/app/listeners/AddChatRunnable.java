/*
 * A Runnable adds one reply message to a chat screen's list and brings the list view up to date.
 * run uses the fragment's chattingList, chattingAdapter and binding in that order: append, notify
 * the adapter, then scroll to the new last item. Each field is checked just before use, and an
 * unset one throws UninitializedPropertyAccessException. Earlier steps stay done when that
 * happens, so a message can already be appended when binding is still unset.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import model.ChatMessage;
import model.ChatSource;
import com.example.prankCall.ui.fragments.ChattingFragment;
import app.call.binding.ChattingBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Appends the chat's message to the list, refreshes the adapter and scrolls to the last item.
 */
public final class AddChatRunnable implements Runnable {

    public final ChattingFragment fragment;
    public final ChatSource chatClass;

    public AddChatRunnable(ChattingFragment fragment, ChatSource chatClass) {
        this.fragment = fragment;
        this.chatClass = chatClass;
    }

    @Override
    public final void run() {
        ChattingFragment this$0 = this.fragment;
        ChatSource chatClass = this.chatClass;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(chatClass, "$chatsClass");

        // The list is read through the field each time, so the fragment must have set it before
        // this Runnable runs.
        ArrayList<ChatMessage> arrayList = this$0.chattingList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chattingList");
            throw null;
        }
        // Only the reply of chatClass is copied into the new message.
        arrayList.add(new ChatMessage(chatClass.reply));

        RecyclerView.Adapter<?> adapter = this$0.chattingAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chattingAdapter");
            throw null;
        }
        ArrayList<ChatMessage> arrayList2 = this$0.chattingList;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chattingList");
            throw null;
        }
        // notifyDataSetChanged makes the adapter rebind every visible row, not only the inserted
        // one.
        adapter.notifyDataSetChanged();

        ChattingBinding binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.chatRecyclerView;

        ArrayList<ChatMessage> arrayList3 = this$0.chattingList;
        if (arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chattingList");
            throw null;
        }
        // After the append the list holds at least one item, so size() - 1 is always a valid
        // position. With 5 messages it scrolls to index 4.
        recyclerView.scrollToPosition(arrayList3.size() - 1);
    }
}
