/*
 * Drives the chat adapter, the card radius helper, the prefix and start-icon strip and the
 * layout-request runnable directly under Robolectric, without starting an activity. Every view is
 * built on a context wrapped in the app theme so that theme attributes resolve. The tests share no
 * state. The chat test needs the main looper to advance through AppTestSupport.idle so that the
 * delayed switch from typing animation to text can be seen.
 */
package com.example.prankCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import app.call.binding.ChattingLayoutBinding;
import app.chat.ChatAdapter;
import app.textinput.PrefixStartIconLayout;
import app.textinput.RequestLayoutRunnable;
import app.util.CardViewHelper;
import model.ChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The view-side library parts, through their public calls. */
@RunWith(RobolectricTestRunner.class)
public class LibraryViewsTest {

    /**
     * Returns a new wrapper on every call, so each test builds its views on its own themed context
     * rather than a shared one.
     */
    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PrankCall);
    }

    @Test
    public void chatRowsAreQuestionsAndAnswersWithSendTimeAndTypingOnTheLastQuestion() {
        Context context = themed();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // Rows take their role from position, as the asserts below show: 0 and 2 bind as questions
        // and 1 as an answer, so index 2 is the last question. The ArrayList copy hands the
        // adapter a resizable list, not the fixed-size one from Arrays.asList.
        ChatAdapter adapter = new ChatAdapter(context, new ArrayList<>(Arrays.asList(
                new ChatMessage("q0"), new ChatMessage("a1"), new ChatMessage("q2"))));

        // Only this one holder is created and rebound three times, so each bind must reset the
        // side, background and visibility the previous bind left behind.
        ChatAdapter.ChatViewHolder row = (ChatAdapter.ChatViewHolder) adapter.onCreateViewHolder(list, 0);
        ChattingLayoutBinding b = row.getBinding();
        // The time is sampled just before and after the bind, so a minute that turns over during
        // the bind still matches one of the two.
        String before = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date());
        adapter.onBindViewHolder(row, 1);
        String after = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date());
        // Answer: on the end side, with its send time and the seen mark.
        assertEquals("a1", b.txtQuestion.getText().toString());
        String time = b.txtSendingTime.getText().toString();
        // The pattern needs two-digit hour and minute, a space and a marker, for example "09:05
        // PM"; the message is the actual text so a failure shows it.
        assertTrue(time, time.matches("\\d\\d:\\d\\d \\S+") && (time.equals(before) || time.equals(after)));
        // UNSET start with PARENT_ID end anchors the answer's bubble and time row to the parent's
        // end edge only.
        assertSide(b, ConstraintSet.UNSET, ConstraintSet.PARENT_ID);
        assertEquals(View.VISIBLE, b.imgMsgViewed.getVisibility());
        // The shadow reports which drawable resource the background was loaded from, so the right
        // bubble shape is checked without comparing bitmaps.
        assertEquals(R.drawable.answer_background, shadowOf(b.questionConstraint.getBackground()).getCreatedFromResId());

        // The same holder rebound as an earlier question: start side, text shown, no seen mark.
        adapter.onBindViewHolder(row, 0);
        assertEquals("q0", b.txtQuestion.getText().toString());
        // The question's anchors are the mirror of the answer's: start edge only.
        assertSide(b, ConstraintSet.PARENT_ID, ConstraintSet.UNSET);
        assertEquals(View.VISIBLE, b.txtQuestion.getVisibility());
        // An earlier question shows no typing animation; only the last question gets it.
        assertEquals(View.GONE, b.lottieAnimationView.getVisibility());
        assertEquals(View.GONE, b.imgMsgViewed.getVisibility());
        assertEquals(R.drawable.question_background, shadowOf(b.questionConstraint.getBackground()).getCreatedFromResId());

        // The last question types for 2 s, then shows its text.
        adapter.onBindViewHolder(row, 2);
        // Binding the last question switches to the typing animation at once and hides the text
        // until the delay runs out.
        assertEquals(View.VISIBLE, b.lottieAnimationView.getVisibility());
        assertEquals(View.GONE, b.txtQuestion.getVisibility());
        // Idling 1900 ms stays inside the 2000 ms delay, so the text is still hidden; the next 200
        // ms passes 2000 and the posted switch runs.
        AppTestSupport.idle(1900);
        assertEquals(View.GONE, b.txtQuestion.getVisibility());
        AppTestSupport.idle(200);
        assertEquals(View.GONE, b.lottieAnimationView.getVisibility());
        assertEquals(View.VISIBLE, b.txtQuestion.getVisibility());
        assertEquals("q2", b.txtQuestion.getText().toString());
    }

    /**
     * Checks that both the bubble and the time row carry the same pair of horizontal anchors, so
     * the two can never split across sides.
     */
    private static void assertSide(ChattingLayoutBinding b, int startToStart, int endToEnd) {
        for (View part : new View[]{b.questionConstraint, b.timeConstraint}) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) part.getLayoutParams();
            assertEquals(startToStart, params.startToStart);
            assertEquals(endToEnd, params.endToEnd);
        }
    }

    @Test
    public void setRadiusGivesTheCardItsShadowSizeAndPadding() {
        // Compat padding is turned on and corner-overlap prevention off so that the padding
        // depends only on the shadow size set through the helper.
        CardView card = new CardView(themed());
        card.setUseCompatPadding(true);
        card.setPreventCornerOverlap(false);
        CardViewHelper.INSTANCE.setRadius(card, 10f);
        // After setRadius(10) the maximum elevation equals that value.
        assertEquals(10f, card.getMaxCardElevation(), 0f);
        // Without corner-overlap prevention: 10 around, 1.5 x 10 = 15 above and below.
        assertEquals(Arrays.asList(10, 15, 10, 15), Arrays.asList(card.getPaddingLeft(), card.getPaddingTop(),
                card.getPaddingRight(), card.getPaddingBottom()));
    }

    @Test
    public void prefixStripShowsPrefixAndIconAndIsGoneWithoutBoth() {
        TextInputLayout layout = new TextInputLayout(themed());
        TextInputEditText edit = new TextInputEditText(layout.getContext());
        // Start padding 30 and top 5 are set so the prefix's alignment can be checked against
        // known numbers; the edit text must be inside the layout before the strip is built.
        edit.setPaddingRelative(30, 5, 0, 7);
        layout.addView(edit);

        // The attribute set carries only a prefix, so the strip should show the text and hide its
        // icon.
        PrefixStartIconLayout prefixOnly = strip(layout, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.prefixText, "+1").build());
        assertEquals(View.VISIBLE, prefixOnly.getVisibility());
        assertEquals(View.VISIBLE, prefixOnly.prefixTextView.getVisibility());
        assertEquals("+1", prefixOnly.prefixTextView.getText().toString());
        assertEquals(View.GONE, prefixOnly.startIconView.getVisibility());
        // The icon always comes first among the children and the prefix second, whichever of them
        // is shown.
        assertSame(prefixOnly.startIconView, prefixOnly.getChildAt(0));
        assertSame(prefixOnly.prefixTextView, prefixOnly.getChildAt(1));
        // Without an icon the prefix lines up with the edit text's start and top.
        prefixOnly.updatePrefixPadding();
        // The start padding is copied from the edit text's 30; the top follows its compound top
        // padding.
        assertEquals(30, prefixOnly.prefixTextView.getPaddingStart());
        assertEquals(edit.getCompoundPaddingTop(), prefixOnly.prefixTextView.getPaddingTop());
        // The flag is set directly, so updateVisibility must be called before the change takes
        // effect; with the prefix suppressed and no icon the whole strip hides.
        prefixOnly.suppressPrefix = true;
        prefixOnly.updateVisibility();
        assertEquals(View.GONE, prefixOnly.getVisibility());

        // An icon alone shows the strip and the icon while the prefix view stays gone.
        PrefixStartIconLayout iconOnly = strip(layout, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.startIconDrawable, "@drawable/ic_app_icon").build());
        assertEquals(View.VISIBLE, iconOnly.getVisibility());
        assertEquals(View.VISIBLE, iconOnly.startIconView.getVisibility());
        assertEquals(View.GONE, iconOnly.prefixTextView.getVisibility());
        iconOnly.updatePrefixPadding();
        // With an icon present, the prefix gets no start padding of its own.
        assertEquals(0, iconOnly.prefixTextView.getPaddingStart());
        // Clearing the icon when there is no prefix leaves nothing to show, so the icon view and
        // the strip both go.
        iconOnly.setStartIconDrawable(null);
        assertEquals(View.GONE, iconOnly.startIconView.getVisibility());
        assertEquals(View.GONE, iconOnly.getVisibility());

        // An empty prefix counts as none.
        assertEquals(View.GONE, strip(layout, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.prefixText, "").build()).getVisibility());
    }

    private static PrefixStartIconLayout strip(TextInputLayout layout, AttributeSet attrs) {
        // Attributes are read through the TextInputLayout styleable because the strip's
        // constructor takes a TintTypedArray; the array is recycled in finally, so the constructor
        // must read everything it needs before returning.
        TintTypedArray array = TintTypedArray.obtainStyledAttributes(layout.getContext(), attrs, R.styleable.TextInputLayout);
        try {
            return new PrefixStartIconLayout(layout, array);
        } finally {
            array.recycle();
        }
    }

    @Test
    public void requestLayoutRunnableRelaysTheEditText() {
        TextInputLayout layout = new TextInputLayout(themed());
        TextInputEditText edit = new TextInputEditText(layout.getContext());
        layout.addView(edit);
        // Measuring and laying out at an exact 400 x 400 clears the pending layout requests, so
        // the assertFalse below is a real before-state.
        int exactly = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        layout.measure(exactly, exactly);
        layout.layout(0, 0, 400, 400);
        assertFalse(edit.isLayoutRequested());
        // Running the runnable on the layout marks the edit text inside it as needing layout.
        new RequestLayoutRunnable(layout).run();
        assertTrue(edit.isLayoutRequested());
    }
}
