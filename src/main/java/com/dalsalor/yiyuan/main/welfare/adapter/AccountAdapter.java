/*
 * Binds each account entry into a row, putting the nickname into the account text and showing a
 * login-status marker only for the entry flagged as recently logged in.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.welfare.GetAccountResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteria.yiyuan.overseas.R;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<GetAccountResult.DataListBean, BaseViewHolder> {

    public AccountAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<GetAccountResult.DataListBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(BaseViewHolder helper, GetAccountResult.DataListBean item) {
        // Both branches set the marker's visibility, so a recycled row never keeps the marker from
        // an earlier account.
        if(item.isRecentLogin()) {
            helper.setVisible(R.id.login_status, true);
        } else {
            helper.setVisible(R.id.login_status, false);

        }
        if (item != null) {
            helper.setText(R.id.tv_account, item.getNickName());
        }

    }
}
