/*
 * Binds ViewDirPhoto.photoPaths to list rows, each showing a thumbnail, the full file name and a
 * checkbox mirrored into checkedItems. Rows are recycled through a DirPhotoViewHolder kept as the
 * view's tag. Images load asynchronously via the activity's imageLoader and fade in the first time
 * each URI loads.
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

class ViewDirPhotoAdapter extends BaseAdapter {
    final ViewDirPhoto viewDirPhoto;
    private LayoutInflater inflater;
    /**
     * Its URI memory is static, so fades are remembered across adapter instances.
     */
    private ImageLoadingListener fadeInListener = new FadeInDisplayListener();
    private Context context;

    public ViewDirPhotoAdapter(ViewDirPhoto viewDirPhoto, Context context) {
        this.viewDirPhoto = viewDirPhoto;
        this.context = context;
        inflater = LayoutInflater.from(context);
        inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return viewDirPhoto.photoPaths.size();
    }

    @Override
    public Object getItem(int i) {
        return viewDirPhoto.photoPaths.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DirPhotoViewHolder dirPhotoViewHolder;
        if(view == null) {
            dirPhotoViewHolder = new DirPhotoViewHolder(viewDirPhoto);
            view = inflater.inflate(R.layout.listviewitem, null);
            dirPhotoViewHolder.imageView = view.findViewById(R.id.dirphoimgview);
            dirPhotoViewHolder.nameView = view.findViewById(R.id.dirphotextview1);
            dirPhotoViewHolder.checkBox = view.findViewById(R.id.dircheckbox);
            view.setTag(dirPhotoViewHolder);
        } else {
            dirPhotoViewHolder = (DirPhotoViewHolder) view.getTag();
        }

        // Must come before setChecked, because a recycled checkbox still holds its previous row's
        // listener. Without this order, that listener would record this row's state under the old
        // position.
        dirPhotoViewHolder.checkBox.setOnCheckedChangeListener(new DirPhotoCheckListener(this,i));
        // Replaced on every bind with a listener for this adapter; before any row is bound, this
        // code sets none.
        viewDirPhoto.selectAllButton.setOnClickListener(new DirPhotoSelectAllListener(this));

        dirPhotoViewHolder.nameView.setText(PathUtils.getFileName(viewDirPhoto.photoPaths.get(i)));
        // Absent and null entries both read as unchecked, which covers both remove and put(i,
        // null).
        dirPhotoViewHolder.checkBox.setChecked(viewDirPhoto.checkedItems.get(i) != null);

        viewDirPhoto.imageLoader.displayImage(viewDirPhoto.photoPaths.get(i), dirPhotoViewHolder.imageView, viewDirPhoto.displayOptions, this.fadeInListener);

        return view;
    }
}
