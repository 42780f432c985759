/*
 * Shows one gift-code entry: either its code or a fixed no-welfare string, plus a description and
 * a status text, switching visibilities on whether the entry's status equals 1. setGiftCode stores
 * the bean without observing it and sets bit 0x2. invalidateAll sets bit 0x4. executeBindings
 * reads the bean whenever either bit is set. Because the bean is never registered, changes inside
 * it show only after setGiftCode or invalidateAll runs again.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

public class ItemGiftDetailCodeBindingImpl extends ItemGiftDetailCodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView valueText;

    public ItemGiftDetailCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 tagged views, with no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGiftDetailCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        // Index map: 4 is description, 0 the root, 1 the status text, 2 the code text and 3 the
        // value text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.descriptionText.setTag(null);
        this.rootLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        this.statusText.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit and is part of the 0x6 mask, so it
                // refreshes every view.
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
        // Id 36 selects hasCode and id 62 the gift code. Any other id returns false.
        if (36 == variableId) {
            setHasCode((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setGiftCode((com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult.DataBean.GiftCodesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout variable is accepted but not used by any binding
    public void setHasCode(boolean hasCode) {
    }

    @Override
    public void setGiftCode(@Nullable com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult.DataBean.GiftCodesBean GiftCode) {
        this.mGiftCode = GiftCode;
        synchronized(this) {
            // Sets only bit 0x2. With no observation registered, this setter is the way a new bean
            // reaches the views.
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
        java.lang.String giftCodeGiftCode = null;
        boolean statusBooleanFalseStatusValueInt1 = false;
        java.lang.String giftCodeGiftDescription = null;
        java.lang.String valueTextAndroidStringStringNoWelfareGiftCodeGiftCode = null;
        int status = 0;
        com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult.DataBean.GiftCodesBean giftCode = mGiftCode;
        boolean statusValueInt1 = false;

        // The 0x6 mask is the bean bit 0x2 plus the full bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the description stays null and status stays 0, so the entry
                // takes the status-not-1 path.
                if (giftCode != null) {
                    // read giftCode.giftDescription
                    giftCodeGiftDescription = giftCode.getGiftDescription();
                    // read giftCode.status
                    status = giftCode.getStatus();
                }


                // read (status) == (1)
                statusValueInt1 = (status) == (1);
                // read !(status == 1)
                statusBooleanFalseStatusValueInt1 = !statusValueInt1;
            // Bit 0x8 records the status-not-1 case in the local flags, and the code-reading step
            // below tests it.
            if((dirtyFlags & 0x6L) != 0) {
                if(statusValueInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The code string is read only when status is not 1, which is the case where it is shown.
        // The null check keeps a null bean from being dereferenced.
        if (((dirtyFlags & 0x8L) != 0) && (giftCode != null)) {
            // read giftCode.giftCode
            giftCodeGiftCode = giftCode.getGiftCode();
        }

        // Example: status 1 yields the no-welfare string from resources, while status 0 or 2
        // yields getGiftCode, which is null for a null bean.
        if ((dirtyFlags & 0x6L) != 0) {

                // read statusValueInt1 ? @string/string_no_welfare : giftCode.giftCode
                valueTextAndroidStringStringNoWelfareGiftCodeGiftCode = statusValueInt1 ? valueText.getResources().getString(R.string.string_no_welfare) : giftCodeGiftCode;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With status 1, descriptionText and valueText get false and codeText gets true. With
            // any other status the three values are reversed.
            app.net.model.BindingAdapters.setViewVisibility(this.descriptionText, statusBooleanFalseStatusValueInt1);
            app.net.model.BindingAdapters.setViewVisibility(this.valueText, statusBooleanFalseStatusValueInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueTextAndroidStringStringNoWelfareGiftCodeGiftCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, giftCodeGiftDescription);
            app.net.model.BindingAdapters.setViewVisibility(this.codeText, statusValueInt1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
