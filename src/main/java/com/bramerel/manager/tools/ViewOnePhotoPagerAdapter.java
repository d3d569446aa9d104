/*
 * Supplies one ViewPager page per path. Each page is inflated fresh, and its image is loaded by
 * the activity's imageLoader, with a PagerImageLoadListener driving that page's spinner. The
 * inflated layout itself is the page key, pages are removed when the pager discards them, and no
 * pager state is saved or restored.
 */
package com.bramerel.manager.tools;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.secret.camera.photos.R;

import java.util.ArrayList;

class ViewOnePhotoPagerAdapter extends PagerAdapter {

    final ViewOnePhoto viewOnePhoto;
    private ArrayList<String> photoPaths;
    private LayoutInflater inflater;

    ViewOnePhotoPagerAdapter(ViewOnePhoto viewOnePhoto, ArrayList<String> photoPaths) {
        this.viewOnePhoto = viewOnePhoto;
        this.photoPaths = photoPaths;
        inflater = viewOnePhoto.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return photoPaths.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // With attachToRoot false, the layout gets the container's layout params without being
        // added; addView below attaches it.
        View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
        assert imageLayout != null;
        ImageView imageView = imageLayout.findViewById(R.id.image);
        final ProgressBar spinner = imageLayout.findViewById(R.id.loading);

        // Loading is asynchronous; the listener shows and hides this page's spinner.
        viewOnePhoto.imageLoader.displayImage(photoPaths.get(position), imageView, viewOnePhoto.displayOptions, new PagerImageLoadListener(this, spinner));

        view.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view.equals(obj);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
