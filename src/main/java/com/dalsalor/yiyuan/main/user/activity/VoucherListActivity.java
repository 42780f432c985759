/*
 * Lists the vouchers available for one game and lets the user claim them. The game id comes from
 * the gameID extra that jump sets. CouponListViewModel loads the list into showCouponList, and
 * each claim made through GetVoucherViewModel shows a success toast and reloads the list. The list
 * is also loaded on each resume and after a login event.
 */
package com.dalsalor.yiyuan.main.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.dalsalor.yiyuan.databinding.ActCouponListBinding;
import com.dalsalor.yiyuan.main.user.adapter.VoucherListAdapter;
import com.dalsalor.yiyuan.main.user.viewmodel.CouponListViewModel;
import com.dalsalor.yiyuan.main.user.viewmodel.GetVoucherViewModel;
import com.norteria.yiyuan.overseas.R;

import app.analytics.ToastUtils;
import app.util.AppHelper;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class VoucherListActivity extends BaseActivity{

    public int gameId;

    public CouponListViewModel couponListViewModel;
    public ActCouponListBinding binding;
    public GetVoucherViewModel voucherViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActCouponListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        gameId = getIntent().getIntExtra("gameID", 0);
        // With no game id the view models are never created, so the null checks in onResume and
        // loginSuccess keep the screen from loading anything.
        if (gameId == 0) return;

        couponListViewModel = new ViewModelProvider(this).get(CouponListViewModel.class);
        couponListViewModel.getData().observe(this, this::showCouponList);

        voucherViewModel = new ViewModelProvider(this).get(GetVoucherViewModel.class);
        // Any value the claim publishes is treated as success here, and the list is reloaded so
        // the claimed voucher's state updates.
        voucherViewModel.getData().observe(this, integer -> {
            showToast_(getString(R.string.toast_get_success));
            couponListViewModel.loadCoupons(gameId, this);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate only sets up observers, so this call also performs the first load.
        if (couponListViewModel != null) {
            couponListViewModel.loadCoupons(gameId, this);
        }
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {
    }

    /**
     * 点击跳转
     *
     * @param context
     * @param id
     */
    public static void jump(Activity context, int id){
        // A zero id would make onCreate stop early, so jump refuses it before checking the
        // network.
        if (id == 0) return;

        if (!AppHelper.isConnected(context)) {
            ToastUtils.show(context, context.getString(R.string.string_please_check_network_status));
            return;
        }

        Intent intent = new Intent(context, VoucherListActivity.class);
        intent.putExtra("gameID", id);
        context.startActivity(intent);
    }

    /**
     * 登录刷新数据
     *
     * @param userData
     */
    @Subscriber(tag = "login_result_data", mode = ThreadMode.MAIN)
    private void loginSuccess(UserData userData) {
        if(couponListViewModel != null) {
            // 刷新数据
            couponListViewModel.loadCoupons(gameId, this);
        }
    }

    /**
     * 展示优惠券
     * @param records
     */
    public final void showCouponList(List<VoucherBase> records){
        // A null or empty list shows the empty view and returns, leaving the list's adapter as it
        // was.
        if (records == null || records.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }

        // A new adapter is built for each delivered list; its callback passes the chosen voucher
        // id to the claim, but only after the login check passes.
        VoucherListAdapter adapter = new VoucherListAdapter(this, records, id -> {
            if (!AppHelper.checkLoginOrRedirect(this)) {
                return;
            }
            voucherViewModel.receiveVoucher(id, this);
        });
        binding.voucherList.setAdapter(adapter);
    }
}
