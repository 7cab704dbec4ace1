/*
 * Binds suggested chat questions to rows. Each row is a QuestionItemBinding whose text comes from
 * the ChatSource at its position, and a tap calls the listener's onReply with that source. Because
 * items is the caller's list, a refill must be followed by a notify call before the next layout
 * pass.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.call.binding.QuestionItemBinding;
import listener.ChatReplyListener;
import model.ChatSource;

/**
 * Suggested questions of the chat screen. It shows the very list it is given (items), which the
 * fragment clears and refills; a tap on a question hands it to the listener.
 */
public final class ChatQuestionAdapter extends RecyclerView.Adapter<ChatQuestionAdapter.QuestionViewHolder> {
    public final Context context;
    public final List<ChatSource> items;
    public final ChatReplyListener listener;

    public ChatQuestionAdapter(Context context, List<ChatSource> items, ChatReplyListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final QuestionItemBinding binding;

        public QuestionViewHolder(QuestionItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, because RecyclerView attaches rows itself.
        return new QuestionViewHolder(QuestionItemBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        ChatSource item = this.items.get(position);
        holder.binding.txtQuestionItem.setText(item.text);
        // The source is captured at bind time, so a tap after the list is refilled but before the
        // row is rebound still replies with the old question.
        holder.itemView.setOnClickListener(v -> this.listener.onReply(item));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no questions.
        return this.items.size();
    }
}
