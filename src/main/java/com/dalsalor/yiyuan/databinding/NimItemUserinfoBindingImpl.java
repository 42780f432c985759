/*
 * Fills the user-info row from a MessageUserBean and three flags. Each setter stores its input,
 * ORs one bit into mDirtyFlags (0x1 bean, 0x2 enabled, 0x4 self, 0x8 badge, with 0x10 meaning a
 * full refresh) and requests a rebind. executeBindings takes and clears the bits, reads bean
 * fields only when needed, and pushes images, text and visibility through BindingAdapters. The
 * isSelf flag picks one of two mirrored sets of views: true shows the left avatar, nickname and id
 * text, and false shows the right ones, so each pair is driven by isSelf and its negation.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.bean.chart.MessageUserBean;
import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;

public class NimItemUserinfoBindingImpl extends NimItemUserinfoBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // These views have ids but no binding expressions; they take indexes 16 to 18 of the mapped
    // array, matching the casts in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_root, 16);
    sViewsWithIds.put(R.id.fl_content_left, 17);
    sViewsWithIds.put(R.id.fl_content_right, 18);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  @NonNull
  public final android.widget.LinearLayout mboundView10;

  @NonNull
  public final android.widget.LinearLayout mboundView15;

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  public NimItemUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the array size, covering indexes 0 to 18 for the tagged views and the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public NimItemUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The argument order must follow the superclass constructor. Which index goes to which field
    // holds only as written here; for example, rightFrame receives bindings[9].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[9]
        , (com.dalsalor.common.view.RoundImageView) bindings[3]
        , (com.dalsalor.common.view.RoundImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.Space) bindings[5]
        , (android.widget.Space) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[1]
        );
    this.leftAvatarBorder.setTag(null);
    this.rightAvatarBorder.setTag(null);
    this.rightFrame.setTag(null);
    this.leftAvatar.setTag(null);
    this.rightAvatar.setTag(null);
    this.leftInfoLayout.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // mboundView10 holds bindings[15] and mboundView15 holds bindings[8]; executeBindings sets
    // their visibility from self and isSelf respectively.
    this.mboundView10 = (android.widget.LinearLayout) bindings[15];
    this.mboundView10.setTag(null);
    this.mboundView15 = (android.widget.LinearLayout) bindings[8];
    this.mboundView15.setTag(null);
    this.leftNickname.setTag(null);
    this.rightNickname.setTag(null);
    this.leftSpace.setTag(null);
    this.rightSpace.setTag(null);
    this.leftIdaText.setTag(null);
    this.rightIdaText.setTag(null);
    this.badgeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x10 lies in every mask used by executeBindings (0x11, 0x15, 0x14, 0x12, 0x18), so
            // the first pass after construction applies all views.
            mDirtyFlags = 0x10L;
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
      // Each id matches the one its setter passes to notifyPropertyChanged. For the three boolean
      // ids, a null variable fails when unboxed, and an unknown id returns false.
      if (60 == variableId) {
        setUserBean((com.dalsalor.yiyuan.bean.chart.MessageUserBean) variable);
      }
      else if (19 == variableId) {
        setEnabled((boolean) variable);
      }
      else if (38 == variableId) {
        setSelf((boolean) variable);
      }
      else if (47 == variableId) {
        setShowBadge((boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setUserBean(@Nullable MessageUserBean UserBean) {
    this.mUserBean = UserBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public void setEnabled(boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setSelf(boolean Self) {
    this.mIsSelf = Self;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setShowBadge(boolean ShowBadge) {
    this.mShowBadge = ShowBadge;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(47);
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
      // Taking and clearing the bits under the lock means inputs changed during the pass set new
      // bits and schedule another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.chart.MessageUserBean userBean = mUserBean;
    boolean enabled = mEnabled;
    java.lang.String ida = null;
    boolean idaLeftVal = false;
    boolean idaRightVal = false;
    java.lang.String officialImg = null;
    java.lang.String url = null;
    java.lang.String nickName = null;
    boolean idaVal = false;
    boolean isSelf = mIsSelf;
    boolean showOfficial = false;
    boolean self = false;
    boolean showBadge = mShowBadge;

    // Mask 0x11 reads bean fields only when the bean changed or on a full refresh. With a null
    // bean, the views receive null strings and a false showOfficial.
    if ((dirtyFlags & 0x11L) != 0) {

      if (userBean != null) {
        // read userBean.ida
        ida = userBean.getIda();
        // read userBean.officialImg
        officialImg = userBean.getOfficialImg();
        // read userBean.url
        url = userBean.getUrl();
        // read userBean.nickName
        nickName = userBean.getNickName();
        // read userBean.showOfficial()
        showOfficial = userBean.showOfficial();
      }
    }
    // Mask 0x15 covers bean, self and refresh. This block always sets either 0x100 (isSelf) or
    // 0x40 (self, the negation), so the 0x140 check below reads showIda whenever this block ran.
    if ((dirtyFlags & 0x15L) != 0) {
      if((dirtyFlags & 0x15L) != 0) {
        if(isSelf) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x15L) != 0) {
        self = !isSelf;
        if((dirtyFlags & 0x15L) != 0) {
          if(self) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }
      }
    }
    if ((dirtyFlags & 0x140L) != 0) {

        if (userBean != null) {
          // read userBean.showIda()
          idaVal = userBean.showIda();
        }
    }
    // At most one side can be true, because the other side keeps false. Example: isSelf true with
    // showIda true gives idaLeftVal true and idaRightVal false; isSelf false gives only
    // idaRightVal the showIda value.
    if ((dirtyFlags & 0x15L) != 0) {

        if (isSelf) {
          idaLeftVal = idaVal;
        }
        if (self) {
          idaRightVal = idaVal;
        }
    }
    // The left and right copies get the same bean data; the visibility set below decides which
    // side is seen.
    if ((dirtyFlags & 0x11L) != 0) {
      BindingAdapters.loadImage(this.leftAvatarBorder, officialImg);
      BindingAdapters.setInvisibleVisibility(this.leftAvatarBorder, showOfficial);
      BindingAdapters.loadImage(this.rightAvatarBorder, officialImg);
      BindingAdapters.setInvisibleVisibility(this.rightAvatarBorder, showOfficial);
      BindingAdapters.loadImage(this.leftAvatar, url);
      BindingAdapters.loadImage(this.rightAvatar, url);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftNickname, nickName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightNickname, nickName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftIdaText, ida);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightIdaText, ida);
    }
    // Mask 0x14 lies inside 0x15, so self has always been computed above when this block runs.
    if ((dirtyFlags & 0x14L) != 0) {
      BindingAdapters.setViewVisibility(this.rightFrame, self);
      BindingAdapters.setViewVisibility(this.leftAvatar, isSelf);
      BindingAdapters.setViewVisibility(this.rightAvatar, self);
      BindingAdapters.setViewVisibility(this.leftInfoLayout, isSelf);
      BindingAdapters.setViewVisibility(this.mboundView10, self);
      BindingAdapters.setViewVisibility(this.mboundView15, isSelf);
      BindingAdapters.setViewVisibility(this.leftNickname, isSelf);
      BindingAdapters.setViewVisibility(this.rightNickname, self);
      BindingAdapters.setViewVisibility(this.leftSpace, isSelf);
      BindingAdapters.setViewVisibility(this.rightSpace, self);
    }
    // The enabled state of both id texts follows only the enabled input, under mask 0x12.
    if ((dirtyFlags & 0x12L) != 0) {
      this.leftIdaText.setEnabled(enabled);
      this.rightIdaText.setEnabled(enabled);
    }
    // These values depend on both the bean (showIda) and the side, which is why they use the same
    // 0x15 mask that computed them.
    if ((dirtyFlags & 0x15L) != 0) {
      BindingAdapters.setViewVisibility(this.leftIdaText, idaLeftVal);
      BindingAdapters.setViewVisibility(this.rightIdaText, idaRightVal);
    }
    // Badge visibility changes only on showBadge (0x8) or a full refresh.
    if ((dirtyFlags & 0x18L) != 0) {
      BindingAdapters.setViewVisibility(this.badgeText, showBadge);
    }
  }
}
