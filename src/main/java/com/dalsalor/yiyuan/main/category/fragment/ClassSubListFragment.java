/*
 * Shows one category's games as a paged list. The list supports pull-to-refresh and load-more, and
 * for every item type except -1001 it has two tabs that pick the server sort. setupViews reads the
 * arguments from newInstance, creates the view model, binds the adapter to gameList and starts the
 * first load. Every load goes through loadPage, which reads the selected tab through
 * getRequestType, and results return through the view model's LiveData into onDataLoaded. For item
 * type -1002 the fragment also reports a page-view event, using a user type fetched through the
 * view model when the user is logged in.
 */
package com.dalsalor.yiyuan.main.category.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.base.PageData;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.bean.category.UserTypeBean;
import com.dalsalor.yiyuan.databinding.FSubClassLayoutBinding;
import com.dalsalor.yiyuan.main.category.adapter.ClassSubListAdapter;
import com.dalsalor.yiyuan.main.category.viewmodel.ClassSubListViewModel;
import com.dalsalor.yiyuan.manager.UserManager;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.video.VideoPlayerManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ClassSubListFragment extends BaseFragment {

    public ClassSubListAdapter adapter;

    public int categoryId;

    /**
     * One-based page to request next; refreshListener resets it to 1 and the load-more listener
     * increments it before each load.
     */
    public int pageNo = 1;

    /**
     * The default is replaced in setupViews from the arguments; -1001 and -1002 pick special
     * request types and UI in getRequestType and setupViews.
     */
    public int itemType = -1000;

    /**
     * -1 means unknown: while it is -1, selectFirstPage asks the view model for the type instead
     * of tracking directly, and a logged-out check resets it to -1.
     */
    public int userType = -1;

    /**
     * The same list instance is handed to the adapter; onDataLoaded changes it in place and
     * notifies the adapter, so it must not be replaced by a new list.
     */
    public List<CategoryGameBean> gameList = new ArrayList<>();

    public ClassSubListViewModel viewModel;

    public FSubClassLayoutBinding binding;

    /**
     * Packs the three values setupViews reads back; itemType -1001 skips the tabs and -1002 turns
     * on page-view tracking.
     */
    public static ClassSubListFragment newInstance(int id, String name, int itemType) {
        ClassSubListFragment fragment = new ClassSubListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", id);
        bundle.putString("categoryName", name);
        bundle.putInt("itemType", itemType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * EventBus handler run on the main thread for the "class_select_page_view" tag, acting only on
     * -1002 pages. When logged in with a known type it tracks at once; with an unknown type the
     * result arrives later in onUserTypeChanged; when logged out it reports 1.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "class_select_page_view")
    private void selectFirstPage(String msg) {
        if (itemType == -1002) {
            if (UserManager.Companion.getInstance().isLoggedIn()) {
                if (userType == -1) {
                    //请求用户类型
                    viewModel.loadUserType(this);
                } else {
                    EventTracker.trackChoicePageview(userType);
                }
            } else {
                userType = -1;//未登录神策打点
                EventTracker.trackChoicePageview(1);
            }
        }
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void loadData() {
        super.loadData();
        setupViews();
    }

    //选项卡切换
    public void switchTab(boolean api) {
        binding.tabLeft.setSelected(api);
        binding.tabRight.setSelected(!api);
        binding.tabLeft.setTextColor(api ? Color.parseColor("#35280B") : Color.parseColor("#8A8A8F"));
        binding.tabRight.setTextColor(!api ? Color.parseColor("#35280B") : Color.parseColor("#8A8A8F"));
        // Reloads from page 1 under the newly chosen request type.
        refreshListener.onRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FSubClassLayoutBinding.inflate(inflater, container, false);
        return initWithView(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        // The shared video player is released before the view goes away, so list playback does not
        // outlive the list.
        VideoPlayerManager.getInstance().release();//视频置空
        super.onDestroyView();
    }

    /**
     * Both loading indicators stop first, so they clear even when the response is null or empty.
     * An empty result returns early and leaves gameList as it was.
     */
    public void onDataLoaded(BaseDataModel<PageData<CategoryGameBean>> baseDataModel) {
        binding.listContent.finishLoading();
        binding.refreshLayout.setRefreshing(false);
        if (baseDataModel != null && baseDataModel.getData() != null && baseDataModel.getData().getResult() != null) {
            List<CategoryGameBean> categoryTagGameBeanList = baseDataModel.getData().getResult();
            if (categoryTagGameBeanList.size() == 0) {
                return;
            }

            // The page number in the response decides replace or append: page 1 clears the list so
            // a refresh replaces it, and later pages add to the end.
            if (baseDataModel.getData().getPageNo() == 1) {
                gameList.clear();
            }
            gameList.addAll(categoryTagGameBeanList);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Maps item type to the request type sent to the server: -1001 gives 0, -1002 gives 3,
     * anything else gives 1 for the left (hot) tab and 0 for the right (newest) tab.
     */
    public final int getRequestType() {
        // Reads the tab views through binding, so it is only valid while the view exists. Example:
        // itemType -1000 with the right tab selected is neither -1001 nor -1002, and
        // tabRight.isSelected() is true, giving 0.
        return itemType == -1001 ? 0 :
                itemType == -1002 ? 3 : binding.tabRight.isSelected() ? 0 : 1;
    }

    @Override
    public void showErrorMsg(String msg) {
        binding.listContent.finishLoading();
        binding.refreshLayout.setRefreshing(false);
        showToast(msg);
    }

    /**
     * 精选分类 神策打点
     *
     * @param bean 数据类
     */
    public void onUserTypeChanged(UserTypeBean bean) {
        // A server user type of 1 is reported as 2; any other type is reported as 1, the same
        // value logged-out users get.
        EventTracker.trackChoicePageview(bean.getUserType() == 1 ? 2 : 1);
    }

    @Override
    public void initData() {

    }

    public void loadPage() {
        // Sends whatever pageNo holds now; callers set or advance it before calling.
        viewModel.loadGamesByTag(categoryId, getRequestType(), pageNo, this);
    }

    public final void setupViews() {
        // Assumes arguments exist, so the fragment must be built through newInstance.
        categoryId = getArguments().getInt("categoryId");
        String categoryName = getArguments().getString("categoryName");
        itemType = getArguments().getInt("itemType", -1000);

        // Created only once, so repeated loadData calls reuse the view model and do not add a
        // second data observer; the observer follows the view lifecycle.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ClassSubListViewModel.class);
            viewModel.getData().observe(getViewLifecycleOwner(), this::onDataLoaded);
        }
        // -1002 pages also observe the user type: logged-in users fetch it, and logged-out users
        // report 1 right away.
        if (itemType == -1002) {//精选页面
            //用户类型监听
            viewModel.getUserTypeLiveData().observe(getViewLifecycleOwner(), this::onUserTypeChanged);
            if (UserManager.Companion.getInstance().isLoggedIn()) {//已登录
                viewModel.loadUserType(this);
            } else {//未登录
                EventTracker.trackChoicePageview(1);
            }
        }

        // The adapter gets gameList itself, so later in-place changes show after
        // notifyDataSetChanged; categoryId is passed as a string.
        adapter = new ClassSubListAdapter(getActivity(), gameList, itemType, categoryName, categoryId + "");
        binding.listContent.setAdapter(adapter);
        binding.listContent.setMode(1);
        // Load-more advances pageNo before requesting, while a refresh resets it to 1.
        binding.listContent.setOnLoadListener(() -> {
            pageNo++;
            //加载更多
            loadPage();
        });

        //刷新样式
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        binding.refreshLayout.setColorSchemeResources(R.color.appColor);
        binding.refreshLayout.setOnRefreshListener(refreshListener);


        // -1001 pages have no tab listeners and load page 1 directly. Other pages wire both tabs,
        // and switchTab(true) selects the left tab and triggers the first load through
        // refreshListener.
        if (itemType == -1001) {
            refreshListener.onRefresh();
        } else {
            //选项卡切换
            binding.tabLeft.setOnClickListener(v -> switchTab(true));
            binding.tabRight.setOnClickListener(v -> switchTab(false));
            switchTab(true);
        }
    }

    /**
     * Assigned when the fragment is constructed, so it already exists when setupViews registers
     * it. The swipe gesture, switchTab and setupViews all share it.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
        pageNo = 1;
        loadPage();
    };

}
