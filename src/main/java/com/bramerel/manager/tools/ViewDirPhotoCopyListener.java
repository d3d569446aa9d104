/*
 * Copies each checked photo of a ViewDirPhoto into the Myan folder under external storage, adding
 * ".bbpccde" to its name, and leaves the source where it is. Each new file URI goes into
 * PriPhotoProcess's static lists, and that screen's adapter is notified. Afterwards the list is
 * refreshed, the selection reset and the adapter redrawn.
 */
package com.bramerel.manager.tools;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

class ViewDirPhotoCopyListener implements View.OnClickListener {
    final ViewDirPhoto viewDirPhoto;

    ViewDirPhotoCopyListener(ViewDirPhoto process) {
        this.viewDirPhoto = process;
    }

    @Override
    public void onClick(View view) {
        viewDirPhoto.loadingView.setVisibility(View.VISIBLE);
        // Copy listener.
        final int count = viewDirPhoto.photoPaths.size();
        viewDirPhoto.unselectedCount = 0;
        for (int i = count - 1 ; i >= 0 ; i--) {
            // Only an entry that is non-null and true is copied; absent or null entries count as
            // unselected.
            if (viewDirPhoto.checkedItems.get(i) != null && viewDirPhoto.checkedItems.get(i) == true) {
                // Find out source path.
                File source = new File(PathUtils.stripFilePrefix(viewDirPhoto.photoPaths.get(i)));
                // Find out file name.
                viewDirPhoto.fileName = PathUtils.getFileName(viewDirPhoto.photoPaths.get(i));
                // Find out destination.
                File destination = new File(Environment.getExternalStorageDirectory() + "/Myan/" + viewDirPhoto.fileName + ".bbpccde");
                // The URI lists are updated only after copyFile returns, so a file whose copy
                // threw never appears there; the user is told instead.
                try {
                    // The destination is <storage>/Myan/<name>.bbpccde, so a.jpg becomes
                    // a.jpg.bbpccde. FileOutputStream truncates, so an existing file with that
                    // name is overwritten.
                    FileUtils.copyFile(source, destination, false);
                    PriPhotoProcess.copiedUris.add("file://" + Environment.getExternalStorageDirectory() + "/Myan/" + viewDirPhoto.fileName + ".bbpccde");
                    PriPhotoProcess.photoUris.add("file://" + Environment.getExternalStorageDirectory() + "/Myan/" + viewDirPhoto.fileName + ".bbpccde");
                    PriPhotoProcess.photoAdapter.notifyDataSetChanged();
                    PriPhotoProcess.photoView.postInvalidate();
                } catch (IOException e) {
                    e.printStackTrace();
                    // fileName was set for this item before the copy, so the toast names the file
                    // that failed.
                    Toast.makeText(viewDirPhoto.getApplicationContext(), "could not copy " + viewDirPhoto.fileName, Toast.LENGTH_SHORT).show();
                }

            }else {
                viewDirPhoto.unselectedCount++;
            }
        }

        // This is also true for an empty folder: count 0 leaves unselectedCount at 0, so the toast
        // still shows.
        if(viewDirPhoto.unselectedCount == count){
            Toast.makeText(viewDirPhoto.getApplicationContext(),"please select at least one picture", Toast.LENGTH_SHORT).show();
            viewDirPhoto.unselectedCount = 0;
        }
        viewDirPhoto.refreshList();
        viewDirPhoto.resetSelection();
        viewDirPhoto.adapter.notifyDataSetChanged();
    }
}
