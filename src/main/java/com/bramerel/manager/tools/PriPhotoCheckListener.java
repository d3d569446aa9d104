/*
 * Mirrors one row's checkbox into PriPhotoProcess.checkedItems. Checking stores true under the
 * row's position, and unchecking removes the key, so a missing entry means unchecked.
 */
package com.bramerel.manager.tools;

import android.widget.CompoundButton;

class PriPhotoCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PriPhotoAdapter adapter;
    /**
     * Fixed when the listener is built; PriPhotoAdapter creates a new listener each time it binds
     * a row.
     */
    private final int position;

    PriPhotoCheckListener(PriPhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            adapter.process.checkedItems.put(position, isChecked);
        } else {
            adapter.process.checkedItems.remove(position);
        }
    }
}
