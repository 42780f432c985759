/*
 * Fills a country-code row from one CountryCodeBean. The phone code gets a leading plus. The
 * English and Chinese names are set as text. An initial header is shown according to isShowTitle
 * and a divider according to isShowBottomLine. setCountryCode stores the bean and sets bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings tests both bits with mask 0x3 and rewrites all
 * six bound values together. With a null bean, every string read from it stays null and both flags
 * stay false.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

public class ItemCountryCodeBindingImpl extends ItemCountryCodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ll_content has no binding expression, so this table gives it slot 6 and mapBindings can
        // still hand it to the superclass.
        sViewsWithIds.put(R.id.ll_content, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCountryCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 to 5 for the bound views, and 6 for ll_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCountryCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: llContent is slot 6, tvPhoneCode 4,
        // tvEnglishName 2, tvChineseName 3, tvInitial 1 and divider 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhoneCode.setTag(null);
        this.tvEnglishName.setTag(null);
        this.tvChineseName.setTag(null);
        this.tvInitial.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the first pass binds every view even before any
                // bean is set.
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
        // Only variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setCountryCode((com.dalsalor.yiyuan.bean.login.CountryCodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryCode(@Nullable com.dalsalor.yiyuan.bean.login.CountryCodeBean CountryCode) {
        this.mCountryCode = CountryCode;
        synchronized(this) {
            // Either bit passes the single 0x3 test, so a new bean and a full invalidate lead to
            // the same work.
            mDirtyFlags |= 0x1L;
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
            // Copy and clear under the lock so that bits set by a concurrent setCountryCode are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryCodeMobileCountryCode = null;
        com.dalsalor.yiyuan.bean.login.CountryCodeBean countryCode = mCountryCode;
        java.lang.String stringValueOfCountryCodeMobileCountryCode = null;
        java.lang.String countryCodeInitial = null;
        boolean countryCodeIsShowBottomLine = false;
        java.lang.String countryCodeChineseName = null;
        java.lang.String countryCodeEnglishName = null;
        boolean countryCodeIsShowTitle = false;

        // The plus sign is joined to the bean's mobile country code; for example, a code of "1"
        // becomes "+1".
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a bean the getters are skipped and the defaults declared above are used.
                if (countryCode != null) {
                    // read countryCode.mobileCountryCode
                    countryCodeMobileCountryCode = countryCode.getMobileCountryCode();
                    // read countryCode.initial
                    countryCodeInitial = countryCode.getInitial();
                    // read countryCode.isShowBottomLine
                    countryCodeIsShowBottomLine = countryCode.isShowBottomLine();
                    // read countryCode.chineseName
                    countryCodeChineseName = countryCode.getChineseName();
                    // read countryCode.englishName
                    countryCodeEnglishName = countryCode.getEnglishName();
                    // read countryCode.isShowTitle
                    countryCodeIsShowTitle = countryCode.isShowTitle();
                }


                // read ("+") + (countryCode.mobileCountryCode)
                stringValueOfCountryCodeMobileCountryCode = ("+") + (countryCodeMobileCountryCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneCode, stringValueOfCountryCodeMobileCountryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnglishName, countryCodeEnglishName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChineseName, countryCodeChineseName);
            // Visibility and text of tvInitial come from the same bean; the initial text is set
            // even when isShowTitle is false.
            app.net.model.BindingAdapters.setViewVisibility(this.tvInitial, countryCodeIsShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInitial, countryCodeInitial);
            app.net.model.BindingAdapters.setViewVisibility(this.divider, countryCodeIsShowBottomLine);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countryCode
        flag 1 (0x2L): null
    flag mapping end*/
}
