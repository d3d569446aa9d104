package com.bramerel.manager.tools;

import android.view.View;

class PriPhotoSecondButtonListener implements View.OnClickListener {
    final PriPhotoProcess process;

    PriPhotoSecondButtonListener(PriPhotoProcess process) {
        this.process = process;
    }

    @Override
    public void onClick(View view) {
        // Forwards the click to process.askDelete(); the view is ignored.
        process.askDelete();
    }
}
