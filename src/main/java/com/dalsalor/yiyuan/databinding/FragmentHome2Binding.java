/*
 * Holds direct references to the views of the second home layout and has no bound variables.
 * inflate always inflates without attaching, then adds the root to the parent itself when asked.
 * bind looks up each required child by id and fails fast on the first one it cannot find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.norteria.yiyuan.overseas.R;

public final class FragmentHome2Binding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager viewpager;

  public FragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull ImageView search,
      @NonNull TabLayout tablayout, @NonNull View viewTop, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.search = search;
    this.tablayout = tablayout;
    this.viewTop = viewTop;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, which is
    // what bind needs. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the missing
    // view. Example: if search is found but tablayout is not, id is R.id.tablayout and the later
    // lookups never run.
    missingId: {
      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other type throws ClassCastException.
      return new FragmentHome2Binding((LinearLayout) rootView, search, tablayout, viewTop,
          viewpager);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
