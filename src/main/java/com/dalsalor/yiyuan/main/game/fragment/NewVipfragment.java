/*
 * Displays a game's VIP privilege list, or an empty placeholder when the list is null or empty.
 * The list can be pushed in through setVipList before the view is ready. It is then kept in mlist,
 * and loadData sets hasViewCreated and renders whatever was stored. From that point on, each
 * setVipList call renders at once. Every render scrolls the enclosing scroll view back to the top.
 */
package com.dalsalor.yiyuan.main.game.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.databinding.FragmentNewVipBinding;
import com.dalsalor.yiyuan.main.game.adapter.NewVipAdapter;

import java.util.List;

/**
 * VIP 特权 fragment
 */
public class NewVipfragment extends BaseFragment {

    public LinearLayoutManager layoutManager;
    public NewVipAdapter adapter;
    public FragmentNewVipBinding binding;
    public List<GameInfoResult.DataBean.VipListBean> mlist;
    /**
     * Becomes true in loadData and is never reset here; until then setVipList only stores the
     * list.
     */
    public boolean hasViewCreated = false;

    public static NewVipfragment newInstance() {
        return new NewVipfragment();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void loadData() {
        super.loadData();
        hasViewCreated = true;
        showVipList(mlist);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNewVipBinding.inflate(inflater, container, false);
        return super.initWithView(binding.getRoot());
    }

    public void setVipList(List<GameInfoResult.DataBean.VipListBean> list) {
        this.mlist = list;
        if(hasViewCreated){
            showVipList(mlist);
        }
    }


    public final void showVipList(List<GameInfoResult.DataBean.VipListBean> list) {
        // With no view binding there is nothing to draw into, so the call returns without
        // rendering.
        if(binding == null) return;
        if (list != null && list.size() > 0) {
            layoutManager = new LinearLayoutManager(getActivity());
            adapter = new NewVipAdapter(getActivity(), list);
            binding.rvList.setLayoutManager(layoutManager);
            binding.rvList.setAdapter(adapter);
            binding.llEmpty.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        }

        // Posted so the scroll happens after the new list is laid out, leaving the page at the
        // top.
        binding.scrollView.post(() -> {
            if(binding.scrollView == null) return;
            binding.scrollView.scrollTo(0, 0);
        });
    }
}
