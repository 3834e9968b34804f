/*
 * Serves the image views in SlideShowView.imageViews directly as ViewPager pages, adding each to
 * the container and removing it as the pager asks.
 */
package com.fendatix.dk.ui.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pages of a SlideShowView: one for each of its image views.
 */
final class ImagePagerAdapter extends PagerAdapter {
    private final SlideShowView view;

    ImagePagerAdapter(SlideShowView view) {
        this.view = view;
    }

    @Override
    public int getCount() {
        // Read live from the list; after the list changes, notifyDataSetChanged must be called
        // before the pager sees the change.
        return view.imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View page, Object object) {
        return page == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = view.imageViews.get(position);
        // The page must not already have a parent, or addView throws IllegalStateException; the
        // removal in destroyItem keeps this true.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
