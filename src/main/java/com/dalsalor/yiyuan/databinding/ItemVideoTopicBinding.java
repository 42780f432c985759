/*
 * Declares the single bindable video of a topic video item and the view references that the
 * implementing subclass updates from it. inflate builds the binding from the item_video_topic
 * layout, using the default binding component unless one is passed. player and videoPlayer are two
 * names for the same DkPlayerView object.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.TopicVideoBean;
import com.dalsalor.yiyuan.custom.dkplayer.DkPlayerView;
import com.norteria.yiyuan.overseas.R;

public abstract class ItemVideoTopicBinding extends ViewDataBinding {
  @Bindable
  public TopicVideoBean mVideo;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DkPlayerView player;

  @NonNull
  public final DkPlayerView videoPlayer;

  public ItemVideoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideo, CardView cvPlayer, DkPlayerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = clVideo;
    this.player = player;
    this.videoPlayer = this.player;
  }

  /**
   * The subclass implements this by storing the bean, marking the binding dirty and requesting a
   * rebind.
   */
  public abstract void setVideo(@Nullable TopicVideoBean video);

  @NonNull
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates item_video_topic, optionally attaching it to root, and returns the
    // binding created for that layout.
    return ViewDataBinding.<ItemVideoTopicBinding>inflateInternal(inflater, R.layout.item_video_topic, root, attachToRoot, component);
  }
}
