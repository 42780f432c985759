/*
 * Declares the abstract binding for the item_gameinfo_replay layout. It keeps final references to
 * the layout's views, the three bindable variables and their getters, and leaves the setters to a
 * subclass that turns them into view updates. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal and return it as this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemGameinfoReplayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final ImageView agreeIcon;
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final RecyclerView replyList;
    @NonNull
    public final ImageView replyIcon;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final LinearLayout replyLayout;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView lookMoreText;
    @NonNull
    public final TextView topLabel;
    @NonNull
    public final TextView replyNumText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View splitLine;

    /**
     * ivAgree, ivList, tvAgreeNum and tvContent are second names for agreeIcon, replyList,
     * likeText and lookMoreText. The constructor points each pair at one object, so code using
     * either name reaches the same view.
     */
    @NonNull
    public final android.widget.ImageView ivAgree;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ivList;

    @NonNull
    public final android.widget.TextView tvAgreeNum;

    @NonNull
    public final android.widget.TextView tvContent;

    @Bindable
    public boolean mSelf;
    @Bindable
    public MessageReplayBean.Data mReplayData;
    @Bindable
    public TopicMessageAdapter.ReplyActionListener mListener;

    /**
     * Stores each view passed in by the subclass, then sets the four alias fields from the fields
     * already stored. _localFieldCount goes straight to ViewDataBinding.
     */
    public ItemGameinfoReplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , EmptyView emptyView
        , ImageView agreeIcon
        , RoundImageView avatar
        , RecyclerView replyList
        , ImageView replyIcon
        , ImageView vipIcon
        , LinearLayout replyLayout
        , LinearLayout moreLayout
        , LinearLayout llHead
        , TextView likeText
        , TextView lookMoreText
        , TextView topLabel
        , TextView replyNumText
        , TextView nicknameText
        , TextView timeText
        , View topDivider
        , View splitLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.agreeIcon = agreeIcon;
        this.avatar = avatar;
        this.replyList = replyList;
        this.replyIcon = replyIcon;
        this.vipIcon = vipIcon;
        this.replyLayout = replyLayout;
        this.moreLayout = moreLayout;
        this.likeText = likeText;
        this.lookMoreText = lookMoreText;
        this.topLabel = topLabel;
        this.replyNumText = replyNumText;
        this.nicknameText = nicknameText;
        this.timeText = timeText;
        this.topDivider = topDivider;
        this.splitLine = splitLine;
        this.ivAgree = this.agreeIcon;
        this.ivList = this.replyList;
        this.tvAgreeNum = this.likeText;
        this.tvContent = this.lookMoreText;
    }

    /**
     * The subclass implements these: each stores its value, marks its dirty bit and requests a
     * rebind.
     */
    public abstract void setSelf(boolean self);
    public abstract void setReplayData(@Nullable MessageReplayBean.Data ReplayData);
    public abstract void setListener(@Nullable TopicMessageAdapter.ReplyActionListener Listener);

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; root and attachToRoot act as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ItemGameinfoReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameinfoReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the layout and its binding, which is returned cast to this
        // abstract type.
        return (ItemGameinfoReplayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gameinfo_replay, root, attachToRoot, component);
    }

    /**
     * The getters return the stored values whether or not executeBindings has applied them to the
     * views yet.
     */
    @Nullable
    public MessageReplayBean.Data getReplayData() {
        return mReplayData;
    }

    @Nullable
    public TopicMessageAdapter.ReplyActionListener getListener() {
        return mListener;
    }

    public boolean getSelf() {
        return mSelf;
    }
}
