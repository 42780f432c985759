/*
 * Binds an already inflated RelativeLayout holding one icon and one time text. There is no inflate
 * method, so callers must inflate the layout themselves and pass its root to bind. rootCopy is the
 * same object as rootView. newFishIcon and newFishTime are second names for newfishicon and
 * newfishtime.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class NewFishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootCopy;

  @NonNull
  public final ImageView newfishicon;

  @NonNull
  public final TextView newfishtime;

  @NonNull
  public final ImageView newFishIcon;

  @NonNull
  public final TextView newFishTime;

  /**
   * bind passes the one root twice, and the last two assignments add camel-case names for the same
   * two child views.
   */
  public NewFishBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootCopy,
      @NonNull ImageView newfishicon, @NonNull TextView newfishtime) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
    this.newfishicon = newfishicon;
    this.newfishtime = newfishtime;
    this.newFishIcon = this.newfishicon;
    this.newFishTime = this.newfishtime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the view passed in to be the RelativeLayout root itself, not a parent of it, because
   * the root is cast directly. Only its descendants are searched for the two ids.
   */
  @NonNull
  public static NewFishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      // This cast runs before either lookup, so a root of the wrong type fails with a
      // ClassCastException before any missing id can be reported.
      RelativeLayout rootCopy = (RelativeLayout) rootView;

      id = R.id.newfishicon;
      ImageView newfishicon = rootView.findViewById(id);
      if (newfishicon == null) {
        break missingId;
      }

      id = R.id.newfishtime;
      TextView newfishtime = rootView.findViewById(id);
      if (newfishtime == null) {
        break missingId;
      }

      return new NewFishBinding((RelativeLayout) rootView, rootCopy, newfishicon, newfishtime);
    }
    // Reached only when a lookup broke out. id then holds newfishicon or newfishtime, and the
    // NullPointerException names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
