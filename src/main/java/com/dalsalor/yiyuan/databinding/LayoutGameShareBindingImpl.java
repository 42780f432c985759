/*
 * Wires the share sheet's five targets to one shared click path. The constructor builds one
 * BindingClickHandler per target, each given this binding as its callback and a fixed number: 0,
 * 1, 2, 4 or 5. The first executeBindings attaches these handlers to the views. On a tap,
 * _internalCallbackOnClick reads the current mShareListener and passes it the number. Because the
 * listener is read at tap time, replacing it never needs the views rebound.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

import app.common.base.generated.callback.BindingClickHandler;

/**
 * The share sheet: WeChat friend (type 0), WeChat moments (1), copy the link (2), QQ friend (4) and QQ zone (5).
 */
public class LayoutGameShareBindingImpl extends LayoutGameShareBinding implements BindingClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the five targets take slots 1 to 5, which is why mapBindings is
        // asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wx_friend_share, 1);
        sViewsWithIds.put(R.id.wx_circle_share, 2);
        sViewsWithIds.put(R.id.copy_link_share, 3);
        sViewsWithIds.put(R.id.qq_friend_share, 4);
        sViewsWithIds.put(R.id.qq_zone_share, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public LayoutGameShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutGameShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new BindingClickHandler(this, 0);
        mCallback1 = new BindingClickHandler(this, 1);
        mCallback2 = new BindingClickHandler(this, 2);
        mCallback4 = new BindingClickHandler(this, 4);
        mCallback5 = new BindingClickHandler(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that re-attaches the click listeners.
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
        // Only variable id 5 is taken; any other id returns false.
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
            // Sets only bit 0x1, which executeBindings does not test, so a new listener changes no
            // view; the next tap picks it up.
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
            // Runs on the first pass and after invalidateAll; a listener change alone skips it.
            this.wxFriendShare.setOnClickListener(mCallback0);
            this.wxCircleShare.setOnClickListener(mCallback1);
            this.copyLinkShare.setOnClickListener(mCallback2);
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
        // A tap when no listener is set, or after it is set to null, is dropped silently. Example:
        // qqFriendShare holds mCallback4, the handler built with 4, so a tap there reaches onShare
        // with 4.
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
