/*
 * Declares the typed data binding for a game topic list item: a tag layout, a download button,
 * cover and icon images, title, score, tag and marquee text. The item data and a click listener
 * come in through abstract setters that the implementation subclass fulfils, storing them in mData
 * and mListener. inflate goes through the data binding runtime with the item_game_topic layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.norteria.yiyuan.overseas.R;

import app.game.listener.OnIndexChangedListener;

public abstract class ItemGameTopicBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RoundImageView roundCover;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AlwaysMarqueeTextView openServerText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final AlwaysMarqueeTextView timeText;

  /**
   * Read when the content area is clicked, not during binding, so a new listener takes effect on
   * the next click without a view update.
   */
  @Bindable
  public OnIndexChangedListener mListener;

  /**
   * Supplies the item's text, image source, visibility flags and tag list; when it is null,
   * binding proceeds with null strings and false flags.
   */
  @Bindable
  public GameTopicBean.DataBeanX.ContentListBean.DataBean mData;

  /**
   * The parameter order must match the super call in the implementation, which passes each view
   * from its bindings slot.
   */
  public ItemGameTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, DownloadButton downloadButton, ConstraintLayout contentLayout,
      ConstraintLayout infoLayout, ImageView coverImage, RoundImageView roundCover,
      LinearLayout linearLayout, LinearLayout linearLayout2, TextView titleText,
      AlwaysMarqueeTextView openServerText, TextView scoreText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.downloadButton = downloadButton;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.coverImage = coverImage;
    this.roundCover = roundCover;
    this.titleText = titleText;
    this.openServerText = openServerText;
    this.scoreText = scoreText;
    this.tagText = tagText;
    // timeText is not a parameter; it is set to the same AlwaysMarqueeTextView as openServerText,
    // so text written through either field shows in one view.
    this.timeText = this.openServerText;
  }

  public abstract void setListener(@Nullable OnIndexChangedListener listener);

  public abstract void setData(@Nullable GameTopicBean.DataBeanX.ContentListBean.DataBean data);

  @NonNull
  public static ItemGameTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component configured for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates item_game_topic and returns the binding it maps to that layout.
    return ViewDataBinding.<ItemGameTopicBinding>inflateInternal(inflater, R.layout.item_game_topic, root, attachToRoot, component);
  }
}
