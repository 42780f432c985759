/*
 * Wraps the item_banner_indicator layout, holding its RelativeLayout root and two plain views
 * found by the ids v_select and v_unselect. bind throws a NullPointerException naming the first id
 * it fails to find. inflate never lets the inflater attach; it adds the root to the parent itself
 * when attachToParent is true and then calls bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class ItemBannerIndicatorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View selectView;

  @NonNull
  public final View unselectView;

  public ItemBannerIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull View selectView,
      @NonNull View unselectView) {
    this.rootView = rootView;
    this.selectView = selectView;
    this.unselectView = unselectView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so when both ids are missing only v_select is reported, because the
    // break happens at the first null.
    missingId: {
      id = R.id.v_select;
      View selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.v_unselect;
      View unselectView = rootView.findViewById(id);
      if (unselectView == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a RelativeLayout.
      return new ItemBannerIndicatorBinding((RelativeLayout) rootView, selectView, unselectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
