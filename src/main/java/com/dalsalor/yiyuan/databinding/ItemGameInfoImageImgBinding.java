/*
 * Holds direct references to the views of the screenshot item layout, so callers reach its image
 * without looking it up again. inflate builds the view tree from the layout and passes its root to
 * bind, which finds the one required child and casts the root, and that root fills both rootView
 * and container.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class ItemGameInfoImageImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView screenImage;

  @NonNull
  public final RelativeLayout container;

  public ItemGameInfoImageImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView screenImage, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.screenImage = screenImage;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so that bind always receives the item root itself; the root is
   * added to parent afterward only when attachToParent is true, and that step needs a non-null
   * parent.
   */
  @NonNull
  public static ItemGameInfoImageImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_info_image_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameInfoImageImgBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves id naming the absent view and the
    // exception message names that resource.
    missingId: {
      id = R.id.iv_screen;
      ImageView screenImage = rootView.findViewById(id);
      if (screenImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;
      return new ItemGameInfoImageImgBinding(container, screenImage, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
