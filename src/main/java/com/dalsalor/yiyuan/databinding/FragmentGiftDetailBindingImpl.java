/*
 * Binds one gift-detail value object to a fixed set of views in the gift detail layout. A setter
 * stores the object, sets a dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the dirty bits, reads each field of the object, and pushes texts, visibility flags, an
 * image and a state-dependent button look onto the views. The dirty-bit word is shared between the
 * setters and executeBindings under the instance lock, and hasPendingBindings reports whether any
 * bit is still unprocessed.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;

public class FragmentGiftDetailBindingImpl extends FragmentGiftDetailBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings. The ids listed here fill
     * slots 12 to 16, while slots 0 to 11 hold the views the constructor later untags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_layout, 12);
        sViewsWithIds.put(R.id.history, 13);
        sViewsWithIds.put(R.id.ll_get_gift_detail_content, 14);
        sViewsWithIds.put(R.id.tv_hint, 15);
        sViewsWithIds.put(R.id.btn_copy, 16);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Walks the root view into a 17-slot array, one slot per bound or id-mapped view, and hands
     * that array to the array-taking constructor.
     */
    public FragmentGiftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public FragmentGiftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. Each slot is cast
        // to the view type the base class expects, so a layout change that moves a view to another
        // slot breaks these casts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag of each bound view so that no binding marker is left on it after mapping.
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        this.infoText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.iconImage.setTag(null);
        this.contentLayout.setTag(null);
        // The root and the views in slots 5 and 8 are not in the id map, so only this class keeps
        // references to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first pass shows the
        // bound data.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. It replaces the other bits, including the
                // initial -1L, because the next pass rebinds every view anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not run since the last change, and that
            // includes the state right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7 is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setGiftDetailVo((com.dalsalor.yiyuan.bean.gift.GiftDetailBean.GiftDetailVoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftDetailVo(@Nullable com.dalsalor.yiyuan.bean.gift.GiftDetailBean.GiftDetailVoBean GiftDetailVo) {
        // Null is allowed. executeBindings then passes null texts and false flags, and it shows
        // the disabled button state.
        this.mGiftDetailVo = GiftDetailVo;
        synchronized(this) {
            // Bit 0x1 marks the gift object as changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners about variable id 7, then schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter call that runs during this pass
        // therefore sets fresh bits and triggers another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.gift.GiftDetailBean.GiftDetailVoBean giftDetailVo = mGiftDetailVo;
        boolean canChangeBtn = false;
        java.lang.String gamename = null;
        java.lang.String expiryDate = null;
        boolean showRequirement = false;
        boolean showCopy = false;
        java.lang.String method = null;
        java.lang.String context = null;
        java.lang.String giftCode = null;
        java.lang.String requirement = null;
        java.lang.String name = null;
        java.lang.String icon = null;
        int buttonTextColor = 0;
        android.graphics.drawable.Drawable buttonBackground = null;
        java.lang.String statusString = null;
        java.lang.String buttonText = null;

        // Mask 0x3 covers both the gift-object bit and the rebind-all bit, and either one means
        // every value below must be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object, every local keeps its default: null strings and false flags.
                if (giftDetailVo != null) {
                    // read giftDetailVo.canChangeBtn()
                    canChangeBtn = giftDetailVo.canChangeBtn();
                    // read giftDetailVo.gamename
                    gamename = giftDetailVo.getGamename();
                    // read giftDetailVo.expiryDate
                    expiryDate = giftDetailVo.getExpiryDate();
                    // read giftDetailVo.showRequirement()
                    showRequirement = giftDetailVo.showRequirement();
                    // read giftDetailVo.showCopy()
                    showCopy = giftDetailVo.showCopy();
                    // read giftDetailVo.method
                    method = giftDetailVo.getMethod();
                    // read giftDetailVo.context
                    context = giftDetailVo.getContext();
                    // read giftDetailVo.giftCode
                    giftCode = giftDetailVo.getGiftCode();
                    // read giftDetailVo.requirement
                    requirement = giftDetailVo.getRequirement();
                    // read giftDetailVo.name
                    name = giftDetailVo.getName();
                    // read giftDetailVo.icon
                    icon = giftDetailVo.getIcon();
                }
            // Records which branch of canChangeBtn was taken in extra bits. Of these, only 0x40,
            // which the false branch sets, is tested below to decide whether statusString is
            // needed.
            if((dirtyFlags & 0x3L) != 0) {
                if(canChangeBtn) {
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
                // read androidx.databinding.ViewDataBinding.getColorFromResource(countText, canChangeBtn ? R.color.white : R.color._8A8A8F)
                buttonTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(countText, canChangeBtn ? R.color.white : R.color._8A8A8F);

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(countText.getContext(), canChangeBtn ? R.drawable.bg_round_33_red : R.drawable.bg_r10_white_3)
                buttonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(countText.getContext(), canChangeBtn ? R.drawable.bg_round_33_red : R.drawable.bg_r10_white_3);
        }
        // statusString is read only when canChangeBtn is false, since the true branch shows the
        // receive string instead.
        if ((dirtyFlags & 0x40L) != 0) {

                if (giftDetailVo != null) {
                    // read giftDetailVo.statusString
                    statusString = giftDetailVo.getStatusString();
                }
        }
        // Picks the button label: the string_receive resource when canChangeBtn is true, otherwise
        // the status string read above, which stays null when the object is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read canChangeBtn ? countText.getResources().getString(R.string.string_receive) : statusString
                buttonText = canChangeBtn ? countText.getResources().getString(R.string.string_receive) : statusString;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // read giftDetailVo.requirement
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, requirement);
            // read giftDetailVo.expiryDate
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, expiryDate);
            // read giftDetailVo.context
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, context);
            // read giftDetailVo.name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
            // countText serves as the action button here. It takes the background, enabled state,
            // label and color chosen above, and it is disabled whenever canChangeBtn is false.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.countText, buttonBackground);
            this.countText.setEnabled(canChangeBtn);
            // read giftDetailVo.gamename
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, gamename);
            // Image loading and visibility go through the app's own BindingAdapters, which receive
            // the raw icon string and the boolean flags.
            BindingAdapters.loadImage(this.iconImage, icon);
            BindingAdapters.setViewVisibility(this.contentLayout, showCopy);
            // read giftDetailVo.giftCode
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, giftCode);
            BindingAdapters.setViewVisibility(this.mboundView8, showRequirement);
            // read giftDetailVo.method
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, method);
            // The label and text color come from the same canChangeBtn value as the background and
            // enabled state set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, buttonText);
            this.countText.setTextColor(buttonTextColor);

        }
    }
}
