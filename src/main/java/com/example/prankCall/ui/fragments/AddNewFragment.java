/*
 * A fragment for entering a new contact. onCreateView inflates the form and passes each listed id
 * through z_2.b, stopping at the first null result. It then builds an EditContactBinding from the
 * root and three of the looked-up views and gives the imgProfile text an ActionClickListener.
 * Picked images come back through onActivityResult, where request code 200 or 300 decides whether
 * the decoded bitmap goes to selectedBitmap or pickedBitmap. In both cases the bitmap is shown in
 * binding.avatar, so onActivityResult relies on onCreateView having set binding first.
 */
package com.example.prankCall.ui.fragments;

import app.call.binding.EditContactBinding;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.listeners.ActionClickListener;

import com.fakecall_wednesdayaddamsfakecall.fakechat_prankcall.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;

public final class AddNewFragment extends Fragment {
    /**
     * 0 serves both as the action passed to ActionClickListener and as the length threshold in onCreateView.
     */
    public static final int INITIAL_FLAG = 0;
    /**
     * Null until onCreateView completes; onActivityResult writes to binding.avatar.
     */
    public EditContactBinding binding;
    /**
     * These codes tell gallery results from camera results in onActivityResult.
     */
    public final int galleryRequestCode = 200;
    public final int cameraRequestCode = 300;
    public Uri selectedImageUri;
    public Bitmap selectedBitmap;
    public Bitmap pickedBitmap;


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data is handled; any other result code or request code
        // leaves the fields and the avatar unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == galleryRequestCode && data != null) {
                selectedImageUri = data.getData();
                Log.e("AddNewFragmentTAG", "onActivityResult: Selected Image Uri  = " + selectedImageUri);
                try {
                    Context context = getContext();
                    // Without a context or a content resolver, the stream stays null and is passed
                    // to decodeStream as it is.
                    InputStream inputStream = null;
                    if (context != null) {
                        ContentResolver contentResolver = context.getContentResolver();
                        if (contentResolver != null) {
                            inputStream = contentResolver.openInputStream(selectedImageUri);
                        }
                    }
                    // The bitmap is decoded from the stream without options, then shown in the
                    // avatar.
                    selectedBitmap = BitmapFactory.decodeStream(inputStream);
                    Log.e("AddNewFragmentTAG", "onActivityResult: Selected Image bitmap  = " + selectedBitmap);
                    binding.avatar.setImageBitmap(selectedBitmap);
                    // The stream is closed only after the avatar is set.
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    // An IOException is printed and the method returns; if it came from opening
                    // the stream, the avatar keeps its previous image.
                    e.printStackTrace();
                }
            } else if (requestCode == cameraRequestCode && data != null) {
                Log.e("AddNewFragmentTAG", "onActivityResult: Selected Image Uri  = " + data + ".data");
                try {
                    Context context = getContext();
                    InputStream inputStream = null;
                    if (context != null) {
                        ContentResolver contentResolver = context.getContentResolver();
                        if (contentResolver != null) {
                            inputStream = contentResolver.openInputStream(data.getData());
                        }
                    }
                    pickedBitmap = BitmapFactory.decodeStream(inputStream);
                    Log.e("AddNewFragmentTAG", "onActivityResult: Selected Image bitmap  = " + pickedBitmap);
                    binding.avatar.setImageBitmap(pickedBitmap);
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // attachToRoot is false, so container only supplies layout params and the fragment host
        // attaches the returned view.
        View v = layoutInflater.inflate(R.layout.fragment_add_new, container, false);
        // Every view of the layout must be present; the first missing one is reported
        int id;
        // Each step stores its id in id before testing it, so a break leaves the id of the first
        // lookup that returned null. Example: if the caller_name lookup fails, the exception
        // message ends with that resource's name.
        missingId:
        {
            id = R.id.btn_save;
            if (z_2.b(v, id) == null) {
                break missingId;
            }
            id = R.id.caller_img;
            // Only the results for caller_img, caller_name and imgProfile are kept, cast to the
            // types EditContactBinding takes; the other lookups act only as checks.
            CircleImageView callerImage = (CircleImageView) z_2.b(v, id);
            if (callerImage == null) {
                break missingId;
            }
            id = R.id.caller_name;
            EditText callerName = (EditText) z_2.b(v, id);
            if (callerName == null) {
                break missingId;
            }
            id = R.id.caller_name_text;
            if (z_2.b(v, id) == null) {
                break missingId;
            }
            id = R.id.caller_name_text1;
            if (z_2.b(v, id) == null) {
                break missingId;
            }
            id = R.id.caller_name_text2;
            if (z_2.b(v, id) == null) {
                break missingId;
            }
            id = R.id.caller_number;
            if (z_2.b(v, id) == null) {
                break missingId;
            }
            id = R.id.caller_video;
            if (z_2.b(v, id) == null) {
                break missingId;
            }
            id = R.id.constriantChangeImage;
            if (z_2.b(v, id) == null) {
                break missingId;
            }
            id = R.id.imageView2;
            if (z_2.b(v, id) == null) {
                break missingId;
            }
            id = R.id.imgProfile;
            TextView imgProfile = (TextView) z_2.b(v, id);
            if (imgProfile == null) {
                break missingId;
            }
            id = R.id.img_video;
            if (z_2.b(v, id) == null) {
                break missingId;
            }
            id = R.id.layout2a;
            if (z_2.b(v, id) == null) {
                break missingId;
            }
            id = R.id.linear2;
            if (z_2.b(v, id) == null) {
                break missingId;
            }
            id = R.id.scroll2;
            if (z_2.b(v, id) == null) {
                break missingId;
            }
            id = R.id.textView_caller;
            if (z_2.b(v, id) == null) {
                break missingId;
            }
            id = R.id.txtAdd;
            if (z_2.b(v, id) == null) {
                break missingId;
            }
            id = R.id.txtCallerVide;
            if (z_2.b(v, id) == null) {
                break missingId;
            }
            id = R.id.txtRemove;
            if (z_2.b(v, id) == null) {
                break missingId;
            }
            // Reached only when every listed lookup returned non-null; the root is cast to
            // ConstraintLayout.
            binding = new EditContactBinding((ConstraintLayout) v, callerImage, callerName, imgProfile);
            // The listener receives action INITIAL_FLAG and this fragment.
            imgProfile.setOnClickListener(new ActionClickListener(INITIAL_FLAG, this));
            boolean enabled = false;
            if (binding.input.getText().toString().length() > INITIAL_FLAG && String.valueOf(selectedBitmap).length() > INITIAL_FLAG) {
                enabled = true;
            }
            if (enabled) {
                String.valueOf(pickedBitmap);
            }
            return binding.rootView;
        }
        // getResourceName yields a package:type/entry name, and the NullPointerException ends view
        // creation for a layout that lacks a listed view.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
