/*
 * Caches a recycled row's thumbnail, name and checkbox views; PriPhotoAdapter stores it as the row
 * view's tag.
 */
package com.bramerel.manager.tools;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class PriPhotoViewHolder {
    final PriPhotoProcess process;
    ImageView imageView;
    TextView textView;
    CheckBox checkBox;

    PriPhotoViewHolder(PriPhotoProcess process) {
        this.process = process;
    }
}
