/*
 * Runs a scripted chat screen where the user taps offered questions and each tap is added to the
 * conversation. onCreate reads the arguments and picks the question set, and onCreateView checks
 * every required view, builds the binding, colours the system bars, seeds the chat with one
 * greeting and wires both lists, the buttons and the back key. The question adapter gets this
 * fragment as its ChatReplyListener, so taps come back into onReply. onReply adds the question to
 * chattingList, drops it from modelList and the question adapter, and posts two delayed runnables
 * on replyHandler. onReply relies on chattingList, chatAdapter, replyHandler and the binding,
 * which onCreateView sets up.
 */
package com.example.prankCall.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.z_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;
import app.listeners.AddChatRunnable;
import app.listeners.CallActionClickListener;
import app.listeners.ReplyDoneRunnable;
import app.listeners.ToggleClickListener;

import app.chat.ChatAdapter;
import adapters.ChatQuestionAdapter;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import data.ChatData;

import app.call.binding.ChattingBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import listener.ChatReplyListener;

import model.ChatMessage;
import model.ChatSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ChattingFragment extends Fragment implements ChatReplyListener {
    /**
     * Holds the views bound in onCreateView; binding is set to this same object, so either field
     * can be used.
     */
    public ChattingBinding FragmentChattingBinding;
    public ChattingBinding binding;
    /**
     * chattingAdapter is set to this same instance right after it is built, so both fields point
     * at one adapter over chattingList.
     */
    public ChatAdapter chatAdapter;
    public ChatAdapter chattingAdapter;
    public ChatQuestionAdapter chatQAdapter;
    /**
     * The messages shown in the chat list; it starts with one greeting, and onReply appends to it
     * in place before refreshing chatAdapter.
     */
    public ArrayList<ChatMessage> chattingList;
    /**
     * Guard that makes onReply ignore taps while it is true; within this class it is only ever
     * set, to true, by onReply.
     */
    public boolean isReplying;
    /**
     * Built on the main looper in onCreateView, so the runnables onReply posts run on the UI
     * thread, in order of their delays.
     */
    public Handler replyHandler;
    public String selectedTitle;
    public Integer selectedImage;
    /**
     * Taken from the "BackToHome" argument; it picks where the back key navigates to.
     */
    public boolean fromCreateChat;

    /**
     * Replaced in onCreate by one of the ChatData question lists; onReply removes each asked
     * question from it, and the question adapter is refilled from it.
     */
    public List<ChatSource> modelList = new ArrayList<>();

    /**
     * Runs before onCreateView, which needs modelList and chatQAdapter. areEqual is null-safe, so
     * a missing title uses the default questions; only an exact, case-sensitive "Lisa" selects the
     * other set. The question adapter starts empty and is filled once the views exist.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retrieve arguments from Bundle
        Bundle bundle = getArguments();
        // Without arguments the title and image are null and fromCreateChat is false. With a
        // bundle that lacks "profile", getInt returns 0, so selectedImage becomes 0 rather than
        // null.
        selectedTitle = bundle != null ? bundle.getString("title") : null;
        selectedImage = bundle != null ? bundle.getInt("profile") : null;
        fromCreateChat = bundle != null && bundle.getBoolean("BackToHome");

        // Debug log for image
        Log.e("ChattingFragmentTAG", "onCreate: profileResourceId = " + selectedImage);

        // Initialize the modelList based on title or default
        modelList = Intrinsics.areEqual(selectedTitle, "Lisa")
                ? new ChatData().lisaQuestions
                : new ChatData().defaultQuestions;

        // Initialize adapter with empty list and listener
        chatQAdapter = new ChatQuestionAdapter(requireContext(), new ArrayList<>(), this);
    }

    /**
     * Each required view is looked up in turn, and the nested checks reach the binding only when
     * all twelve are non-null. The day and header containers and the day and status texts must
     * exist but are not kept in the binding. If any view is null, control falls through to the
     * throw below.
     */
    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflate layout
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_chating, container, false);
        // id is reassigned before every lookup, so when a check fails it still holds the id that
        // failed, which the error message names.
        int id = R.id.Questions_recyclerView;
        RecyclerView recyclerViewQuestions = (RecyclerView) z_2.b(rootView, id);

        if (recyclerViewQuestions != null) {
            id = R.id.btnAudioCall;
            ImageView btnAudioCall = (ImageView) z_2.b(rootView, id);

            if (btnAudioCall != null) {
                id = R.id.btnBack;
                ImageView btnBack = (ImageView) z_2.b(rootView, id);

                if (btnBack != null) {
                    id = R.id.btnVideoCall;
                    ImageView btnVideoCall = (ImageView) z_2.b(rootView, id);

                    if (btnVideoCall != null) {
                        id = R.id.chatting_recyclerView;
                        RecyclerView recyclerViewChat = (RecyclerView) z_2.b(rootView, id);

                        if (recyclerViewChat != null) {
                            id = R.id.constraintDay;
                            ConstraintLayout constraintLayoutDay = (ConstraintLayout) z_2.b(rootView, id);

                            if (constraintLayoutDay != null) {
                                id = R.id.headerConstraint;
                                ConstraintLayout headerConstraint = (ConstraintLayout) z_2.b(rootView, id);

                                if (headerConstraint != null) {
                                    id = R.id.imgProfile;
                                    CircleImageView imgProfile = (CircleImageView) z_2.b(rootView, id);

                                    if (imgProfile != null) {
                                        id = R.id.txtDay;
                                        TextView txtDay = (TextView) z_2.b(rootView, id);

                                        if (txtDay != null) {
                                            id = R.id.txtProfileStatus;
                                            TextView txtProfileStatus = (TextView) z_2.b(rootView, id);

                                            if (txtProfileStatus != null) {
                                                id = R.id.txtProfileTitle;
                                                TextView txtProfileTitle = (TextView) z_2.b(rootView, id);

                                                if (txtProfileTitle != null) {
                                                    id = R.id.view1;
                                                    View view1 = z_2.b(rootView, id);

                                                    if (view1 != null) {
                                                        id = R.id.view2;
                                                        View view2 = z_2.b(rootView, id);

                                                        if (view2 != null) {
                                                            // Only ten of the checked views go into the binding;
                                                            // the root is cast to ConstraintLayout, so the
                                                            // layout's root must be one.
                                                            FragmentChattingBinding = new ChattingBinding(
                                                                    (ConstraintLayout) rootView,
                                                                    recyclerViewQuestions,
                                                                    btnAudioCall,
                                                                    btnBack,
                                                                    btnVideoCall,
                                                                    recyclerViewChat,
                                                                    imgProfile,
                                                                    txtProfileTitle,
                                                                    view1,
                                                                    view2
                                                            );
                                                            binding = FragmentChattingBinding;

                                                            // Set up handler
                                                            replyHandler = new Handler(Looper.getMainLooper());

                                                            // Set status bar color
                                                            Activity activity = getActivity();
                                                            // getActivity is null when the fragment is not
                                                            // attached; each bar setting is then skipped instead
                                                            // of failing.
                                                            Window window = activity != null ? activity.getWindow() : null;
                                                            if (window != null) {
                                                                window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.pink));
                                                            }

                                                            // Set navigation bar color
                                                            Activity navActivity = getActivity();
                                                            Window navWindow = navActivity != null ? navActivity.getWindow() : null;
                                                            if (navWindow != null) {
                                                                navWindow.setNavigationBarColor(
                                                                        ContextCompat.getColor(requireContext(), R.color.white)
                                                                );
                                                            }

                                                            // Light status and navigation bar icons
                                                            Activity decorActivity = getActivity();
                                                            // setSystemUiVisibility replaces every earlier
                                                            // visibility flag with just these two, which ask for
                                                            // dark icons on the light status and navigation
                                                            // bars.
                                                            View decorView = decorActivity != null && decorActivity.getWindow() != null ?
                                                                    decorActivity.getWindow().getDecorView() : null;
                                                            if (decorView != null) {
                                                                decorView.setSystemUiVisibility(
                                                                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                                                                                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                                                                );
                                                            }

                                                            // 🟢 Initialize chat messages list
                                                            chattingList = new ArrayList<>(
                                                                    Arrays.asList(new ChatMessage("Hi there!"))
                                                            );

                                                            // 🟢 Set up RecyclerView for questions
                                                            FragmentChattingBinding.questionsRecyclerView.
                                                                    setLayoutManager(new LinearLayoutManager(requireContext()));
                                                            // Attaching the adapter before filling it is fine,
                                                            // because notifyDataSetChanged below rebinds the
                                                            // whole list.
                                                            FragmentChattingBinding.questionsRecyclerView.
                                                                    setAdapter(chatQAdapter);
                                                            // The adapter's own list is emptied and refilled
                                                            // from modelList, so the two stay separate lists
                                                            // with the same entries; onReply repeats these three
                                                            // steps after every removal.
                                                            chatQAdapter.items.clear();
                                                            chatQAdapter.items.addAll(modelList);
                                                            chatQAdapter.notifyDataSetChanged();

                                                            // 🟢 Set up adapter for chatting list
                                                            chatAdapter = new ChatAdapter(requireContext(), chattingList);
                                                            // Alias of chatAdapter; onReply refreshes through
                                                            // chatAdapter.
                                                            chattingAdapter = chatAdapter;

                                                            // 🟢 Set up RecyclerView for chat
                                                            FragmentChattingBinding.chattingRecyclerView.
                                                                    setLayoutManager(new LinearLayoutManager(requireContext()));
                                                            FragmentChattingBinding.chattingRecyclerView.
                                                                    setAdapter(chatAdapter);

                                                            // 🟢 Set title and image
                                                            FragmentChattingBinding.txtProfileTitle.
                                                                    setText(String.valueOf(selectedTitle));
                                                            // A null image keeps whatever drawable the layout
                                                            // defines; a missing title shows as the text "null",
                                                            // since String.valueOf turns null into that word.
                                                            if (selectedImage != null) {
                                                                FragmentChattingBinding.imgProfile.
                                                                        setImageResource(selectedImage.intValue());
                                                            }

                                                            // 🟢 Video call
                                                            FragmentChattingBinding.btnVideoCall.setOnClickListener(
                                                                    new ActionClickListener(1, this)
                                                            );

                                                            // 🟢 Audio call
                                                            FragmentChattingBinding.btnAudioCall.setOnClickListener(
                                                                    new CallActionClickListener(1, this)
                                                            );

                                                            // 🟢 Back icon
                                                            FragmentChattingBinding.btnBack.setOnClickListener(
                                                                    new ToggleClickListener(1, this)
                                                            );


                                                            // Registered against the view lifecycle, so it is
                                                            // removed when this view is destroyed and is not
                                                            // added twice after the view is recreated. Passing
                                                            // true enables it at once, so it takes over the back
                                                            // key.
                                                            requireActivity().getOnBackPressedDispatcher()
                                                                    .addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                                                                        @Override
                                                                        public void handleOnBackPressed() {
                                                                            // For example, opened with BackToHome true, back
                                                                            // goes to homeFragment; otherwise, including when
                                                                            // there are no arguments, it goes to
                                                                            // moreChatFragment. No arguments are passed to
                                                                            // either destination.
                                                                            int resId = fromCreateChat ? R.id.homeFragment : R.id.moreChatFragment;

                                                                            NavHostFragment.findNavController(ChattingFragment.this)
                                                                                    .navigate(resId, null);
                                                                        }
                                                                    });

                                                            // Return root view
                                                            return FragmentChattingBinding.rootView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the failing id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Called by the question adapter when a question is tapped. The tap shows up in the chat at
     * once, the question leaves the offered list, and two runnables follow on the main thread, one
     * after 500 ms and one after 3000 ms.
     */
    @Override
    public void onReply(@NonNull ChatSource item) {
        // Taps that come while a reply is still in progress are dropped entirely: nothing is
        // added, removed or posted.
        if (isReplying) return;
        isReplying = true;

        // Add the selected question as a message
        chattingList.add(new ChatMessage(item.text));

        // Delayed task for the selected question
        replyHandler.postDelayed(new AddChatRunnable(this, item), 500);

        // This runs before the 500 ms runnable fires. The list holds at least the greeting plus
        // the new question, so size - 1 is a valid index; with just those two it scrolls to index
        // 1.
        chatAdapter.notifyDataSetChanged();
        FragmentChattingBinding.chattingRecyclerView.scrollToPosition(chattingList.size() - 1);

        // Remove the question from the list
        modelList.remove(item);
        // remove matches by equals and removes only the first match; if the item is not in
        // modelList nothing is removed, but the adapter is still refilled and rebound.
        chatQAdapter.items.clear();
        chatQAdapter.items.addAll(modelList);
        chatQAdapter.notifyDataSetChanged();

        // Delayed task after 3s
        replyHandler.postDelayed(new ReplyDoneRunnable(this), 3000);
    }
}
