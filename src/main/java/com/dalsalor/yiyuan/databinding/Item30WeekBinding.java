/*
 * Holds the views of the 30-week item layout using view binding, without data binding. Callers
 * either inflate the layout through inflate or pass an existing root to bind, which looks up each
 * required child by id and throws if one is missing. The constructor then stores the views, and
 * the tv-prefixed fields are second names for the same views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class Item30WeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cardvalue;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView go;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tvCardValue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPrice;

  public Item30WeekBinding(@NonNull LinearLayout rootView, @NonNull TextView cardvalue,
      @NonNull TextView content, @NonNull TextView go, @NonNull TextView price,
      @NonNull TextView tip1) {
    this.rootView = rootView;
    this.cardvalue = cardvalue;
    this.content = content;
    this.go = go;
    this.price = price;
    this.tip1 = tip1;
    this.tvCardValue = this.cardvalue;
    this.tvContent = this.content;
    this.tvGo = this.go;
    this.tvPrice = this.price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item30WeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item30WeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params, and the root is
    // then added by hand. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_30_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item30WeekBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when the labeled block is left early, id names the view that
    // was not found.
    missingId: {
      id = R.id.cardvalue;
      TextView cardvalue = rootView.findViewById(id);
      if (cardvalue == null) {
        break missingId;
      }

      // This id constant comes from another package's R class, not this app's.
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

      id = R.id.tip1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other view type throws
      // ClassCastException.
      return new Item30WeekBinding((LinearLayout) rootView, cardvalue, content, go, price, tip1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
