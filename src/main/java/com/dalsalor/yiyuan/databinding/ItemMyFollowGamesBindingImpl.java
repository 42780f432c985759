/*
 * Binds a followed-game item: a game result fills the icon, name, score, category and tag strip,
 * and a tap on the root reports the game id to the follow listener. Setters store the value, set a
 * dirty bit and request a rebind. executeBindings consumes the bits and refreshes only the views
 * those bits cover. The root's click handler is built once, attached on the first bind, and reads
 * both variables when the tap happens.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.game.listener.OnIndexChangedListener;
import app.common.base.generated.callback.BindingClickHandler;

public class ItemMyFollowGamesBindingImpl extends ItemMyFollowGamesBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // linearLayout2 and linearLayout carry no expressions, so they get the fixed slots 6 and 7
        // in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onClickFollow;

    /**
     * Maps the inflated tree into 8 slots, with slot 0 being the root layout.
     */
    public ItemMyFollowGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the order the base constructor expects, clears each bound view's tag
     * after mapping, and links the root to this binding.
     */
    public ItemMyFollowGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.orderLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        this.scoreText.setTag(null);
        this.categoryText.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickFollow = new BindingClickHandler(this, 1);
        // Marks the initial bind (bit 0x4), so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setFollowListener((OnIndexChangedListener) variable);
        }
        else if (7 == variableId) {
            setGameResult((com.dalsalor.yiyuan.bean.game.MyFollowGamesResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowListener(@Nullable OnIndexChangedListener FollowListener) {
        this.followListener = FollowListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setGameResult(@Nullable com.dalsalor.yiyuan.bean.game.MyFollowGamesResult GameResult) {
        this.gameResult = GameResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes made during the pass queue
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.game.MyFollowGamesResult gameResult = this.gameResult;
        java.lang.String javaLangStringGameResultScoreTextResourcesGetStringRBindGameScore = null;
        java.util.List<com.dalsalor.yiyuan.bean.details.TabBean> gameResultGameTagList = null;
        java.lang.String gameResultCategoryName = null;
        java.lang.String gameResultGameName = null;
        java.lang.String gameResultGameIcon = null;
        double gameResultScore = 0.0;

        // With a null result, the strings and tag list stay null and the score stays 0.0, so the
        // score text becomes 0.0 followed by the bind_game_score string. Example: a score of 4.5
        // gives "4.5" plus that string, and a score of 4 gives "4.0", because Java formats a
        // double with a decimal part.
        if ((dirtyFlags & 0x6L) != 0) {


                if (gameResult != null) {
                    // read gameResult.gameTagList
                    gameResultGameTagList = gameResult.getGameTagList();
                    // read gameResult.gameName
                    gameResultGameName = gameResult.getGameName();
                    // read gameResult.categoryName
                    gameResultCategoryName = gameResult.getCategoryName();
                    // read gameResult.gameIcon
                    gameResultGameIcon = gameResult.getGameIcon();
                    // read gameResult.score
                    gameResultScore = gameResult.getScore();
                }


                // read gameResult.score + scoreText.getResources().getString(R.string.bind_game_score)
                javaLangStringGameResultScoreTextResourcesGetStringRBindGameScore = (gameResultScore) + (scoreText.getResources().getString(R.string.bind_game_score));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindColoredTags(this.orderLayout, gameResultGameTagList);
            BindingAdapters.loadImage(this.gameIcon, gameResultGameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, gameResultGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, javaLangStringGameResultScoreTextResourcesGetStringRBindGameScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, gameResultCategoryName);
        }
        // Only the initial bind attaches the root click listener. Later rebinds keep the same
        // handler.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(onClickFollow);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        OnIndexChangedListener followListener = this.followListener;
        // followListener != null
        boolean followListenerJavaLangObjectNull = false;
        // gameResult != null
        boolean gameResultJavaLangObjectNull = false;
        com.dalsalor.yiyuan.bean.game.MyFollowGamesResult gameResult = this.gameResult;



        followListenerJavaLangObjectNull = (followListener) != (null);
        gameResultJavaLangObjectNull = (gameResult) != (null);
        if (followListenerJavaLangObjectNull) {




            if(gameResultJavaLangObjectNull) {
                followListener.onIndexChanged(gameResult.getGameId());
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followListener
        flag 1 (0x2L): gameResult
        flag 2 (0x4L): null
    flag mapping end*/
}
