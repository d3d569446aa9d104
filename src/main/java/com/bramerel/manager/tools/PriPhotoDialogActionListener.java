/*
 * Connects a dialog button to the process's delete of checked items. The listener holds no state
 * apart from the process it was given.
 */
package com.bramerel.manager.tools;

import android.content.DialogInterface;

class PriPhotoDialogActionListener implements DialogInterface.OnClickListener {
    final PriPhotoProcess process;

    PriPhotoDialogActionListener(PriPhotoProcess process) {
        this.process = process;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Delegates to process.deleteChecked(); the button index is ignored.
        process.deleteChecked();
    }
}
