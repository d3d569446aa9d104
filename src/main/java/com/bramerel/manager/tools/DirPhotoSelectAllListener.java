/*
 * Flips each row's entry in checkedItems on its own, then asks the adapter to redraw so getView
 * re-reads the map.
 */
package com.bramerel.manager.tools;

import android.view.View;

class DirPhotoSelectAllListener implements View.OnClickListener {
    final ViewDirPhotoAdapter adapter;

    DirPhotoSelectAllListener(ViewDirPhotoAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onClick(View view) {
        // Toggles the selection of every item.
        for (int i = 0; i < adapter.viewDirPhoto.photoPaths.size(); i++) {
            // A null entry means unchecked, so the rows [checked, unchecked] become [unchecked,
            // checked] rather than all checked.
            if (adapter.viewDirPhoto.checkedItems.get(i) == null){
                adapter.viewDirPhoto.checkedItems.put(i, true);
            } else {
                adapter.viewDirPhoto.checkedItems.put(i,null);
            }
        }
        // Without this, the visible checkboxes keep their old state until they are scrolled.
        adapter.notifyDataSetChanged();
    }
}
