/*
 * Binds the rebate info item layout to typed view references. inflate builds the view tree from
 * the layout resource without attaching it, adds it to the parent if asked, then hands it to bind.
 * bind looks up each required child by ID and builds the binding only when every one is present;
 * otherwise it throws with the resource name of the first missing ID.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class ItemRebateInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrize;

  public ItemRebateInfoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlContent,
      @NonNull TextView tv, @NonNull TextView tvContent, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvPrize) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPrize = tvPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned View as
    // the inflated root rather than the parent, so bind can cast it to the root layout type;
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_rebate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that failed and the
    // error message is built from it.
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = rootView.findViewById(id);
      if (tvPrize == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemRebateInfoBinding((LinearLayout) rootView, rlContent, tv, tvContent, tvNum,
          tvPrice, tvPrize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
