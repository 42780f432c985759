/*
 * Declares the data-binding contract for a followed-game item: two bindable variables, a game
 * result and an index-changed listener, plus the views that bindings update. Subclasses implement
 * the two abstract setters, and setResult and setListener are extra names that forward to them.
 * inflate builds the binding through the data-binding inflater for item_my_follow_games.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult;
import com.norteria.yiyuan.overseas.R;

import app.game.listener.OnIndexChangedListener;

public abstract class ItemMyFollowGamesBinding extends ViewDataBinding {
  @Bindable
  public OnIndexChangedListener followListener;

  @Bindable
  public MyFollowGamesResult gameResult;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView categoryText;

  /**
   * The two LinearLayout arguments are accepted but not stored in fields. _localFieldCount is
   * handed to the base class.
   */
  public ItemMyFollowGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, ConstraintLayout rootLayout, RoundImageView gameIcon,
      LinearLayout linearLayout, LinearLayout linearLayout2, TextView gameName, TextView scoreText,
      TextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.rootLayout = rootLayout;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.scoreText = scoreText;
    this.categoryText = categoryText;
  }

  public abstract void setGameResult(@Nullable MyFollowGamesResult gameResult);

  public abstract void setFollowListener(@Nullable OnIndexChangedListener followListener);

  /**
   * Forwards to setGameResult, so subclasses only need to implement that setter for either name to
   * work.
   */
  public void setResult(@Nullable MyFollowGamesResult result) {
    setGameResult(result);
  }

  /**
   * Forwards to setFollowListener, in the same way as setResult.
   */
  public void setListener(@Nullable OnIndexChangedListener listener) {
    setFollowListener(listener);
  }

  @NonNull
  public static ItemMyFollowGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyFollowGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument form, but the caller supplies the component passed to
    // inflateInternal.
    return ViewDataBinding.<ItemMyFollowGamesBinding>inflateInternal(inflater, R.layout.item_my_follow_games, root, attachToRoot, component);
  }
}
