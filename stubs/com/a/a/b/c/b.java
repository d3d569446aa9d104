package com.a.a.b.c;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Stub: the obfuscated name of Universal Image Loader 1.8.6's FadeInBitmapDisplayer
 * (core.display), handing on to the library's own.
 */
public class b {
    /** animate */
    public static void a(ImageView imageView, int durationMillis) {
        FadeInBitmapDisplayer.animate(imageView, durationMillis);
    }
}
