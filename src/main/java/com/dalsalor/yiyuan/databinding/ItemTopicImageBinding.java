/*
 * Holds direct references to the two child views of the item_topic_image layout, a top ImageView
 * and a bottom background View, under a ConstraintLayout root. inflate always passes what it
 * inflates to bind, which looks up each child by id and either returns a binding or throws naming
 * the first id it could not find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class ItemTopicImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final ImageView topImage;

  public ItemTopicImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topImage, @NonNull View bottomBackground) {
    this.rootView = rootView;
    this.bottomBackground = bottomBackground;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view separately, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicImageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup jump to one error path while id still holds the
    // missing id. For example, if iv_top is found but view_bottom_bg is not, the exception names
    // view_bottom_bg. rootView must be a ConstraintLayout for the cast below.
    missingId: {
      id = R.id.iv_top;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View bottomBackground = rootView.findViewById(id);
      if (bottomBackground == null) {
        break missingId;
      }

      return new ItemTopicImageBinding((ConstraintLayout) rootView, topImage, bottomBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
