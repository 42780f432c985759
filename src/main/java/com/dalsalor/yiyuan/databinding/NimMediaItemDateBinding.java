/*
 * Wraps the date header of a media list: a LinearLayout root holding a date_tip TextView. inflate
 * creates the layout detached, optionally adds it to the container, and hands it to bind, which
 * looks up the text view.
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

public final class NimMediaItemDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView dateTip;

  public NimMediaItemDateBinding(@NonNull LinearLayout rootLayout, @NonNull TextView dateTip) {
    this.rootLayout = rootLayout;
    this.dateTip = dateTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NimMediaItemDateBinding bind(@NonNull View rootView) {
    TextView dateTip = rootView.findViewById(R.id.date_tip);
    // A missing date_tip fails at bind time with a NullPointerException naming the resource,
    // instead of failing later on first use.
    if (dateTip == null) {
      String missingId = rootView.getResources().getResourceName(R.id.date_tip);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout or the cast throws.
    return new NimMediaItemDateBinding((LinearLayout) rootView, dateTip);
  }

  @NonNull
  public static NimMediaItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.nim_media_item_date, container, false);
    // When attachToParent is true, container must not be null.
    if (attachToParent) {
      container.addView(rootView);
    }
    return bind(rootView);
  }
}
