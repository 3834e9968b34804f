/*
 * Raw Observer for MainFragment's member-info request. onNext caches the member in GlobalContext
 * and sets three owner flags from it: checkFlag, csupFlag and rentFlag. onError shows a toast only
 * while an activity is attached.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MemberInfoBean;
import com.sgcc.evs.ego.R;

/**
 * Receives the member-info response requested by MainFragment.loadMemberInfo.
 */
class MainFragmentMemberInfoObserver implements rx.Observer {
         /**
          * Package-private owner, so the three flags can be assigned on it directly.
          */
         final MainFragment owner;

         MainFragmentMemberInfoObserver(MainFragment fragment) {
            owner = fragment;
        }
        @Override
        public void onNext(Object o)
        {
            handleMemberInfo((CommonResultBean<MemberInfoBean>)o);
        }

        public void handleMemberInfo(CommonResultBean<MemberInfoBean> commonresultbean)
        {
            // Expects getData to hold the MemberInfoBean under "map"; the member is cached before
            // any flag is derived.
            MemberInfoBean memberinfobean = (MemberInfoBean)commonresultbean.getData().get("map");
            GlobalContext.getInstance().setMember(memberinfobean);
            // A flag becomes true only when the value is exactly 1.
            owner.checkFlag = memberinfobean.getCheckflag() == 1;
            owner.csupFlag = memberinfobean.getCsupflag() == 1;
            MainFragment mainFragment = owner;
            boolean flag;
            // The check uses contains, so "2" anywhere in the text counts. For example, both "1,2"
            // and "12" give true, and null gives false.
            if(memberinfobean.getRentflag() != null)
                flag = memberinfobean.getRentflag().contains("2");
            else
                flag = false;
            // Both branches meet in this single assignment, so rentFlag is overwritten on every
            // onNext, including when it becomes false.
            mainFragment.rentFlag = flag;
        }

        /**
         * Completion does nothing here, whereas MainCommonMemberInfoObserver calls onLoadFinished.
         */
        @Override
        public void onCompleted()
        {
        }

        @Override
        public void onError(Throwable throwable)
        {
            // Checks for a null activity before showing the network-error toast.
            if(owner.getBaseActivity() != null)
                owner.getBaseActivity().toastL(R.string.error_network);
        }
}
