package com.dalsalor.yiyuan.main.welfare.fragment;

import com.dalsalor.yiyuan.main.welfare.adapter.RebateListAdapter;

/**
 * The all-records paging list of the tab titled "awaiting the game maker's review" (handle status 3: passed by the platform, sent to the maker): the status sent is 3.
 */
public class RebateReviewListFragment extends RebateAllListFragment {

    public RebateReviewListFragment() {
        type = 3;
    }

    public static RebateReviewListFragment newInstance(RebateListAdapter.CheckAgainListener listener) {
        RebateReviewListFragment fragment = new RebateReviewListFragment();
        fragment.setItemListener(listener);
        return fragment;
    }
}
