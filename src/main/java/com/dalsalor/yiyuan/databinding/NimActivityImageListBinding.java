/*
 * Gives typed access to the image list screen's RecyclerView and title layout through view
 * binding, with no bound variables. inflate builds the nim_activity_image_list view and hands it
 * to bind, which looks up each required child by id and throws with the missing id's resource name
 * if one is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public final class NimActivityImageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleLayout titleLayout;

  public NimActivityImageListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout parameters; attaching happens below and
    // only on request.
    View root = inflater.inflate(R.layout.nim_activity_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityImageListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TitleLayout titleLayout = (TitleLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws ClassCastException.
      return new NimActivityImageListBinding((LinearLayout) rootView, rv, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
