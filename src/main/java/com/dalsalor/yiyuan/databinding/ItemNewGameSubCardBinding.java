/*
 * Abstract binding for the game sub card layout. The constructor receives every mapped view of the
 * layout but keeps only seven of them as public fields, plus one bindable card game bean. The
 * inflate overloads build R.layout.item_new_game_sub_card through the data binding runtime, and
 * the generated subclass implements setCardGame.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemNewGameSubCardBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivCover;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final OrderLayout olTag;
    /**
     * In the generated subclass, this view's visibility follows whether the card game's
     * openServerFirst equals 1.
     */
    @NonNull
    public final ConstraintLayout clFirstServer;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvOpenServerDay;
    @NonNull
    public final TextView tvTag1;
    /**
     * Stays null until setCardGame is called; the subclass reads it when it binds.
     */
    @Bindable
    public RecommendResultBean.CardGameListBean mCardGame;

    public ItemNewGameSubCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cvStatus, ConstraintLayout clLoading, FrameLayout flImg
            , RoundImageView ivCover, ImageView ivLoading, LinearLayout llRoot
            , OrderLayout olTag, ConstraintLayout rlBottom
            , RelativeLayout rlTitle, ConstraintLayout clFirstServer, TextView tvLeftDetailContent
            , TextView tvGameName, TextView tvLeftDetailTitle, TextView tvRightDetailContent
            , TextView tvRightDetailTitle, TextView tvTag1, Space vSplit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.llRoot = llRoot;
        this.olTag = olTag;
        this.clFirstServer = clFirstServer;
        this.tvGameName = tvGameName;
        // The field is filled from the tvLeftDetailTitle parameter; the subclass passes the view
        // with id tv_open_server_day in that position.
        this.tvOpenServerDay = tvLeftDetailTitle;
        this.tvTag1 = tvTag1;
    }

    public static @NonNull
    ItemNewGameSubCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the application-wide default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewGameSubCardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast depends on the runtime mapping this layout to an ItemNewGameSubCardBinding
        // subclass.
        return (ItemNewGameSubCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_game_sub_card, parent, attachToParent, component);
    }

    public abstract void setCardGame(@Nullable RecommendResultBean.CardGameListBean CardGame);

    @Nullable
    public RecommendResultBean.CardGameListBean getCardGame() {
        // Returns the stored bean as is, or null before any set.
        return mCardGame;
    }
}
