/*
 * Shows theme preview drawables in a RecyclerView. onCreateViewHolder inflates a ThemeItemBinding
 * row, and onBindViewHolder sets the image from themeDrawables at that position and installs a
 * click handler. Unlike the character adapters, a tap reports a position rather than an item, so
 * the receiver has to map that position back to a theme itself.
 */
package app.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.call.binding.ThemeItemBinding;
import app.listeners.ThemeSelectLambda;

import java.util.ArrayList;

/**
 * Grid of caller-theme previews. Each row shows one drawable of the list; a tap hands the row's
 * position to the selection callback.
 */
public final class ThemesAdapter extends RecyclerView.Adapter<ThemesAdapter.ThemeViewHolder> {
    public final Context context;
    public final ArrayList<Integer> themeDrawables;
    public final ThemeSelectLambda onThemeSelected;

    public ThemesAdapter(Context context, ArrayList<Integer> themeDrawables, ThemeSelectLambda onThemeSelected) {
        this.context = context;
        this.themeDrawables = themeDrawables;
        this.onThemeSelected = onThemeSelected;
    }

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final ThemeItemBinding binding;

        public ThemeViewHolder(ThemeItemBinding themeItemBinding) {
            super(themeItemBinding.rootView);
            this.binding = themeItemBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.themeDrawables.size();
    }

    @Override
    public final ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeViewHolder(ThemeItemBinding.inflate(LayoutInflater.from(this.context), parent));
    }

    @Override
    public final void onBindViewHolder(ThemeViewHolder holder, int position) {
        holder.binding.imgTheme.setImageResource(this.themeDrawables.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not captured at bind time, so a row moved
                // since binding reports where it is now. A row no longer bound reports
                // RecyclerView.NO_POSITION (-1).
                onThemeSelected.invoke(holder.getBindingAdapterPosition());
            }
        });
    }
}
