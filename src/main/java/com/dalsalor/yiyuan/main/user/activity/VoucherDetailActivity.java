/*
 * Shows the details of one voucher and lets the user claim it. onCreate reads the ticket id,
 * voucher id and ownership flag from the intent. VoucherDetailViewModel loads the voucher and
 * feeds showVoucher, while GetVoucherViewModel performs a claim whose result triggers another
 * detail load. The detail is also reloaded on every resume and after a login event, and the static
 * jump methods are the entry points that fill the extras.
 */
package com.dalsalor.yiyuan.main.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.voucher.VoucherDetailBean;
import com.dalsalor.yiyuan.databinding.ItemVoucherdetailBinding;
import com.dalsalor.yiyuan.main.user.viewmodel.GetVoucherViewModel;
import com.dalsalor.yiyuan.main.user.viewmodel.VoucherDetailViewModel;
import com.norteria.yiyuan.overseas.R;

import app.analytics.ToastUtils;
import app.util.AppHelper;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class VoucherDetailActivity extends BaseActivity {

    /**
     * From the "id" extra; it is the ticket sent when claiming and the second argument of ordinary
     * detail loads.
     */
    public int ticketId;
    /**
     * Only the four-argument jump sets this extra; otherwise it stays 0.
     */
    public int voucherId;
    public boolean selfVoucher = false;

    public ItemVoucherdetailBinding binding;
    public GetVoucherViewModel voucherViewModel;
    public VoucherDetailViewModel detailViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        selfVoucher = getIntent().getBooleanExtra("isSelfVoucher", false);
        ticketId = getIntent().getIntExtra("id", 0);
        voucherId = getIntent().getIntExtra("voucherId", 0);
        binding = ItemVoucherdetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        detailViewModel = new ViewModelProvider(this).get(VoucherDetailViewModel.class);
        detailViewModel.getData().observe(this, this::showVoucher);
        voucherViewModel = new ViewModelProvider(this).get(GetVoucherViewModel.class);
        // After a claim, the detail is reloaded with the Integer the claim published in place of
        // ticketId.
        voucherViewModel.getData().observe(this, integer -> detailViewModel.loadVoucherDetail(voucherId, integer, this, selfVoucher));

        // Claiming needs a login; when checkLoginOrRedirect returns false the click stops here.
        binding.statusText.setOnClickListener(v -> {
            if (!AppHelper.checkLoginOrRedirect(this)) {
                return;
            }
            voucherViewModel.receiveVoucher(ticketId, this);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate only sets up observers, so this call also makes the first load when the screen
        // opens.
        if (detailViewModel != null) {
            detailViewModel.loadVoucherDetail(voucherId, ticketId, this, selfVoucher);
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
    public static void jump(Activity context, int id, boolean isSelfVoucher) {
        // Without a connection only a toast is shown and nothing starts; this variant sends no
        // voucherId, so the detail screen reads it as 0.
        if (!AppHelper.isConnected(context)) {
            ToastUtils.show(context, context.getString(R.string.string_please_check_network_status));
            return;
        }

        Intent intent = new Intent(context, VoucherDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isSelfVoucher", isSelfVoucher);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument jump, but also passes voucherId through.
     */
    public static void jump(Activity context, int ticketId, int voucherId, boolean isSelfVoucher) {
        if (!AppHelper.isConnected(context)) {
            ToastUtils.show(context, context.getString(R.string.string_please_check_network_status));
            return;
        }

        Intent intent = new Intent(context, VoucherDetailActivity.class);
        intent.putExtra("id", ticketId);
        intent.putExtra("voucherId", voucherId);
        intent.putExtra("isSelfVoucher", isSelfVoucher);
        context.startActivity(intent);
    }

    /**
     * 登录刷新数据
     *
     * @param userData
     */
    @Subscriber(tag = "login_result_data", mode = ThreadMode.MAIN)
    private void loginSuccess(UserData userData) {
        // Runs on the main thread when a "login_result_data" event is posted, reloading the detail
        // after login.
        if (detailViewModel != null) {
            // 刷新数据
            detailViewModel.loadVoucherDetail(voucherId, ticketId, this, selfVoucher);
        }
    }

    /**
     * 展示优惠券
     *
     * @param voucher
     */
    public final void showVoucher(VoucherDetailBean.Voucher voucher) {
        // A null delivery leaves the screen showing its previous content.
        if (voucher == null) return;

        binding.setVoucher(voucher);

        // The view is first reset to the claimable state because the same binding is reused across
        // reloads; status 4 and status 5 then swap the claim area for a status icon, each with its
        // own drawable.
        int status = voucher.getCurrentStatus();
        binding.iconImage.setVisibility(View.GONE);
        binding.getLayout.setVisibility(View.VISIBLE);

        if (status == 4) {
            binding.getLayout.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.VISIBLE);
            binding.iconImage.setBackgroundResource(R.drawable.djq_ysy);
        } else if (status == 5) {
            binding.getLayout.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.VISIBLE);
            binding.iconImage.setBackgroundResource(R.drawable.djq_ygq);
        }

        // Classify 1 names a single game; any other value shows the all-games text when the
        // exclusion list is empty or null, and otherwise shows the excluded names in the second
        // layout.
        if (voucher.getClassify() == 1) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.GONE);
            binding.firstTitle.setText(voucher.getGameName());
        } else {
            String excludeGames = voucher.getExcludeGameNames();
            if (TextUtils.isEmpty(excludeGames)) {
                binding.firstLayout.setVisibility(View.VISIBLE);
                binding.firstTitle.setText(R.string.string_all_game);
                binding.secondLayout.setVisibility(View.GONE);
            } else {
                binding.firstLayout.setVisibility(View.GONE);
                binding.secondLayout.setVisibility(View.VISIBLE);
                binding.secondTitle.setText(excludeGames);
            }
        }
    }
}
