/*
 * Binds the news item layout, giving callers the cover image, time text and title text along with
 * the root. inflate creates the tree detached and calls bind, which checks four children in a
 * fixed order and casts the root between the first and second checks. The first missing child
 * stops the walk and becomes the subject of the thrown exception.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class ItemGameInformationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order is the order bind passes them in, with the cast root used for both rootView
   * and container.
   */
  public ItemGameInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvImage, @NonNull RelativeLayout container,
      @NonNull ImageView coverImage, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.coverImage = coverImage;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view, so the message names only the earliest missing id;
    // for example, with both tv_time and tv_title_info absent, the message names tv_time.
    missingId: {
      id = R.id.cv_image;
      CardView cvImage = rootView.findViewById(id);
      if (cvImage == null) {
        break missingId;
      }

      // The cast comes after the card check but before the cover check, so a root that is not a
      // RelativeLayout throws ClassCastException before the later ids are looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_cover;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The same cast root fills both rootView and container.
      return new ItemGameInformationBinding(container, cvImage, container, coverImage,
          timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
