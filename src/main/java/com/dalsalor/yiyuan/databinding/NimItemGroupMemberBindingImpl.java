/*
 * Binds a group member row: the avatar comes from bean.getUserInfo().getAvatar() through
 * BindingAdapters.loadImage, the name from bean.getName(), and a tap on the root is routed to the
 * select listener. Setters record dirty bits (0x1 bean, 0x2 listener) and request a rebind;
 * executeBindings reads and zeroes them under the lock. The click listener is installed only when
 * the full-refresh bit 0x4 is set, which invalidateAll in the constructor does, and the listener
 * and bean are read fresh on every tap.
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
 * One member of a chat group: avatar and name; a tap hands the member to the select listener, if one is set.
 */
public class NimItemGroupMemberBindingImpl extends NimItemGroupMemberBinding implements BindingClickHandler.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are filled by these ids in this order and passed to the superclass as
        // ivHead, ivOfficial, tvName, tvRoleName and viewSpace.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.iv_official, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_role_name, 4);
        sViewsWithIds.put(R.id.view_space, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public NimItemGroupMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6: the root plus five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NimItemGroupMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickHandler(this, 1);
        // The click handler above is created first, so the pass requested here has a listener to
        // install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x4 and 0x5 checks, so the first pass installs the click
                // listener and loads avatar and name.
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
        // 29 and 34 are the ids the two setters notify; other ids return false.
        if (29 == variableId) {
            setBean((com.dalsalor.yiyuan.bean.chart.MemberInfo) variable);
        }
        else if (34 == variableId) {
            setSelectListener((com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter.OnMemberClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalsalor.yiyuan.bean.chart.MemberInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setSelectListener(@Nullable com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter.OnMemberClickListener SelectListener) {
        this.mSelectListener = SelectListener;
        synchronized(this) {
            // Bit 0x2 is checked by no mask in executeBindings, so changing the listener schedules
            // a pass that alters no view; taps pick it up directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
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
        com.dalsalor.yiyuan.bean.chart.MemberInfo bean = mBean;
        com.netease.nimlib.sdk.uinfo.model.NimUserInfo beanUserInfo = null;
        java.lang.String beanName = null;
        java.lang.String beanUserInfoAvatar = null;

        // Example: setBean alone leaves 0x1, and 0x1 & 0x5 is non-zero, so name and avatar are
        // read and set, while the 0x4 check fails and the click listener is not reset.
        if ((dirtyFlags & 0x5L) != 0) {
                // With no bean, name and avatar both stay null and are passed on as null.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.userInfo
                    beanUserInfo = bean.getUserInfo();
                }
                // A bean with null user info still shows its name, but the avatar URL is null.
                if (beanUserInfo != null) {
                    // read bean.userInfo.avatar
                    beanUserInfoAvatar = beanUserInfo.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.net.model.BindingAdapters.loadImage(this.ivHead, beanUserInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalsalor.yiyuan.bean.chart.MemberInfo bean = mBean;
        com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter.OnMemberClickListener selectListener = mSelectListener;
        // selectListener != null
        if ((selectListener) != (null)) {
            // Passes the bean's user info, not the MemberInfo; null when no bean is set. With no
            // listener, the tap does nothing.
            selectListener.onMemberClick(bean == null ? null : bean.getUserInfo());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): selectListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
