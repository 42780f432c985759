/*
 * Binds a VIP-level row by looking up its three views by id in an inflated layout, using plain
 * view binding rather than data binding. inflate creates the layout and hands its root to bind.
 * bind checks each id in turn and either builds the holder or throws, naming the first view it
 * could not find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * One VIP level row: level name, amount and the divider under it.
 */
public final class ItemNewVipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipMoney;

  @NonNull
  public final View vLine;

  private ItemNewVipBinding(@NonNull View rootView, @NonNull TextView tvName, @NonNull TextView tvVipMoney, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvVipMoney = tvVipMoney;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the row's own root rather than the
    // parent. The row is then added to the parent by hand when asked, and bind always searches the
    // row itself.
    View root = inflater.inflate(R.layout.item_new_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewVipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of the labelled block leaves id
    // pointing at the view that was missing.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vip_money;
      TextView tvVipMoney = (TextView) rootView.findViewById(id);
      if (tvVipMoney == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemNewVipBinding(rootView, tvName, tvVipMoney, vLine);
    }
    // For example, if tv_vip_money is absent, id still holds R.id.tv_vip_money and the message
    // names that resource; v_line is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
