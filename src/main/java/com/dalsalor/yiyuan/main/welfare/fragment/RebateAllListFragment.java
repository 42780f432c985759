/*
 * Shows the user's rebate applications for list type 0 as a paged list with pull-to-refresh.
 * initViewProperty creates the presenter, and initData creates the adapter and attaches the
 * refresh, row-click and load-more handlers. The presenter answers through showList for a first
 * page, which replaces the rows and records the page total, and showMore for later pages, which
 * appends them. The page field holds the last requested page. Refresh and onResume reset it to 1,
 * and load-more asks for the next page until the total is reached. Tapping a row opens the
 * application detail screen with that row's apply-result id.
 */
package com.dalsalor.yiyuan.main.welfare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.welfare.RebateListResult;
import com.dalsalor.yiyuan.databinding.FragmentRebateAllListBinding;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareDetailActivity;
import com.dalsalor.yiyuan.main.welfare.adapter.RebateListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.norteria.yiyuan.overseas.R;

import welfare.presenter.UserApplyPresenter;
import app.welfare.rebate.view.RebateListView;

import java.util.ArrayList;
import java.util.List;

public class RebateAllListFragment extends BaseFragment implements RebateListView {

    public FragmentRebateAllListBinding binding;


    /**
     * Starts as the empty list handed to the adapter. showList later points this field at each new
     * page, while the adapter gets its data through setList.
     */
    public List<RebateListResult.DataPageBean.ResultBean> results;

    public UserApplyPresenter presenter2;

    /**
     * Every request carries this type, and page is the last page requested.
     */
    public int page = 1;
    public int type = 0;

    public RebateListAdapter adapter;

    /**
     * Stays 0 until the first result arrives, so a load-more before then ends at once, because 1 <
     * 0 is false.
     */
    public int totalPages;

    /**
     * This must be set before initData runs, since the adapter takes it at construction.
     * newInstance sets it immediately.
     */
    public RebateListAdapter.CheckAgainListener itemListener;

    public void setItemListener(RebateListAdapter.CheckAgainListener listener){
        itemListener =listener;
    }

    public static RebateAllListFragment newInstance(RebateListAdapter.CheckAgainListener listener){
        RebateAllListFragment fragment = new RebateAllListFragment();
        fragment.setItemListener(listener);
        return fragment;
    }

    @Override
    public void showList(RebateListResult rebateListResult) {
        // Stops the spinner started by a pull or by the initial load.
        binding.refreshLayout.setRefreshing(false);
        results = rebateListResult.getDataPage().getResult();
        totalPages = rebateListResult.getDataPage().getTotalPages();
        adapter.setList(rebateListResult.getDataPage().getResult());
        adapter.getLoadMoreModule();
    }

    @Override
    public void showMore(RebateListResult rebateListResult) {
        adapter.addData(rebateListResult.getDataPage().getResult());
        // Marks the load finished so that the next scroll to the bottom can trigger another
        // load-more.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void initData() {
        results = new ArrayList<>();
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        binding.refreshLayout.setColorSchemeResources(R.color.appColor);
        // Places the spinner 24dp down. For example, at a density of 3 that is 72 pixels.
        binding.refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.f, getResources().getDisplayMetrics()));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads from page 1, so the later load-more count starts over.
                page = 1;
                presenter2.loadUserApply(type,1);
            }
        });
        adapter = new RebateListAdapter(getActivity(),results,itemListener);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ApplyWelfareDetailActivity.class);
                // Uses the fragment's adapter field because the callback parameter of the same
                // name hides it.
                intent.putExtra("id",RebateAllListFragment.this.adapter.getData().get(position).getApplyResultId());
                getActivity().startActivity(intent);
            }
        });
        // Shown whenever the adapter holds no rows.
        adapter.setEmptyView(R.layout.rebate_empty_view);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with 3 total pages, load-mores request pages 2 and 3, and the next one
                // ends loading.
                if (page < totalPages){
                    page+=1;
                    presenter2.loadUserApply(type,page);
                }else{
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void initViewProperty() {
        presenter2 = new UserApplyPresenter();
        presenter2.setView(this);
    }

    @Override
    public void showErrorMessage(String s) {
        // Only stops the spinner. The current rows stay shown.
        if (binding.refreshLayout != null){
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRebateAllListBinding.inflate(inflater, container, false);
        // The base fragment finishes setup from the binding's root view.
        return super.initWithView(binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so the list is fresh after returning from the detail
        // screen.
        page = 1;
        presenter2.loadUserApply(type,1);
    }
}
