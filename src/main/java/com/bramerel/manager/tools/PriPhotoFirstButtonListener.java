package com.bramerel.manager.tools;

import android.view.View;

class PriPhotoFirstButtonListener implements View.OnClickListener {
    final PriPhotoProcess process;

    PriPhotoFirstButtonListener(PriPhotoProcess process) {
        this.process = process;
    }

    @Override
    public void onClick(View view) {
        // Forwards the click to process.askRestore(); the view is ignored.
        process.askRestore();
    }
}
