/*
 * Binds a rank result to a game row. The tag list goes to orderLayout, isFirst == 1 goes to the
 * visibility call for firstIcon, and the icon URL goes to gameIcon. The key point, name, service
 * time and tag go to text views. A tap on rootLayout goes to the BindingClickHandler built in the
 * constructor; its callback, _internalCallbackOnClick, calls clickHandler.onIndexChanged with the
 * result's game id. setRankResult sets bit 0x2 and setClickHandler sets 0x1. executeBindings
 * rebinds the data views under mask 0x6 and installs the click listener only under 0x4, the
 * invalidate bit.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.common.base.generated.callback.BindingClickHandler;
import app.game.listener.OnIndexChangedListener;

public class ItemRankGameBindingImpl extends ItemRankGameBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 8 to 11 are views with ids but no expressions. iv_reason at index 11 feeds only
        // the ivReason constructor argument.
        sViewsWithIds.put(R.id.num, 8);
        sViewsWithIds.put(R.id.num_iv, 9);
        sViewsWithIds.put(R.id.tv_score, 10);
        sViewsWithIds.put(R.id.iv_reason, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView7;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public ItemRankGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, the bound views at 1 to 7, and the id-only views at 8 to
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemRankGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters. For example, bindings[0] is the root and
        // becomes rootLayout, and bindings[11] fills ivReason.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.orderLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.gameIcon.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.gameNameText.setTag(null);
        this.serviceTimeText.setTag(null);
        this.gameTagText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new BindingClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks, 0x6 and 0x4, so the first pass binds the data and
                // attaches the click listener.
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
        // 27 maps to clickHandler and 62 maps to rankResult, the ids the two setters notify with.
        if (27 == variableId) {
            setClickHandler((OnIndexChangedListener) variable);
        }
        else if (62 == variableId) {
            setRankResult((com.dalsalor.yiyuan.bean.main.RankListBean.DataPage.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable OnIndexChangedListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is in neither mask, so a new handler rebinds no views. The click path reads
            // mClickHandler at click time, so the new handler still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setRankResult(@Nullable com.dalsalor.yiyuan.bean.main.RankListBean.DataPage.Result RankResult) {
        this.mRankResult = RankResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dalsalor.yiyuan.bean.details.TabBean> rankResultGameTagList = null;
        java.lang.String rankResultIconUrl = null;
        boolean rankResultIsFirst0 = false;
        java.lang.String rankResultKeyPoint = null;
        com.dalsalor.yiyuan.bean.main.RankListBean.DataPage.Result rankResult = mRankResult;
        java.lang.String rankResultServiceTime = null;
        java.lang.String rankResultGameTag = null;
        java.lang.String rankResultGameName = null;
        int rankResultIsFirst = 0;

        // Mask 0x6 is the rankResult bit (0x2) or the invalidate bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null rankResult, every string and the tag list stay null and isFirst
                // stays 0, so the firstIcon argument becomes false.
                if (rankResult != null) {
                    // read rankResult.iconUrl
                    rankResultIconUrl = rankResult.getIconUrl();
                    // read rankResult.gameTagList
                    rankResultGameTagList = rankResult.getGameTagList();
                    // read rankResult.serviceTime
                    rankResultServiceTime = rankResult.getServiceTime();
                    // read rankResult.isFirst
                    rankResultIsFirst = rankResult.isFirst();
                    // read rankResult.keyPoint
                    rankResultKeyPoint = rankResult.getKeyPoint();
                    // read rankResult.gameTag
                    rankResultGameTag = rankResult.getGameTag();
                    // read rankResult.gameName
                    rankResultGameName = rankResult.getGameName();
                }


                // read rankResult.isFirst == 1
                rankResultIsFirst0 = rankResultIsFirst == (1);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindColoredTags(this.orderLayout, rankResultGameTagList);
            BindingAdapters.setViewVisibility(this.firstIcon, rankResultIsFirst0);
            BindingAdapters.loadImage(this.gameIcon, rankResultIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rankResultKeyPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameText, rankResultGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTimeText, rankResultServiceTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameTagText, rankResultGameTag);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener object is attached only on a full invalidate; later setter calls
            // do not re-attach it.
            this.rootLayout.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        OnIndexChangedListener clickHandler = mClickHandler;
        // rankResult
        com.dalsalor.yiyuan.bean.main.RankListBean.DataPage.Result rankResult = mRankResult;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // rankResult != null
        boolean rankResultJavaLangObjectNull = false;
        // clickHandler != null & rankResult != null
        boolean clickHandlerJavaLangObjectNullRankResultJavaLangObjectNull = false;

        // Both values were copied to locals above so the checks and the call see the same
        // references. If either is null, the click does nothing; for example, a handler with no
        // result makes no call.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        rankResultJavaLangObjectNull = (rankResult) != (null);
        clickHandlerJavaLangObjectNullRankResultJavaLangObjectNull = (clickHandlerJavaLangObjectNull) && (rankResultJavaLangObjectNull);
        if (clickHandlerJavaLangObjectNullRankResultJavaLangObjectNull) {

            // clickHandler.onIndexChanged(rankResult.gameId)
            clickHandler.onIndexChanged(rankResult.getGameId());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): rankResult
        flag 2 (0x4L): null
    flag mapping end*/
}
