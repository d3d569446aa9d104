/*
 * On a tap, marks the row as selected in the adapter and invalidates the list. It then starts
 * ViewDirPhoto with the extra "id" set to the folder of the tapped photo.
 */
package com.bramerel.manager.tools;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class PubPhotoItemClickListener implements AdapterView.OnItemClickListener{
    final PubPhotoProcess process;

    PubPhotoItemClickListener(PubPhotoProcess process) {
        this.process = process;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // When we select any item, open that whole folder with all the items currently within.
        process.photoAdapter.setSelected(i);
        process.photoAdapter.notifyDataSetInvalidated();

        Intent intent = new Intent();
        intent.putExtra("id", PathUtils.getParentDir(process.photoPaths.get(i)));
        // The process itself is used as the Context for setClass and startActivity, so
        // PubPhotoProcess has to be a Context.
        intent.setClass(process, ViewDirPhoto.class);
        process.startActivity(intent);
    }
}
