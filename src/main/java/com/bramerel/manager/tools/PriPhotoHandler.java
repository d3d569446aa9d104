/*
 * Turns message codes into loadingView visibility for PriPhotoProcess and ignores any other code.
 * The no-argument Handler constructor binds it to the Looper of the thread that creates it, so
 * background threads such as PriPhotoHideRunnable can post here to change views.
 */
package com.bramerel.manager.tools;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PriPhotoHandler extends Handler {
    final PriPhotoProcess process;

    PriPhotoHandler(PriPhotoProcess process) {
        this.process = process;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 65536: {
                // Image operations done, hide the loading view.
                process.loadingView.setVisibility(View.GONE);
                break;
            }
            case 65537: {
                // Show the loading view.
                process.loadingView.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }
}
