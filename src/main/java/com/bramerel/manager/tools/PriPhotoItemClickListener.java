/*
 * Passes the tapped row's position to process.startImagePagerActivity; the clicked view and the
 * row id are not read.
 */
package com.bramerel.manager.tools;

import android.view.View;
import android.widget.AdapterView;

class PriPhotoItemClickListener implements AdapterView.OnItemClickListener {
    final PriPhotoProcess process;

    PriPhotoItemClickListener(PriPhotoProcess process) {
        this.process = process;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        process.startImagePagerActivity(i);
    }
}
