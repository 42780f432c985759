package com.dalsalor.yiyuan.main.welfare.fragment;

import com.dalsalor.yiyuan.main.welfare.adapter.RebateListAdapter;

/**
 * The all-records paging list narrowed to the applications choosing an award (handle status 7): the status sent is 7.
 */
public class RebateWaitSelectPrizeFragment extends RebateAllListFragment {

    public RebateWaitSelectPrizeFragment() {
        type = 7;
    }

    public static RebateWaitSelectPrizeFragment newInstance(RebateListAdapter.CheckAgainListener listener) {
        RebateWaitSelectPrizeFragment fragment = new RebateWaitSelectPrizeFragment();
        fragment.setItemListener(listener);
        return fragment;
    }
}
