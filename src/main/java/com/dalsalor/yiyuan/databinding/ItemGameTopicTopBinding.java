/*
 * Declares the view fields and the two bindable variables for the top item of a game topic: a
 * click listener and a content entry. Concrete subclasses get the view references from the
 * constructor and implement the setters that refresh the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;

import app.game.listener.OnIndexChangedListener;

public abstract class ItemGameTopicTopBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.dalsalor.common.view.OrderLayout orderLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.widget.ImageView firstServerBadge;

  @NonNull
  public final com.dalsalor.common.view.RoundImageView gameIcon;

  @NonNull
  public final android.widget.TextView gameName;

  @NonNull
  public final com.dalsalor.common.view.AlwaysMarqueeTextView openServerTimeText;

  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final android.widget.TextView tagText;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * Listener that gets the game id when the item is clicked; the subclass reads it only when a
   * click happens.
   */
  @Bindable
  public OnIndexChangedListener mClickHandler;
  /**
   * Entry whose name, icon, tags and first-server flag fill the views.
   */
  @Bindable
  public GameTopicBean.DataBeanX.ContentListBean.DataBean mItem;

  public ItemGameTopicTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalsalor.common.view.OrderLayout orderLayout,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      android.widget.ImageView firstServerBadge,
      com.dalsalor.common.view.RoundImageView gameIcon,
      android.widget.TextView gameName,
      com.dalsalor.common.view.AlwaysMarqueeTextView openServerTimeText,
      android.widget.TextView scoreText,
      android.widget.TextView tagText) {
    // The local field count is passed to the base class unchanged; the subclass gives 0, since it
    // watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.contentLayout = contentLayout;
    this.firstServerBadge = firstServerBadge;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.openServerTimeText = openServerTimeText;
    this.scoreText = scoreText;
    this.tagText = tagText;
    // tvScore and tvTag point to the same views as scoreText and tagText, so a change through
    // either name affects one view.
    this.tvScore = this.scoreText;
    this.tvTag = this.tagText;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind.
   */
  public abstract void setItem(@Nullable GameTopicBean.DataBeanX.ContentListBean.DataBean item);

  public abstract void setClickHandler(@Nullable OnIndexChangedListener clickHandler);
}
