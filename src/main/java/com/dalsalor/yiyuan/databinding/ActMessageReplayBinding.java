/*
 * Declares the data-binding class for the act_message_replay layout. It holds the layout's views
 * and a bindable MessageReplayBean.Data whose values the implementation copies into the count
 * views. Copying that data is left to the subclass through the abstract setData. The static
 * inflate methods build the tree through ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public abstract class ActMessageReplayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAgree;


    @NonNull
    public final RecyclerView recyclerView;


    @NonNull
    public final TitleLayout titleLayout;


    @NonNull
    public final TextView likeNumText;


    @NonNull
    public final TextView tvHint;


    @NonNull
    public final TextView replyNumText;

    @NonNull
    public final TitleLayout titleBar;

    @NonNull
    public final TextView tvAgreeNum;

    /**
     * Set by setData in the implementation and returned unchanged by getData; it is null until
     * data is set.
     */
    @Bindable
    public MessageReplayBean.Data mData;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view
     * arguments arrive in the order the subclass pulls them from its bindings array.
     */
    public ActMessageReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CardView cardBottom, ConstraintLayout clBottom, ImageView ivAgree,
                                      ImageView ivMessage, RecyclerView recyclerView, TitleLayout titleLayout,
                                      TextView likeNumText, TextView tvHint, TextView replyNumText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAgree = ivAgree;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.likeNumText = likeNumText;
        this.tvHint = tvHint;
        this.replyNumText = replyNumText;
        // titleBar and tvAgreeNum alias titleLayout and likeNumText, so text placed on tvAgreeNum
        // is replaced whenever executeBindings rewrites likeNumText.
        this.titleBar = titleLayout;
        this.tvAgreeNum = likeNumText;
    }

    public abstract void setData(@Nullable MessageReplayBean.Data data);


    @NonNull
    public static ActMessageReplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent, which is null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActMessageReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches, so the root gets no layout params
        // generated by a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_message_replay, null, false, component);
    }

    @Nullable
    public MessageReplayBean.Data getData() {
        return mData;
    }
}
