/*
 * Hands the tapped row's position to viewDirPhoto.startImagePagerActivity; the clicked view and
 * the row id are ignored.
 */
package com.bramerel.manager.tools;

import android.view.View;
import android.widget.AdapterView;

class ViewDirPhotoItemClickListener implements AdapterView.OnItemClickListener {
    final ViewDirPhoto viewDirPhoto;

    ViewDirPhotoItemClickListener(ViewDirPhoto process) {
        this.viewDirPhoto = process;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        viewDirPhoto.startImagePagerActivity(i);
    }
}
