/*
 * Implements the binding for a new-game video card by mapping nineteen layout views into slots and
 * passing them to the base constructor. On each rebind it writes only the bound game's icon into
 * ivCover and its name into tvGameName. setCardGame and invalidateAll set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears the mask under the object lock. Bit 0x1
 * marks a new game and bit 0x2 a full redraw. The player, loading, tag, score and server views are
 * stored in fields but never written here.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * A new-game card with a video: the cover and name come from the bound game, the rest from the adapter.
 */
public class ItemNewGameVideoSubCardBindingImpl extends ItemNewGameVideoSubCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array. Slot 0 is the root, so slots 1 to 19 plus
        // the root make the twenty entries requested from mapBindings. This order must match the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_video, 1);
        sViewsWithIds.put(R.id.cl_loading, 2);
        sViewsWithIds.put(R.id.dk_player, 3);
        sViewsWithIds.put(R.id.fl_close, 4);
        sViewsWithIds.put(R.id.fl_video, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.iv_loading, 7);
        sViewsWithIds.put(R.id.ll_root, 8);
        sViewsWithIds.put(R.id.ol_tag, 9);
        sViewsWithIds.put(R.id.cl_bottom, 10);
        sViewsWithIds.put(R.id.rl_container, 11);
        sViewsWithIds.put(R.id.rl_game, 12);
        sViewsWithIds.put(R.id.tv_bg_title, 13);
        sViewsWithIds.put(R.id.tv_game_name, 14);
        sViewsWithIds.put(R.id.tv_open_server_day, 15);
        sViewsWithIds.put(R.id.tv_open_server_text, 16);
        sViewsWithIds.put(R.id.tv_score, 17);
        sViewsWithIds.put(R.id.tv_tag1, 18);
        sViewsWithIds.put(R.id.v_split, 19);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemNewGameVideoSubCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a twenty-entry array from a single pass over root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemNewGameVideoSubCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false. Each cast must match the view class in the layout,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.dalsalor.common.view.RoundImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dalsalor.common.view.OrderLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Space) bindings[19]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass writes the cover and name even before a game
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces both the all-ones start value and any pending bit; 0x2 alone already
                // passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Routes variable id 62 to setCardGame, and the cast throws if a value of another type
        // arrives under that id. Any other id returns false.
        if (62 == variableId) {
            setCardGame((com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardGame(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean CardGame) {
        this.mCardGame = CardGame;
        synchronized(this) {
            // ORs in bit 0x1, so a pending full redraw survives.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 62 as changed to the binding's observers before the rebind is
        // scheduled.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a setCardGame that arrives
            // during the view writes sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean cardGame = mCardGame;
        java.lang.String cardGameGameIcon = null;
        java.lang.String cardGameGameName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null game both strings stay null, and both adapters below receive null.
                if (cardGame != null) {
                    // read cardGame.gameIcon
                    cardGameGameIcon = cardGame.getGameIcon();
                    // read cardGame.gameName
                    cardGameGameName = cardGame.getGameName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both writes run whenever any tracked bit is set. For example, flags 0x1 after
            // setCardGame gives 0x1 & 0x3 = 1, and 0x2 after invalidateAll gives 2; both are
            // non-zero.
            app.net.model.BindingAdapters.loadImage(this.ivCover, cardGameGameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, cardGameGameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardGame
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
