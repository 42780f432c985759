package com.dalsalor.yiyuan.main.welfare.fragment;

import com.dalsalor.yiyuan.main.welfare.adapter.RebateListAdapter;

/**
 * The all-records paging list of the tab titled "information wrong" (handle status 5: not passed, may be applied again): the status sent is 5.
 */
public class RebateWaitGiveListFragment extends RebateAllListFragment {

    public RebateWaitGiveListFragment() {
        type = 5;
    }

    public static RebateWaitGiveListFragment newInstance(RebateListAdapter.CheckAgainListener listener) {
        RebateWaitGiveListFragment fragment = new RebateWaitGiveListFragment();
        fragment.setItemListener(listener);
        return fragment;
    }
}
