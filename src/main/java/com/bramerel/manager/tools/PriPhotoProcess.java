/*
 * Runs the vault screen. onCreate rebuilds the shared static URI lists from the Myan folder, wires
 * each button and row to a listener that holds this activity, and sends the handler its first
 * message. askRestore and askDelete put up a yes/no dialog. restoreChecked and deleteChecked both
 * run forEachChecked, which walks checkedItems, changes files and lists, then redraws the adapter.
 * The static lists, adapter and view are shared by every instance and replaced in each onCreate.
 */
package com.bramerel.manager.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.secret.camera.photos.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The vault screen and the app's start: one row per Myan/*.bbpccde file, with buttons to select
 * all or none, restore or delete the checked photos, and add photos from the public folders.
 */
public class PriPhotoProcess extends Activity {
    /** file:// URIs of the vault's photos; the folder screen's copy and move add to both. */
    static List<String> photoUris = new ArrayList<String>();
    /**
     * Starts with the same URIs as photoUris, but entries leave it by value, so its order need not
     * match photoUris.
     */
    static List<String> copiedUris = new ArrayList<String>();
    /**
     * Static, so the tests can read the current vault list through this adapter and view without
     * holding the activity.
     */
    static PriPhotoAdapter photoAdapter;
    static ListView photoView;

    /** Keyed by position; select-none stores null, which rows read as unchecked. */
    Map<Integer, Boolean> checkedItems = new HashMap<Integer, Boolean>();
    int selectMode;
    ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions displayOptions = DisplayImageOptions.createSimple();
    View loadingView;
    PriPhotoHandler handler = new PriPhotoHandler(this);
    private final StoragePaths storagePaths = new StoragePaths();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pri_photo);
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        storagePaths.createDirectories();

        // The static lists outlive the activity, so without clearing them a second start would
        // list every photo twice.
        photoUris.clear();
        copiedUris.clear();
        // Only files ending in .bbpccde count: Myan/a.png.bbpccde is listed and Myan/notes.png is
        // not. The sorted listing sets the row order.
        for (File file : FileUtils.listSorted(new File(Environment.getExternalStorageDirectory(), "Myan"))) {
            if (file.getName().endsWith(".bbpccde")) {
                String uri = "file://" + file.getAbsolutePath();
                photoUris.add(uri);
                copiedUris.add(uri);
            }
        }

        loadingView = findViewById(R.id.loading);
        photoAdapter = new PriPhotoAdapter(this, this);
        photoView = findViewById(R.id.list);
        photoView.setAdapter(photoAdapter);
        photoView.setOnItemClickListener(new PriPhotoItemClickListener(this));
        findViewById(R.id.select_all).setOnClickListener(new PriPhotoSelectAllListener(this));
        findViewById(R.id.select_none).setOnClickListener(new PriPhotoSelectNoneListener(this));
        findViewById(R.id.restore).setOnClickListener(new PriPhotoFirstButtonListener(this));
        findViewById(R.id.delete).setOnClickListener(new PriPhotoSecondButtonListener(this));
        findViewById(R.id.add).setOnClickListener(new PriPhotoAddButtonListener(this));

        if (!photoUris.isEmpty()) {
            // Skipped for an empty vault, where checkFirstSubPhoto would have no first row to
            // match.
            handler.sendEmptyMessage(65537);
        }
    }

    /** Hides the loading view once the list has drawn its first row. */
    void checkFirstSubPhoto(String uri) {
        // photoUris.get(0) throws IndexOutOfBoundsException when the vault is empty, so this must
        // only be called while rows exist.
        if (uri.equals(photoUris.get(0)) && loadingView.getVisibility() == View.VISIBLE) {
            new Thread(new PriPhotoHideRunnable(this)).start();
        }
    }

    void askRestore() {
        ask(R.string.restore_question, new PriPhotoConfirmListener(this), new PriPhotoCancelListener(this));
    }

    void askDelete() {
        ask(R.string.delete_question, new PriPhotoDialogActionListener(this), new PriPhotoDialogDismissListener(this));
    }

    private void ask(int question, DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        // Both answers go to the given listeners, so askRestore and askDelete alone decide what
        // each button does.
        new AlertDialog.Builder(this)
                .setMessage(question)
                .setPositiveButton(android.R.string.ok, ok)
                .setNegativeButton(android.R.string.cancel, cancel)
                .show();
    }

    /** Moves each checked photo to MyOut/ under its name without .bbpccde. */
    void restoreChecked() {
        forEachChecked(true);
    }

    /** Deletes each checked photo. */
    void deleteChecked() {
        forEachChecked(false);
    }

    private void forEachChecked(boolean restore) {
        handler.sendEmptyMessage(65537);
        // Downward, so removing a row leaves the positions still to be visited in place.
        for (int i = photoUris.size() - 1; i >= 0; i--) {
            // Only a missing or null entry skips a row, so the nulls stored by select-none count
            // as unchecked.
            if (checkedItems.get(i) == null) {
                continue;
            }
            String uri = photoUris.get(i);
            File source = new File(PathUtils.stripFilePrefix(uri));
            try {
                if (restore) {
                    FileUtils.copyFile(source, new File(storagePaths.outDir, PathUtils.getFileNameWithoutExtension(uri)), true);
                } else {
                    source.delete();
                }
                // Reached only when the step didn't throw, so a failed copy leaves the row's URI
                // in both lists.
                photoUris.remove(i);
                // Removed by value, because the URI's position in copiedUris may differ from its
                // position in photoUris.
                copiedUris.remove(uri);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "could not restore " + PathUtils.getFileNameWithoutExtension(uri), Toast.LENGTH_SHORT).show();
            }
        }
        // Rows have shifted, so old positions would now point at other photos; clearing also drops
        // the checks on rows that failed.
        checkedItems.clear();
        photoAdapter.notifyDataSetChanged();
        new Thread(new PriPhotoHideRunnable(this)).start();
    }

    void startImagePagerActivity(int position) {
        // The pager gets a copy of photoUris and opens at the tapped row.
        ViewOnePhoto.show(this, photoUris, position);
    }
}
