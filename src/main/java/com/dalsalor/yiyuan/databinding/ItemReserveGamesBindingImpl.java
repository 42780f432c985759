/*
 * Keeps the reserved-game item in step with its listener and result variables. setListener sets
 * bit 0x1 and setResult sets 0x2, and each notifies observers and requests a rebind; invalidateAll
 * sets 0x4. executeBindings clears the flags under the lock. On the result bit or 0x4 it binds the
 * tags, icon, name and formatted score, and on 0x4 alone it attaches the click handler. Clicks
 * return through _internalCallbackOnClick, which hands the result's game id to the listener.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.common.base.generated.callback.BindingClickHandler;
import app.game.listener.OnIndexChangedListener;

public class ItemReserveGamesBindingImpl extends ItemReserveGamesBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 are found by id. Slots 0 to 4 are the views that executeBindings writes
        // to.
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.tv_tag, 7);
        sViewsWithIds.put(R.id.linearLayout5, 8);
        sViewsWithIds.put(R.id.tv_download, 9);
        sViewsWithIds.put(R.id.download, 10);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemReserveGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the five bound views plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemReserveGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout comes from slot 4 and contentLayout from slot 0, the root view.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[10]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        this.gameScore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickHandler(this, 1);
        // The 0x4 bit makes the first pass bind every view and attach the click handler.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 27 goes to setListener and 7 to setResult; any other id returns false.
        if (27 == variableId) {
            setListener((OnIndexChangedListener) variable);
        }
        else if (7 == variableId) {
            setResult((com.dalsalor.yiyuan.bean.game.MyReserveGamesResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable OnIndexChangedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is outside both masks below, because the listener is only read when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable com.dalsalor.yiyuan.bean.game.MyReserveGamesResult Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask that refreshes the tags, icon, name and score.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double resultGetScore = 0;
        java.util.List<com.dalsalor.yiyuan.bean.details.TabBean> resultGetGameTagList = null;
        com.dalsalor.yiyuan.bean.game.MyReserveGamesResult result = mResult;
        java.lang.String resultGetGameIcon = null;
        java.lang.String resultGetGameName = null;
        java.lang.String scoreText = null;

        // 0x6 is the result bit plus the full-refresh bit. After setResult alone the flags are
        // 0x2, so this block runs but the 0x4 block below does not.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null result leaves the list, name and icon null and the score at 0.
                if (result != null) {
                    // read result.gameTagList
                    resultGetGameTagList = result.getGameTagList();
                    // read result.gameName
                    resultGetGameName = result.getGameName();
                    // read result.gameIcon
                    resultGetGameIcon = result.getGameIcon();
                    // read result.score
                    resultGetScore = result.getScore();
                }


                // read (result.score) + (@string/bind_game_score)
                scoreText = resultGetScore + this.gameScore.getResources().getString(R.string.bind_game_score);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the tag list, which is null when there is no result.
            BindingAdapters.bindColoredTags(this.rootLayout, resultGetGameTagList);
            BindingAdapters.loadImage(this.gameIcon, resultGetGameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, resultGetGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameScore, scoreText);
        }
        // Only a full refresh attaches the handler, and it stays on contentLayout through later
        // partial rebinds.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // result
        com.dalsalor.yiyuan.bean.game.MyReserveGamesResult result = mResult;
        // listener
        OnIndexChangedListener listener = mListener;
        // result.gameId
        int resultGameId = 0;
        // result != null
        boolean resultJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // result != null
        resultJavaLangObjectNull = (result) != (null);
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // Both the listener and the result must be set; if either is missing, the click is
        // ignored.
        if (listenerJavaLangObjectNull) {
            if (resultJavaLangObjectNull) {


                // read result.gameId
                resultGameId = result.getGameId();

                listener.onIndexChanged(resultGameId);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
