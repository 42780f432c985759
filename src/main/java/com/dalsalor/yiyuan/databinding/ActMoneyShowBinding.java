/*
 * Holds typed references to one screen's views, each found by id in the inflated layout. inflate
 * builds the layout and passes its root to bind. bind looks up the eight views in a fixed order
 * and throws at the first one that is absent, so a binding exists only when all of them are there.
 * The references are set once and never change.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

/**
 * Views of the savings-card screen: balance texts, the banner and the pager of card records.
 */
public final class ActMoneyShowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final View loading;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView receivedPtb;

  @NonNull
  public final View ruleButton;

  @NonNull
  public final TitleLayout titleBar;

  @NonNull
  public final ViewPager2 vp;

  private ActMoneyShowBinding(@NonNull View rootView, @NonNull ImageView banner, @NonNull TextView expireText, @NonNull View loading, @NonNull TextView moneyText, @NonNull TextView receivedPtb, @NonNull View ruleButton, @NonNull TitleLayout titleBar, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.banner = banner;
    this.expireText = expireText;
    this.loading = loading;
    this.moneyText = moneyText;
    this.receivedPtb = receivedPtb;
    this.ruleButton = ruleButton;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMoneyShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMoneyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because inflating with attach true would
    // return the parent rather than the new view. The parent still supplies layout params. When
    // attachToParent is true, the parent must be non-null, because the view is added to it by hand
    // below.
    View root = inflater.inflate(R.layout.act_money_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMoneyShowBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the throw below, with id still holding the id
    // that failed. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.banner;
      ImageView banner = (ImageView) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.expire_text;
      TextView expireText = (TextView) rootView.findViewById(id);
      if (expireText == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = (TextView) rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.received_ptb;
      TextView receivedPtb = (TextView) rootView.findViewById(id);
      if (receivedPtb == null) {
        break missingId;
      }

      id = R.id.rule_button;
      View ruleButton = rootView.findViewById(id);
      if (ruleButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleLayout titleBar = (TitleLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActMoneyShowBinding(rootView, banner, expireText, loading, moneyText, receivedPtb, ruleButton, titleBar, vp);
    }
    // Example: with no expire_text view, id is still R.id.expire_text, and the message ends with
    // its full resource name in package:id/expire_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
