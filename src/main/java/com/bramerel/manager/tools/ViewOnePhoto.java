/*
 * Opens a full-screen ViewPager over a list of photo URIs. Callers use show, which packs the list
 * and start position into the intent; onCreate reads them back to build the pager's adapter and
 * jump to that page.
 */
package com.bramerel.manager.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the photos it is given, starting at the tapped one.
 */
public class ViewOnePhoto extends Activity {
    ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions displayOptions = DisplayImageOptions.createSimple();

    /** Opens the pager on the photo URIs at the given position. */
    static void show(Context context, List<String> photos, int position) {
        Intent intent = new Intent(context, ViewOnePhoto.class);
        // putStringArrayListExtra needs an ArrayList, and the copy also freezes the list, so later
        // changes to the caller's list don't reach the pager.
        intent.putStringArrayListExtra("photos", new ArrayList<String>(photos));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        ViewPager pager = new ViewPager(this);
        setContentView(pager);
        pager.setAdapter(new ViewOnePhotoPagerAdapter(this, getIntent().getStringArrayListExtra("photos")));
        // Without the extra, the pager starts at page 0.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
