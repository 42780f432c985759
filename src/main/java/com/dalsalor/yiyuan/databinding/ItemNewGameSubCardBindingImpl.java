/*
 * Concrete binding for the game sub card. Only the card game bean drives views: its icon, its name
 * and the visibility of clFirstServer. Bit 0x1 marks a new bean and bit 0x4 a full refresh, and
 * executeBindings applies all three views whenever either bit is set. A first-server value is
 * accepted through setVariable but has no effect.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;

public class ItemNewGameSubCardBindingImpl extends ItemNewGameSubCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These 13 untagged views are located by id into slots 4–16; slots 0–3 hold the tagged
        // views that are bound below.
        sViewsWithIds.put(R.id.rl_game, 4);
        sViewsWithIds.put(R.id.tv_score, 5);
        sViewsWithIds.put(R.id.tv_tag1, 6);
        sViewsWithIds.put(R.id.ol_tag, 7);
        sViewsWithIds.put(R.id.tv_open_server_day, 8);
        sViewsWithIds.put(R.id.tv_open_server_text, 9);
        sViewsWithIds.put(R.id.card_video, 10);
        sViewsWithIds.put(R.id.fl_img, 11);
        sViewsWithIds.put(R.id.cl_loading, 12);
        sViewsWithIds.put(R.id.iv_loading, 13);
        sViewsWithIds.put(R.id.rl_title, 14);
        sViewsWithIds.put(R.id.tv_bg_title, 15);
        sViewsWithIds.put(R.id.view_split, 16);
    }

    public long mDirtyFlags = -1L;

    public ItemNewGameSubCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 4 tagged views plus the 13 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ItemNewGameSubCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
         // Slot to field mapping: 1 is ivCover, 0 is llRoot, 7 is olTag, 3 is clFirstServer, 2 is
         // tvGameName, 8 is tvOpenServerDay and 6 is tvTag1.
         super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (android.widget.FrameLayout) bindings[11]
            , (com.dalsalor.common.view.RoundImageView) bindings[1], (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[0], (com.dalsalor.common.view.OrderLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6], (android.widget.Space) bindings[16]
            );
        // Only the tagged views in slots 0–3 have layout tags to clear.
        this.ivCover.setTag(null);
        this.llRoot.setTag(null);
        this.clFirstServer.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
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
        // 62 is the card game id that setCardGame notifies. For id 22 the value is cast to Boolean
        // and unboxed to call setFirstServer, so a null there throws NullPointerException.
        if (62 == variableId) {
            setCardGame((RecommendResultBean.CardGameListBean) variable);
        }
        else if (22 == variableId) {
            setFirstServer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardGame(@Nullable RecommendResultBean.CardGameListBean CardGame) {
        this.mCardGame = CardGame;
        synchronized(this) {
            // The only dirty bit a setter sets here; together with the full refresh bit it forms
            // the 0x5 mask checked below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    // Accepted through setVariable, but not bound to any view.
    public void setFirstServer(boolean FirstServer) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter that runs during the bind from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cardGameOpenServerFirst = 0;
        java.lang.String cardGameGameIcon = null;
        java.lang.String cardGameGameName = null;
        boolean firstServerBooleanViewVISIBLEViewGONE = false;
        RecommendResultBean.CardGameListBean cardGame = mCardGame;

        // A null card game leaves the icon and name null and openServerFirst at 0, so the
        // visibility flag below comes out false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (cardGame != null) {
                    // read cardGame.openServerFirst
                    cardGameOpenServerFirst = cardGame.getOpenServerFirst();
                    // read cardGame.gameIcon
                    cardGameGameIcon = cardGame.getGameIcon();
                    // read cardGame.gameName
                    cardGameGameName = cardGame.getGameName();
                }
            // read cardGame.openServerFirst == 1
            firstServerBooleanViewVISIBLEViewGONE = (cardGameOpenServerFirst) == (1);
        }

        // Uses the same mask as the block above, because the values it passes are filled only when
        // that block ran. Example: openServerFirst 1 gives true, while 0 or 2 give false.
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon string goes to the adapter as is, null included.
            BindingAdapters.loadImage(this.ivCover, cardGameGameIcon);
            BindingAdapters.setViewVisibility(this.clFirstServer, firstServerBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, cardGameGameName);
        }
    }
}
