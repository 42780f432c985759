/*
 * Shows one tab of the user's own vouchers. The tab index, stored in the arguments under "p",
 * picks the empty-state text and the status sent to UserCouponListViewModel, which is the tab
 * index plus one. initData uses the binding, so it must run after onCreateView has inflated it.
 * Each list the view model publishes goes to showVouchers, which toggles the empty layout and
 * installs a new MyVoucherAdapter for that list.
 */
package com.dalsalor.yiyuan.main.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.dalsalor.yiyuan.databinding.FSubvoucheBinding;
import com.dalsalor.yiyuan.main.user.activity.MyVoucherAdapter;
import com.dalsalor.yiyuan.main.user.viewmodel.UserCouponListViewModel;
import com.norteria.yiyuan.overseas.R;

import java.util.List;

public class MyVoucherSubFragment extends BaseFragment {
    public FSubvoucheBinding binding;
    public UserCouponListViewModel viewModel;
    public int tabIndex;

    /**
     * Putting the tab in the arguments rather than a field lets it survive when the system
     * recreates the fragment; tabs 0 to 2 have empty texts.
     */
    public static MyVoucherSubFragment newInstance(int tabIndex) {
        MyVoucherSubFragment fragment = new MyVoucherSubFragment();
        Bundle args = new Bundle();
        args.putInt("p", tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FSubvoucheBinding.inflate(inflater, container, false);
        return super.initWithView(binding.getRoot());
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {
        // getArguments() is non-null only when the fragment was built through newInstance.
        tabIndex = getArguments().getInt("p");
        // Any index other than 0, 1 or 2 leaves the layout's default empty text.
        switch (tabIndex){
            case 0: binding.emptyText.setText(R.string.string_none_use_voucher);break;
            case 1: binding.emptyText.setText(R.string.string_none_unuse_voucher);break;
            case 2: binding.emptyText.setText(R.string.string_none_expired_voucher);break;
            default:break;
        }
        // Scoped to this fragment, so each tab holds its own view model and its own list.
        viewModel = new ViewModelProvider(this).get(UserCouponListViewModel.class);
        // Bound to the view lifecycle, so results stop being delivered once this fragment's view
        // is destroyed.
        viewModel.getData().observe(getViewLifecycleOwner(), this::showVouchers);
        // the server's status values start at 1 while tab indices start at 0
        viewModel.loadUserCoupons(tabIndex + 1, this);
    }


    /**
     * Expects a non-null list: an empty one shows the empty layout, for example zero vouchers in
     * tab 2 shows the "none expired" text.
     */
    public final void showVouchers(List<VoucherBase> vouchers) {
        if (vouchers.size() > 0) {
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
        // A fresh adapter per result replaces the old one instead of updating it, and carries the
        // tab so rows can match it.
        MyVoucherAdapter adapter = new MyVoucherAdapter(requireActivity(), vouchers, tabIndex);
        binding.recyclerView.setAdapter(adapter);
    }
}
