package com.bramerel.manager.tools;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.a.a.b.a.a_2;

/**
 * Load callbacks for one pager page: the spinner is shown on start and hidden on failure or
 * completion.
 */
class PagerImageLoadListener extends com.a.a.b.a.k {
    final ViewOnePhotoPagerAdapter pagerAdapter;
    private final ProgressBar progressBar;

    PagerImageLoadListener(ViewOnePhotoPagerAdapter pagerAdapter, ProgressBar progressBar) {
        this.pagerAdapter = pagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void a(String imageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(String imageUri, View view, a_2 failReason) {
        // Each listed failure kind maps to short toast text.
        String message = null;
        switch (failReason.a()) {
            case IO_ERROR:
                message = "Input/Output error";
                break;
            case DECODING_ERROR:
                message = "Image can't be decoded";
                break;
            case NETWORK_DENIED:
                message = "Downloads are denied";
                break;
            case OUT_OF_MEMORY:
                message = "Out Of Memory error";
                break;
            case UNKNOWN:
                message = "Unknown error";
                break;
        }
        // The pager's activity is used as the toast context.
        Toast.makeText(pagerAdapter.viewOnePhoto, message, Toast.LENGTH_SHORT).show();

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }
}
