/*
 * Base binding for the transfer item sub-layout, keeping its root container and description text
 * so an enclosing binding can reach them.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GameinfoItemTransferBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTransferDes;

  /**
   * Of the four views passed in, only the root and the description text are stored.
   */
  public GameinfoItemTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvTransfer, TextView tvTransferDes, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvTransferDes = tvTransferDes;
  }
}
