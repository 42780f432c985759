/*
 * Drives one scrolling topic page as a single RecyclerView list: a topic header at position 0, the
 * topic's content entries, a comment-section header, the comments, and a load-more footer as the
 * last row. countAllItems and getItemViewType derive every section boundary from
 * headerItemTypes.length and the current sizes of contentList and comments, and onBindViewHolder
 * repeats the same offsets, so the three must change together. Callers fill the sections through
 * setTopic and updateComments, then refresh single rows with setFootState, setMessageTopFlag and
 * refreshMessageRange. Header and video players are collected in players as rows bind, so the
 * pause and toggle methods reach only players already bound.
 */
package com.dalsalor.yiyuan.main.game.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.bean.details.TopicVideoBean;
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView;
import com.dalsalor.yiyuan.databinding.ItemGameTopicBinding;
import com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBinding;
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBinding;
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBinding;
import com.dalsalor.yiyuan.databinding.ItemWebFullBinding;
import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding;
import com.dalsalor.yiyuan.databinding.TopicMessageHeaderBinding;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.FootViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameTopicHeaderViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.GameViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageTopViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.MessageViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.VideoViewHolder;
import com.dalsalor.yiyuan.main.game.adapter.viewholder.WebViewHolder;
import com.dalsalor.yiyuan.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class GameCollectTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public Context context;
    /**
     * Its length offsets every later section, and element 0 is the type returned for position 0.
     */
    public int[] headerItemTypes = {TYPE_HEADER};
    /**
     * Element 0 is the type returned for the last position; its length adds to the row count.
     */
    public int[] footerItemTypes = {TYPE_FOOT};
    public static final int TYPE_GAME = 0;
    public static final int TYPE_WEB = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_HEADER = 3;
    public static final int TYPE_MESSAGE = 4;
    public static final int TYPE_FOOT = 5;
    public static final int TYPE_MESSAGE_HEADER = 6;

    /**
     * Comment rows; while null, no comment rows are counted.
     */
    public ArrayList<TopicCommentBean.DataPage.Result> comments;
    /**
     * Set by setTopic from the topic's content list; its size fixes where the comment-section
     * header and the comments start.
     */
    public List<GameTopicBean.DataBeanX.ContentListBean> contentList;
    public GameTopicBean.DataBeanX topic;
    public String gameName;
    public String topicTag;
    public String topicSource;
    /**
     * Bound players, keyed by content index for video rows and by adapter position for the header;
     * created on first put.
     */
    public SparseArray<DkPlayerView> players;
    public MessageViewHolder.ActionListener messageListener;
    /**
     * Handed to FootViewHolder.showLoadState when the footer row binds.
     */
    public int footState = 0;
    /**
     * Shown by the comment-section header row; setMessageTopFlag rebinds that row after changing
     * it.
     */
    public boolean messageTopFlag = false;
    /**
     * Passed through to WebViewHolder.loadContent for every web row.
     */
    public boolean webEnabled = true;

    public GameCollectTopicAdapter(Context context)
    {
        this.context = context;
    }

    /**
     * Sums header rows, content rows, comment rows, footer rows and one comment-section header,
     * which is counted even with no comments. Example: one header, 3 content items and 2 comments
     * give 1+3+2+1+1 = 8 rows: 0 header, 1-3 content, 4 comment header, 5-6 comments, 7 footer.
     */
    public int countAllItems()
    {
        int count = 0;
        count += headerItemTypes.length;    // header
        count += contentList == null ? 0 : contentList.size();//话题内容
        count += comments == null ? 0 : comments.size();//评论内容
        count += footerItemTypes.length;
        count += 1; // message header
        return count;
    }

    /**
     * Creates the map on first use; a later put with the same key replaces the earlier player.
     */
    public final void putPlayer(int position, DkPlayerView player)
    {
        if (players == null)
        {
            players = new SparseArray<DkPlayerView>();
        }
        players.put(position, player);
    }

    /**
     * Calls pause on every stored player, playing or not; pausePlayersIfPlaying at the end of the
     * class pauses only those that are playing.
     */
    public void pausePlayers()
    {
        if (players != null)
        {
            for (int i = 0; i < players.size(); i++)
            {
                DkPlayerView player = players.get(players.keyAt(i));
                player.pause();
            }
        }
    }

    @Override
    public int getItemCount()
    {
        return countAllItems();
    }

    @Override
    public int getItemViewType(int position)
    {
        int all = countAllItems();
        int dataStart = headerItemTypes.length;                                             //header后开始
        int dataEnd = dataStart + (contentList == null ? 0 : contentList.size());  //数据结束位置
        // The footer is the last row, so its position follows from the total count.
        int footStart = all - 1;    // footer开始

        // it is a header
        if (position == 0)
        {
            return headerItemTypes[0];
        }
        // it is a foot
        else if (position == footStart)
        {
            return footerItemTypes[0];
        }
        // data part
        else if (position >= dataStart && position < dataEnd)
        {
            if (contentList != null)
            {
                // Content rows map by their string tag; video and text get their own rows, and
                // game or any other tag gets the game row.
                switch (contentList.get(position - dataStart).getType())
                {
                    case "video":
                        return TYPE_VIDEO;
                    case "game":
                        return TYPE_GAME;
                    case "text":
                        return TYPE_WEB;
                    default:
                        return TYPE_GAME;
                }
            }
        }
        else if (position == dataEnd)
        {//消息标题
            // The row right after the last content item is the comment-section header; with no
            // content it is position 1.
            return TYPE_MESSAGE_HEADER;
        }
        //评论消息
        else if (position > dataEnd && position < footStart)
        {
            return TYPE_MESSAGE;
        }

        // Fallback for positions outside every range above.
        return TYPE_GAME;
    }

    /**
     * With isRemove, pos is a count: that many rows starting at the first comment are reported
     * removed. Otherwise pos is the index of one removed comment: the section header is refreshed
     * for its empty state, that row is reported removed, and every row from there to the end is
     * rebound so the indexes given to comment holders stay current. Example: 1 header and 3
     * content items give msgStartPos 5, so pos 1 removes row 6.
     */
    public void refreshMessageRange(int pos, boolean isRemove)
    {
        int contentListSize = contentList == null ? 0 : contentList.size();
        int headerSize = headerItemTypes.length;
        // First comment row, one past the comment-section header.
        int msgStartPos = headerSize + contentListSize + 1;

        if (isRemove)
        {
            notifyItemRangeRemoved(msgStartPos, pos);
        }
        else
        {
            notifyItemChanged(headerSize + contentListSize);//刷新消息标题
            notifyItemRemoved(msgStartPos + pos);
            notifyItemRangeChanged(msgStartPos + pos, countAllItems() - (msgStartPos + pos));
        }
    }

    /**
     * Acts on the player under key 0, which the header row stores (its position is 0) and which a
     * video at content index 0 also writes. true pauses it if it is playing; false starts it
     * muted.
     */
    public void toggleFirstVideo(boolean playing)
    {
        if (players != null && players.get(0) != null)
        {
            if (playing)
            {
                players.get(0).pauseIfPlaying();
            }
            else
            {
                players.get(0).startMuted(true);
            }
        }
    }

    public void setFootState(int footState)
    {
        this.footState = footState;
        // The footer is the last row, so only that row rebinds with the new state.
        notifyItemChanged(countAllItems() - 1);
    }

    /**
     * Swaps in the full comment list and notifies a changed range rather than an insert.
     * originSize is the position after the old comments when appending, or after the content items
     * when reset is true, and the range length is the new list's size. When reset is false the old
     * list must be non-null, since its size is read. Example: 1 header, 3 content items, 10 old
     * comments and 15 new ones notify 15 rows from position 14.
     */
    public void updateComments(ArrayList<TopicCommentBean.DataPage.Result> comments, boolean reset)
    {
        int savedSize = headerItemTypes.length + (contentList == null ? 0 : contentList.size());
        int originSize = reset ? savedSize : savedSize + this.comments.size();
        this.comments = comments;
        notifyItemRangeChanged(originSize, comments.size());
    }

    /**
     * Replaces the topic and its content list and rebinds every row, since every section offset
     * may move; topic must be non-null.
     */
    public void setTopic(GameTopicBean.DataBeanX topic)
    {
        this.topic = topic;
        this.contentList = topic.getContentList();
        notifyDataSetChanged();
    }

    public void setMessageTopFlag(boolean messageTopFlag)
    {
        this.messageTopFlag = messageTopFlag;
        int contentListSize = contentList == null ? 0 : contentList.size();
        // The comment-section header sits at header count plus content size.
        notifyItemChanged(headerItemTypes.length + contentListSize);
    }

    public void setTopicTag(String topicTag)
    {
        this.topicTag = topicTag;
    }

    public void setTopicSource(String topicSource)
    {
        this.topicSource = topicSource;
    }

    public void setMessageListener(MessageViewHolder.ActionListener messageListener)
    {
        this.messageListener = messageListener;
    }

    /**
     * Dispatches on the holder's class, not on the position's type; contentPos indexes contentList
     * for content rows, and the comment index is derived from it further down.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        int contentPos = position - headerItemTypes.length;

        if (holder instanceof GameViewHolder)
        {
            // The item's data is serialised to JSON and parsed again to turn it into a DataBean; a
            // null result leaves the row unbound.
            GameTopicBean.DataBeanX.ContentListBean.DataBean dataBean = GsonUtils.Companion.fromJson2(GsonUtils.Companion.toJson2(contentList.get(contentPos).getData()), GameTopicBean.DataBeanX.ContentListBean.DataBean.class);
            if (dataBean == null)
            {
                return;
            }

            dataBean.setShowBottomSpace(contentList.get(contentPos).isShowBottom());
            ((GameViewHolder) holder).bindGame(dataBean, context, gameName, topicTag, topicSource, contentPos);

        }
        else if (holder instanceof WebViewHolder)
        {
            // The web row receives the data's string form, not a parsed bean.
            String json = contentList.get(contentPos).getData().toString();

            ((WebViewHolder) holder).loadContent(webEnabled,json, context);
        }
        else if (holder instanceof VideoViewHolder)
        {
            TopicVideoBean bean = GsonUtils.Companion.fromJson2(GsonUtils.Companion.toJson2(contentList.get(contentPos).getData()), TopicVideoBean.class);
            if (bean == null)
            {
                return;
            }

            bean.setShowBottomSpace(contentList.get(contentPos).isShowBottom());

            if (players == null)
            {
                players = new SparseArray<DkPlayerView>();
            }

            // Keyed by content index, not adapter position, so content index 0 shares key 0 with
            // the header's player.
            players.put(contentPos, ((VideoViewHolder) holder).binding.player);
            ((VideoViewHolder) holder).bindVideo(bean);
        }
        else if (holder instanceof GameTopicHeaderViewHolder)
        {
            if (topic != null)
            {
                // Stored under its adapter position, which is 0 for the header; the header binds
                // only once a topic is set.
                putPlayer(position, ((GameTopicHeaderViewHolder) holder).binding.player);
                ((GameTopicHeaderViewHolder) holder).bindTopic(topic, context);
            }
        }
        else if (holder instanceof MessageViewHolder)
        {
            // Comment rows stay unbound while no content list is set.
            if (contentList == null)
            {
                return;
            }
            // Skips the header rows, the content items and the comment-section header. Example: 1
            // header and 3 content items put position 5 at contentPos 4 and realPos 0.
            int realPos = contentPos - contentList.size() - 1;
            TopicCommentBean.DataPage.Result result = comments.get(realPos);
            if (result == null)
            {
                return;
            }

            ((MessageViewHolder) holder).setData(result, context, messageListener, realPos, topicTag);
        }
        else if (holder instanceof FootViewHolder)
        {
            ((FootViewHolder) holder).showLoadState(context, footState);
        }
        else if (holder instanceof MessageTopViewHolder)
        {
            ((MessageTopViewHolder) holder).getMBinding().setIsTop(messageTopFlag);

            // The section header shows its empty state when comments are null or the list has no
            // entries.
            if (comments == null)
            {
                ((MessageTopViewHolder) holder).getMBinding().setIsEmpty(true);
                return;
            }

            if(comments.size() > 0)
                ((MessageTopViewHolder) holder).getMBinding().setIsEmpty(false);
            else
                ((MessageTopViewHolder) holder).getMBinding().setIsEmpty(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        if (viewType == TYPE_GAME)
        {
            ItemGameTopicBinding binding = ItemGameTopicBinding.inflate(LayoutInflater.from(context), parent, false);
            return new GameViewHolder(binding);
        }
        else if (viewType == TYPE_WEB)
        {
            ItemWebFullBinding binding = ItemWebFullBinding.inflate(LayoutInflater.from(context), parent, false);
            return new WebViewHolder(binding);
        }
        else if (viewType == TYPE_VIDEO)
        {
            ItemVideoTopicBinding binding = ItemVideoTopicBinding.inflate(LayoutInflater.from(context), parent, false);
            return new VideoViewHolder(binding);
        }
        else if (viewType == TYPE_HEADER)
        {
            ItemGameTopicHeaderBinding binding = ItemGameTopicHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
            return new GameTopicHeaderViewHolder(binding);
        }
        else if (viewType == TYPE_MESSAGE)
        {
            ItemTopicMessageBinding binding = ItemTopicMessageBinding.inflate(LayoutInflater.from(context), parent, false);
            return new MessageViewHolder(binding);
        }
        else if (viewType == TYPE_FOOT)
        {
            MessageLoadMoreBinding binding = MessageLoadMoreBinding.inflateAndAttach(LayoutInflater.from(context), parent, false);
            return new FootViewHolder(binding);
        }
        else if (viewType == TYPE_MESSAGE_HEADER)
        {
            TopicMessageHeaderBinding binding = TopicMessageHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
            return new MessageTopViewHolder(binding);
        }
        else
        {
            ItemWebFullBinding binding = ItemWebFullBinding.inflate(LayoutInflater.from(context), parent, false);
            return new WebViewHolder(binding);
        }

    }

    /**
     * Asks each stored player to pause only if it is currently playing.
     */
    public void pausePlayersIfPlaying()
    {
        if (players != null)
        {
            for (int i = 0; i < players.size(); i++)
            {
                DkPlayerView player = players.get(players.keyAt(i));
                player.pauseIfPlaying();
            }
        }
    }

}
