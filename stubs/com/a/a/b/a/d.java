package com.a.a.b.a;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Stub: the obfuscated name of Universal Image Loader 1.8.6's ImageLoadingListener
 * (core.assist). The loader stub com.a.a.b.g hands the library's callbacks on to it.
 */
public interface d {
    /** onLoadingStarted */
    void a(String imageUri, View view);

    /** onLoadingFailed */
    void a(String imageUri, View view, a_2 failReason);

    /** onLoadingComplete */
    void a(String imageUri, View view, Bitmap loadedImage);
}
