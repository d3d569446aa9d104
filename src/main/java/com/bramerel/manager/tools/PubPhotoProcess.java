/*
 * Builds the public-folders screen. onCreate walks external storage once, collecting one cover
 * photo per folder that holds images. It then shows them in a plain ListView whose adapter reads
 * photoPaths directly and whose row clicks go to PubPhotoItemClickListener. The walk runs before
 * the list exists, so the rows stay fixed for the activity's life.
 */
package com.bramerel.manager.tools;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The public folders: one row per folder of external storage that holds photos.
 */
public class PubPhotoProcess extends Activity {
    /** For each such folder, the plain path of its first photo by name. */
    List<String> photoPaths = new ArrayList<String>();
    PubPhotoAdapter photoAdapter;
    ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions displayOptions = DisplayImageOptions.createSimple();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        addFolders(Environment.getExternalStorageDirectory());
        photoAdapter = new PubPhotoAdapter(this);
        ListView list = new ListView(this);
        list.setAdapter(photoAdapter);
        list.setOnItemClickListener(new PubPhotoItemClickListener(this));
        setContentView(list);
    }

    /** Adds the folder when it holds photos, then its subfolders, hidden ones skipped. */
    private void addFolders(File dir) {
        // The same sorted listing serves both passes, so the cover is the first image by name and
        // subfolders are visited in name order.
        File[] files = FileUtils.listSorted(dir);
        for (File file : files) {
            if (FileUtils.isImage(file)) {
                photoPaths.add(file.getAbsolutePath());
                break;
            }
        }
        // Runs after the folder's own entry, so a parent that holds photos is listed before its
        // subfolders: DCIM comes before DCIM/Camera.
        for (File file : files) {
            if (file.isDirectory() && !file.getName().startsWith(".")) {
                addFolders(file);
            }
        }
    }
}
