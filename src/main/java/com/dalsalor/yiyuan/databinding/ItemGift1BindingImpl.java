/*
 * Binds one gift entity to a row made of a name text, a content text and an action button, using a
 * dirty-flag scheme. setGift, or setVariable with id 7, stores the gift, observes it in local slot
 * 0 and sets bit 0x1. invalidateAll sets bit 0x2. Either call schedules a rebind. Later,
 * executeBindings takes and clears the flags under the instance lock, reads name, content and
 * canGet from the gift, and writes text, background, enabled state and text colour to the views. A
 * change on the observed gift with field id 0 sets bit 0x1 again, so the next pass re-reads it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.norteria.yiyuan.overseas.R;

public class ItemGift1BindingImpl extends ItemGift1Binding  {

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
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView contentText;

    public ItemGift1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and collects 4 tagged views, with no includes and
        // no id-only views, into the array that the next constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGift1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // used by setGift. The TextView at bindings[3] goes to the superclass constructor.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view has its tag cleared once it is held in a field.
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first binding pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 is part of the 0x3 mask in
                // executeBindings, so a full invalidation alone refreshes every view, even while
                // the gift is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, for example between setGift and the scheduled
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id returns false and changes nothing. A value
        // that is not a GiftEntity under id 7 fails the cast with ClassCastException.
        if (7 == variableId) {
            setGift((com.dalsalor.yiyuan.bean.gift.GiftEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable com.dalsalor.yiyuan.bean.gift.GiftEntity Gift) {
        // Moves the observation in slot 0 to the new gift, so its property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Gift);
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // before the next frame collapse into one pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGift((com.dalsalor.yiyuan.bean.gift.GiftEntity) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGift(com.dalsalor.yiyuan.bean.gift.GiftEntity Gift, int fieldId) {
        // Only field id 0 marks the gift dirty and returns true. Other field ids return false and
        // leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs while binding
            // is in progress sets fresh bits for the next pass instead of having them wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftContent = null;
        boolean canGet = false;
        android.graphics.drawable.Drawable actionButtonAndroidDrawableBgR4maincolorActionButtonAndroidDrawableBgR4maincolor2 = null;
        java.lang.String giftName = null;
        java.lang.String actionButtonTextViewAndroidStringStringGetActionButtonTextViewAndroidStringXmlAlreadyGet = null;
        com.dalsalor.yiyuan.bean.gift.GiftEntity gift = mGift;
        int actionButtonAndroidColorWhiteActionButtonAndroidColorTxtGray1 = 0;

        // The 0x3 mask is the gift bit 0x1 plus the full bit 0x2. For example, after only setGift
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null gift, name and content stay null and canGet stays false, so the row
                // gets empty texts and the button takes its not-obtainable look.
                if (gift != null) {
                    // read gift.content
                    giftContent = gift.getContent();
                    // read gift.name
                    giftName = gift.getName();
                    // read gift.canGet()
                    canGet = gift.canGet();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(canGet) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read canGet ? @drawable/bg_r4_maincolor : @drawable/bg_r4_maincolor2
                actionButtonAndroidDrawableBgR4maincolorActionButtonAndroidDrawableBgR4maincolor2 = canGet ? AppCompatResources.getDrawable(actionButton.getContext(), R.drawable.bg_r4_maincolor) : AppCompatResources.getDrawable(actionButton.getContext(), R.drawable.bg_r4_maincolor2);
                // read canGet ? @string/string_get : @string/xml_already_get
                actionButtonTextViewAndroidStringStringGetActionButtonTextViewAndroidStringXmlAlreadyGet = canGet ? actionButton.getResources().getString(R.string.string_get) : actionButton.getResources().getString(R.string.xml_already_get);
                // read canGet ? @color/white : @color/txt_gray1
                actionButtonAndroidColorWhiteActionButtonAndroidColorTxtGray1 = canGet ? getColorFromResource(actionButton, R.color.white) : getColorFromResource(actionButton, R.color.txt_gray1);
        }
        // Every view is written whenever either bit is set. When canGet is true the button gets
        // the main-colour background, the get string, white text and is enabled. When it is false
        // the button gets the second background, the already-got string, gray text and is
        // disabled.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, actionButtonAndroidDrawableBgR4maincolorActionButtonAndroidDrawableBgR4maincolor2);
            this.actionButton.setEnabled(canGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionButtonTextViewAndroidStringStringGetActionButtonTextViewAndroidStringXmlAlreadyGet);
            this.actionButton.setTextColor(actionButtonAndroidColorWhiteActionButtonAndroidColorTxtGray1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, giftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, giftContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
