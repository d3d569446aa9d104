package com.bramerel.manager.tools;

import android.content.DialogInterface;

class PriPhotoConfirmListener implements DialogInterface.OnClickListener {
    final PriPhotoProcess process;

    PriPhotoConfirmListener(PriPhotoProcess process) {
        this.process = process;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Delegates to process.restoreChecked(); the button index i is ignored.
        process.restoreChecked();
    }
}
