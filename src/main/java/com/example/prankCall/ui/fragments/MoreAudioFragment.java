/*
 * Lists a fixed set of characters, each a name and a drawable, in a vertical RecyclerView, and
 * offers navigation to a create-call screen and back to home. onCreateView checks the layout's
 * children and builds the binding from the root, the back image and the recycler view. It then
 * wires the back image, the create-call card and the system back press, and creates a
 * CallScheduler and a Dialog. onViewCreated refills the fragment's characterList and hands that
 * same list to a new CharacterAdapter, whose rows show each item's image and name and carry a
 * per-item AudioItemClickListener.
 */
package com.example.prankCall.ui.fragments;

import app.call.binding.CallBannerBinding;
import app.call.binding.ListBinding;

import app.listeners.AudioItemClickListener;
import app.listeners.AudioListSetupCallback;
import app.listeners.CharacterRegistry;
import app.listeners.NavigationClickListener;

import app.scheduler.CallScheduler;

import model.CharacterItem;

import androidx.navigation.fragment.NavHostFragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.z_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Screen listing named characters with their pictures in a vertical RecyclerView. Rows are filled
 * in onViewCreated and not in onCreateView.
 */
public final class MoreAudioFragment extends Fragment {
public ListBinding binding;
/**
 * Replaced by a new adapter on every onViewCreated, each one wrapping characterList.
 */
public CharacterAdapter adapter;
public Dialog progressDialog;
public String selectedName;
public String selectedTime;
public CallScheduler callScheduler;
/**
 * Owned by the fragment and passed by reference to each new adapter. This code announces no edits
 * made after setAdapter to the RecyclerView.
 */
public final ArrayList<CharacterItem> characterList = new ArrayList<>();
public final String selectedTimeKey = "selectedTime";

    /**
     * Adapter over a list it does not own. It keeps the very list it is given, not a copy, so
     * entries the fragment adds later are counted by getItemCount() and bound by onBindViewHolder().
     */
    public static final class CharacterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Context context;
        /**
         * This callback is stored, but onBindViewHolder() builds its click handler from AudioItemClickListener
         * with the adapter and the item instead.
         */
        public final Function1<CharacterItem, Unit> itemClickListener;
        public final ArrayList<CharacterItem> items;

        /**
         * The raw ArrayList is stored as items without a copy. context must be able to inflate
         * views, since onCreateViewHolder uses it for every row.
         */
        public CharacterAdapter(Context context, ArrayList data, AudioListSetupCallback audioListSetupCallback) {
            this.context = context;
            this.items = data;
            this.itemClickListener = audioListSetupCallback;
        }

        public static final class CharacterViewHolder extends RecyclerView.ViewHolder {
            public CallBannerBinding binding;

            public CharacterViewHolder(CallBannerBinding callBannerBinding) {
                super(callBannerBinding.rootView);
                this.binding = callBannerBinding;
            }
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored, so every row uses the same layout. attachToRoot is false
            // because RecyclerView attaches the row itself.
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.more_audio_item_layout, parent, false);
            // Every required child view is looked up; the id of the first missing one is reported
            int i = R.id.audio_call1;
            if (((ConstraintLayout) z_2.b(inflate, R.id.audio_call1)) != null) {
                i = R.id.ic_audio_call;
                if (((ImageView) z_2.b(inflate, R.id.ic_audio_call)) != null) {
                    i = R.id.imageView;
                    // Only the image and the title are kept for the binding; the other three
                    // children are just checked for presence.
                    ImageView imageView = (ImageView) z_2.b(inflate, R.id.imageView);
                    if (imageView != null) {
                        i = R.id.text;
                        if (((TextView) z_2.b(inflate, R.id.text)) != null) {
                            i = R.id.titleTxt;
                            TextView textView = (TextView) z_2.b(inflate, R.id.titleTxt);
                            if (textView != null) {
                                // The root cast requires the row layout's top element to be a
                                // ConstraintLayout.
                                return new CharacterViewHolder(new CallBannerBinding((ConstraintLayout) inflate, imageView, textView));
                            }
                        }
                    }
                }
            }
            // i names the first view found missing, and its resource name goes into the exception
            // message.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            CharacterViewHolder characterViewHolder = (CharacterViewHolder) holder;
            ArrayList<CharacterItem> arrayList = this.items;
            // i must lie in [0, getItemCount()). Any other value makes ArrayList.get throw
            // IndexOutOfBoundsException.
            final CharacterItem characterItem = arrayList.get(i);
            // A fresh listener is set on every bind because holders are recycled. It replaces the
            // one from the holder's previous item, so a tap reports the item now shown.
            characterViewHolder.itemView.setOnClickListener(new AudioItemClickListener(this, characterItem));
            characterViewHolder.binding.icon.setImageResource(characterItem.imageResId);
            characterViewHolder.binding.label.setText(characterItem.name);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Uses the inflater passed in; attachToRoot is false since the fragment manager attaches
        // the view.
        View inflate = inflater.inflate(R.layout.fragment_more_audio, container, false);
        // Every required child view is looked up; the id of the first missing one is reported
        int i = R.id.allMember;
        if (((TextView) z_2.b(inflate, R.id.allMember)) != null) {
            i = R.id.backImage;
            ImageView imageView = (ImageView) z_2.b(inflate, R.id.backImage);
            if (imageView != null) {
                i = R.id.btnCreateFakeCall;
                if (((CardView) z_2.b(inflate, R.id.btnCreateFakeCall)) != null) {
                    i = R.id.btnPremium;
                    if (((ImageView) z_2.b(inflate, R.id.btnPremium)) != null) {
                        i = R.id.headerConstraint;
                        if (((ConstraintLayout) z_2.b(inflate, R.id.headerConstraint)) != null) {
                            i = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) z_2.b(inflate, R.id.recyclerView);
                            if (recyclerView != null) {
                                i = R.id.txtheader;
                                if (((TextView) z_2.b(inflate, R.id.txtheader)) != null) {
                                    i = R.id.txtheader2;
                                    if (((TextView) z_2.b(inflate, R.id.txtheader2)) != null) {
                                        // The binding keeps the root, the back image and the
                                        // recycler view; onViewCreated reaches the recycler view
                                        // through it.
                                        this.binding = new ListBinding((ConstraintLayout) inflate, imageView, recyclerView);
                                        imageView.setOnClickListener(new NavigationClickListener(1, this));
                                        // Looks the card up a second time and relies on it
                                        // succeeding, as in the check above. The click opens the
                                        // destination with id addNewFragment.
                                        z_2.b(inflate, R.id.btnCreateFakeCall).setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.addNewFragment));
                                        // requireContext() throws IllegalStateException if the
                                        // fragment is not attached to a context.
                                        this.callScheduler = new CallScheduler(requireContext());
                                        this.progressDialog = new Dialog(requireContext());
                                        // Back press returns to the home screen
                                        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                                            @Override
                                            public final void handleOnBackPressed() {
                                                NavHostFragment.findNavController(MoreAudioFragment.this).navigate(R.id.homeFragment, null);
                                            }
                                        });
                                        return this.binding.rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // This reads this.binding, which only onCreateView assigns. It must have completed first, or
        // this.binding.list throws NullPointerException.
        ArrayList<CharacterItem> arrayList = this.characterList;
        // characterList is a field that outlives the view, so it is cleared before each run of onViewCreated
        // appends all twelve entries; a view made again on the same instance shows every row once.
        arrayList.clear();
        // These entries go through CharacterRegistry.addCharacter with a name, a drawable and the
        // list. List order is display order, because the adapter binds by index.
        CharacterRegistry.addCharacter("Daniel", R.drawable.char_baba, arrayList);
        CharacterRegistry.addCharacter("Amelia", R.drawable.char_05, arrayList);
        CharacterRegistry.addCharacter("Anjali", R.drawable.char_anjali, arrayList);
        CharacterRegistry.addCharacter("Rock", R.drawable.char_rock, arrayList);
        CharacterRegistry.addCharacter("Messi", R.drawable.char_messi, arrayList);
        CharacterRegistry.addCharacter("Ronaldo", R.drawable.char_ronaldo, arrayList);
        CharacterRegistry.addCharacter("CarryMinati", R.drawable.char_carryminati, arrayList);
        CharacterRegistry.addCharacter("Rose", R.drawable.char_rose, arrayList);
        CharacterRegistry.addCharacter("Lisa", R.drawable.char_lisa, arrayList);
        CharacterRegistry.addCharacter("Isabella", R.drawable.char_bella, arrayList);
        CharacterRegistry.addCharacter("Julia", R.drawable.char_julia, arrayList);
        // The last entry is built directly as a CharacterItem and appended, so Janny is added
        // after the registry entries.
        arrayList.add(new CharacterItem("Janny", R.drawable.char_jany));
        Context context = requireContext();
        // The list is complete before the adapter is built, so the first layout sees every entry
        // without a notify call. The AudioListSetupCallback only ends up in itemClickListener.
        this.adapter = new CharacterAdapter(context, arrayList, new AudioListSetupCallback(this));
        // A new vertical LinearLayoutManager is set on each run; RecyclerView lays out no rows
        // without a layout manager.
        this.binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = this.binding.list;
        recyclerView.setAdapter(this.adapter);
    }
}
