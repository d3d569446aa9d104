/*
 * Fades in an image over 500 ms only on the first successful load of its URI. Shown URIs are
 * remembered in a static list kept apart from the other two fade-in listeners' lists.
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

class PubPhotoFadeInListener extends SimpleImageLoadingListener {

    /**
     * Each call is synchronized, but checking and adding are two calls. The list grows for the
     * life of the process.
     */
    static final List<String> displayedUris = Collections.synchronizedList(new LinkedList<String>());

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            boolean firstDisplay = !displayedUris.contains(imageUri);
            if (firstDisplay) {
                FadeInBitmapDisplayer.animate(imageView, 500);
                displayedUris.add(imageUri);
            }
        }
    }
}
