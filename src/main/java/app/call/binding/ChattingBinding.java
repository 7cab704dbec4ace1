/*
 * Stores the chat screen's views as passed, with no lookups or null checks. chattingRecyclerView
 * and chatRecyclerView are one RecyclerView under two names, so an adapter or scroll set through
 * one is seen through the other.
 */
package app.call.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of fragment_chating that ChattingFragment keeps. The chat list is also reachable as
 * chatRecyclerView (the name AddChatRunnable reads).
 */
public final class ChattingBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView questionsRecyclerView;
    public final ImageView btnAudioCall;
    public final ImageView btnBack;
    public final ImageView btnVideoCall;
    public final RecyclerView chattingRecyclerView;
    public final RecyclerView chatRecyclerView;
    public final CircleImageView imgProfile;
    public final TextView txtProfileTitle;
    public final View view1;
    public final View view2;

    /**
     * The parameters are positional. Swapping the two RecyclerViews at a call site would compile
     * and show each list in the other's place.
     */
    public ChattingBinding(
            ConstraintLayout rootView,
            RecyclerView questionsRecyclerView,
            ImageView btnAudioCall,
            ImageView btnBack,
            ImageView btnVideoCall,
            RecyclerView chattingRecyclerView,
            CircleImageView imgProfile,
            TextView txtProfileTitle,
            View view1,
            View view2
    ) {
        this.rootView = rootView;
        this.questionsRecyclerView = questionsRecyclerView;
        this.btnAudioCall = btnAudioCall;
        this.btnBack = btnBack;
        this.btnVideoCall = btnVideoCall;
        this.chattingRecyclerView = chattingRecyclerView;
        // This field is set from the same parameter as chattingRecyclerView, not found separately.
        // If the chat list moves to another view, both fields follow this one argument.
        this.chatRecyclerView = chattingRecyclerView;
        this.imgProfile = imgProfile;
        this.txtProfileTitle = txtProfileTitle;
        this.view1 = view1;
        this.view2 = view2;
    }
}
