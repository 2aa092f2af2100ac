/*
 * Pages through a list of image URLs, building a zoomable PhotoView for each page and handing it
 * to Tools.showGlide along with its URL; tapping any page finishes the hosting Activity. The
 * PhotoView is both the page view and the page's key object: isViewFromObject compares them by
 * identity, and destroyItem removes the same view.
 */
package com.nordavex.kouyu.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.photoview.PhotoView;
import com.nordavex.kouyu.data.util.Tools;

import java.util.List;

public class MyImageAdapter extends PagerAdapter {

    private List<String> imageUrls;
    private Activity mContext;

    public MyImageAdapter(Activity context, List<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        if (imageUrls != null) {
            return imageUrls.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String imagePath = imageUrls.get(position);
        PhotoView photoView = new PhotoView(mContext);
        Tools.showGlide(mContext, photoView, imagePath);
        container.addView(photoView);
        photoView.setOnClickListener(v -> mContext.finish());

        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so a
        // changed URL list is redrawn.
        return POSITION_NONE;
    }
}
