package com.a.a.b.a;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Stub: the obfuscated name of Universal Image Loader 1.8.6's SimpleImageLoadingListener
 * (core.assist), a listener that does nothing until a callback is overridden.
 */
public class k implements d {
    @Override
    public void a(String imageUri, View view) {
    }

    @Override
    public void a(String imageUri, View view, a_2 failReason) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }
}
