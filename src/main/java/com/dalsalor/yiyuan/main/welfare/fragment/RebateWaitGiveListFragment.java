package com.dalsalor.yiyuan.main.welfare.fragment;

import com.dalsalor.yiyuan.main.welfare.adapter.RebateListAdapter;

/**
 * The all-records paging list narrowed to the applications passed and waiting to be given (handle status 3): the status sent is 3.
 */
public class RebateWaitGiveListFragment extends RebateAllListFragment {

    public RebateWaitGiveListFragment() {
        type = 3;
    }

    public static RebateWaitGiveListFragment newInstance(RebateListAdapter.CheckAgainListener listener) {
        RebateWaitGiveListFragment fragment = new RebateWaitGiveListFragment();
        fragment.setItemListener(listener);
        return fragment;
    }
}
