/*
 * Walks from home through the chat list into one character's chat and exercises suggested
 * questions, typed replies and the call button. The row helper scrolls a RecyclerView to a
 * position and runs the looper so the view holder exists before anything reads or clicks it;
 * message, question and openChat are built on it. Replies first appear as a row with hidden text
 * and show their text only after looper time passes, so the test advances the clock between its
 * checks. CallListsTest.home() supplies an activity already on the home screen.
 */
package com.example.prankCall;

import static com.example.prankCall.AppTestSupport.click;
import static com.example.prankCall.AppTestSupport.destination;
import static com.example.prankCall.AppTestSupport.find;
import static com.example.prankCall.AppTestSupport.idle;
import static com.example.prankCall.AppTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat: pick a character, ask suggested questions, read the typed replies, call from the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** The row at position of a list of the current screen, after a layout pass. */
    private static View row(MainActivity activity, int listId, int position) {
        // find returns the list on the current screen; callers choose which list by its id.
        RecyclerView list = find(activity, listId);
        list.scrollToPosition(position);
        // The 50 ms idle lets the scroll lay out and bind the row; without it
        // findViewHolderForAdapterPosition can return null and the next line fails.
        idle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(MainActivity activity, int listId) {
        // Counts adapter items, including rows that are not laid out on screen.
        return ((RecyclerView) find(activity, listId)).getAdapter().getItemCount();
    }

    /** The text of a chat row, with whether it shows (not hidden behind the typing animation). */
    private static String message(MainActivity activity, int position) {
        TextView text = row(activity, R.id.chatting_recyclerView, position).findViewById(R.id.txtQuestion);
        // Hidden text stands for a reply still in its typing animation, reported as "(typing)".
        return text.getVisibility() == View.VISIBLE ? text.getText().toString() : "(typing)";
    }

    private static String question(MainActivity activity, int position) {
        return ((TextView) row(activity, R.id.Questions_recyclerView, position).findViewById(R.id.txtQuestionItem))
                .getText().toString();
    }

    /** Opens the chat list from home and the chat of the character at position. */
    private static void openChat(MainActivity activity, int position) {
        // This is a precondition: the caller must already have opened the chat list from home.
        assertEquals(R.id.moreChatFragment, destination(activity));
        row(activity, R.id.chat_recyclerView, position).performClick();
        // 100 ms lets the row click's navigation complete before the destination is checked.
        idle(100);
        assertEquals(R.id.chattingFragment, destination(activity));
    }

    @Test
    public void aQuestionIsAnsweredWithTheCharactersTypedReplyAndTheChatCallsThatCharacter() {
        MainActivity activity = CallListsTest.home();
        click(activity, R.id.cardFakeMessageLeft);
        openChat(activity, 1);
        assertEquals("Lisa", ((TextView) find(activity, R.id.txtProfileTitle)).getText().toString());
        ImageView picture = find(activity, R.id.imgProfile);
        assertEquals(R.drawable.char_lisa, shadowOf(picture.getDrawable()).getCreatedFromResId());
        // This character has five suggested questions, and the first one names the character.
        assertEquals(5, count(activity, R.id.Questions_recyclerView));
        assertEquals("Hi Lisa, how are you?", question(activity, 0));

        row(activity, R.id.Questions_recyclerView, 0).performClick();
        idle(100);
        // The chat holds two rows and the asked question is at position 1.
        assertEquals(2, count(activity, R.id.chatting_recyclerView));
        assertEquals("Hi Lisa, how are you?", message(activity, 1));
        // The asked question leaves the suggestions, so four remain and the next one moves to the
        // top.
        assertEquals(4, count(activity, R.id.Questions_recyclerView));
        assertEquals("What are you doing today?", question(activity, 0));
        // While the reply comes, another tap is ignored.
        row(activity, R.id.Questions_recyclerView, 0).performClick();
        // After 400 ms only one reply row has been added, and four questions remain, so the second
        // tap asked nothing.
        idle(400);
        assertEquals(3, count(activity, R.id.chatting_recyclerView));
        assertEquals("(typing)", message(activity, 2));
        // The "viewed" mark stays hidden while the reply is still typing.
        assertEquals(View.GONE, row(activity, R.id.chatting_recyclerView, 2).findViewById(R.id.img_msgViewed).getVisibility());
        // Its text appears by 2400 ms after the question was asked.
        idle(2000);
        assertEquals("I'm great, thanks for asking!", message(activity, 2));
        assertEquals(4, count(activity, R.id.Questions_recyclerView));
        // Another 600 ms passes before the next tap, which is then taken and appended at position
        // 3.
        idle(600);
        row(activity, R.id.Questions_recyclerView, 0).performClick();
        idle(100);
        assertEquals("What are you doing today?", message(activity, 3));

        // Back to the list; another character has the default questions; its video button calls it.
        click(activity, R.id.btnBack);
        openChat(activity, 0);
        assertEquals("Rose", ((TextView) find(activity, R.id.txtProfileTitle)).getText().toString());
        assertEquals("Hello, how are you?", question(activity, 0));
        // The video button writes the character, its drawable, "videoCall" and "direct" true, then
        // opens the calling screen, which reads those keys.
        click(activity, R.id.btnVideoCall);
        assertEquals(R.id.callingFragment, destination(activity));
        assertEquals("Rose", prefs().getString("character", null));
        assertEquals(R.drawable.char_rose, prefs().getInt("drawable", 0));
        assertEquals("videoCall", prefs().getString("type", null));
        assertTrue(prefs().getBoolean("direct", false));
        assertEquals("Rose", ((TextView) find(activity, R.id.textView5)).getText().toString());
    }
}
