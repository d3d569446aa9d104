/*
 * Binds PriPhotoProcess.photoUris to list rows, each showing a thumbnail, the file name without
 * its extension and a checkbox mirrored into process.checkedItems. Rows are recycled through a
 * PriPhotoViewHolder kept as the view's tag. Thumbnails load asynchronously through
 * process.imageLoader and fade in the first time each URI loads.
 */
package com.bramerel.manager.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.secret.camera.photos.R;

public class PriPhotoAdapter extends BaseAdapter {
    final PriPhotoProcess process;
    private LayoutInflater inflater;
    private ImageLoadingListener fadeInListener = new PriPhotoFadeInListener();
    private Context context;

    public PriPhotoAdapter(PriPhotoProcess process, Context c) {
        this.process =  process;
        this.context = c;
        inflater = LayoutInflater.from(c);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return process.photoUris.size();
    }

    public Object getItem(int position) {
        return process.photoUris.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        PriPhotoViewHolder priPhotoViewHolder;
        // A null view means a new row that must be inflated; a recycled view already carries its
        // holder as its tag.
        if(view == null) {
            priPhotoViewHolder = new PriPhotoViewHolder(process);
            view = inflater.inflate(R.layout.listviewitem, null);
            priPhotoViewHolder.imageView = view.findViewById(R.id.dirphoimgview);
            priPhotoViewHolder.textView = view.findViewById(R.id.dirphotextview1);
            priPhotoViewHolder.checkBox = view.findViewById(R.id.dircheckbox);
            view.setTag(priPhotoViewHolder);
        } else {
            priPhotoViewHolder = (PriPhotoViewHolder) view.getTag();
        }
        // Runs with this row's URI on every bind, before the row's widgets are filled.
        process.checkFirstSubPhoto(process.photoUris.get(position));
        // Must be set before setChecked below; otherwise the recycled checkbox's old listener
        // would record this row's state under its previous position.
        priPhotoViewHolder.checkBox.setOnCheckedChangeListener(new PriPhotoCheckListener(this, position));
        priPhotoViewHolder.textView.setText(PathUtils.getFileNameWithoutExtension(process.photoUris.get(position)));
        // Only a non-null entry counts as checked, which matches put and remove in
        // PriPhotoCheckListener and the nulls written by select-none.
        priPhotoViewHolder.checkBox.setChecked(process.checkedItems.get(position) != null);
        process.imageLoader.displayImage(process.photoUris.get(position), priPhotoViewHolder.imageView, process.displayOptions, this.fadeInListener);

        return view;
    }
}
