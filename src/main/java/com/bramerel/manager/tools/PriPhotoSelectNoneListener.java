/*
 * Clears every row by writing null under each index and sets selectMode to 2, then redraws;
 * getView treats null as unchecked.
 */
package com.bramerel.manager.tools;

import android.view.View;

class PriPhotoSelectNoneListener implements View.OnClickListener {
    final PriPhotoProcess process;

    PriPhotoSelectNoneListener(PriPhotoProcess process) {
        this.process = process;
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < process.photoUris.size(); i++) {
            process.checkedItems.put(i, null);
            // With no photos the loop never runs, and selectMode keeps its old value.
            process.selectMode = 2;
        }
        process.photoAdapter.notifyDataSetChanged();
    }
}
