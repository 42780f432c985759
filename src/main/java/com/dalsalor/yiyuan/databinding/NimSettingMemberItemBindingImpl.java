/*
 * Maps the avatar and name views and keeps both in step with one user info object. setUserInfo
 * stores it, sets dirty bit 0x1, notifies property 60 and requests a rebind. executeBindings reads
 * the avatar and name and pushes them to ivHead through BindingAdapters.loadImage and to tvName
 * through the text adapter. The full-pass bit 0x2 from invalidateAll triggers the same update.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * One member in the row of members on the group settings screen: avatar and name.
 */
public class NimSettingMemberItemBindingImpl extends NimSettingMemberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes ivHead and slot 2 tvName, in the order the parent constructor takes them.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public NimSettingMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the avatar and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NimSettingMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit; it replaces the all-ones start value.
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
        // 60 is the id that setUserInfo also passes to notifyPropertyChanged.
        if (60 == variableId) {
            // A value of another type fails this cast; null is passed on.
            setUserInfo((com.netease.nimlib.sdk.uinfo.model.NimUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.netease.nimlib.sdk.uinfo.model.NimUserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // OR keeps any pending full-pass bit, so a setUserInfo call right after construction
            // still gets the full update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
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
        // The object is read once so the avatar and name come from the same instance.
        com.netease.nimlib.sdk.uinfo.model.NimUserInfo userInfo = mUserInfo;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoName = null;

        // 0x3 is the userInfo bit 0x1 plus the full-pass bit 0x2; either one refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null userInfo both strings stay null, and those nulls go to the image and
                // text adapters.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.name
                    userInfoName = userInfo.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Avatar and name are always updated together under one mask, never one without the
            // other.
            app.net.model.BindingAdapters.loadImage(this.ivHead, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
