/*
 * Feeds a ViewPager an endless banner carousel. getCount reports Integer.MAX_VALUE whenever there
 * is at least one banner, and instantiateItem maps each pager position onto the list by modulo.
 * Page views are inflated once and then reused: destroyItem pushes the holder stored in the
 * removed view's tag, and instantiateItem pops it and rebinds it. BannerItemHolder looks up its
 * child views once, and fillData rewrites them for each banner. Clicks record an analytics event
 * and then go to RecommendListAdapter.jumpLink.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.bumptech.glide.Glide;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.util.StringUtils;

import java.util.List;
import java.util.Stack;

/**
 * 首页循环Banner的适配器，复用已回收的item视图。
 */
public class RecomHeadBannerAdapter extends PagerAdapter {

    public Context context;
    public List<RecomTopResult.BannerListBean> banners;
    public RecommendListAdapter listAdapter;

    /**
     * Holds holders whose views have been removed from the pager and are free for the next page.
     */
    public Stack<BannerItemHolder> recycledViews = new Stack<>();

    /**
     * @param context 上下文
     * @param banners 需要使用的banners
     */
    public RecomHeadBannerAdapter(Context context, List<RecomTopResult.BannerListBean> banners, RecommendListAdapter listAdapter) {
        this.context = context;
        this.banners = banners;
        this.listAdapter = listAdapter;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // Only views tagged with a holder are recycled, but every view is removed from the
        // container.
        if (view.getTag() instanceof BannerItemHolder) {
            BannerItemHolder itemHolder = (BannerItemHolder) view.getTag();
            recycledViews.push(itemHolder);
        }
        container.removeView(view);
    }

    @Override
    public int getCount() {
        // banners must not be null. An empty list reports 0 pages, so instantiateItem never
        // divides by zero in the modulo.
        return banners.size() != 0 ? Integer.MAX_VALUE : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For example, with 3 banners pager position 1000 maps to 1000 % 3 = 1, which is the
        // second banner.
        position = position % banners.size();
        BannerItemHolder itemHolder;
        if (recycledViews.isEmpty()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_banner, container, false);
            itemHolder = new BannerItemHolder(view);
            // The tag links the view back to its holder so that destroyItem can recycle it.
            view.setTag(itemHolder);
        } else {
            itemHolder = recycledViews.pop();
        }

        // The holder is bound before its view is added. The view itself is returned as the page
        // key that isViewFromObject compares against.
        BannerItemHolder.bind(itemHolder, banners.get(position), listAdapter);
        container.addView(BannerItemHolder.getItemView(itemHolder));

        return BannerItemHolder.getItemView(itemHolder);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    public static class BannerItemHolder {
        public View itemView;

        public RelativeLayout bannerFather;
        public View topMask;
        public RelativeLayout bottomMask;

        public TextView titleView;
        public ImageView serverIcon;
        public TextView descView;
        public TextView introView;
        public TextView scoreView;
        public TextView nameView;
        public ImageView bgImage;
        public RoundImageView iconImage;
        public OrderLayout tagLayout;

        public BannerItemHolder(View itemView) {
            this.itemView = itemView;
            // Views are looked up once per inflated item, not on each bind.
            findViews();
        }

        public static void bind(BannerItemHolder holder, RecomTopResult.BannerListBean bean, RecommendListAdapter listAdapter) {
            holder.fillData(bean, listAdapter);
        }

        public static View getItemView(BannerItemHolder holder) {
            return holder.itemView;
        }

        public final void findViews() {
            bannerFather = itemView.findViewById(R.id.rl_banner_father);
            topMask = itemView.findViewById(R.id.rl_banner_top_mask);
            bottomMask = itemView.findViewById(R.id.rl_bottom_mask);

            titleView = itemView.findViewById(R.id.tv_bg_title);
            serverIcon = itemView.findViewById(R.id.iv_server);
            descView = itemView.findViewById(R.id.tv_desc);
            introView = itemView.findViewById(R.id.tv_intro);
            scoreView = itemView.findViewById(R.id.tv_score);
            nameView = itemView.findViewById(R.id.tv_name);
            bgImage = itemView.findViewById(R.id.iv_bg);
            iconImage = itemView.findViewById(R.id.iv_icon);
            tagLayout = itemView.findViewById(R.id.ol_red);
        }

        /**
         * The holder is reused across banners, so each bind sets the click listener again and
         * rewrites the title, image and mask fields for the new bean.
         */
        public final void fillData(RecomTopResult.BannerListBean bean, RecommendListAdapter listAdapter) {
            bannerFather.setOnClickListener(v -> {

                // The event records the click before navigating. jumpLink receives the link type,
                // jump URL and subject type.
                EventTracker.trackHomeBannerClick(
                        bean.getId(),
                        bean.getTitle(),
                        bean.getLinkType(),
                        bean.getType(),
                        bean.getJumpUrl(),
                        bean.getJumpUrl(),
                        bean.getJumpUrl(),
                        bean.getGamename());

                listAdapter.jumpLink(bean.getLinkType(), bean.getJumpUrl(), bean.getSubjectType());
            });
            // The title is shown only when showTitle is 1. Otherwise it is cleared, which also
            // feeds the top-mask check at the end.
            if (bean.getShowTitle() == 1) {
                titleView.setText(bean.getTitle());
            } else {
                titleView.setText("");
            }
            Glide.with(itemView.getContext()).load(bean.getImages()).placeholder(R.drawable.ic_loading_placeholder).into(bgImage);
            // Type 0 fills the bottom mask with game details: open-server time, tags or intro,
            // score, name, icon and server badge. Every other type shows only the desc text.
            if (bean.getType() == 0) {
                if (StringUtils.isNullOrEmpty(bean.getOpenServerTimeStr())) {
                    descView.setVisibility(View.GONE);
                } else {
                    descView.setVisibility(View.VISIBLE);
                    descView.setText(bean.getOpenServerTimeStr());
                }
                bottomMask.setVisibility(View.VISIBLE);
                // Activity tags replace the short intro. removeAllViews drops the tags left by the
                // previous bind before new ones are added.
                if (bean.getActivityTagList() != null && bean.getActivityTagList().size() > 0) {
                    tagLayout.setVisibility(View.VISIBLE);
                    introView.setVisibility(View.GONE);

                    tagLayout.removeAllViews();
                    for (RecomTopResult.BannerListBean.ActivityTagListBean tagListBean : bean.getActivityTagList()) {
                        TextView textView = new TextView(itemView.getContext());
                        textView.setBackgroundResource(R.drawable.bg_round_banner_tag);
                        textView.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                        // Padding is given in pixels, and setTextSize(10) is in sp.
                        textView.setPadding(9, 6, 9, 6);
                        textView.setGravity(Gravity.CENTER);
                        textView.setIncludeFontPadding(false);
                        textView.setText(tagListBean.getActivityTagName());
                        textView.setTextSize(10);
                        tagLayout.addView(textView);
                    }
                } else {
                    tagLayout.setVisibility(View.GONE);
                    introView.setVisibility(View.VISIBLE);
                    introView.setText(bean.getShortdesc());
                }
                if (!TextUtils.isEmpty(bean.getScore())) {
                    // A score that does not parse as a number throws NumberFormatException. For
                    // example, "0" shows the no-comment string and "8.5" shows "8.5" followed by
                    // the score suffix string.
                    if (Float.parseFloat(bean.getScore()) <= 0) {
                        scoreView.setText(BTApp.getInstances().getString(R.string.string_no_comment_source));
                    } else {
                        scoreView.setText(bean.getScore() + BTApp.getInstances().getString(R.string.string_source));
                    }
                } else {
                    scoreView.setText("");
                }

                nameView.setText(bean.getGamename());
                if (!TextUtils.isEmpty(bean.getGameicon())) {
                    Glide.with(itemView.getContext()).load(bean.getGameicon())
                            .error(R.drawable.classify_list_default).placeholder(R.drawable.classify_list_default).into(iconImage);
                } else {
                    // Clearing the image keeps a recycled view from showing the previous banner's
                    // icon.
                    Glide.with(itemView.getContext()).clear(iconImage);
                }
                if (bean.getOpenServerFirst() == 1) {
                    serverIcon.setVisibility(View.VISIBLE);
                } else {
                    serverIcon.setVisibility(View.GONE);
                }
            } else {
                tagLayout.setVisibility(View.GONE);
                bottomMask.setVisibility(View.GONE);
                descView.setVisibility(View.VISIBLE);
                descView.setText(bean.getDesc());
            }


            // The mask becomes fully transparent only when the title and descView's current text
            // are both blank after trimming; descView's text is checked whatever its visibility.
            // Otherwise the mask drawable is applied.
            if (TextUtils.isEmpty(titleView.getText().toString().trim()) && TextUtils.isEmpty(descView.getText().toString().trim())) {
                topMask.setBackgroundColor(Color.parseColor("#00000000"));
            } else {
                topMask.setBackgroundResource(R.drawable.bg_recom_top_mask);
            }
        }

    }
}
