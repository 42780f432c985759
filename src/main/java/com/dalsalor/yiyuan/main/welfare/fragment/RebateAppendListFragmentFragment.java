/*
 * Shows the user's rebate applications for list type 9 as a paged, pull-to-refresh list.
 * initViewProperty creates the presenter, and initData builds the adapter and its refresh, click
 * and load-more handlers. Results come back through showList, which replaces the rows and stores
 * the page total, and through showMore, which appends a page. The page counter is reset to 1 on
 * refresh and on each resume, and it advances by one per load-more until it reaches the total. A
 * row tap opens the application detail screen with both the row's apply-result id and its
 * classify-game id.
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

public class RebateAppendListFragmentFragment extends BaseFragment implements RebateListView {

    public FragmentRebateAllListBinding binding;


    /**
     * Starts as the empty list given to the adapter. showList then repoints this field, but the
     * adapter's rows change only through setList and addData.
     */
    public List<RebateListResult.DataPageBean.ResultBean> results;

    public UserApplyPresenter presenter3;

    /**
     * Every request carries type 9, and page is the last page asked for.
     */
    public int page = 1;
    public int type = 9;

    public RebateListAdapter adapter;

    /**
     * Stays 0 until a first page arrives, so an early load-more ends immediately.
     */
    public int totalPages;

    /**
     * newInstance sets this before initData passes it to the adapter. Setting it later would not
     * reach an adapter that already exists.
     */
    public RebateListAdapter.CheckAgainListener itemListener;

    public void setItemListener(RebateListAdapter.CheckAgainListener listener){
        itemListener = listener;
    }

    public static RebateAppendListFragmentFragment newInstance(RebateListAdapter.CheckAgainListener listener){
        RebateAppendListFragmentFragment fragment = new RebateAppendListFragmentFragment();
        fragment.setItemListener(listener);
        return fragment;
    }

    @Override
    public void showList(RebateListResult rebateListResult) {

        // The refresh layout is checked for null before the spinner is stopped.
        if (binding.refreshLayout != null){
            binding.refreshLayout.setRefreshing(false);
        }
        results = rebateListResult.getDataPage().getResult();
        totalPages = rebateListResult.getDataPage().getTotalPages();
        adapter.setList(rebateListResult.getDataPage().getResult());
        adapter.getLoadMoreModule();
    }

    @Override
    public void showMore(RebateListResult rebateListResult) {
        // The new page is appended after the existing rows, and loadMoreComplete lets the next
        // load-more fire.
        adapter.addData(rebateListResult.getDataPage().getResult());
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void initData() {
        results = new ArrayList<>();
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        binding.refreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner settles 24dp down, converted to pixels for the screen density.
        binding.refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.f, getResources().getDisplayMetrics()));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts paging, so the next load-more asks for page 2.
                page = 1;
                presenter3.loadUserApply(type,1);
            }
        });
        adapter = new RebateListAdapter(getActivity(),results,itemListener);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ApplyWelfareDetailActivity.class);
                // Both extras are read from the adapter's current rows at the tapped position,
                // using the fragment's field rather than the callback parameter.
                intent.putExtra("id",RebateAppendListFragmentFragment.this.adapter.getData().get(position).getApplyResultId());
                intent.putExtra("classifygameId",RebateAppendListFragmentFragment.this.adapter.getData().get(position).getClassifyGameId());
                getActivity().startActivity(intent);
            }
        });
        // Shown whenever the adapter has no rows.
        adapter.setEmptyView(R.layout.rebate_empty_view);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with 2 total pages, the first load-more requests page 2 and the second
                // ends loading.
                if (page < totalPages){
                    page+=1;
                    presenter3.loadUserApply(type,page);
                }else{
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void initViewProperty() {
        presenter3 = new UserApplyPresenter();
        presenter3.setView(this);
    }

    @Override
    public void showErrorMsg(Object o) {

    }

    @Override
    public void showErrorMessage(String s) {
        // Only the spinner is stopped, and the rows already shown remain.
        if (binding.refreshLayout != null){
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRebateAllListBinding.inflate(inflater, container, false);
        // The base fragment completes setup from the binding's root view.
        return super.initWithView(binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, which refreshes the list after returning from the
        // detail screen.
        page = 1;
        presenter3.loadUserApply(type,1);
    }
}
