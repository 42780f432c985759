/*
 * Keeps the related-game item's views in step with its listener and result variables. Each setter
 * stores its value, sets a dirty bit (listener 0x1, result 0x2), notifies observers and requests a
 * rebind; invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock. It
 * writes the icon, name and exchange tag when the result bit or 0x4 is set, and attaches the click
 * handler only on 0x4. A click on the content layout comes back through _internalCallbackOnClick,
 * which reads the listener and result current at that moment.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.common.base.generated.callback.BindingClickHandler;
import app.game.listener.OnIndexChangedListener;

public class ItemRelateGameBindingImpl extends ItemRelateGameBinding implements BindingClickHandler.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_score is looked up by id, into slot 5. mapBindings fills slots 0 to 4 without an
        // entry in this table.
        sViewsWithIds.put(R.id.tv_score, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView tagView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemRelateGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRelateGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rootLayout, and slot 5 becomes tagText, which is therefore also tvScore.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.tagView = (android.widget.TextView) bindings[4];
        this.tagView.setTag(null);
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickHandler(this, 1);
        // The 0x4 bit makes the first executeBindings bind every view and attach the click
        // handler.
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
        // Id 27 goes to setListener and 62 to setResult. Any other id returns false, so the caller
        // can tell the variable was not handled.
        if (27 == variableId) {
            setListener((OnIndexChangedListener) variable);
        }
        else if (62 == variableId) {
            setResult((com.dalsalor.yiyuan.bean.details.GameRelateResult.DataPage.Result) variable);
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
            // The listener bit lies outside both masks in executeBindings. A new listener alone
            // changes no view, because the listener is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable com.dalsalor.yiyuan.bean.details.GameRelateResult.DataPage.Result Result) {
        this.mResult = Result;
        synchronized(this) {
            // The result bit falls inside the 0x6 mask, so the next rebind refreshes the icon,
            // name and tag.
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit. That setter then gets a later pass instead of having its bit cleared
            // here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean resultGetExchangeTagNotNull = false;
        java.lang.String resultGetGameIcon = null;
        java.lang.String resultGetGameName = null;
        com.dalsalor.yiyuan.bean.details.GameRelateResult.DataPage.Result result = mResult;
        java.lang.String resultGetExchangeTag = null;

        // 0x6 covers the result bit and the full-refresh bit. After setResult alone the flags are
        // 0x2: 0x2 & 0x6 is nonzero, so the views refresh, while 0x2 & 0x4 is zero, so the click
        // handler is not set again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null result all three strings stay null. The name and tag text are then
                // cleared and the tag is treated as absent.
                if (result != null) {
                    // read result.gameIcon
                    resultGetGameIcon = result.getGameIcon();
                    // read result.gameName
                    resultGetGameName = result.getGameName();
                    // read result.exchangeTag
                    resultGetExchangeTag = result.getExchangeTag();
                }


                // read result.exchangeTag != null
                resultGetExchangeTagNotNull = resultGetExchangeTag != null;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, resultGetExchangeTag);
            // Receives whether the exchange tag is non-null, taken from the same read as the text
            // set just above.
            BindingAdapters.setViewVisibility(this.tagView, resultGetExchangeTagNotNull);
            BindingAdapters.loadImage(this.gameIcon, resultGetGameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, resultGetGameName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        OnIndexChangedListener listener = mListener;
        // result
        com.dalsalor.yiyuan.bean.details.GameRelateResult.DataPage.Result result = mResult;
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
        // The click does nothing unless both the listener and the result are set. When they are,
        // the listener gets the result's game id.
        if (listenerJavaLangObjectNull) {
            if (resultJavaLangObjectNull) {



                resultGameId = result.getGameId();


                listener.onIndexChanged(resultGameId);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
