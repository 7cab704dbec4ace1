/*
 * Forwards a tap on one row of MoreAudioFragment's CharacterAdapter to the adapter's
 * itemClickListener, passing along the CharacterItem bound to that row.
 */
package app.listeners;

import android.view.View;

import com.example.prankCall.ui.fragments.MoreAudioFragment;

import model.CharacterItem;
import kotlin.jvm.internal.Intrinsics;

public final class AudioItemClickListener implements View.OnClickListener {
    public final MoreAudioFragment.CharacterAdapter adapter;
    public final CharacterItem item;

    public AudioItemClickListener(MoreAudioFragment.CharacterAdapter characterAdapter, CharacterItem characterItem) {
        this.adapter = characterAdapter;
        this.item = characterItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoreAudioFragment.CharacterAdapter characterAdapter = this.adapter;
        CharacterItem characterItem = this.item;
        Intrinsics.checkNotNullParameter(characterAdapter, "this$0");
        Intrinsics.checkNotNullParameter(characterItem, "$data");
        // The row is identified by the item captured at construction, not by the clicked View, so
        // each row needs its own listener instance.
        characterAdapter.itemClickListener.invoke(characterItem);
    }
}
