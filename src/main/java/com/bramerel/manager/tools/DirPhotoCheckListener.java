/*
 * Mirrors one row's checkbox into ViewDirPhoto.checkedItems. A checked box stores true under the
 * row position, and an unchecked box removes that key, so a missing entry means unchecked.
 */
package com.bramerel.manager.tools;

import android.widget.CompoundButton;

class DirPhotoCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ViewDirPhotoAdapter adapter;
    /**
     * Fixed when the listener is built; the adapter makes a fresh listener each time it binds a
     * row.
     */
    private final int position;

    DirPhotoCheckListener(ViewDirPhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked){
            adapter.viewDirPhoto.checkedItems.put(position,isChecked);
        } else {
            adapter.viewDirPhoto.checkedItems.remove(position);
        }

    }
}
