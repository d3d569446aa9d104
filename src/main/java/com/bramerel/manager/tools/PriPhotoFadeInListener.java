package com.bramerel.manager.tools;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts only the first time a URI is shown with a non-null bitmap.
 */
class PriPhotoFadeInListener extends com.a.a.b.a.k {

    /**
     * Kept apart from the other fade-in lists, so each screen tracks first displays on its own.
     */
    static final List<String> displayedUris = Collections.synchronizedList(new LinkedList<String>());

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            boolean firstDisplay = !displayedUris.contains(imageUri);
            if (firstDisplay) {
                com.a.a.b.c.b.a(imageView, 500);
                displayedUris.add(imageUri);
            }
        }
    }
}
