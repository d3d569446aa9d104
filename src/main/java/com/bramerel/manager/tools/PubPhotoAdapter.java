/*
 * Feeds the public-folders list. Each row shows the cover photo of one entry in
 * PubPhotoProcess.photoPaths, labelled with that photo's parent folder name and loaded through the
 * activity's ImageLoader with a fade-in listener. The adapter reads the activity's list on every
 * call rather than keeping a copy. setSelected only records a position; the highlight appears when
 * rows are next bound.
 */
package com.bramerel.manager.tools;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.secret.camera.photos.R;

/**
 * Row adapter over process.photoPaths: the folder's cover photo and name; the selected row is
 * highlighted.
 */
class PubPhotoAdapter extends BaseAdapter {
    final PubPhotoProcess process;
    private LayoutInflater inflater;
    private ImageLoadingListener fadeInListener = new PubPhotoFadeInListener();
    /**
     * -1 matches no position, so no row is highlighted until setSelected is called.
     */
    private int selected = -1;

    PubPhotoAdapter(PubPhotoProcess process) {
        this.process = process;
        inflater = LayoutInflater.from(process);
    }

    @Override
    public int getCount() {
        return process.photoPaths.size();
    }

    @Override
    public Object getItem(int i) {
        return process.photoPaths.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    void setSelected(int i) {
        selected = i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The checkbox is hidden only when a row is first inflated; recycled rows were inflated
        // here too, so it stays hidden.
        if (view == null) {
            view = inflater.inflate(R.layout.listviewitem, viewGroup, false);
            view.findViewById(R.id.dircheckbox).setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.dirphotextview1)).setText(PathUtils.getParentFolderName(process.photoPaths.get(i)));
        // Set on every bind, so a recycled row never keeps the previous row's highlight.
        view.setBackgroundColor(i == selected ? Color.rgb(0xBB, 0xDD, 0xFF) : Color.TRANSPARENT);
        process.imageLoader.displayImage("file://" + process.photoPaths.get(i), (ImageView) view.findViewById(R.id.dirphoimgview), process.displayOptions, fadeInListener);
        return view;
    }
}
