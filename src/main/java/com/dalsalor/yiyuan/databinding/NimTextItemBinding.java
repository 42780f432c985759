/*
 * Binds a layout that is inflated straight into a caller's parent. inflate adds the layout's
 * content to parent and then binds against parent itself, so getRoot returns that parent, not a
 * new view. bind throws a NullPointerException naming tv_content when that view cannot be found.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * The text of a chat message, merged into the message frame it is inflated into.
 */
public final class NimTextItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvContent;

  private NimTextItemBinding(@NonNull View rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTextItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails early with a clear
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to parent.
    inflater.inflate(R.layout.nim_text_item, parent);
    // Binding against parent means findViewById searches everything in parent, not only the views
    // just added.
    return bind(parent);
  }

  @NonNull
  public static NimTextItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new NimTextItemBinding(rootView, tvContent);
    }
    // The numeric id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
