/*
 * Plain view binding for the section title layout, independent of the data binding runtime.
 * inflate builds the view tree without attaching it, optionally adds it to parent, and then calls
 * bind. bind looks up the single required TextView by id and throws if it is absent. The
 * one-argument inflate passes a null parent and never attaches.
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
 * A section title in the group member list.
 */
public final class NimItemGroupTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTitle;

  private NimItemGroupTitleBinding(@NonNull View rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, while the returned root
    // stays the layout's own top view.
    View root = inflater.inflate(R.layout.nim_item_group_title, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimItemGroupTitleBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out to one shared error path that reports the id tried last, here
    // always tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NimItemGroupTitleBinding(rootView, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
