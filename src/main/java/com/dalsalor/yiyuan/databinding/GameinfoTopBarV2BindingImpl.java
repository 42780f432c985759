/*
 * Implements the toolbar binding, where two Float variables, leftAlpha and rightAlpha, set the
 * transparency of two groups of views that share no view. Each setter stores its value, sets its
 * own dirty bit, notifies listeners and requests a rebind. executeBindings later copies and clears
 * the bits, unboxes only the values whose own bit or the full-refresh bit is set, and applies
 * them. The two groups can therefore fade independently, while a full refresh reapplies both.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameinfoTopBarV2BindingImpl extends GameinfoTopBarV2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding tags are looked up by id, in slots 11 to 14. Slots 0 to 10
        // hold the tagged views, found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.iv_icon_title, 11);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.rl_accelerator, 12);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.rl_share, 13);
        sViewsWithIds.put(com.norteria.yiyuan.overseas.R.id.v_line, 14);
    }

    public GameinfoTopBarV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public GameinfoTopBarV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts follow the base constructor's
        // parameter order, so ivIcon1 comes from slot 5 and the root toolbar from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[1]
            );
        // Clears the marker tags from every tagged view once they have been collected.
        this.ivIcon1.setTag(null);
        this.ivIcon2.setTag(null);
        this.ivIcon3.setTag(null);
        this.ivIcon4.setTag(null);
        this.ivIcon5.setTag(null);
        this.ivIcon6.setTag(null);
        this.ivIcon7.setTag(null);
        this.ivIcon8.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        this.viewStatusBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. It is missing from the flag mapping, but both
                // value checks in executeBindings include it.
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

    /**
     * Ids 2 and 1 match the ids the setters notify for leftAlpha and rightAlpha. A value that is
     * not a Float fails the cast, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLeftAlpha((java.lang.Float) variable);
        }
        else if (1 == variableId) {
            setRightAlpha((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 tells the next pass to reapply leftAlpha, and notifyPropertyChanged(2) informs
     * observers of this binding.
     */
    @Override
    public void setLeftAlpha(@Nullable Float LeftAlpha) {
        this.leftAlpha = LeftAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setRightAlpha(@Nullable Float RightAlpha) {
        this.rightAlpha = RightAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during the pass sets a
        // new bit for the following one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float leftAlpha = this.leftAlpha;
        java.lang.Float rightAlpha = this.rightAlpha;
        float bindingValueFloat0 = 0;
        float bindingValueFloat1 = 0;

        // 0x5 combines the leftAlpha bit and the full-refresh bit, and safeUnbox turns null into
        // 0. For example, after only setLeftAlpha(0.5f), dirtyFlags is 0x1, so this test passes,
        // the 0x6 test fails, and only the left group changes to 0.5.
        if ((dirtyFlags & 0x5L) != 0) {
            bindingValueFloat0 = (float) androidx.databinding.ViewDataBinding.safeUnbox(leftAlpha);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            bindingValueFloat1 = (float) androidx.databinding.ViewDataBinding.safeUnbox(rightAlpha);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // View.setAlpha exists from API level 11, so older builds skip the update.
            if (getBuildSdkInt() >= 11) {

                this.ivIcon1.setAlpha(bindingValueFloat0);
                this.ivIcon2.setAlpha(bindingValueFloat0);
                this.ivIcon4.setAlpha(bindingValueFloat0);
                this.ivIcon5.setAlpha(bindingValueFloat0);
                this.tvTitle.setAlpha(bindingValueFloat0);
                this.viewStatusBar.setAlpha(bindingValueFloat0);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.ivIcon3.setAlpha(bindingValueFloat1);
                this.ivIcon6.setAlpha(bindingValueFloat1);
                this.ivIcon7.setAlpha(bindingValueFloat1);
                this.ivIcon8.setAlpha(bindingValueFloat1);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftAlpha
        flag 1 (0x2L): rightAlpha
    flag mapping end*/
}
