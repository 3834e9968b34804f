/*
 * Raw Observer that takes the banner answer for MainFragment. onNext casts the item, keeps a
 * non-empty list in GlobalContext and hands the list to the owner's slideview. Completion and
 * errors do nothing.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.BannerImageBean;
import com.fendatix.dk.bean.CommonResultBean;

import java.util.List;

/**
 * Receives the banner response requested by MainFragment.loadSlideBanners.
 */
class MainFragmentBannerObserver implements rx.Observer {
         /**
          * onNext reads the owner's slideview and base activity, so they must exist when the
          * answer arrives.
          */
         final MainFragment owner;

         MainFragmentBannerObserver(MainFragment fragment) {
            owner = fragment;
        }
        @Override
        public void onNext(Object o)
        {
            handleBanners((CommonResultBean<List<BannerImageBean>>)o);
        }

        public void handleBanners(CommonResultBean<List<BannerImageBean>> commonresultbean)
        {
            // Expects getData to hold the banner list under "banners".
            List<BannerImageBean> list = (List<BannerImageBean>)commonresultbean.getData().get("banners");
            // An empty list is not cached, so the next load requests banners again. It is still
            // shown.
            if(list.size() > 0)
                GlobalContext.getInstance().setBanners(list);
            owner.slideview.setData(owner.getBaseActivity(), list, true);
        }

        @Override
        public void onCompleted()
        {
        }

        /**
         * Errors are ignored and the slideshow keeps its current state.
         */
        @Override
        public void onError(Throwable throwable)
        {
        }
}
