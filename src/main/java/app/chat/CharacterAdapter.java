/*
 * Shows CharacterItem2 entries with the same row binding as the chat list. onCreateViewHolder
 * inflates a CharacterItemBinding, onBindViewHolder sets the picture from drawableRes and the name
 * from title, and a tap calls onCharacterSelected. The list is the caller's own, not a copy, so
 * changes need a notify call before they show.
 */
package app.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.call.binding.CharacterItemBinding;
import listener.OnCharacterClickListener;
import model.CharacterItem2;

/**
 * Character list of the video-call screen: one row per character (picture and title); a tap on a
 * row hands its character to the listener.
 */
public final class CharacterAdapter extends RecyclerView.Adapter<CharacterAdapter.CharacterViewHolder> {
    public final Context context;
    public final ArrayList<CharacterItem2> items;
    public final OnCharacterClickListener listener;

    public CharacterAdapter(Context context, ArrayList<CharacterItem2> items, OnCharacterClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public static final class CharacterViewHolder extends RecyclerView.ViewHolder {
        public final CharacterItemBinding binding;

        public CharacterViewHolder(CharacterItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public CharacterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CharacterViewHolder(CharacterItemBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CharacterViewHolder holder, int position) {
        CharacterItem2 item = this.items.get(position);
        // drawableRes must be a drawable resource id; setImageResource loads it when the row is
        // bound.
        holder.binding.imgCharacter.setImageResource(item.drawableRes);
        holder.binding.txtCharacterName.setText(item.title);
        // The item is captured when the row is bound, so a tap reports the character the row
        // shows.
        holder.itemView.setOnClickListener(v -> this.listener.onCharacterSelected(item));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
