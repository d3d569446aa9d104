/*
 * Listens for clicks on the vault screen's add button: each click starts PubPhotoProcess, using
 * the held vault activity as the context.
 */
package com.bramerel.manager.tools;

import android.content.Intent;
import android.view.View;

class PriPhotoAddButtonListener implements View.OnClickListener {
    final PriPhotoProcess process;

    PriPhotoAddButtonListener(PriPhotoProcess process) {
        this.process = process;
    }

    @Override
    public void onClick(View view) {
        // Opens the public folders, where photos are picked to add to the vault.
        process.startActivity(new Intent(process, PubPhotoProcess.class));
    }
}
