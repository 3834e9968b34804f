package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MemberInfoBean;
import com.fendatix.dk.bean.MessageListResultBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;

/**
 * Holds the three results gathered for MineActivity (member info, orders list and message list)
 * and the activity that owns them; each result stays null until assigned.
 */
public class MineData {
    CommonResultBean<MemberInfoBean> memberInfo;
    UnitOrdersListResultBean ordersResult;
    MessageListResultBean messageResult;
    final MineActivity owner;

    public MineData(MineActivity activity) {
        owner = activity;
    }
}
