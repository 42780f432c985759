/*
 * Declares the base binding for a reserved-game item. It holds view fields, a click listener and a
 * MyReserveGamesResult, while the subclass provides the setters and rebinding. The inflate methods
 * build an instance through inflateInternal with the item_reserve_games layout; the three-argument
 * overload passes the default binding component.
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
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.norteria.yiyuan.overseas.R;

import app.game.listener.OnIndexChangedListener;

public abstract class ItemReserveGamesBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameScore;

  /**
   * Called with the result's game id when the content layout is clicked.
   */
  @Bindable
  public OnIndexChangedListener mListener;

  /**
   * Source of the icon, name, score and tag list, and of the game id passed to mListener.
   */
  @Bindable
  public MyReserveGamesResult mResult;

  public ItemReserveGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout rootLayout, ConstraintLayout contentLayout, DownloadButton download,
      RoundImageView gameIcon, LinearLayout linearLayout, LinearLayout linearLayout2,
      LinearLayout linearLayout5, TextView tvDownload, TextView gameName, TextView gameScore,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.gameScore = gameScore;
  }

  public abstract void setListener(@Nullable OnIndexChangedListener listener);

  public abstract void setResult(@Nullable MyReserveGamesResult result);

  @NonNull
  public static ItemReserveGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReserveGamesBinding>inflateInternal(inflater, R.layout.item_reserve_games, root, attachToRoot, component);
  }
}
