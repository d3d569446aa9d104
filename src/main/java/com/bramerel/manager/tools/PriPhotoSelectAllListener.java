/*
 * Marks every row as checked and sets selectMode to 1, then refreshes the adapter so getView
 * re-reads checkedItems.
 */
package com.bramerel.manager.tools;

import android.view.View;

class PriPhotoSelectAllListener implements  View.OnClickListener{
    final PriPhotoProcess process;

    PriPhotoSelectAllListener(PriPhotoProcess process) {
        this.process = process;
    }

    @Override
    public void onClick(View view) {

        for (int i = 0; i < process.photoUris.size(); i++) {

            process.checkedItems.put(i, true);
            // This is set inside the loop, so an empty photoUris leaves selectMode unchanged.
            process.selectMode = 1;
        }
        process.photoAdapter.notifyDataSetChanged();
    }
}
