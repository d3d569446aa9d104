/*
 * Moves each checked photo into the Myan folder as <name>.bbpccde. For each one it copies the
 * file, deletes the source, adds the new URI to PriPhotoProcess's static lists and drops the path
 * from photoPaths. Then it refreshes the list, resets the selection and redraws.
 */
package com.bramerel.manager.tools;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

class ViewDirPhotoMoveListener implements View.OnClickListener {
    final ViewDirPhoto viewDirPhoto;

    ViewDirPhotoMoveListener(ViewDirPhoto process) {
        this.viewDirPhoto = process;
    }

    @Override
    public void onClick(View view) {
        viewDirPhoto.loadingView.setVisibility(View.VISIBLE);
        // Move listener.
        final int count = viewDirPhoto.photoPaths.size();
        viewDirPhoto.unselectedCount = 0;
        // The descending order matters here. photoPaths.remove(i) shifts only higher indices,
        // which have already been visited, so the lower indices still line up with checkedItems.
        for (int i = count - 1 ; i >= 0 ; i--) {
            if (viewDirPhoto.checkedItems.get(i) != null && viewDirPhoto.checkedItems.get(i) == true) {
                // Find out source path.
                File source = new File(PathUtils.stripFilePrefix(viewDirPhoto.photoPaths.get(i)));
                // Find out file name.
                viewDirPhoto.fileName = PathUtils.getFileName(viewDirPhoto.photoPaths.get(i));
                // Find out destination.
                File destination = new File(Environment.getExternalStorageDirectory() + "/Myan/" + viewDirPhoto.fileName + ".bbpccde");
                try {
                    // With move set to true, copyFile deletes the source after both streams close.
                    // A failed copy throws first, so the source is kept and its path stays in the
                    // list.
                    FileUtils.copyFile(source, destination, true);
                    PriPhotoProcess.copiedUris.add("file://" + Environment.getExternalStorageDirectory() + "/Myan/" + viewDirPhoto.fileName + ".bbpccde");
                    PriPhotoProcess.photoUris.add("file://" + Environment.getExternalStorageDirectory() + "/Myan/" + viewDirPhoto.fileName + ".bbpccde");
                    PriPhotoProcess.photoAdapter.notifyDataSetChanged();
                    PriPhotoProcess.photoView.postInvalidate();

                    // Reached only when copyFile returned without throwing.
                    viewDirPhoto.photoPaths.remove(i);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(viewDirPhoto.getApplicationContext(), "could not move " + viewDirPhoto.fileName, Toast.LENGTH_SHORT).show();
                }

            }else {

                viewDirPhoto.unselectedCount++;

            }
        }

        // When the list is empty, count and unselectedCount are both 0, so the toast still
        // appears.
        if(viewDirPhoto.unselectedCount == count){

            Toast.makeText(viewDirPhoto.getApplicationContext(),"please select at least one picture", Toast.LENGTH_SHORT).show();
            viewDirPhoto.unselectedCount = 0;

        }


        viewDirPhoto.refreshList();
        viewDirPhoto.resetSelection();
        viewDirPhoto.adapter.notifyDataSetChanged();
    }
}
