/*
 * Wraps one emoji page's root and its RecyclerView, with no data variables. inflate inflates
 * R.layout.nim_emoji_sub_fragment detached, adds it to the parent only when asked, and passes the
 * root to bind. bind finds recycler_view or throws a NullPointerException naming it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * One emoji page: the grid of emojis.
 */
public final class NimEmojiSubFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private NimEmojiSubFragmentBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEmojiSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEmojiSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detaching first means bind gets this layout's root and not the parent.
    View root = inflater.inflate(R.layout.nim_emoji_sub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEmojiSubFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id set to R.id.recycler_view, so the message names the missing view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new NimEmojiSubFragmentBinding(rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
