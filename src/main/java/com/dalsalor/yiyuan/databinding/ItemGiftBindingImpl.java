/*
 * Binds a gift entity and a click listener to the gift item row, and forwards row and button
 * clicks to that listener. setGift observes the gift in slot 0 and sets bit 0x1, setClickHandler
 * sets bit 0x2, and invalidateAll sets bit 0x4; each schedules a rebind. executeBindings reads the
 * gift's fields and updates texts, colour, enabled state and the visibility of the spacers,
 * divider and type label. It attaches the click listeners only on a full invalidation. The click
 * callbacks read mClickHandler and mGift when the click happens, so they use the current values
 * without waiting for a rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.yiyuan.overseas.R;

public class ItemGiftBindingImpl extends ItemGiftBinding implements app.common.base.generated.callback.BindingClickHandler.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_name has an id but no binding expression, so it is mapped through this table into
        // index 8, the last of the 9 slots.
        sViewsWithIds.put(R.id.ll_name, 8);
    }
    // views
    @NonNull
    public final android.widget.Space spaceTop;
    @NonNull
    public final android.widget.Space spaceBottom;
    @NonNull
    public final android.view.View divider;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public ItemGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of mapped views, stored at indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding array is ordered by the layout's tags: 0 is the root, 1 the type text, 4 the
        // name, 5 the description, 6 the action button and 8 the name container. Indexes 2, 3 and
        // 7 are taken below as the two spaces and the divider.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.spaceTop = (android.widget.Space) bindings[2];
        this.spaceTop.setTag(null);
        this.spaceBottom = (android.widget.Space) bindings[3];
        this.spaceBottom.setTag(null);
        this.divider = (android.view.View) bindings[7];
        this.divider.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.common.base.generated.callback.BindingClickHandler(this, 1);
        mCallback2 = new app.common.base.generated.callback.BindingClickHandler(this, 2);
        // The listeners must exist before invalidateAll, because the first binding pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that attaches the click listeners. Because it is part of
                // the 0x5 mask, it also refreshes every view driven by the gift.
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
        // Id 62 selects the gift and id 5 the click handler. Any other id returns false.
        if (62 == variableId) {
            setGift((com.dalsalor.yiyuan.bean.gift.GiftEntity) variable);
        }
        else if (5 == variableId) {
            setClickHandler((app.gift.listener.GiftListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable com.dalsalor.yiyuan.bean.gift.GiftEntity Gift) {
        // Moves observation slot 0 to the new gift, so later field changes on it reach
        // onChangeGift.
        updateRegistration(0, Gift);
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable app.gift.listener.GiftListener ClickHandler) {
        // The handler is not observed. executeBindings tests only the masks 0x4 and 0x5, so bit
        // 0x2 alone updates no view. Clicks still use the new handler because they read
        // mClickHandler directly.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGift((com.dalsalor.yiyuan.bean.gift.GiftEntity) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGift(com.dalsalor.yiyuan.bean.gift.GiftEntity Gift, int fieldId) {
        // Only field id 0 sets the gift bit and returns true. Other ids return false.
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
            // The flags are taken and cleared under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int giftStatus = 0;
        java.lang.String giftContent = null;
        boolean giftShowTop = false;
        boolean GiftCanGet = false;
        boolean giftStatusValueNot0 = false;
        java.lang.String GiftCanGetActionButtonResourcesGetStringStringGetActionButtonResourcesGetStringXmlAlreadyGet = null;
        boolean giftShowDivider = false;
        java.lang.String giftGiftTypeString = null;
        boolean GiftCanGetBooleanFalseGiftShowTopValueInt0 = false;
        java.lang.String giftName = null;
        com.dalsalor.yiyuan.bean.gift.GiftEntity gift = mGift;
        int GiftCanGetActionButtonAndroidColorWhiteActionButtonAndroidColorTxtGray1 = 0;

        // The 0x5 mask is the gift bit 0x1 plus the full bit 0x4. Setting only the click handler
        // gives 0x2 & 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null gift, showTop, showDivider and canGet stay false, status stays 0 and
                // the texts stay null. The button is therefore disabled and shows the already-got
                // string in gray.
                if (gift != null) {
                    // read gift.showTop
                    giftShowTop = gift.isShowTop();
                    // read gift.status
                    giftStatus = gift.getStatus();
                    // read gift.canGet()
                    GiftCanGet = gift.canGet();
                    // read gift.content
                    giftContent = gift.getContent();
                    // read gift.showDivider
                    giftShowDivider = gift.isShowDivider();
                    // read gift.name
                    giftName = gift.getName();
                    // read gift.giftTypeString
                    giftGiftTypeString = gift.getGiftTypeString();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(GiftCanGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read !giftShowTop
                GiftCanGetBooleanFalseGiftShowTopValueInt0 = !giftShowTop;
                // read giftStatus != 0
                giftStatusValueNot0 = (giftStatus) != (0);
                // read GiftCanGet ? @string/string_get : @string/xml_already_get
                GiftCanGetActionButtonResourcesGetStringStringGetActionButtonResourcesGetStringXmlAlreadyGet = GiftCanGet ? actionButton.getResources().getString(R.string.string_get) : actionButton.getResources().getString(R.string.xml_already_get);
                // read GiftCanGet ? @color/white : @color/txt_gray1
                GiftCanGetActionButtonAndroidColorWhiteActionButtonAndroidColorTxtGray1 = GiftCanGet ? getColorFromResource(actionButton, R.color.white) : getColorFromResource(actionButton, R.color.txt_gray1);
        }
        // Listeners are attached only on a full invalidation. Once is enough, because the
        // callbacks look up the handler and gift at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        // Gift-driven views are refreshed on the gift bit or the full bit. A gift change never
        // re-attaches listeners.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, GiftCanGetActionButtonResourcesGetStringStringGetActionButtonResourcesGetStringXmlAlreadyGet);
            this.actionButton.setTextColor(GiftCanGetActionButtonAndroidColorWhiteActionButtonAndroidColorTxtGray1);
            this.actionButton.setEnabled(giftStatusValueNot0);
            app.net.model.BindingAdapters.setViewVisibility(this.spaceTop, giftShowTop);
            app.net.model.BindingAdapters.setViewVisibility(this.spaceBottom, GiftCanGetBooleanFalseGiftShowTopValueInt0);
            app.net.model.BindingAdapters.setViewVisibility(this.divider, giftShowDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, giftContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, giftName);
            app.net.model.BindingAdapters.setViewVisibility(this.typeText, giftShowTop);
            // typeText takes its visibility from showTop and its text from the gift type string,
            // so a row with showTop false still gets the string set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, giftGiftTypeString);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler
        app.gift.listener.GiftListener clickHandler = mClickHandler;
        // gift
        com.dalsalor.yiyuan.bean.gift.GiftEntity gift = mGift;

        // sourceId is the number given to each BindingClickHandler in the constructor. An
        // unmatched id does nothing.
        switch(sourceId) {
            // A row click passes the current gift, which may be null, to onGiftClick. When no
            // handler has been set, the click is dropped.
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onGiftClick(gift);
                }
                break;
            }
            // A button click passes the current gift to onGiftSend. gift1 re-reads mGift, the same
            // field that gift already holds, and the click is dropped when the handler is null.
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // gift
                com.dalsalor.yiyuan.bean.gift.GiftEntity gift1 = mGift;
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onGiftSend(gift1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
