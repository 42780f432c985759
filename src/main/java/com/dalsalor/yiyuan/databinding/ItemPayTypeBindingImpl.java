/*
 * Binds one PayTypeBean to a row. Its image goes to iconView and isSelect goes to the radio
 * button. isSelect also picks nameText's color: appColor when true, _8A8A8F when false. nameText's
 * text comes from showRateAndFreeContent. The only triggers are setPayType (bit 0x1) and
 * invalidateAll (bit 0x2). The bean is not observed, so a change made inside the same bean appears
 * only after setPayType or invalidateAll is called again. executeBindings snapshots and clears the
 * bits under the lock, then rewrites all four properties whenever either bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

public class ItemPayTypeBindingImpl extends ItemPayTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because every view in the layout carries an expression, so
        // mapBindings needs no id list.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPayTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, iconView at 1, nameText at 2 and selectRadio at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPayTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectRadio.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in mask 0x3, so the initial pass binds all the views with a null
                // payType.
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
        // 7 is the same id that setPayType notifies with; any other id returns false.
        if (7 == variableId) {
            setPayType((com.dalsalor.yiyuan.bean.pay.PayTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayType(@Nullable com.dalsalor.yiyuan.bean.pay.PayTypeBean PayType) {
        // This stores the reference only. onFieldChange returns false and no field is registered,
        // so later changes inside the bean are not detected.
        this.mPayType = PayType;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.pay.PayTypeBean payType = mPayType;
        Drawable payTypeImg = null;
        boolean payTypeSelect = false;
        int payTypeSelectInt0ColorAppColorColor8A8A8F = 0;
        java.lang.String payTypeShowRateAndFreeContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null payType, the image and the text stay null and select stays false.
                // The name text then gets the _8A8A8F color and the radio is unchecked.
                if (payType != null) {
                    // read payType.img
                    payTypeImg = payType.getImg();
                    // read payType.showRateAndFreeContent
                    payTypeShowRateAndFreeContent = payType.getShowRateAndFreeContent();
                    // read payType.isSelect()
                    payTypeSelect = payType.isSelect();
                }
            // Bits 0x8 and 0x4 record, in the local copy only, which color branch was chosen.
            if((dirtyFlags & 0x3L) != 0) {
                if(payTypeSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read payType.isSelect() ? @color/appColor : @color/_8A8A8F
                payTypeSelectInt0ColorAppColorColor8A8A8F = payTypeSelect ? androidx.databinding.ViewDataBinding.getColorFromResource(nameText, R.color.appColor) : androidx.databinding.ViewDataBinding.getColorFromResource(nameText, R.color._8A8A8F);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, payTypeImg);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectRadio, payTypeSelect);
            this.nameText.setTextColor(payTypeSelectInt0ColorAppColorColor8A8A8F);
            // The color and the text are written in the same pass, so the text never appears with
            // a color left over from the previous bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, payTypeShowRateAndFreeContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payType
        flag 1 (0x2L): null
        flag 2 (0x4L): payType.select ? @color/appColor : @color/_8A8A8F
        flag 3 (0x8L): payType.select ? @color/appColor : @color/_8A8A8F
    flag mapping end*/
}
