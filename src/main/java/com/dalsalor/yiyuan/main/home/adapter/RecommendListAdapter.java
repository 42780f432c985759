/*
 * Feeds the recommend home list in a RecyclerView: a banner row at position 0, up to two optional
 * header rows (topics and a focus game), the flattened data items, and a load-more footer as the
 * last row. setTopResult fills the header part from a RecomTopResult, and appendResults fills
 * items page by page; both notify the adapter so getItemViewType can map each position to a
 * numeric view type, which onCreateViewHolder turns into a holder and onBindViewHolder fills. A
 * data index and an adapter position differ by the header count plus one, and each conversion
 * between them uses that offset. Card clicks report an EventTracker event and then jump through
 * JumpKit.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.databinding.ItemNewGameCardBinding;
import com.dalsalor.yiyuan.databinding.ItemNewGameSubCardBinding;
import com.dalsalor.yiyuan.databinding.ItemNewGameVideoSubCardBinding;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameBinding;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameVideoBinding;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.BottomViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.FocusViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.FootViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.GameListViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HalfActiveVideoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HalfActiveViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HeadBannerViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HeadTopicViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameCardViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameFuLiViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameInfoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameVideoInfoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameVideoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameViewHolder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.analytics.JumpKit;
import app.analytics.ListUtils;
import app.glide.RoundedCornersTransformation;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Row order is fixed: the banner at 0, then headerTypes.size() header rows, then one row per entry
 * of items, then the footer.
 */
public class RecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 日志Tag
     */
    public String tag = RecommendListAdapter.class.getSimpleName();

    /**
     * Passed to the footer holder together with loadingMore; changing it through setSelectedIndex
     * rebinds every row.
     */
    public int selectedIndex = 0;
    /**
     * 所在页面活动
     */
    public Activity activity;
    /**
     * items
     */
    public List<Object> items = new ArrayList<>();
    /*数据*/
    public RecomTopResult topResult;
    /**
     * Set only when the banner row is bound, so scrollBanner has nothing to scroll before that
     * first bind.
     */
    public HeadBannerViewHolder headBannerHolder;
    /**
     * Built in setTopResult only when the banner list is non-empty; otherwise the previous
     * adapter, or null, is handed to the banner holder.
     */
    public RecomHeadBannerAdapter bannerAdapter;

    /**
     * Created alongside bannerAdapter from the same top result, so the two are replaced together.
     */
    public BannerIndicatorAdapter indicatorAdapter;
    public RecommendFocusAdapter focusAdapter;
    /**
     * Child adapters for multi-game rows, keyed by data index and reused across rebinds instead of
     * being rebuilt.
     */
    public Map<Integer, RecomGameListItemAdapter> gameListAdapters = new HashMap<>();
    /**
     * Shown through the footer's load state; nothing in this class changes it.
     */
    public boolean loadingMore = false;
    /**
     * Makes the topic row's deferred scroll listener attach once per adapter, not on every
     * reattach to the window.
     */
    public boolean topicLoaded = false;
    /**
     * Rebuilt by setTopResult with 6 for topics and 7 for the focus game, in that order, so it
     * holds at most two entries.
     */
    public List<Integer> headerTypes = new ArrayList<>();
    /**
     * Glide options handed to card holders: a rounded-corner bitmap transform, and disk caching of
     * both source and transformed images.
     */
    public RequestOptions transformOptions, cacheOptions;
    /**
     * Whatever view is stored here when the banner row binds is passed to the banner holder.
     */
    public View headerView;

    /**
     * Both Glide option sets are built once here and shared by every card that binds.
     */
    public RecommendListAdapter(Activity activity) {
        this.activity = activity;
        cacheOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

        /**
         * 圆角图片 transformOptions
         */
        transformOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(activity));

    }

    public void setSelectedIndex(int selectedIndex) {
        // An equal index returns early to skip a full rebind; any change triggers
        // notifyDataSetChanged so the footer reflects it.
        if (selectedIndex == this.selectedIndex) return;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * Returns the child adapter for the multi-game row at data index position. It creates and
     * caches the adapter on first use, and otherwise refreshes the cached one with the row's
     * current games, key id, picture and bean, so a recycled row shows the current data. The cast
     * assumes a RecommendResultBean sits at that index.
     */
    public final RecomGameListItemAdapter getGameListAdapter(int position) {
        RecommendResultBean item = (RecommendResultBean) this.items.get(position);
        List<RecommendResultBean.CardGameListBean> items = ((RecommendResultBean) this.items.get(position)).getCardGameList();
        RecomGameListItemAdapter adapter = gameListAdapters.get(position);

        if (adapter == null) {
            adapter = new RecomGameListItemAdapter(activity, items, item.getKeyId(), item.getPic(), item);
            gameListAdapters.put(position, adapter);
        } else {
            adapter.updateAll(items, item.getKeyId(), item.getPic(), item);
        }
        return adapter;
    }

    public final List<Integer> getHeaderTypes() {
        return headerTypes;
    }

    /**
     * Two rows beyond the data and headers: the banner and the footer. For example, 2 headers and
     * 5 items give 9 rows, with the footer at position 8.
     */
    @Override
    public int getItemCount() {
        return items.size() + getHeaderTypes().size() + 2;
    }

    /**
     * Position 0 is the banner even when nothing else is loaded; with no headers and no items,
     * position 1 is the last row and becomes the footer. With headers [6, 7], positions 0, 1 and 2
     * give 5, 6 and 7, and position 3 resolves data index 0.
     */
    @Override
    public int getItemViewType(int position) {
        List<Integer> headerTypes = getHeaderTypes();
        int headerSize = headerTypes.size();
        if (position == 0) {
            return 5;
        }

        if (position + 1 == getItemCount()) {
            return 0;
        }
        if (headerSize > 0 && position == 1) {
            return headerTypes.get(0);
        }
        if (headerSize > 1 && position == 2) {
            return headerTypes.get(1);
        }

        // Shifts past the banner row and the header rows to get the data index.
        return resolveItemType(position - headerSize - 1);
    }

    /**
     * Only single-game cards (plain and video) and half-active cards emit a click event; other
     * holders report nothing. dataPosition is a data index, checked through ListUtils.safeGet
     * before the cast.
     */
    public final void reportItemClick(@NonNull RecyclerView.ViewHolder holder, int dataPosition) {
        if (holder instanceof SingleGameViewHolder || holder instanceof SingleGameVideoViewHolder) {
            if (ListUtils.safeGet(items, dataPosition).isFound()) {
                RecommendResultBean bean = (RecommendResultBean) this.items.get(dataPosition);
                // The single-game event needs the bean's game object; without one, nothing is
                // tracked.
                if (bean.getSingleGameVo() == null) return;

                RecommendResultBean recommendResultBean = (RecommendResultBean) this.items.get(dataPosition);
                RecommendResultBean.SingleGameVoBean gameBean = bean.getSingleGameVo();
                EventTracker.trackSingleGameCardClick(
                        recommendResultBean.getKeyId(),
                        recommendResultBean.getTitle(),
                        recommendResultBean.getJumpurl(),
                        recommendResultBean.getJumpurl(),
                        recommendResultBean.getLinkType(),
                        recommendResultBean.getJumpurl(),
                        gameBean.getGameName());
            }
        } else if (holder instanceof HalfActiveViewHolder) {
            if (ListUtils.safeGet(items, dataPosition).isFound()) {
                RecommendResultBean bean = (RecommendResultBean) this.items.get(dataPosition);
                EventTracker.trackActivityCardClick(bean.getKeyId(), bean.getTitle(), bean.getKeyId(), bean.getJumpurl(), bean.getLinkType());
            }
        }
    }

    /**
     * Advances the banner by one page. It only logs until the banner row has been bound at least
     * once.
     */
    public void scrollBanner() {
        HeadBannerViewHolder headBannerHolder = this.headBannerHolder;
        if (headBannerHolder != null) {
            headBannerHolder.scrollToNext();
        } else {
            LogUtils.log(tag, "当前状态下不能滚动");
        }
    }

    /**
     * Maps a data index to a view type. Flattened sub-cards with card type 9 become 91 without
     * video or 92 with video. Any other entry is cast to RecommendResultBean: type 7 gives 1 or
     * -1, the fallback gives 3 or -3, with the negative value meaning a video path is present, and
     * types 2, 8, 9 and 10 keep their own number. For example, a type 7 bean with an empty video
     * path yields 1, which becomes SingleGameViewHolder.
     */
    public final int resolveItemType(int position) {
        // A negative index is not a data row and is given the footer type 0.
        if (position < 0) {
            return 0;
        } else if (this.items.get(position) instanceof RecommendResultBean.CardGameListBean
                && ((RecommendResultBean.CardGameListBean) this.items.get(position)).getCardType() == 9) {
            if (((RecommendResultBean.CardGameListBean) this.items.get(position)).getVideo().isEmpty()) {
                return 91;
            } else {
                return 92;
            }
        } else if (((RecommendResultBean) this.items.get(position)).getType() == 7) {
            if (TextUtils.isEmpty(((RecommendResultBean) this.items.get(position)).getVideoPath())) {
                return 1;
            } else {
                return -1;
            }
        } else if (((RecommendResultBean) this.items.get(position)).getType() == 2) {
            return 2;
        } else if (((RecommendResultBean) this.items.get(position)).getType() == 9) {
            return 9;
        } else if (((RecommendResultBean) this.items.get(position)).getType() == 8) {
            return 8;
        } else if (((RecommendResultBean) this.items.get(position)).getType() == 10) {
            return 10;
        } else {
            if (TextUtils.isEmpty(((RecommendResultBean) this.items.get(position)).getVideoPath())) {
                return 3;
            } else {
                return -3;
            }
        }
    }

    /**
     * Delegates to JumpKit with the host activity as context.
     */
    public void jumpLink(int linkType, String linkUrl, int subjectType) {
        JumpKit.jump2(activity, linkType, linkUrl, subjectType);
    }

    /**
     * Rebuilds the header rows from the top result and forces a full rebind, because the header
     * count can change and with it every data position.
     */
    public void setTopResult(RecomTopResult result) {
        this.topResult = result;
        headerTypes.clear();
        // The topic row is added first, so it sits at position 1 when both headers exist.
        if (result.getSubjectList() != null && result.getSubjectList().size() > 0) {
            headerTypes.add(6);
        }
        if (result.getKeygameVo() != null) {
            headerTypes.add(7);
        }

        // Banner adapters are replaced only when banners exist; an empty list keeps the previous
        // ones.
        if (result != null && result.getBannerList() != null && result.getBannerList().size() > 0) {
            bannerAdapter = new RecomHeadBannerAdapter(activity, result.getBannerList(), this);
            indicatorAdapter = new BannerIndicatorAdapter(result, activity);
        }
        if (result != null && result.getKeygameVo() != null) {
            // The focus adapter takes a list, so the single key game is wrapped in a one-element
            // list.
            List keygameVoBeans = new ArrayList<>();
            keygameVoBeans.add(result.getKeygameVo());
            // A tap on the focus game tracks the event, then opens the game's detail page by its
            // id.
            focusAdapter = new RecommendFocusAdapter(activity, keygameVoBeans, this, (index, bean) -> {
                EventTracker.trackHomeKeyGameClick(bean.getGameId(), bean.getGameName(), bean.getLinkType(), bean.getJumpurl(), bean.getJumpurl());
                GameInfoActivity.jump(activity, bean.getGameId());
            });
        }
        notifyDataSetChanged();
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Data index for this row: negative for banner and header rows, and equal to items.size()
        // for the footer.
        int dataPosition = position - getHeaderTypes().size() - 1;
        if (holder == null) return;
        // A whole-row click listener goes only on card rows; footer, multi-game, focus, banner,
        // topic and bottom holders are excluded.
        if (!(holder instanceof FootViewHolder)
                && !(holder instanceof GameListViewHolder)
                && !(holder instanceof FocusViewHolder)
                && !(holder instanceof HeadBannerViewHolder)
                && !(holder instanceof HeadTopicViewHolder)
                && !(holder instanceof BottomViewHolder)) {
            // The listener captures the dataPosition computed in this bind and is replaced on
            // every rebind.
            holder.itemView.setOnClickListener(v -> {
                reportItemClick(holder, dataPosition);
                if (ListUtils.safeGet(items, dataPosition).isMissing()) return;

                // Flattened sub-cards are CardGameListBean, so a row-level tap on them neither
                // reports nor jumps here.
                if (this.items.get(dataPosition) instanceof RecommendResultBean) {
                    RecommendResultBean item = (RecommendResultBean) this.items.get(dataPosition);
                    JumpKit.jump2(v.getContext(), item.getLinkType(), item.getJumpurl(), item.getSubjectType());
                }

            });
        }
        // Sub-cards pass the parent card's title and key id, which appendResults stamped onto
        // them.
        if (holder instanceof NewGameInfoViewHolder) {
            RecommendResultBean.CardGameListBean item = (RecommendResultBean.CardGameListBean) this.items.get(dataPosition);
            ((NewGameInfoViewHolder) holder).bindGameInfo(item, item.getCardName(), item.getCardId());
        } else if (holder instanceof NewGameVideoInfoViewHolder) {
            RecommendResultBean.CardGameListBean item = (RecommendResultBean.CardGameListBean) this.items.get(dataPosition);
            ((NewGameVideoInfoViewHolder) holder).bind(item, item.getCardName(), item.getCardId());
        } else if (holder instanceof SingleGameViewHolder) {
            // Binding is skipped when the index is missing or the bean carries no game object.
            if (ListUtils.safeGet(items, dataPosition).isMissing()) return;

            if (((RecommendResultBean) this.items.get(dataPosition)).getSingleGameVo() == null) {
                return;
            }
            ((SingleGameViewHolder) holder).bind((RecommendResultBean) this.items.get(dataPosition), cacheOptions, transformOptions);
        } else if (holder instanceof SingleGameVideoViewHolder) {
            if (ListUtils.safeGet(items, dataPosition).isMissing()) return;

            if (((RecommendResultBean) this.items.get(dataPosition)).getSingleGameVo() == null) {
                return;
            }
            ((SingleGameVideoViewHolder) holder).bind((RecommendResultBean) this.items.get(dataPosition), cacheOptions);
        } else if (holder instanceof GameListViewHolder) {
            // Binding is skipped when the bean has no game list, so getGameListAdapter is never
            // asked to wrap a null list.
            if (ListUtils.safeGet(items, dataPosition).isMissing()) return;

            if (((RecommendResultBean) this.items.get(dataPosition)).getCardGameList() == null) {
                return;
            }
            // The more button jumps by the row's link, then tracks the click, passing the key id
            // as a number and as a string.
            RecommendResultBean item = (RecommendResultBean) this.items.get(dataPosition);

            ((GameListViewHolder) holder).bind(item, getGameListAdapter(dataPosition), v -> {
                jumpLink(item.getLinkType(), item.getJumpurl(), item.getSubjectType());
                EventTracker.trackMultiGameMoreButtonClick(item.getKeyId(), item.getTitle(), item.getKeyId() + "", item.getJumpurl(), item.getLinkType());
            });
        } else if (holder instanceof HalfActiveViewHolder) {
            if (ListUtils.safeGet(items, dataPosition).isMissing()) return;

            ((HalfActiveViewHolder) holder).bind((RecommendResultBean) this.items.get(dataPosition), transformOptions);
        } else if (holder instanceof HalfActiveVideoViewHolder) {
            if (ListUtils.safeGet(items, dataPosition).isMissing()) return;

            ((HalfActiveVideoViewHolder) holder).bind((RecommendResultBean) this.items.get(dataPosition));
        } else if (holder instanceof HeadBannerViewHolder) {
            // Remembered so scrollBanner drives the most recently bound banner.
            headBannerHolder = (HeadBannerViewHolder) holder;
            headBannerHolder.bindBanner(headerView, bannerAdapter, indicatorAdapter, topResult);
        } else if (holder instanceof HeadTopicViewHolder) {
            ((HeadTopicViewHolder) holder).bindTopics(topResult);
        } else if (holder instanceof FocusViewHolder) {
            ((FocusViewHolder) holder).bind(topResult, focusAdapter);
        } else if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).setLoadState(selectedIndex, loadingMore);
        } else if (holder instanceof NewGameFuLiViewHolder) {
            // Welfare and report rows need a card game list; otherwise binding is skipped.
            if (ListUtils.safeGet(items, dataPosition).isMissing()) return;

            if (((RecommendResultBean) this.items.get(dataPosition)).getCardGameList() == null) {
                return;
            }
            ((NewGameFuLiViewHolder) holder).bindCards(dataPosition, (RecommendResultBean) this.items.get(dataPosition));
        } else if (holder instanceof NewGameCardViewHolder) {
            ((NewGameCardViewHolder) holder).bindData((RecommendResultBean) this.items.get(dataPosition));
        }
    }

    /**
     * Each view type from getItemViewType maps to one holder; the negative types -1 and -3 are the
     * video variants of 1 and 3.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new SingleGameViewHolder(ItemRecommendSingleGameBinding.inflate(LayoutInflater.from(activity), parent, false));
        } else if (viewType == -1) {
            return new SingleGameVideoViewHolder(ItemRecommendSingleGameVideoBinding.inflate(LayoutInflater.from(activity), parent, false));
        } else if (viewType == 2) {
            View root = LayoutInflater.from(activity).inflate(R.layout.item_recom_game_list, parent, false);
            return new GameListViewHolder(root);
        } else if (viewType == 3) {
            View root = LayoutInflater.from(activity).inflate(R.layout.item_recommend_half_active, parent, false);
            return new HalfActiveViewHolder(root);
        } else if (viewType == -3) {
            View root = LayoutInflater.from(activity).inflate(R.layout.item_recommend_half_active_video, parent, false);
            return new HalfActiveVideoViewHolder(root);
        } else if (viewType == 0) {
            View root = LayoutInflater.from(activity).inflate(R.layout.load_more, parent, false);
            return new FootViewHolder(root);
        } else if (viewType == 5) {
            View root = LayoutInflater.from(activity).inflate(R.layout.item_recommend_header, parent, false);
            return new HeadBannerViewHolder(root);
        } else if (viewType == 6) {
            View root = LayoutInflater.from(activity).inflate(R.layout.item_topic_list, parent, false);
            return new HeadTopicViewHolder(root);
        } else if (viewType == 7) {
            View root = LayoutInflater.from(activity).inflate(R.layout.item_recommend_focus_game, parent, false);
            return new FocusViewHolder(root);
        } else if (viewType == 8) {
            // Types 8 and 10 share NewGameFuLiViewHolder with different layouts; the boolean is
            // false for 8 and true for 10.
            View root = LayoutInflater.from(activity).inflate(R.layout.item_home_xyfl, parent, false);
            return new NewGameFuLiViewHolder(root, false);
        } else if (viewType == 9) {
            return new NewGameCardViewHolder(ItemNewGameCardBinding.inflate(LayoutInflater.from(activity), parent, false));
        } else if (viewType == 91) {
            ItemNewGameSubCardBinding itemNewGameSubCardBinding = ItemNewGameSubCardBinding.inflate(LayoutInflater.from(activity), parent, false);
            return new NewGameInfoViewHolder(itemNewGameSubCardBinding);
        } else if (viewType == 92) {
            ItemNewGameVideoSubCardBinding itemNewGameSubCardBinding = ItemNewGameVideoSubCardBinding.inflate(LayoutInflater.from(activity), parent, false);
            return new NewGameVideoInfoViewHolder(itemNewGameSubCardBinding);
        } else if (viewType == 10) {
            View root = LayoutInflater.from(activity).inflate(R.layout.item_home_report, parent, false);
            return new NewGameFuLiViewHolder(root, true);
        }
        return null;
    }

    /**
     * The topic row attaches its scroll listener later, and only on the first attach this adapter
     * sees.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof HeadTopicViewHolder) {
            if (!topicLoaded) {
                topicLoaded = true;
                ((HeadTopicViewHolder) holder).attachScrollListenerLater();
            }
        }
    }

    /**
     * Adds one page of results. With clear set, the list is emptied and refreshed first, so the
     * range insert below starts at data index 0. A null result changes nothing.
     */
    public void appendResults(RecommendListResult results, boolean clear) {
        if (results != null) {
            if (clear) {
                items.clear();
                notifyDataSetChanged();
            }
            // Data index where this page starts; with clear set, this is 0.
            final int offsetStart = items.size();
            for (RecommendResultBean resultBean : results.getDataPage().getResult()) {
                items.add(resultBean);
                // Type 9 cards are flattened into the card itself followed by each of its games as
                // separate items, each stamped with the card's key id, title and type so
                // resolveItemType picks 91 or 92. For example, a card with three games adds four
                // items.
                if (resultBean.getType() == 9) {
                    int leng = resultBean.getCardGameList().size();
                    for (int i = 0; i < leng; i++) {
                        resultBean.getCardGameList().get(i).setCardId(resultBean.getKeyId());
                        resultBean.getCardGameList().get(i).setCardName(resultBean.getTitle());
                        resultBean.getCardGameList().get(i).setCardType(resultBean.getType());
                        items.add(resultBean.getCardGameList().get(i));
                    }
                }
            }
            final int offsetEnd = items.size();
            // Converts the first new data index to an adapter position by adding the header rows
            // and the banner row. For example, 1 header and 10 existing items put the insert at
            // position 12.
            notifyItemRangeInserted(offsetStart + getHeaderTypes().size() + 1, offsetEnd - offsetStart);
        }
    }

    /**
     * The view is only stored; it reaches the banner holder at that holder's next bind.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }
}
