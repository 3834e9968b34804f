/*
 * Implements ViewPager.OnPageChangeListener for SlideShowView: it writes the selected page into
 * the view's shared currentPosition, which AutoPlayTask then advances from.
 */
package com.fendatix.dk.ui.widget;

import android.support.v4.view.ViewPager;

import com.sgcc.evs.ego.R;

/**
 * Keeps SlideShowView's current position and dots in step with the page the user swipes to.
 */
final class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final SlideShowView view;

    PageChangeListener(SlideShowView view) {
        this.view = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        view.currentPosition = position;
        // Dot i must match page i: with four dots and page 2 selected, dot 2 gets dot_white and
        // the other three get dot_black.
        for (int i = 0; i < view.dotLayout.getChildCount(); i++) {
            view.dotLayout.getChildAt(i).setBackgroundResource(i == position ? R.mipmap.dot_white : R.mipmap.dot_black);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
