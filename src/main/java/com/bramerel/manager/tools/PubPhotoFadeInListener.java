package com.bramerel.manager.tools;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts only the first time a URI is shown with a non-null bitmap; its static list is never
 * trimmed.
 */
class PubPhotoFadeInListener extends com.a.a.b.a.k {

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
