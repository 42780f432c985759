/*
 * Declares bindable mText and mSelected plus three image views for the item_comment_add_img
 * layout, each view reachable under two field names. A concrete subclass implements setText and
 * setSelected, while getIsSelected and setIsSelected offer the selection under an is-prefixed
 * name. The static inflate methods inflate R.layout.item_comment_add_img and return its binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemCommentAddImgBinding extends ViewDataBinding {

  @Bindable
  public String mText;
  @Bindable
  public Boolean mSelected;
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final ImageView previewView;

  /**
   * Each view is stored twice: ivImg and imageView hold the RoundImageView, ivAdd and deleteView
   * hold the second argument, and ivDelete and previewView hold the third, so both names reach the
   * same view.
   */
  public ItemCommentAddImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarView, ImageView addIconView, ImageView removeIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = avatarView;
    this.ivDelete = removeIconView;
    this.ivAdd = addIconView;
    this.imageView = avatarView;
    this.deleteView = addIconView;
    this.previewView = removeIconView;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public String getText() {
    // Returns the field directly without triggering a rebind; it is null until a value is stored.
    return mText;
  }

  @Nullable
  public Boolean getIsSelected() {
    // Returns mSelected as stored, so null means no selection value has been set yet.
    return mSelected;
  }

  public void setIsSelected(@Nullable Boolean isSelected) {
    // Delegates to the abstract setSelected, so any rebinding the subclass does there happens
    // through this name too.
    setSelected(isSelected);
  }

  @NonNull
  public static ItemCommentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // in LayoutInflater.
    return ViewDataBinding.<ItemCommentAddImgBinding>inflateInternal(inflater, R.layout.item_comment_add_img, root, attachToRoot, component);
  }
}
