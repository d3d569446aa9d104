/*
 * Drives one pager page's progress spinner from image loader callbacks. The spinner shows when
 * loading starts and hides when loading completes or fails; on a failure, a short toast names the
 * kind of failure.
 */
package com.bramerel.manager.tools;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

class PagerImageLoadListener extends SimpleImageLoadingListener {
    final ViewOnePhotoPagerAdapter pagerAdapter;
    /**
     * This is the spinner of the page the listener was created for; each page gets its own
     * listener.
     */
    private final ProgressBar progressBar;

    PagerImageLoadListener(ViewOnePhotoPagerAdapter pagerAdapter, ProgressBar progressBar) {
        this.pagerAdapter = pagerAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        String message = null;
        // Maps each listed FailReason type to a message for the user; any other type leaves
        // message null.
        switch (failReason.getType()) {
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
        // The pager adapter's ViewOnePhoto serves as the Context for the toast.
        Toast.makeText(pagerAdapter.viewOnePhoto, message, Toast.LENGTH_SHORT).show();

        // The spinner is hidden after the toast, so a failed page does not keep spinning.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }
}
