/*
 * Lists gift entries through BaseQuickAdapter with the caller's layout and data; convert binds
 * nothing, so each row shows its layout as inflated.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import com.dalsalor.yiyuan.bean.details.GameGiftListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GameGiftAdapter extends BaseQuickAdapter<GameGiftListResult.DataListBean, BaseViewHolder> {
    public GameGiftAdapter(int layoutResId, @Nullable List<GameGiftListResult.DataListBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GameGiftListResult.DataListBean item)
    {


    }
}
