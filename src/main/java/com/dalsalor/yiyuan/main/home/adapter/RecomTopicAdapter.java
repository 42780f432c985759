/*
 * Binds topic entries into item_recommend_topic cells, showing the image, title and remark.
 * addDecoration adds spacing sized so that five 50dp items divide the screen width evenly.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.main.home.view.TopicDecoration;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norteria.yiyuan.overseas.R;

import app.util.DensityUtils;
import app.util.StringUtils;

import java.util.List;

public class RecomTopicAdapter extends BaseQuickAdapter<RecomTopResult.SubjectListBean, BaseViewHolder> {

    public Context context;

    public RecomTopicAdapter(Context context, List<RecomTopResult.SubjectListBean> list) {
        super(R.layout.item_recommend_topic, list);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, RecomTopResult.SubjectListBean item) {
        ImageView ivImg = holder.getView(R.id.iv_img);
        // Entries without an image URL show the default drawable, so recycled cells do not keep an
        // old image.
        if (!StringUtils.isNullOrEmpty(item.getImages())) {
            Glide.with(context).load(item.getImages()).into(ivImg);
        } else {
            ivImg.setImageResource(R.drawable.classify_list_default);
        }


        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_intro, item.getRemark());
    }

    public void addDecoration(RecyclerView rv) {
        // Five items leave six gaps. For example, a 1080px screen with 150px per item gives (1080
        // - 750) / 6 = 55px. When the items already fill the width, no decoration is added.
        int paddingWidth = (DensityUtils.getScreenWidth(context) - (DensityUtils.dpToPx(50, context) * 5)) / 6;
        if (paddingWidth > 0) {
            rv.addItemDecoration(new TopicDecoration(paddingWidth));
        }
    }

    /**
     * Replaces the whole list through BaseQuickAdapter.setList.
     */
    public void updateList(List<RecomTopResult.SubjectListBean> list) {
        setList(list);
    }
}
