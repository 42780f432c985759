package com.dalsalor.yiyuan.main.welfare.fragment;

import com.dalsalor.yiyuan.main.welfare.adapter.RebateListAdapter;

/**
 * The all-records paging list narrowed to the applications under the platform's review (handle status 2): the status sent is 2.
 */
public class RebateReviewListFragment extends RebateAllListFragment {

    public RebateReviewListFragment() {
        type = 2;
    }

    public static RebateReviewListFragment newInstance(RebateListAdapter.CheckAgainListener listener) {
        RebateReviewListFragment fragment = new RebateReviewListFragment();
        fragment.setItemListener(listener);
        return fragment;
    }
}
