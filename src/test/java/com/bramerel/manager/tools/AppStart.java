/*
 * Launches the vault activity under Robolectric against the storage folder named by the storage
 * system property. It then binds each vault row in turn and prints its name, so the vault's
 * contents can be listed from a build.
 */
package com.bramerel.manager.tools;

import android.view.View;
import android.widget.TextView;

import com.secret.camera.photos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Paths;

/**
 * The app's start (README): runs the launcher activity PriPhotoProcess in Robolectric, Android's
 * host here, with external storage in the folder that -Dstorage names, and prints the vault's rows.
 * Surefire runs it only when asked for with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // Without -Dstorage, getProperty returns null and Paths.get throws NullPointerException
        // before the activity starts.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("storage")));
        Robolectric.buildActivity(PriPhotoProcess.class).setup();
        for (int i = 0; i < PriPhotoProcess.photoAdapter.getCount(); i++) {
            View row = PriPhotoProcess.photoAdapter.getView(i, null, PriPhotoProcess.photoView);
            System.out.println(((TextView) row.findViewById(R.id.dirphotextview1)).getText());
        }
    }
}
