/*
 * Declares the base binding for the related-game item layout. It holds the view fields and two
 * bindable variables, a click listener and a GameRelateResult.DataPage.Result. The concrete
 * subclass supplies the setters and the rebinding. The static inflate methods create an instance
 * through ViewDataBinding.inflateInternal with the item_relate_game layout, and the three-argument
 * form uses the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GameRelateResult;
import com.norteria.yiyuan.overseas.R;

import app.game.listener.OnIndexChangedListener;

public abstract class ItemRelateGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView tvScore;

  /**
   * Read at click time by the subclass; it receives the game id of mResult when the content layout
   * is tapped.
   */
  @Bindable
  public OnIndexChangedListener mListener;

  /**
   * Supplies the icon, the name and the exchange tag shown in the item, and the game id passed to
   * mListener.
   */
  @Bindable
  public GameRelateResult.DataPage.Result mResult;

  public ItemRelateGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout rootLayout, RoundImageView gameIcon,
      TextView gameName, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.tagText = tagText;
    // tvScore is not a separate view but the same TextView as tagText. The subclass fills both
    // from slot 5, the tv_score id.
    this.tvScore = this.tagText;
  }

  public abstract void setListener(@Nullable OnIndexChangedListener listener);

  public abstract void setResult(@Nullable GameRelateResult.DataPage.Result result);

  @NonNull
  public static ItemRelateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form lets the caller choose the binding component; with attachToRoot true
    // the inflated view is added to root.
    return ViewDataBinding.<ItemRelateGameBinding>inflateInternal(inflater, R.layout.item_relate_game, root, attachToRoot, component);
  }

  @Nullable
  public OnIndexChangedListener getListener() {
    return mListener;
  }

  @Nullable
  public GameRelateResult.DataPage.Result getResult() {
    return mResult;
  }
}
