/*
 * Binds the act_money layout, whose root is a LinearLayout, and keeps list, loading and title as
 * fields. inflate builds the tree and passes the root to bind. bind checks five ids in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. cardContainer and
 * scrollLayout are extra names for the list and title views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActMoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final LoadinIMG loading;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final TitleLayout scrollLayout;

  public ActMoneyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout list,
      @NonNull LoadinIMG loading, @NonNull TextView sqgl, @NonNull ScrollView sv,
      @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.list = list;
    this.loading = loading;
    this.title = title;
    // cardContainer is the same LinearLayout as list, and scrollLayout is the same TitleLayout as
    // title, not the ScrollView passed as sv.
    this.cardContainer = list;
    this.scrollLayout = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.act_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMoneyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.list;
      LinearLayout list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // This id comes from the com.luck.picture.lib R class, and the title id from the
      // androidx.work R class, rather than from the app's own R; each lookup finds a view only if
      // the layout carries that id value.
      id = com.luck.picture.lib.R.id.loading;
      LoadinIMG loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.sqgl;
      TextView sqgl = rootView.findViewById(id);
      if (sqgl == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = androidx.work.R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails with ClassCastException
      // here.
      return new ActMoneyBinding((LinearLayout) rootView, list, loading, sqgl, sv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
