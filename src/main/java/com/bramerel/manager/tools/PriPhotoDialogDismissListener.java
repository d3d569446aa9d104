/*
 * Dialog button handler whose click only dismisses the dialog, leaving checked items and files as
 * they were.
 */
package com.bramerel.manager.tools;

import android.content.DialogInterface;

class PriPhotoDialogDismissListener implements DialogInterface.OnClickListener {
    final PriPhotoProcess process;

    PriPhotoDialogDismissListener(PriPhotoProcess process) {
        this.process = process;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
