/*
 * Plain view binding for the badge layout. inflate builds the tree without attaching it,
 * optionally adds it to parent, and calls bind. bind looks up icon, time_text and title in that
 * order and throws a NullPointerException naming the first id it cannot find. The public root
 * field and getRoot refer to the same view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * The floating returning-player badge: its icon, title and the countdown text.
 */
public final class OldFishBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Assigned from the same argument as rootView in bind, so it is the layout's top view.
   */
  @NonNull
  public final View root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  private OldFishBinding(@NonNull View rootView, @NonNull View root, @NonNull ImageView icon, @NonNull TextView timeText, @NonNull TextView title) {
    this.rootView = rootView;
    this.root = root;
    this.icon = icon;
    this.timeText = timeText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own top view as the result while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.old_fish, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFishBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the error path names the first missing view; for
    // example, with icon present but time_text absent, the message names time_text.
    missingId: {
      View root = rootView;

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new OldFishBinding(rootView, root, icon, timeText, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
