/*
 * Holds the views of the item_money_week layout, rooted in a LinearLayout and found by id in an
 * inflated tree. inflate inflates the layout and passes the result to bind, which resolves eight
 * required views in a fixed order and throws on the first missing one. Four extra fields give
 * second names to views already held.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * A view binding class for the layout "@layout/item_money_week".
 */
public final class ItemMoneyWeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final ImageView cardNumAaa;

  @NonNull
  public final TextView cardValue;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView go;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rawPrice;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tvCardValue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvGo;

  public ItemMoneyWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNum,
      @NonNull ImageView cardNumAaa, @NonNull TextView cardValue, @NonNull TextView content,
      @NonNull TextView go, @NonNull TextView price, @NonNull TextView rawPrice,
      @NonNull TextView tip1) {
    this.rootView = rootView;
    this.cardNum = cardNum;
    this.cardNumAaa = cardNumAaa;
    this.cardValue = cardValue;
    this.content = content;
    this.go = go;
    this.price = price;
    this.rawPrice = rawPrice;
    this.tip1 = tip1;
    // tvCardValue, tvContent, tvDiscountPrice and tvGo are the same objects as cardValue, content,
    // price and go, so a change made through either name lands on one view.
    this.tvCardValue = this.cardValue;
    this.tvContent = this.content;
    this.tvDiscountPrice = this.price;
    this.tvGo = this.go;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent supplies layout params, then adds the view
    // when asked. attachToParent being true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_money_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyWeekBinding bind(@NonNull View rootView) {
    // Each lookup stores its id in id before the search, so a break at the first null leaves
    // exactly that id for the error message. The root must be a LinearLayout for the final cast.
    int id;
    missingId: {
      id = R.id.card_num;
      TextView cardNum = rootView.findViewById(id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.card_num_aaa;
      ImageView cardNumAaa = rootView.findViewById(id);
      if (cardNumAaa == null) {
        break missingId;
      }

      id = R.id.cardvalue;
      TextView cardValue = rootView.findViewById(id);
      if (cardValue == null) {
        break missingId;
      }

      // This id comes from a different R class than the other ids, so the layout must give the
      // content view that id for the lookup to succeed.
      id = wendu.dsbridge.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.go;
      TextView go = rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.raw_price;
      TextView rawPrice = rootView.findViewById(id);
      if (rawPrice == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      return new ItemMoneyWeekBinding((LinearLayout) rootView, cardNum, cardNumAaa, cardValue,
          content, go, price, rawPrice, tip1);
    }
    // Converts the failing id to its resource name, so the exception message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
