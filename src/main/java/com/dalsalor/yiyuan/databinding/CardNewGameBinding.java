/*
 * Declares the data-binding base type for the new-game card layout; the concrete subclass supplies
 * the view mapping and the binding lifecycle.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AutoWeightImageView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;

public abstract class CardNewGameBinding extends ViewDataBinding {
  /**
   * Only the binding component, root and local field count reach ViewDataBinding; the card's views
   * are passed in the order set by the subclass.
   */
  public CardNewGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardVideo, AutoWeightImageView ivBg, RoundImageView ivImg, OrderLayout olTag,
      RelativeLayout rlGame, RelativeLayout rlTitle, TextView tvBgTitle, TextView tvName,
      TextView tvScore, TextView tvTag1, TextView tvTag2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
