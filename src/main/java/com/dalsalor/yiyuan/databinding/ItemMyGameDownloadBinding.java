/*
 * Holds direct references to the views of the item_my_game_download layout so callers can reach
 * them without repeated lookups. inflate creates the layout and hands its root to bind, which
 * looks up each required child by id and builds the binding only when all eight are found. If one
 * is absent, bind throws and names the first one it could not find. The root is exposed through
 * getRoot and must be a RelativeLayout.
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

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.norteria.yiyuan.overseas.R;

public final class ItemMyGameDownloadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final DownloadButton btnDownload;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the views as given, with no lookups or checks, so bind is the path that ensures none of
   * them is null.
   */
  public ItemMyGameDownloadBinding(@NonNull RelativeLayout rootLayout,
      @NonNull DownloadButton btnDownload, @NonNull RoundImageView ivImg, @NonNull ImageView ivNet,
      @NonNull LinearLayout llDownload, @NonNull TextView tvName, @NonNull TextView tvProgress,
      @NonNull TextView tvSize, @NonNull TextView tvStatus) {
    this.rootLayout = rootLayout;
    this.btnDownload = btnDownload;
    this.ivImg = ivImg;
    this.ivNet = ivNet;
    this.llDownload = llDownload;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMyGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can build layout params that suit it, but attaching is
    // left to the addView call below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_game_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGameDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break the variable still holds the id that
    // failed and the message below can name it.
    missingId: {
      id = R.id.btn_download;
      DownloadButton btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_net;
      ImageView ivNet = rootView.findViewById(id);
      if (ivNet == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here with
      // a ClassCastException.
      return new ItemMyGameDownloadBinding((RelativeLayout) rootView, btnDownload, ivImg, ivNet,
          llDownload, tvName, tvProgress, tvSize, tvStatus);
    }
    // getResourceName turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
