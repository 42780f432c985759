/*
 * Looks up the four views of the item_asdf layout by id and holds them with the RelativeLayout
 * root. bind walks the required ids in order, stops at the first one not found, and throws a
 * NullPointerException naming that resource. inflate always inflates unattached, adds the root to
 * the parent only when asked, and then binds.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class ItemAsdfBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView bigText;

  @NonNull
  public final ImageView jbImage;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView smallText;

  public ItemAsdfBinding(@NonNull RelativeLayout rootView, @NonNull TextView bigText,
      @NonNull ImageView jbImage, @NonNull LinearLayout rowLayout, @NonNull TextView smallText) {
    this.rootView = rootView;
    this.bigText = bigText;
    this.jbImage = jbImage;
    this.rowLayout = rowLayout;
    this.smallText = smallText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAsdfBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the missing id, so
    // the code after the block can report it. For example, if R.id.r is absent, big and jb are
    // found first and the message names r's resource.
    missingId: {
      id = R.id.big;
      TextView bigText = (TextView) rootView.findViewById(id);
      if (bigText == null) {
        break missingId;
      }

      id = R.id.jb;
      ImageView jbImage = (ImageView) rootView.findViewById(id);
      if (jbImage == null) {
        break missingId;
      }

      id = R.id.r;
      LinearLayout rowLayout = (LinearLayout) rootView.findViewById(id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.small;
      TextView smallText = (TextView) rootView.findViewById(id);
      if (smallText == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a RelativeLayout.
      return new ItemAsdfBinding((RelativeLayout) rootView, bigText, jbImage, rowLayout,
          smallText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAsdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_asdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
