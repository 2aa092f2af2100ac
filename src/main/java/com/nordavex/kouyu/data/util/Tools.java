package com.nordavex.kouyu.data.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opening the picture picker and loading one image into a view.
 */
public class Tools {

    /**
     * Opens the picker for up to max pictures. The choice comes back to the activity's
     * onActivityResult under PictureConfig.CHOOSE_REQUEST, read with
     * PictureSelector.obtainMultipleResult.
     */
    public static void galleryPictures(Activity activity, int max) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(max)
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void showGlide(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
