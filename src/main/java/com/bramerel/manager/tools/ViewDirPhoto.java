package com.bramerel.manager.tools;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.secret.camera.photos.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One folder's photos (extra "id", the folder's path), to copy or move into the vault.
 */
public class ViewDirPhoto extends Activity implements Handler.Callback {
    List<String> photoPaths = new ArrayList<String>();
    /** Keyed by position; select-all stores null to uncheck, which rows read as unchecked. */
    Map<Integer, Boolean> checkedItems = new HashMap<Integer, Boolean>();
    Button selectAllButton;
    ViewDirPhotoAdapter adapter;
    ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions displayOptions = DisplayImageOptions.createSimple();
    View loadingView;
    /**
     * Created during field setup, on the thread that builds the activity, so its messages run on
     * that thread's looper with this activity as callback.
     */
    Handler handler = new Handler(this);
    String fileName;
    int unselectedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dir_photo);
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        // A missing "id" extra makes new File(null) throw NullPointerException.
        for (File file : FileUtils.listSorted(new File(getIntent().getStringExtra("id")))) {
            if (FileUtils.isImage(file)) {
                photoPaths.add("file://" + file.getAbsolutePath());
            }
        }

        selectAllButton = findViewById(R.id.select_all);
        loadingView = findViewById(R.id.loading);
        adapter = new ViewDirPhotoAdapter(this, this);
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new ViewDirPhotoItemClickListener(this));
        findViewById(R.id.copy).setOnClickListener(new ViewDirPhotoCopyListener(this));
        findViewById(R.id.move).setOnClickListener(new ViewDirPhotoMoveListener(this));
    }

    /** Code 65536, from ViewDirPhotoHideRunnable: the work is done, hide the loading view. */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 65536) {
            loadingView.setVisibility(View.GONE);
        }
        // Every message counts as handled, whatever its code.
        return true;
    }

    void refreshList() {
        adapter.notifyDataSetChanged();
        new Thread(new ViewDirPhotoHideRunnable(this)).start();
    }

    void resetSelection() {
        // Positions shift when rows are removed, so stale entries would check the wrong photos.
        checkedItems.clear();
    }

    void startImagePagerActivity(int position) {
        ViewOnePhoto.show(this, photoPaths, position);
    }
}
