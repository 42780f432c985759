/*
 * Abstract binding for the game video sub card layout. The constructor receives every mapped view,
 * but only the player, the cover, the root, the tag layout, the info layout and four text views
 * become public fields, alongside one bindable card game bean. The inflate overloads build
 * R.layout.item_new_game_video_sub_card through the data binding runtime, and the subclass
 * implements setCardGame.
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
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemNewGameVideoSubCardBinding extends ViewDataBinding {
    @NonNull
    public final DkPlayerView dkPlayer;
    @NonNull
    public final RoundImageView ivCover;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final OrderLayout olTag;
    /**
     * Filled from the rlGame parameter, not from clBottom.
     */
    @NonNull
    public final ConstraintLayout clInfo;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvOpenServerDay;
    /**
     * Stays null until setCardGame is called.
     */
    @Bindable
    public RecommendResultBean.CardGameListBean mCardGame;

    public ItemNewGameVideoSubCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardVideo, ConstraintLayout clLoading, DkPlayerView dkPlayer
            , FrameLayout flClose, FrameLayout flVideo, RoundImageView ivCover
            , ImageView ivLoading, LinearLayout llRoot, OrderLayout olTag
            , ConstraintLayout clBottom, RelativeLayout rlContainer, ConstraintLayout rlGame
            , TextView tvBgTitle, TextView tvGameName, TextView tvOpenServerDay, TextView tvOpenServerText
            , TextView tvScore, TextView tvTag1, Space vSplit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dkPlayer = dkPlayer;
        this.ivCover = ivCover;
        this.llRoot = llRoot;
        this.olTag = olTag;
        // The info layout field is the view passed as rlGame.
        this.clInfo = rlGame;
        // The field tvScore is filled from the tvScore parameter.
        this.tvScore = tvScore;
        this.tvTag1 = tvTag1;
        this.tvGameName = tvGameName;
        // The field keeps the tvOpenServerDay parameter itself.
        this.tvOpenServerDay = tvOpenServerDay;
    }

    public static @NonNull
    ItemNewGameVideoSubCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the application-wide default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewGameVideoSubCardBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast depends on the runtime mapping this layout to an ItemNewGameVideoSubCardBinding
        // subclass.
        return (ItemNewGameVideoSubCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_game_video_sub_card, parent, attachToParent, component);
    }

    public abstract void setCardGame(@Nullable RecommendResultBean.CardGameListBean CardGame);

    @Nullable
    public RecommendResultBean.CardGameListBean getCardGame() {
        // Returns the stored bean as is, or null before any set.
        return mCardGame;
    }
}
