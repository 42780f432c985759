/*
 * Binds a screen's views to six variables and sends every view click to one listener. Each setter
 * stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then copies
 * the flags under the lock, clears them, and writes only to the views whose input bits are set.
 * Bit 0x40 means a full refresh and is part of every mask tested there. Each view listener is a
 * BindingClickHandler with an id from 1 to 21. _internalCallbackOnClick turns that id into a
 * number and passes it to the current OnCountChangedListener.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.net.model.BindingAdapters;
import app.common.base.generated.callback.BindingClickHandler;
import app.download.listener.OnCountChangedListener;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.kyleduo.switchbutton.SwitchButton;
import com.norteria.yiyuan.overseas.R;

/**
 * Extends FragmentHome4Binding and inherits from it arrowView, itemLayout, switchButton,
 * valueView, hintView, actionView and the m-prefixed variable fields used below. It is also the
 * Callback that every BindingClickHandler built here reports to.
 */
public class FragmentHome4BindingImpl extends FragmentHome4Binding implements BindingClickHandler.Callback {

    /**
     * Null, so mapBindings is told that this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the views with these three ids into slots 33, 34 and 35 of its array,
        // and the constructor takes them from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip, 33);
        sViewsWithIds.put(R.id.cardhand, 34);
        sViewsWithIds.put(R.id.ababab, 35);
    }
    /**
     * One bit per input: 0x2 subtitle, 0x4 switchChecked, 0x8 userData, 0x10 showDivider, 0x20
     * clickHandler, and 0x40 for a full refresh. It starts at -1, with every bit set, until the
     * constructor's invalidateAll replaces it with 0x40. Every access in this class holds the lock
     * on this.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RoundImageView avatarView;
    @NonNull
    public final LinearLayout layoutSettings;
    @NonNull
    public final LinearLayout layoutWallet;
    /**
     * Its visibility is passed to BindingAdapters.setViewVisibility as the negation of
     * switchChecked.
     */
    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final LinearLayout layoutGifts;
    /**
     * Shows the value of getTtbAmountS, or "0" when userData is null.
     */
    @NonNull
    public final TextView textCoinsLabel;
    /**
     * Shows the give amount between two string resources; see executeBindings.
     */
    @NonNull
    public final TextView textGiveAmount;
    @NonNull
    public final LinearLayout layoutService;
    @NonNull
    public final LinearLayout layoutHelp;
    @NonNull
    public final CardView cardVip;
    @NonNull
    public final LinearLayout layoutMessages;
    @NonNull
    public final LinearLayout layoutOrders;
    @NonNull
    public final LinearLayout layoutCoupons;
    @NonNull
    public final LinearLayout layoutRecharge;
    @NonNull
    public final LinearLayout layoutRewards;
    @NonNull
    public final LinearLayout layoutFollow;
    @NonNull
    public final LinearLayout layoutRecord;
    @NonNull
    public final LinearLayout layoutHistory;
    @NonNull
    public final LinearLayout layoutSafety;
    /**
     * Visible only while userData is non-null.
     */
    @NonNull
    public final LinearLayout layoutVipInfo;
    /**
     * Filled on a full refresh by BindingAdapters.setAppVersion with the constant 1, not from any
     * variable.
     */
    @NonNull
    public final TextView textBadge;
    @NonNull
    public final ImageView imageBadge;
    /**
     * Gets one of two drawables as its background, chosen by userData.isAuth().
     */
    @NonNull
    public final ImageView imageAuthBadge;
    @NonNull
    public final TextView textNickState;
    /**
     * Visible only while userData is null, the opposite of layoutVipInfo.
     */
    @NonNull
    public final LinearLayout layoutAuthBanner;
    @NonNull
    public final LinearLayout layoutBottom;
    // listeners
    @Nullable
    public final View.OnClickListener clickAction16;
    /**
     * Each clickActionN is a BindingClickHandler with source id N. They are built once in the
     * constructor and attached to their views during a full refresh in executeBindings.
     */
    @Nullable
    public final View.OnClickListener clickAction12;
    @Nullable
    public final View.OnClickListener clickAction11;
    @Nullable
    public final View.OnClickListener clickAction6;
    @Nullable
    public final View.OnClickListener clickAction2;
    @Nullable
    public final View.OnClickListener clickAction20;
    @Nullable
    public final View.OnClickListener clickAction17;
    @Nullable
    public final View.OnClickListener clickAction13;
    @Nullable
    public final View.OnClickListener clickAction7;
    @Nullable
    public final View.OnClickListener clickAction3;
    @Nullable
    public final View.OnClickListener clickAction21;
    @Nullable
    public final View.OnClickListener clickAction18;
    @Nullable
    public final View.OnClickListener clickAction1;
    @Nullable
    public final View.OnClickListener clickAction14;
    @Nullable
    public final View.OnClickListener clickAction8;
    @Nullable
    public final View.OnClickListener clickAction4;
    @Nullable
    public final View.OnClickListener clickAction19;
    @Nullable
    public final View.OnClickListener clickAction15;
    @Nullable
    public final View.OnClickListener clickAction10;
    @Nullable
    public final View.OnClickListener clickAction9;
    @Nullable
    public final View.OnClickListener clickAction5;

    /**
     * mapBindings walks the view tree under root into an array of 36 slots, 0 to 35. Slots 33 to
     * 35 are filled by id through sViewsWithIds.
     */
    public FragmentHome4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Nine slots go to the superclass, and the rest are cast into this class's view fields. Slot
     * numbers must match the positions mapBindings used; a wrong slot gives a ClassCastException
     * or a misplaced view.
     */
    public FragmentHome4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. That is why onFieldChange never has a
        // field change to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[35]
            , (TextView) bindings[34]
            , (ImageView) bindings[32]
            , (LinearLayout) bindings[25]
            , (SwitchButton) bindings[10]
            , (TextView) bindings[33]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            );
        // Each bound view's tag is cleared after mapBindings has read it, so the layout's binding
        // tag is not left on the view.
        this.arrowView.setTag(null);
        this.itemLayout.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.avatarView = (com.dalsalor.common.view.RoundImageView) bindings[1];
        this.avatarView.setTag(null);
        this.layoutSettings = (android.widget.LinearLayout) bindings[11];
        this.layoutSettings.setTag(null);
        this.layoutWallet = (android.widget.LinearLayout) bindings[12];
        this.layoutWallet.setTag(null);
        this.imageArrow = (android.widget.ImageView) bindings[14];
        this.imageArrow.setTag(null);
        this.layoutGifts = (android.widget.LinearLayout) bindings[15];
        this.layoutGifts.setTag(null);
        this.textCoinsLabel = (android.widget.TextView) bindings[16];
        this.textCoinsLabel.setTag(null);
        this.textGiveAmount = (android.widget.TextView) bindings[17];
        this.textGiveAmount.setTag(null);
        this.layoutService = (android.widget.LinearLayout) bindings[18];
        this.layoutService.setTag(null);
        this.layoutHelp = (android.widget.LinearLayout) bindings[19];
        this.layoutHelp.setTag(null);
        this.cardVip = (androidx.cardview.widget.CardView) bindings[2];
        this.cardVip.setTag(null);
        this.layoutMessages = (android.widget.LinearLayout) bindings[20];
        this.layoutMessages.setTag(null);
        this.layoutOrders = (android.widget.LinearLayout) bindings[21];
        this.layoutOrders.setTag(null);
        this.layoutCoupons = (android.widget.LinearLayout) bindings[22];
        this.layoutCoupons.setTag(null);
        this.layoutRecharge = (android.widget.LinearLayout) bindings[23];
        this.layoutRecharge.setTag(null);
        this.layoutRewards = (android.widget.LinearLayout) bindings[24];
        this.layoutRewards.setTag(null);
        this.layoutFollow = (android.widget.LinearLayout) bindings[26];
        this.layoutFollow.setTag(null);
        this.layoutRecord = (android.widget.LinearLayout) bindings[27];
        this.layoutRecord.setTag(null);
        this.layoutHistory = (android.widget.LinearLayout) bindings[28];
        this.layoutHistory.setTag(null);
        this.layoutSafety = (android.widget.LinearLayout) bindings[29];
        this.layoutSafety.setTag(null);
        this.layoutVipInfo = (android.widget.LinearLayout) bindings[3];
        this.layoutVipInfo.setTag(null);
        this.textBadge = (android.widget.TextView) bindings[30];
        this.textBadge.setTag(null);
        this.imageBadge = (android.widget.ImageView) bindings[31];
        this.imageBadge.setTag(null);
        this.imageAuthBadge = (android.widget.ImageView) bindings[6];
        this.imageAuthBadge.setTag(null);
        this.textNickState = (android.widget.TextView) bindings[7];
        this.textNickState.setTag(null);
        this.layoutAuthBanner = (android.widget.LinearLayout) bindings[8];
        this.layoutAuthBanner.setTag(null);
        this.layoutBottom = (android.widget.LinearLayout) bindings[9];
        this.layoutBottom.setTag(null);
        this.switchButton.setTag(null);
        this.valueView.setTag(null);
        this.hintView.setTag(null);
        this.actionView.setTag(null);
        // Links the root view to this binding so the library can find the binding again from its
        // root.
        setRootTag(root);
        // listeners
        this.clickAction16 = new BindingClickHandler(this, 16);
        // Each source id here must match a case label in _internalCallbackOnClick; the number a
        // click reports is chosen there.
        this.clickAction12 = new BindingClickHandler(this, 12);
        this.clickAction11 = new BindingClickHandler(this, 11);
        this.clickAction6 = new BindingClickHandler(this, 6);
        this.clickAction2 = new BindingClickHandler(this, 2);
        this.clickAction20 = new BindingClickHandler(this, 20);
        this.clickAction17 = new BindingClickHandler(this, 17);
        this.clickAction13 = new BindingClickHandler(this, 13);
        this.clickAction7 = new BindingClickHandler(this, 7);
        this.clickAction3 = new BindingClickHandler(this, 3);
        this.clickAction21 = new BindingClickHandler(this, 21);
        this.clickAction18 = new BindingClickHandler(this, 18);
        this.clickAction1 = new BindingClickHandler(this, 1);
        this.clickAction14 = new BindingClickHandler(this, 14);
        this.clickAction8 = new BindingClickHandler(this, 8);
        this.clickAction4 = new BindingClickHandler(this, 4);
        this.clickAction19 = new BindingClickHandler(this, 19);
        this.clickAction15 = new BindingClickHandler(this, 15);
        this.clickAction10 = new BindingClickHandler(this, 10);
        this.clickAction9 = new BindingClickHandler(this, 9);
        this.clickAction5 = new BindingClickHandler(this, 5);
        // Called last, so the full-refresh pass it schedules finds every view and listener field
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x40 is in every mask executeBindings tests, so it
                // alone redraws every part, and any other bits that were set would add nothing.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which includes the -1 that the field holds before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the typed setter. It returns false for ids this
     * layout does not use, so the caller can tell the variable was not taken. Ids 51 and 12 expect
     * a Boolean, which is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setSwitchChecked((boolean) variable);
        }
        else if (61 == variableId) {
            setUserData((UserData) variable);
        }
        else if (12 == variableId) {
            setShowDivider((boolean) variable);
        }
        else if (33 == variableId) {
            setClickHandler((OnCountChangedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNickname(@Nullable java.lang.String Nickname) {
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        // Every setter here follows the same order. It stores the value, sets its own bit under
        // the lock, reports the change with the same id that setVariable uses, and requests a
        // rebind. The subtitle only reaches hintView's text, through mask 0x42.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setSwitchChecked(boolean SwitchChecked) {
        // Bit 0x4 drives the visibility of both imageArrow and hintView, through mask 0x44.
        this.mSwitchChecked = SwitchChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setUserData(@Nullable UserData UserData) {
        // Bit 0x8 is in mask 0x48, which recomputes and rewrites every view that depends on
        // userData in a single pass.
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(boolean ShowDivider) {
        // Bit 0x10 only sets the checked state of switchButton, through mask 0x50.
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable OnCountChangedListener ClickHandler) {
        // No branch in executeBindings tests bit 0x20. Clicks read mClickHandler when they happen,
        // so a new handler takes effect on the next click without any view being rewritten.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there is never a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under the same lock. A setter that runs during this pass
        // sets a new bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable field is read once into a local, so all views written in this pass see the
        // same values even if a setter runs meanwhile.
        java.lang.String subtitle = mSubtitle;
        boolean switchChecked = mSwitchChecked;
        UserData userData = mUserData;
        boolean showDivider = mShowDivider;
        // Computed only when switchChecked or a full refresh is pending. For example, with
        // dirtyFlags 0x4 and switchChecked true, this gives false. When the mask is not hit, the
        // value is not used.
        boolean notSwitchChecked = (dirtyFlags & 0x44L) != 0 ? !switchChecked : false;
        // For example, after setUserData alone, 0x8 & 0x48 = 0x8, which is nonzero. After
        // setSubtitle alone, 0x2 & 0x48 = 0, so every user-derived step below is skipped.
        long userDataDirtyFlags = dirtyFlags & 0x48L;
        Drawable imageAuthBadgeDrawable;
        int layoutVipInfoVisibility;
        java.lang.String userDataGetAreaChineseName;
        java.lang.String userDataShowPhoneState;
        java.lang.String userDataNickname;
        int layoutAuthBannerVisibility;
        java.lang.String UserDataHeadImg;
        boolean userDataNotNull;

        // Every value that depends on userData is built only inside this branch. The apply block
        // further down uses the same test, so the placeholders in the else branch are never
        // written to views.
        if (userDataDirtyFlags != 0) {
                boolean isAuth;
                // A null userData gives null strings and isAuth false. That means the user_unauth
                // drawable, layoutVipInfo GONE and layoutAuthBanner VISIBLE.
                if (userData != null) {
                    // read userData.getAreaChineseName()
                    userDataGetAreaChineseName = userData.getAreaChineseName();
                    // read userData.showPhoneState()
                    userDataShowPhoneState = userData.showPhoneState();
                    // read userData.getNickname()
                    userDataNickname = userData.getNickname();
                    // read userData.isAuth()
                    isAuth = userData.isAuth();
                    // read userData.getHeadImg()
                    UserDataHeadImg = userData.getHeadImg();
                }
                else {
                    userDataGetAreaChineseName = null;
                    userDataShowPhoneState = null;
                    userDataNickname = null;
                    UserDataHeadImg = null;
                    isAuth = false;
                }
            // The bits added here go into the local copy only and record which side of each
            // conditional applies. Of them, only 0x100 and 0x10000 are tested later.
            if (userDataDirtyFlags != 0) {
                if (isAuth) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }

                // The null test is worked out once and reused both for the visibility choices and
                // for guarding the later getter calls.
                boolean nullObjectUserData = (userData) == (null);
                userDataNotNull = (userData) != (null);
            if ((dirtyFlags & 0x48L) != 0) {
                if (nullObjectUserData) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // A non-null userData sets 0x100 and 0x10000, which allow the later calls to
            // getTtbAmountS and getGivePtb. A null userData sets other bits, so those calls are
            // skipped.
            if ((dirtyFlags & 0x48L) != 0) {
                if (userDataNotNull) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
            }

                // read (isAuth) ? (@drawable/user_authed) : (@drawable/user_unauth)
                imageAuthBadgeDrawable = (isAuth) ? (AppCompatResources.getDrawable(imageAuthBadge.getContext(), R.drawable.user_authed)) : (AppCompatResources.getDrawable(imageAuthBadge.getContext(), R.drawable.user_unauth));
                // read (userData == null) ? (View.GONE) : (View.VISIBLE)
                layoutVipInfoVisibility = (nullObjectUserData) ? (View.GONE) : (View.VISIBLE);
                // read (userData != null) ? (View.GONE) : (View.VISIBLE)
                layoutAuthBannerVisibility = (userDataNotNull) ? (View.GONE) : (View.VISIBLE);
        }
        else {
                // Placeholders for when the userData bits are clear. The 0 here is View.VISIBLE's
                // value but is never applied, because the apply block is skipped in the same case.
                imageAuthBadgeDrawable = null;
                userDataGetAreaChineseName = null;
                userDataShowPhoneState = null;
                userDataNickname = null;
                UserDataHeadImg = null;
                layoutAuthBannerVisibility = 0;
                userDataNotNull = false;
                layoutVipInfoVisibility = 0;
        }
        // 0x50 covers showDivider or a full refresh.
        long showDividerDirtyFlags = dirtyFlags & 0x50L;
        // read userData.getGivePtb()
        long userDataGivePtb = ((dirtyFlags & 0x10000L) != 0 && userData != null) ? userData.getGivePtb() : 0L;
        // read userData.getTtbAmountS()
        java.lang.String ttbAmount = ((dirtyFlags & 0x100L) != 0 && userData != null) ? userData.getTtbAmountS() : null;
        java.lang.String giveptbText;
        java.lang.String coinsText;
        // The two getter reads above need both their derived bit and a non-null userData.
        // Otherwise they fall back to 0 and null, and this branch then replaces the null with "0".
        if (userDataDirtyFlags != 0) {

                // read (userData != null) ? (ttbAmount) : ("0")
                coinsText = !userDataNotNull ? "0" : ttbAmount;
                // For example, if getGivePtb returns 25, the text becomes the start string, then
                // "25", then the end string. If userData is null, the number 0 is used.
                long givePtb = userDataNotNull ? userDataGivePtb : 0L;
                // read @string/string_giveptb_start + givePtb + @string/string_giveptb_end
                java.lang.String giveptbStart = textGiveAmount.getResources().getString(R.string.string_giveptb_start) + givePtb;
                // Both resource strings are taken from textGiveAmount's resources, so they follow
                // that view's context configuration.
                giveptbText = giveptbStart + textGiveAmount.getResources().getString(R.string.string_giveptb_end);
        }
        else {
                // Only placeholders; nothing writes them when the userData bits are clear.
                coinsText = null;
                giveptbText = null;
        }


        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full refresh. The listeners are attached once, because each one calls
            // back into this binding, which reads mClickHandler when the click happens.
            this.arrowView.setOnClickListener(clickAction21);
            this.itemLayout.setOnClickListener(clickAction15);
            this.avatarView.setOnClickListener(clickAction1);
            this.layoutSettings.setOnClickListener(clickAction5);
            this.layoutWallet.setOnClickListener(clickAction6);
            this.layoutGifts.setOnClickListener(clickAction7);
            this.layoutService.setOnClickListener(clickAction8);
            this.layoutHelp.setOnClickListener(clickAction9);
            this.cardVip.setOnClickListener(clickAction2);
            this.layoutMessages.setOnClickListener(clickAction10);
            this.layoutOrders.setOnClickListener(clickAction11);
            this.layoutCoupons.setOnClickListener(clickAction12);
            this.layoutRecharge.setOnClickListener(clickAction13);
            this.layoutRewards.setOnClickListener(clickAction14);
            this.layoutFollow.setOnClickListener(clickAction16);
            this.layoutRecord.setOnClickListener(clickAction17);
            this.layoutHistory.setOnClickListener(clickAction18);
            this.layoutSafety.setOnClickListener(clickAction19);
            // Passes the constant 1 and no variable, so this runs only on a full refresh.
            BindingAdapters.setAppVersion(this.textBadge, 1);
            this.imageBadge.setOnClickListener(clickAction20);
            this.layoutBottom.setOnClickListener(clickAction4);
            this.valueView.setOnClickListener(clickAction3);
        }
        // Same test as the computing branch, so every value used here was set by that branch in
        // this pass.
        if (userDataDirtyFlags != 0) {

            // UserDataHeadImg may be null when userData is null.
            BindingAdapters.loadPlaceholderImage(this.avatarView, UserDataHeadImg);
            TextViewBindingAdapter.setText(this.textCoinsLabel, coinsText);
            TextViewBindingAdapter.setText(this.textGiveAmount, giveptbText);
            this.layoutVipInfo.setVisibility(layoutVipInfoVisibility);
            // The auth drawable is set as the view's background, not through ImageView's image
            // source.
            ViewBindingAdapter.setBackground(this.imageAuthBadge, imageAuthBadgeDrawable);
            TextViewBindingAdapter.setText(this.textNickState, userDataShowPhoneState);
            this.layoutAuthBanner.setVisibility(layoutAuthBannerVisibility);
            // valueView gets the area name and actionView the nickname, both null when userData is
            // null.
            TextViewBindingAdapter.setText(this.valueView, userDataGetAreaChineseName);
            TextViewBindingAdapter.setText(this.actionView, userDataNickname);
        }
        // 0x44 covers switchChecked or a full refresh. imageArrow and hintView always receive
        // opposite flags in the same pass.
        if ((dirtyFlags & 0x44L) != 0) {

            BindingAdapters.setViewVisibility(this.imageArrow, notSwitchChecked);
            BindingAdapters.setViewVisibility(this.hintView, switchChecked);
        }
        if (showDividerDirtyFlags != 0) {

            // The checked state follows showDivider, not switchChecked.
            CompoundButtonBindingAdapter.setChecked(this.switchButton, showDivider);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // 0x42 covers subtitle or a full refresh. A null subtitle is passed on unchanged.
            TextViewBindingAdapter.setText(this.hintView, subtitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Turns a listener's source id into the number given to onCountChanged. It reads
        // mClickHandler once per click; when no handler is set, the click does nothing. The
        // boolean only holds that null test.
        boolean androidDatabindingViewDataBindingSafeUnboxClickHandler0 = false;
        switch(sourceId) {
            // From avatarView; reports 0.
            case 1: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(0)
                    clickHandler.onCountChanged(0);
                }
                break;
            }
            // From cardVip; reports 0.
            case 2: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(0)
                    clickHandler.onCountChanged(0);
                }
                break;
            }
            // From valueView; reports 20.
            case 3: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(20)
                    clickHandler.onCountChanged(20);
                }
                break;
            }
            // From layoutBottom; reports 12.
            case 4: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(12)
                    clickHandler.onCountChanged(12);
                }
                break;
            }
            // From layoutSettings; reports 17.
            case 5: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(17)
                    clickHandler.onCountChanged(17);
                }
                break;
            }
            // From layoutWallet; reports 19.
            case 6: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(19)
                    clickHandler.onCountChanged(19);
                }
                break;
            }
            // From layoutGifts; reports 9.
            case 7: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(9)
                    clickHandler.onCountChanged(9);
                }
                break;
            }
            // From layoutService; reports 2.
            case 8: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(2)
                    clickHandler.onCountChanged(2);
                }
                break;
            }
            // From layoutHelp; reports 3.
            case 9: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(3)
                    clickHandler.onCountChanged(3);
                }
                break;
            }
            // From layoutMessages; reports 4.
            case 10: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(4)
                    clickHandler.onCountChanged(4);
                }
                break;
            }
            // From layoutOrders; reports 18.
            case 11: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(18)
                    clickHandler.onCountChanged(18);
                }
                break;
            }
            // From layoutCoupons; reports 14.
            case 12: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(14)
                    clickHandler.onCountChanged(14);
                }
                break;
            }
            // From layoutRecharge; reports 5.
            case 13: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(5)
                    clickHandler.onCountChanged(5);
                }
                break;
            }
            // From layoutRewards; reports 13.
            case 14: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(13)
                    clickHandler.onCountChanged(13);
                }
                break;
            }
            // From itemLayout; reports 15.
            case 15: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(15)
                    clickHandler.onCountChanged(15);
                }
                break;
            }
            // From layoutFollow; reports 5.
            case 16: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(5)
                    clickHandler.onCountChanged(5);
                }
                break;
            }
            // From layoutRecord; reports 6.
            case 17: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(6)
                    clickHandler.onCountChanged(6);
                }
                break;
            }
            // From layoutHistory; reports 16.
            case 18: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(16)
                    clickHandler.onCountChanged(16);
                }
                break;
            }
            // From layoutSafety; reports 7.
            case 19: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(7)
                    clickHandler.onCountChanged(7);
                }
                break;
            }
            // From imageBadge; reports 10.
            case 20: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(10)
                    clickHandler.onCountChanged(10);
                }
                break;
            }
            // From arrowView; reports 11.
            case 21: {
                // localize variables for thread safety
                // clickHandler
                OnCountChangedListener clickHandler = mClickHandler;
                // clickHandler != null
                androidDatabindingViewDataBindingSafeUnboxClickHandler0 = (clickHandler) != (null);
                if (androidDatabindingViewDataBindingSafeUnboxClickHandler0) {
                    // clickHandler.onCountChanged(11)
                    clickHandler.onCountChanged(11);
                }
                break;
            }
            // Any id outside 1 to 21 is ignored. The constructor creates no listener with such an
            // id.
            default: {
            }
        }
    }
}
