/*
 * Robolectric tests that drive the add-caller screen through real taps, opening it from the audio
 * or video list via home. They check the photo picker's intent round trip, and that backing out
 * leaves the list unchanged. Picker results are fed back through ShadowActivity.receiveResult. The
 * picked image is served by registering a stream on the shadow ContentResolver under a content
 * Uri.
 */
package com.example.prankCall;

import static com.example.prankCall.AppTestSupport.click;
import static com.example.prankCall.AppTestSupport.destination;
import static com.example.prankCall.AppTestSupport.find;
import static com.example.prankCall.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Adding a caller: the create cards of the call lists and the photo pick of the add screen. */
@RunWith(RobolectricTestRunner.class)
public class AddCallerTest {

    /** A small (3 x 2) PNG image. */
    private static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes a blank RGB image with ImageIO, so the size of the decoded bitmap can later be
        // checked as 3 by 2.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    public void thePhotoTapPicksAnImageThatTheAvatarShowsWhileACancelKeepsIt() throws IOException {
        // home() already asserts that the app reached homeFragment before any tap.
        MainActivity activity = CallListsTest.home();
        click(activity, R.id.cardFakeCall);
        click(activity, R.id.btnCreateFakeCall);
        assertEquals(R.id.addNewFragment, destination(activity));
        ImageView avatar = find(activity, R.id.caller_img);
        Drawable before = avatar.getDrawable();

        click(activity, R.id.imgProfile);
        ShadowActivity shadow = shadowOf(activity);
        // The photo tap must have started exactly this chooser. getNextStartedActivity consumes
        // it, so the second tap's chooser is read fresh below.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real request, a pick of any image type, in its EXTRA_INTENT.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A cancelled result with no data must leave the very same placeholder drawable object on
        // the avatar.
        shadow.receiveResult(chooser, Activity.RESULT_CANCELED, null);
        idle(100);
        assertSame(before, avatar.getDrawable());

        click(activity, R.id.imgProfile);
        chooser = shadow.getNextStartedActivity();
        Uri image = Uri.parse("content://com.example.prankCall.test/picked.png");
        // Registers the PNG bytes under the content Uri, so the screen's read of the picked image
        // receives them.
        shadowOf(activity.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png()));
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        idle(100);
        // The avatar now holds a BitmapDrawable. Its 3 by 2 size shows that the picked file itself
        // was decoded and shown.
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        assertEquals(3, shown.getWidth());
        assertEquals(2, shown.getHeight());
    }

    @Test
    public void backFromTheAddScreenShowsEachCharacterOfTheListOnce() {
        MainActivity activity = CallListsTest.home();
        click(activity, R.id.cardFakeCall);
        click(activity, R.id.btnCreateFakeCall);
        assertEquals(R.id.addNewFragment, destination(activity));
        // Back must return to the list that opened the add screen, not to home.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        assertEquals(R.id.moreAudioFragment, destination(activity));
        // Still twelve rows: coming back must not append the characters a second time.
        assertEquals(12, ((RecyclerView) find(activity, R.id.recyclerView)).getAdapter().getItemCount());

        // Back again to home, from where the video list is checked the same way.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(2100);
        click(activity, R.id.cardVideoCall);
        click(activity, R.id.btnCreateVideoCall);
        assertEquals(R.id.addNewFragment, destination(activity));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        assertEquals(R.id.moreVideoFragment, destination(activity));
        assertEquals(12, ((RecyclerView) find(activity, R.id.recyclerView)).getAdapter().getItemCount());
    }
}
