/*
 * Caches one list row's thumbnail, name and checkbox views, so getView can rebind a recycled row
 * without calling findViewById again.
 */
package com.bramerel.manager.tools;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class DirPhotoViewHolder {
    final ViewDirPhoto viewDirPhoto;
    ImageView imageView;
    TextView nameView;
    CheckBox checkBox;

    DirPhotoViewHolder(ViewDirPhoto viewDirPhoto) {
        this.viewDirPhoto = viewDirPhoto;
    }
}
