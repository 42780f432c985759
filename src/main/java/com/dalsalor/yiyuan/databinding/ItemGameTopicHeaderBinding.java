/*
 * Declares the typed data binding for the topic page header, exposing a video player and two
 * images. The topic data is stored in mData through an abstract setData that a subclass
 * implements, and inflate builds the binding through the data binding runtime from the
 * item_game_topic_header layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemGameTopicHeaderBinding extends ViewDataBinding {
  @NonNull
  public final DkPlayerView player;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Holds the header's topic data as last set through setData.
   */
  @Bindable
  public GameTopicBean.DataBeanX mData;

  /**
   * Takes views in the order the implementation supplies them, but only the player and the two
   * images are kept as fields.
   */
  public ItemGameTopicHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, DkPlayerView player, ImageView firstImage,
      ImageView secondImage, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  public abstract void setData(@Nullable GameTopicBean.DataBeanX data);

  @NonNull
  public static ItemGameTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout and returns the binding that the runtime maps to
    // it, typed as this class.
    return ViewDataBinding.<ItemGameTopicHeaderBinding>inflateInternal(inflater, R.layout.item_game_topic_header, root, attachToRoot, component);
  }
}
