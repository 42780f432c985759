package com.dalsalor.yiyuan.main.welfare.fragment;

import com.dalsalor.yiyuan.main.welfare.adapter.RebateListAdapter;

/**
 * The all-records paging list of the tab titled "awaiting the platform's review" (handle status 2, as the detail screen reads it): the status sent is 2.
 */
public class RebateWaitSelectPrizeFragment extends RebateAllListFragment {

    public RebateWaitSelectPrizeFragment() {
        type = 2;
    }

    public static RebateWaitSelectPrizeFragment newInstance(RebateListAdapter.CheckAgainListener listener) {
        RebateWaitSelectPrizeFragment fragment = new RebateWaitSelectPrizeFragment();
        fragment.setItemListener(listener);
        return fragment;
    }
}
