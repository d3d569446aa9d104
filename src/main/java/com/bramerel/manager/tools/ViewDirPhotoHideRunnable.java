/*
 * After a 100 ms pause on its own thread, sends message 65536 to viewDirPhoto.handler. If the
 * sleep is interrupted, the catch swallows it and nothing is sent.
 */
package com.bramerel.manager.tools;

import android.os.Message;

class ViewDirPhotoHideRunnable implements Runnable {
    final ViewDirPhoto viewDirPhoto;

    ViewDirPhotoHideRunnable(ViewDirPhoto process) {
        this.viewDirPhoto = process;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100);
            Message message = new Message();
            message.what = 65536;
            viewDirPhoto.handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
