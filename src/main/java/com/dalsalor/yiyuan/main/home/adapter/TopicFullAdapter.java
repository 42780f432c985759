/*
 * Feeds a RecyclerView with one topic page: a cover image row, one row per content entry (a game,
 * text shown in a web view, or a video), then, when comments are open, a comment header row, one
 * row per comment and a load-state footer. Row positions are worked out from the content list size
 * and the lengths of the one-element type arrays, so countItems, getItemViewType, onBindViewHolder
 * and the notify helpers all depend on that same layout. setTopic fills the content list and the
 * comment-open flag, while addComments, setLoadingMore and setFootState update comment state and
 * notify only the rows that show it. Binding records video players and download buttons in sparse
 * arrays, so pauseAllVideos and resumeAllVideos can reach each player bound so far.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.bean.details.TopicVideoBean;
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView;
import com.dalsalor.yiyuan.databinding.FullMessageLoadMoreBinding;
import com.dalsalor.yiyuan.databinding.ItemGameTopicBinding;
import com.dalsalor.yiyuan.databinding.ItemTopicImageBinding;
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBinding;
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBinding;
import com.dalsalor.yiyuan.databinding.ItemWebFullBinding;
import com.dalsalor.yiyuan.databinding.TopicFullMessageHeaderBinding;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.FootFullViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageTopFullViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.VideoViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.WebViewHolder;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.bumptech.glide.Glide;
import com.norteria.yiyuan.overseas.R;

import app.util.ColorUtils;
import app.util.DensityUtils;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class TopicFullAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public boolean fullScreen;
    public int footState = 0;
    /**
     * The lengths of these one-element arrays serve as row counts, and their first elements serve
     * as view types: 3 is the cover image, 5 the footer and 6 the comment header.
     */
    public int[] headerTypes = new int[]{3};
    public int[] footTypes = new int[]{5};
    public int[] topTypes = new int[]{6};
    /**
     * Used as the offset that turns an adapter position into a content index in onBindViewHolder,
     * and as the lead row in countItems; its length matches headerTypes.
     */
    public int[] leadTypes = new int[]{3};
    /**
     * The same list instance is kept for the adapter's life; setTopic clears and refills it rather
     * than replacing it.
     */
    public List<GameTopicBean.DataBeanX.ContentListBean> contentList = new ArrayList<>();
    /**
     * Stays null until addComments runs, which replaces it with the given list rather than
     * appending to it.
     */
    public ArrayList<TopicCommentBean.DataPage.Result> comments;
    public String pageTag;
    public String keyword;
    public String extra;
    /**
     * Keyed by adapter position and created lazily on the first video bind.
     */
    public SparseArray<DkPlayerView> videoPlayers;
    /**
     * Keyed by content index (position minus the lead row) rather than by adapter position, and
     * created lazily on the first game bind.
     */
    public SparseArray<DownloadButton> downloadButtons;
    /**
     * Read by the comment header row when it is bound.
     */
    public boolean loadingMore = false;
    public boolean commentOpen;
    public GameTopicBean.DataBeanX topic;
    /**
     * Applied only in onCreateViewHolder, so a new value reaches only holders created after it is
     * set.
     */
    public String backgroundColor;
    public MessageViewHolder.ActionListener commentListener;

    public TopicFullAdapter(Context context, boolean fullScreen) {
        this.context = context;
        this.fullScreen = fullScreen;
    }


    /**
     * Example: 3 content entries, 2 comments and comments open give 1 + 3 + 2 + 1 + 1 = 8 rows.
     * With comments closed, the header and footer rows drop out.
     */
    public int countItems() {
        int lead = leadTypes.length;
        int content = contentList == null ? 0 : contentList.size();
        int size = comments == null ? 0 : comments.size();
        int top = commentOpen ? topTypes.length : 0;
        // The footer appears only when comments are open and at least one comment exists.
        int foot = commentOpen && comments != null && comments.size() > 0 ? footTypes.length : 0;
        return lead + content + size + top + foot;
    }

    public SparseArray<DkPlayerView> getVideoPlayers() {
        return videoPlayers;
    }

    /**
     * commentStart is the first comment row, after the cover, the content and the comment header.
     * With 3 content entries it is 5, so update = true with length 2 removes rows 5 and 6;
     * otherwise the header row 4 is redrawn and rows from commentStart + length are notified.
     */
    public void updateCommentRange(int length, boolean update) {
        int contentSize = contentList == null ? 0 : contentList.size();
        int commentStart = contentSize + headerTypes.length + 1;
        if (update) {
            notifyItemRangeRemoved(commentStart, length);
        } else {
            notifyItemChanged(contentSize + headerTypes.length);
            notifyItemRangeChanged(commentStart + length, countItems() - commentStart + length);
            notifyItemRemoved(commentStart + length);
        }
    }

    @Override
    public int getItemCount() {
        return countItems();
    }

    @Override
    public int getItemViewType(int position) {
        int itemCount = countItems();
        int contentSize = contentList == null ? 0 : contentList.size();
        if (position == 0) {
            return headerTypes[0];
        }
        if (position >= headerTypes.length && position < headerTypes.length + contentSize) {
            if (contentList != null) {
                // "game" and any unknown type string both map to the game row.
                switch (contentList.get(position - headerTypes.length).getType()) {
                    case "text":
                        return 1;
                    case "video":
                        return 2;
                    case "game":
                    default:
                        return 0;
                }
            }
        } else if (position == headerTypes.length + contentSize) {
            return 6;
        } else if (position > headerTypes.length + contentSize && position < itemCount - 1) {
            return 4;
        } else if (position == itemCount - 1) {
            return footTypes[0];
        }
        return 0;
    }

    /**
     * 暂停所有视频
     */
    public void pauseAllVideos() {
        if (videoPlayers != null) {
            // SparseArray is walked by index, and keyAt maps each index back to the stored adapter
            // position.
            for (int i = 0; i < videoPlayers.size(); i++) {
                videoPlayers.get(videoPlayers.keyAt(i)).pause();
            }
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Game rows receive the keyword through bindGame, so a redraw is needed for the new value
        // to show.
        notifyItemRangeChanged(0, contentList.size());
    }

    public void setFootState(int state) {
        footState = state;
        // The footer is always the last row, and it reads footState when bound.
        notifyItemChanged(countItems() - 1);
    }

    public void addComments(ArrayList<TopicCommentBean.DataPage.Result> list, boolean reset) {
        int position = contentList == null ? 0 : contentList.size();
        // The old comment count is read before the list is replaced, so comments must already be
        // non-null when reset is false. Example: with 3 content entries and reset = true, the
        // notified range starts at 4.
        position += (reset ? headerTypes.length : headerTypes.length + comments.size());
        comments = list;
        notifyItemRangeChanged(position, list.size());
    }

    public void setTopic(GameTopicBean.DataBeanX topic) {
        // Only an openComment value of exactly 1 turns the comment rows on.
        commentOpen = topic.getOpenComment() == 1;
        this.topic = topic;
        contentList.clear();
        contentList.addAll(topic.getContentList());

        // The content count and the comment rows may differ from before, so every row is redrawn.
        notifyDataSetChanged();
    }

    public void setLoadingMore(boolean moreState) {
        loadingMore = moreState;
        int count = contentList == null ? 0 : contentList.size();
        // Position contentSize + 1 is the comment header row, the one that reads loadingMore.
        notifyItemChanged(count + headerTypes.length);
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public void setCommentListener(MessageViewHolder.ActionListener commentListener) {
        this.commentListener = commentListener;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Subtracts the cover row, so position 1 maps to content index 0.
            int index = position - leadTypes.length;
            if (holder instanceof GameViewHolder) {
                // The untyped content data is written to JSON and read back as a typed bean; if
                // that parse yields null, the row is left unbound.
                String json = GsonUtils.Companion.toJson(contentList.get(index).getData());
                GameTopicBean.DataBeanX.ContentListBean.DataBean dataBean = GsonUtils.Companion.fromJson(json, GameTopicBean.DataBeanX.ContentListBean.DataBean.class);
                if (dataBean == null) {
                    return;
                }
                dataBean.setShowBottomSpace(contentList.get(index).isShowBottom());
                ((GameViewHolder) holder).bindGame(dataBean, context, keyword, pageTag, extra, position);
                if (downloadButtons == null) {
                    downloadButtons = new SparseArray<>();
                }
                // Each bind overwrites the entry for that content index with the button of the
                // holder now showing it.
                downloadButtons.put(index, ((GameViewHolder) holder).binding.downloadButton);
            } else if (holder instanceof WebViewHolder) {
                String data = contentList.get(index).getData().toString();

                ((WebViewHolder) holder).loadContent(fullScreen, data, context);
            } else if (holder instanceof VideoViewHolder) {
                String json = GsonUtils.Companion.toJson(contentList.get(index).getData());
                TopicVideoBean topicVideoBean = GsonUtils.Companion.fromJson(json, TopicVideoBean.class);
                if (topicVideoBean == null) {
                    return;
                }
                topicVideoBean.setShowBottomSpace(contentList.get(index).isShowBottom());
                ((VideoViewHolder) holder).bindVideo(topicVideoBean);
                if (videoPlayers == null) {
                    videoPlayers = new SparseArray<>();
                }
                // Recycled holders bound at the same position replace the earlier player entry.
                videoPlayers.put(position, ((VideoViewHolder) holder).binding.videoPlayer);
            } else if (holder instanceof ImageViewHolder) {
                if (topic == null) {
                    return;
                }
                // With no picture URL the cover image is hidden; otherwise Glide loads it and the
                // image is made visible.
                if (TextUtils.isEmpty(topic.getPic())) {
                    ((ImageViewHolder) holder).binding.topImage.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(topic.getPic()).into(((ImageViewHolder) holder).binding.topImage);
                    ((ImageViewHolder) holder).binding.topImage.setVisibility(View.VISIBLE);
                }
                // The tint is applied only outside full screen, and the cast requires the bottom
                // background to be a GradientDrawable.
                if (!TextUtils.isEmpty(topic.getBackgroundColor()) && !fullScreen) {
                    ((GradientDrawable) ((ImageViewHolder) holder).binding.bottomBackground.getBackground())
                            .setColor(ColorUtils.Companion.parseColorOrWhite(topic.getBackgroundColor()));
                }
            } else if (holder instanceof FootFullViewHolder) {
                ((FootFullViewHolder) holder).showLoadState(context, footState);
                ((FootFullViewHolder) holder).binding.loadingView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            } else if (holder instanceof MessageTopFullViewHolder) {
                // A null list and an empty list both show the empty state; only a non-null list
                // also passes the loadingMore flag.
                if (comments == null) {
                    ((MessageTopFullViewHolder) holder).getMBinding().setEmpty(true);
                    return;
                }

                ((MessageTopFullViewHolder) holder).getMBinding().setEmpty(comments.size() <= 0);
                ((MessageTopFullViewHolder) holder).getMBinding().setLoadingMore(loadingMore);
            } else if (holder instanceof MessageViewHolder) {
                // Example: with 3 content entries, position 5 gives 5 - 3 - 1 - 1 = 0, the first
                // comment.
                int commentIndex = position - contentList.size() - headerTypes.length - topTypes.length;
                TopicCommentBean.DataPage.Result result = comments.get(commentIndex);
                if (result == null) {
                    return;
                }

                ((MessageViewHolder) holder).setData(result, context, commentListener, commentIndex, pageTag);
            }
            // Runs after any holder type binds, but it pads only the last content row.
            applyBottomPadding(position, holder);
        } catch (Resources.NotFoundException e) {
            LogUtils.error(TopicFullAdapter.class.getSimpleName(), " error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types 0, 1 and 2 are the content rows, and they get the page background color at
        // creation time; 3 to 6 are the cover, comment, footer and comment header rows.
        if (viewType == 0) {
            ItemGameTopicBinding itemGameTopicBinding = ItemGameTopicBinding.inflate(LayoutInflater.from(context), parent, false);
            itemGameTopicBinding.infoLayout.setBackgroundColor(ColorUtils.Companion.parseColorOrWhite(backgroundColor));
            return new GameViewHolder(itemGameTopicBinding);
        } else if (viewType == 1) {
            ItemWebFullBinding itemWebFullBinding = ItemWebFullBinding.inflate(LayoutInflater.from(context), parent, false);
            itemWebFullBinding.contentLayout.setBackgroundColor(ColorUtils.Companion.parseColorOrWhite(backgroundColor));
            return new WebViewHolder(itemWebFullBinding);
        } else if (viewType == 2) {
            ItemVideoTopicBinding itemVideoTopicBinding = ItemVideoTopicBinding.inflate(LayoutInflater.from(context), parent, false);
            itemVideoTopicBinding.root.setBackgroundColor(ColorUtils.Companion.parseColorOrWhite(backgroundColor));
            return new VideoViewHolder(itemVideoTopicBinding);
        } else if (viewType == 3) {
            ItemTopicImageBinding itemTopicImageBinding = ItemTopicImageBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ImageViewHolder(itemTopicImageBinding);
        } else if (viewType == 4) {
            ItemTopicMessageBinding itemTopicMessageBinding = ItemTopicMessageBinding.inflate(LayoutInflater.from(context), parent, false);
            return new MessageViewHolder(itemTopicMessageBinding);
        } else if (viewType == 5) {
            FullMessageLoadMoreBinding fullMessageLoadMoreBinding = FullMessageLoadMoreBinding.inflate(LayoutInflater.from(context), parent, false);
            return new FootFullViewHolder(fullMessageLoadMoreBinding);
        } else if (viewType == 6) {
            TopicFullMessageHeaderBinding topicFullMessageHeaderBinding = TopicFullMessageHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
            return new MessageTopFullViewHolder(topicFullMessageHeaderBinding);
        } else {
            ItemGameTopicBinding itemGameTopicBinding = ItemGameTopicBinding.inflate(LayoutInflater.from(context), parent, false);
            itemGameTopicBinding.infoLayout.setBackgroundColor(ColorUtils.Companion.parseColorOrWhite(backgroundColor));
            return new GameViewHolder(itemGameTopicBinding);
        }
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Holder for the cover row, exposing its binding so onBindViewHolder can reach the image and
     * the bottom background.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ItemTopicImageBinding binding;

        public ImageViewHolder(@NonNull ItemTopicImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setBackgroundColor(@Nullable String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final void applyBottomPadding(int position, RecyclerView.ViewHolder holder) {
        // Content rows start at position 1, so position contentSize is the last content row. With
        // 3 entries, row 3 gets 34 dp of bottom padding, and the other sides keep their current
        // padding.
        if (position == contentList.size() && contentList.size() > 0) {
            // 最后一个内容项底部增加 34 的内边距
            holder.itemView.setPadding(
                    holder.itemView.getPaddingLeft(),
                    holder.itemView.getPaddingTop(),
                    holder.itemView.getPaddingRight(),
                    DensityUtils.dpToPx(34, context)
            );
        }
    }

    public void resumeAllVideos() {
        if (videoPlayers != null) {
            for (int i = 0; i < videoPlayers.size(); i++) {
                // Each player is restarted muted rather than with sound.
                videoPlayers.get(videoPlayers.keyAt(i)).startMuted(true);
            }
        }
    }
}
