/*
 * Dialog button handler whose click just closes the dialog; no selection or file is touched.
 */
package com.bramerel.manager.tools;

import android.content.DialogInterface;

class PriPhotoCancelListener implements DialogInterface.OnClickListener {
    final PriPhotoProcess process;

    PriPhotoCancelListener(PriPhotoProcess process) {
        this.process = process;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
