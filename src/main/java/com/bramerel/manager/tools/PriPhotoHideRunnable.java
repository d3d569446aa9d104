/*
 * A background task that waits 100 ms, then posts message 65536 so that PriPhotoHandler hides the
 * loading view on the handler's thread.
 */
package com.bramerel.manager.tools;

import android.os.Message;

class PriPhotoHideRunnable implements Runnable {
    final PriPhotoProcess process;

    PriPhotoHideRunnable(PriPhotoProcess process) {
        this.process = process;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100);
            Message message = new Message();
            message.what = 65536;
            process.handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
