/*
 * Holds direct references to the item_sort_tab layout's root LinearLayout and its three child
 * views, with no data variables. inflate inflates the layout and hands it to bind. bind looks up
 * each view by id and builds the binding, throwing when any of them is absent.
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

public final class ItemSortTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View foobar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  public ItemSortTabBinding(@NonNull LinearLayout rootView, @NonNull View foobar,
      @NonNull LinearLayout ll, @NonNull TextView name) {
    this.rootView = rootView;
    this.foobar = foobar;
    this.ll = ll;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind always runs on the
    // item's own root. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_sort_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves the id of the
    // first missing view for the message below.
    missingId: {
      id = R.id.foobar;
      View foobar = rootView.findViewById(id);
      if (foobar == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type raises ClassCastException.
      return new ItemSortTabBinding((LinearLayout) rootView, foobar, ll, name);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
