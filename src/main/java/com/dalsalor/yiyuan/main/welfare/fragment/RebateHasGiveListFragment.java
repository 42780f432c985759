package com.dalsalor.yiyuan.main.welfare.fragment;

import com.dalsalor.yiyuan.main.welfare.adapter.RebateListAdapter;

/**
 * The all-records paging list narrowed to the applications given out (handle status 4): the status sent is 4.
 */
public class RebateHasGiveListFragment extends RebateAllListFragment {

    public RebateHasGiveListFragment() {
        type = 4;
    }

    public static RebateHasGiveListFragment newInstance(RebateListAdapter.CheckAgainListener listener) {
        RebateHasGiveListFragment fragment = new RebateHasGiveListFragment();
        fragment.setItemListener(listener);
        return fragment;
    }
}
