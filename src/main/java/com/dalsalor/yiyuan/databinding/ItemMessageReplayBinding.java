/*
 * Declares the views of a reply row under a topic message and three bindable inputs: the reply
 * data, whether the viewer owns it, and a listener for the row's actions. The subclass implements
 * the three setters and writes them into the views when bindings run. Callers use views such as
 * ivAgree or ivDeleteReplay directly and inflate the row through the data-binding library for
 * R.layout.item_message_replay. Editable is a second name for owner, and two of the view fields
 * are second names for other views.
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

import com.dalsalor.common.view.EmptyView;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.main.game.adapter.TopicMessageAdapter;
import com.norteria.yiyuan.overseas.R;

/**
 * One reply under a topic message: the replier, the reply text, its time and its agree, reply and delete actions.
 */
public abstract class ItemMessageReplayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EmptyView llEmpty;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final RoundImageView head;

  @NonNull
  public final ImageView ivDeleteReplay;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout ivJbmg;

  @NonNull
  public final LinearLayout ivJbmg3;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvManageContent;

  @NonNull
  public final TextView tvManageTime;

  @NonNull
  public final TextView tvRopPosblog;

  @NonNull
  public final TextView tvTeamReview;

  @NonNull
  public final TextView tvTextSet;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewTop;

  @NonNull
  public final TextView tvAgreeNum;

  @NonNull
  public final TextView commentButton;

  /**
   * Holds the last reply passed to setData; it is null until one is set.
   */
  @Bindable
  protected MessageReplayBean.Data data;

  /**
   * Stays false until setOwner or setEditable is called.
   */
  @Bindable
  protected boolean owner;

  /**
   * Holds the action callback given to setListener; it is null until one is set.
   */
  @Bindable
  protected TopicMessageAdapter.ReplyActionListener listener;

  protected ItemMessageReplayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, EmptyView llEmpty, ImageView ivAgree, RoundImageView head, ImageView ivDeleteReplay, ImageView ivVip, LinearLayout ivJbmg, LinearLayout ivJbmg3, LinearLayout llHead, TextView tvManageContent, TextView tvManageTime, TextView tvRopPosblog, TextView tvTeamReview, TextView tvTextSet, TextView tvContent, View vLine, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llEmpty = llEmpty;
    this.ivAgree = ivAgree;
    this.head = head;
    this.ivDeleteReplay = ivDeleteReplay;
    this.ivVip = ivVip;
    this.ivJbmg = ivJbmg;
    this.ivJbmg3 = ivJbmg3;
    this.llHead = llHead;
    this.tvManageContent = tvManageContent;
    this.tvManageTime = tvManageTime;
    this.tvRopPosblog = tvRopPosblog;
    this.tvTeamReview = tvTeamReview;
    this.tvTextSet = tvTextSet;
    this.tvContent = tvContent;
    this.vLine = vLine;
    this.viewTop = viewTop;
    // tvAgreeNum and tvManageContent refer to the same TextView object, as do commentButton and
    // tvRopPosblog on the next line. Text or listeners set through either name therefore land on
    // one view.
    this.tvAgreeNum = tvManageContent;
    this.commentButton = tvRopPosblog;
  }

  public abstract void setData(@Nullable MessageReplayBean.Data data);

  @Nullable
  public MessageReplayBean.Data getData() {
    return data;
  }

  public abstract void setOwner(boolean owner);

  public boolean getOwner() {
    return owner;
  }

  public abstract void setListener(@Nullable TopicMessageAdapter.ReplyActionListener listener);

  @Nullable
  public TopicMessageAdapter.ReplyActionListener getListener() {
    return listener;
  }

  /**
   * Reads owner directly, so editable and owner can never differ.
   */
  public boolean getEditable() {
    return owner;
  }

  public void setEditable(boolean editable) {
    // Goes through the abstract setOwner, so the subclass's change marking and rebind run exactly
    // as for a direct owner update.
    setOwner(editable);
  }

  @NonNull
  public static ItemMessageReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent and defers to the deprecated overload, which inflates
    // R.layout.item_message_replay through the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageReplayBinding>inflateInternal(inflater, R.layout.item_message_replay, root, attachToRoot, component);
  }

}
