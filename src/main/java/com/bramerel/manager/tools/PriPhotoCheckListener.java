package com.bramerel.manager.tools;

import android.widget.CompoundButton;

/**
 * Keeps checkedItems in step with one row: checking stores true at the position, unchecking
 * removes the key.
 */
class PriPhotoCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PriPhotoAdapter adapter;
    private final int position;

    PriPhotoCheckListener(PriPhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean bool) {
        if (bool) {
            adapter.process.checkedItems.put(position, bool);
        } else {
            adapter.process.checkedItems.remove(position);
        }
    }
}
