/*
 * Binds a MyGiftBean to the item_my_gift layout: code, game name, icon, user nick, an expiry line,
 * and the visibility of a spacer, an image and the nick text. Setters and invalidateAll mark bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * object lock and, when any bit in 0x3 is set, reads every value from the bean and writes all
 * views in one pass. The copy button is only exposed; this class never writes it.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.gift.MyGiftBean;
import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;

public class ItemMyGiftBindingImpl extends ItemMyGiftBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the copy view is found by resource id, in slot 8; slots 0 through 7 are found by view
    // tags during mapping.
    sViewsWithIds.put(R.id.copy, 8);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.Space mboundView3;
  @NonNull
  public final android.widget.ImageView mboundView6;

  public ItemMyGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover indices 0 through 8, which are the indices used by the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ItemMyGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: 7 is the code text, 5 the expiry text, 8 the copy
    // button, 1 the icon, 2 the game name and 4 the nick.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (com.dalsalor.common.view.RoundImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.tvCode.setTag(null);
    this.tvValidUntil.setTag(null);
    this.ivGameIcon.setTag(null);
    // Views 0, 3 and 6 have no field in the parent class, so they are kept here; 3 and 6 receive
    // visibility updates.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.Space) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.tvGameName.setTag(null);
    this.tvUserNick.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites all bits with 0x2, so the next executeBindings passes its 0x3 check even when
        // no bean has been set.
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
    // Matches the id passed to notifyPropertyChanged in setGiftBean; any other id returns false.
    if (7 == variableId) {
      setGiftBean((com.dalsalor.yiyuan.bean.gift.MyGiftBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGiftBean(@Nullable MyGiftBean GiftBean) {
    this.mGiftBean = GiftBean;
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
      // Taking and clearing the bits together under the lock means a setGiftBean call made during
      // binding leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String giftBeanCode = null;
    int androidxDatabindingViewDataBindingSafeUnboxGiftBeanGiftType = 0;
    java.lang.Integer giftBeanGiftType = null;
    java.lang.String giftBeanEndTime = null;
    java.lang.String giftBeanGamenameGiftNaem = null;
    com.dalsalor.yiyuan.bean.gift.MyGiftBean giftBean = mGiftBean;
    java.lang.String giftBeanGameicon = null;
    java.lang.String giftBeanGameUserNick = null;
    boolean giftBeanGiftTypeEqualsOne = false;
    boolean giftBeanShowNick = false;
    boolean giftBeanShowNickForSpace = false;
    java.lang.String stringXmlValidUntilGiftBeanEndTime = null;
    boolean giftBeanShowNickNot = false;

    if ((dirtyFlags & 0x3L) != 0) {



                // For a null bean all reads are skipped, so strings stay null and booleans stay
                // false. The nick then gets false and the spacer gets true.
                if (giftBean != null) {
                    // read giftBean.showNick()
                    giftBeanShowNick = giftBean.showNick();
                    // read giftBean.showNick()
                    giftBeanShowNickForSpace = giftBean.showNick();
                    // read giftBean.code
                    giftBeanCode = giftBean.getCode();
                    // read giftBean.giftType
                    giftBeanGiftType = giftBean.getGiftType();
                    // read giftBean.endTime
                    giftBeanEndTime = giftBean.getEndTime();
                    // read giftBean.gamenameGiftNaem
                    giftBeanGamenameGiftNaem = giftBean.getGamenameGiftNaem();
                    // read giftBean.gameicon
                    giftBeanGameicon = giftBean.getGameicon();
                    // read giftBean.gameUserNick
                    giftBeanGameUserNick = giftBean.getGameUserNick();
                }


                // !giftBean.showNick()
                giftBeanShowNickNot = !giftBeanShowNickForSpace;
            // safeUnbox turns a null giftType into 0, so the equality test below cannot throw on
            // unboxing. Example: giftType 1 gives true and the image in slot 6 is passed true;
            // giftType null or 2 gives false.
            androidxDatabindingViewDataBindingSafeUnboxGiftBeanGiftType = androidx.databinding.ViewDataBinding.safeUnbox(giftBeanGiftType);
            // This line sits outside the null check, so it runs on every pass. The localized
            // prefix comes first and the end time follows; with a null bean the appended part is
            // the text null, by Java string concatenation.
            stringXmlValidUntilGiftBeanEndTime = (tvValidUntil.getResources().getString(R.string.xml_valid_until)) + (giftBeanEndTime);
            // giftBean.giftType == 1
            giftBeanGiftTypeEqualsOne = androidxDatabindingViewDataBindingSafeUnboxGiftBeanGiftType == 1;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, giftBeanCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidUntil, stringXmlValidUntilGiftBeanEndTime);
        BindingAdapters.loadImage(this.ivGameIcon, giftBeanGameicon);
        // The nick gets showNick() and the spacer gets the negation of a second showNick() read.
        // If that result is stable, the two views receive opposite values; for example, true gives
        // the nick true and the spacer false.
        BindingAdapters.setViewVisibility(this.mboundView3, giftBeanShowNickNot);
        BindingAdapters.setViewVisibility(this.mboundView6, giftBeanGiftTypeEqualsOne);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, giftBeanGamenameGiftNaem);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNick, giftBeanGameUserNick);
        BindingAdapters.setViewVisibility(this.tvUserNick, giftBeanShowNick);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): giftBean
      flag 1 (0x2L): null
    flag mapping end*/
}
