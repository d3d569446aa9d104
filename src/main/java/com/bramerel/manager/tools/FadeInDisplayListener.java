/*
 * Gives an image a half-second fade the first time its URI finishes loading. The URIs already
 * shown are kept in one list that every instance in the process shares.
 */
package com.bramerel.manager.tools;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts only when a non-null bitmap is shown for a URI not yet recorded, so each URI gets
 * FadeInBitmapDisplayer.animate(imageView, 500) once.
 */
class FadeInDisplayListener extends SimpleImageLoadingListener {

    /**
     * Being static, the list outlives any adapter or screen. Collections.synchronizedList makes
     * each contains and add atomic, but checking and then adding are two separate calls. The
     * contains call scans every URI seen so far.
     */
    static final List<String> displayedUris = Collections.synchronizedList(new LinkedList<String>());

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            // The cast assumes the loader was given an ImageView, as ViewDirPhotoAdapter passes.
            ImageView imageView = (ImageView) view;
            boolean firstDisplay = !displayedUris.contains(imageUri);
            if (firstDisplay) {
                FadeInBitmapDisplayer.animate(imageView, 500);
                displayedUris.add(imageUri);
            }
        }
    }
}
