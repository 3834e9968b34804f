/*
 * Raw Observer for MainCommonFragment's member-info request. onNext stores the member in
 * GlobalContext and sets the owner's checkFlag and csupFlag. onCompleted ends the loading state,
 * and onError only shows a toast.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MemberInfoBean;
import com.sgcc.evs.ego.R;

/**
 * Receives the member-info response requested by MainCommonFragment.loadMemberInfo.
 */
class MainCommonMemberInfoObserver implements rx.Observer {
         /**
          * Package-private owner, so this observer can assign the fragment's flag fields directly.
          */
         final MainCommonFragment owner;

         MainCommonMemberInfoObserver(MainCommonFragment fragment) {
            owner = fragment;
        }
        @Override
        public void onNext(Object o)
        {
            handleMemberInfo((CommonResultBean<MemberInfoBean>)o);
        }

        public void handleMemberInfo(CommonResultBean<MemberInfoBean> commonresultbean)
        {
            // The member is stored globally before the flags are read from it.
            MemberInfoBean memberinfobean = (MemberInfoBean)commonresultbean.getData().get("map");
            GlobalContext.getInstance().setMember(memberinfobean);
            // Only exactly 1 sets a flag. For example, a checkflag of 2 or 0 gives false.
            owner.checkFlag = memberinfobean.getCheckflag() == 1;
            owner.csupFlag = memberinfobean.getCsupflag() == 1;
        }

        @Override
        public void onCompleted()
        {
            // Runs only after a stream that did not fail; onError and onCompleted never both
            // occur, so onLoadFinished is not called after an error.
            owner.getBaseActivity().onLoadFinished();
        }

        @Override
        public void onError(Throwable throwable)
        {
            // On failure a long toast is shown, and both flags keep their previous values.
            owner.getBaseActivity().toastL(R.string.error_network);
        }

        }
