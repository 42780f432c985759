/*
 * Declares the card, image and two text views and the bindable card-subject bean of the home
 * express item layout. The subclass implements setCardSubject. Its inflate methods take no parent,
 * so the inflated root is never attached and gets no parent layout params.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemHomeExpressBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public RecommendResultBean.CardSubjectListBean mCardSubject;

  /**
   * Four views are kept as fields, each taken from the subclass's mapped binding array.
   */
  public ItemHomeExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout itemRoot, ImageView imageView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setCardSubject(@Nullable RecommendResultBean.CardSubjectListBean cardSubject);

  @NonNull
  public static ItemHomeExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the DataBindingComponent currently set as the default on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root whose layout_ attributes get no
    // parent to apply to. The caller must add it to a container.
    return ViewDataBinding.<ItemHomeExpressBinding>inflateInternal(inflater, R.layout.item_home_express, null, false, component);
  }

  @Nullable
  public RecommendResultBean.CardSubjectListBean getCardSubject() {
    // Returns the last value given to setCardSubject, or null before any call.
    return mCardSubject;
  }
}
