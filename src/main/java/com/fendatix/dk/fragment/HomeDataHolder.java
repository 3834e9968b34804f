/*
 * Holds the three results the home screen loads, which are member info, unit orders and messages,
 * next to the HomeFragment that owns them; the result fields are package-private and stay null
 * until assigned.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MemberInfoBean;
import com.fendatix.dk.bean.MessageListResultBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;

/**
 * 数据保持器
 */
public class HomeDataHolder {
    final HomeFragment fragment;
    CommonResultBean<MemberInfoBean> memberInfoResult;
    UnitOrdersListResultBean unitOrdersResult;
    MessageListResultBean messageResult;

    public HomeDataHolder(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
