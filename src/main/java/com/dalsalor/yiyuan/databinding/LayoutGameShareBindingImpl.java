package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

import app.common.base.generated.callback.BindingClickHandler;

/**
 * The share sheet: QQ friend (type 4) and QQ zone (type 5).
 */
public class LayoutGameShareBindingImpl extends LayoutGameShareBinding implements BindingClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qq_friend_share, 1);
        sViewsWithIds.put(R.id.qq_zone_share, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public LayoutGameShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGameShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickHandler(this, 4);
        mCallback5 = new BindingClickHandler(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (5 == variableId) {
            setShareListener((com.dalsalor.yiyuan.dialog.GameShareDialog.ShareListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareListener(@Nullable com.dalsalor.yiyuan.dialog.GameShareDialog.ShareListener ShareListener) {
        this.mShareListener = ShareListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.dialog.GameShareDialog.ShareListener shareListener = mShareListener;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.qqFriendShare.setOnClickListener(mCallback4);
            this.qqZoneShare.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // shareListener
        com.dalsalor.yiyuan.dialog.GameShareDialog.ShareListener shareListener = mShareListener;
        // shareListener != null
        boolean shareListenerJavaLangObjectNull = false;
        shareListenerJavaLangObjectNull = (shareListener) != (null);
        if (shareListenerJavaLangObjectNull) {
            // the source id is the share type
            shareListener.onShare(sourceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
