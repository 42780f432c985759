/*
 * Implements the topic item binding: it copies fields from the item data into the views and sends
 * clicks on the content area to the index listener with the item's game id. Dirty bits record
 * pending work: 0x1 for the listener, 0x2 for the data and 0x4 for full invalidation, while 0x8
 * and 0x10 are set during a pass to choose the tag-list branch. Setters OR in a bit and request a
 * rebind. executeBindings takes the mask under the lock, updates views when the data or
 * invalidation bit is present, and attaches the click listener only on full invalidation.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.norteria.yiyuan.overseas.R;

import app.net.model.BindingAdapters;
import app.common.base.generated.callback.BindingClickHandler;
import app.game.listener.OnIndexChangedListener;

import java.util.List;

public class ItemGameTopicBindingImpl extends ItemGameTopicBinding implements BindingClickHandler.Callback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expression get fixed slots 8 to 12 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout2, 8);
    sViewsWithIds.put(R.id.linearLayout, 9);
    sViewsWithIds.put(R.id.tv_score, 10);
    sViewsWithIds.put(R.id.tv_tag, 11);
    sViewsWithIds.put(R.id.btn_download, 12);
  }
  // bit flags of the bindings still to be executed
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final Space space;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback1;

  public ItemGameTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots cover indices 0 through 12, the highest index placed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ItemGameTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast slot lines up with a superclass parameter; for example, slot 12, mapped from
    // btn_download, becomes downloadButton, and slot 1 becomes contentLayout.
    super(bindingComponent, root, 0
        , (OrderLayout) bindings[6]
        , (DownloadButton) bindings[12]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (RoundImageView) bindings[2]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[4]
        , (AlwaysMarqueeTextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        );
    this.orderLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.infoLayout.setTag(null);
    this.coverImage.setTag(null);
    this.roundCover.setTag(null);
    // The Space in slot 7 is kept only in this class; its visibility follows the bottom-space
    // flag.
    this.space = (Space) bindings[7];
    this.space.setTag(null);
    this.titleText.setTag(null);
    this.openServerText.setTag(null);
    setRootTag(root);
    // A single handler with source id 1 is created once; executeBindings attaches it, and its
    // clicks come back through _internalCallbackOnClick.
    mCallback1 = new BindingClickHandler(this, 1);
    // Starting at full invalidation makes the first pass bind the data views and attach the click
    // handler.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only bit that attaches the click handler, and it also passes the 0x6 data test.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the listener and data variable ids are accepted; any other id returns false.
    if (27 == variableId) {
      setListener((OnIndexChangedListener) variable);
    }
    else if (7 == variableId) {
      setData((GameTopicBean.DataBeanX.ContentListBean.DataBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setListener(@Nullable OnIndexChangedListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x1 lies outside every mask that executeBindings tests, so a listener change alone
      // rewrites no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable GameTopicBean.DataBeanX.ContentListBean.DataBean Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 lies inside the 0x6 mask, so the next pass rereads every data field.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and the reset happen together under the lock, so a concurrent setter's bit is
      // either captured now or kept for the next pass.
      mDirtyFlags = 0;
    }
    List dataGameTagList = null;
    List dataIsShowBgGameTagList = null;
    java.lang.String dataGameIcon = null;
    boolean dataIsShowBg = false;
    boolean dataOpenServerFirstIsOne = false;
    int dataOpenServerFirst = 0;
    java.lang.String dataGameName = null;
    boolean dataIsShowBottomSpace = false;
    java.lang.String dataOpenServerTimeStr = null;
    // mData is read once, so the whole pass works from one reference.
    GameTopicBean.DataBeanX.ContentListBean.DataBean data = mData;

    if ((dirtyFlags & 0x6L) != 0) {
                // When data is null, every local keeps its default: null strings, false flags and
                // 0 for openServerFirst.
                if (data != null) {
                  // read data.gameName
                  dataGameName = data.getGameName();
                  // read data.gameIcon
                  dataGameIcon = data.getGameIcon();
                  // read data.openServerFirst
                  dataOpenServerFirst = data.getOpenServerFirst();
                  // read data.openServerTimeStr
                  dataOpenServerTimeStr = data.getOpenServerTimeStr();
                  // read data.isShowBg
                  dataIsShowBg = data.isShowBg();
                  // read data.isShowBottomSpace
                  dataIsShowBottomSpace = data.isShowBottomSpace();
                }
                // 0x10 marks that the tag list is needed, 0x8 that it is not
                if (dataIsShowBg) {
                  dirtyFlags |= 0x10L;
                }
                else {
                  dirtyFlags |= 0x8L;
                }
                // read data.openServerFirst == 1
                dataOpenServerFirstIsOne = dataOpenServerFirst == 1;
    }
    // The tag list is fetched only when 0x10 was set; for example, data with isShowBg false sets
    // 0x8 instead, getGameTagList is never called, and orderLayout receives null.
    if ((dirtyFlags & 0x10L) != 0 && data != null) {
      // read data.gameTagList
      dataGameTagList = data.getGameTagList();
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read data.isShowBg ? data.gameTagList : null
      dataIsShowBgGameTagList = dataIsShowBg ? dataGameTagList : null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.bindColoredTags(this.orderLayout, dataIsShowBgGameTagList);
      // The cover image is made visible only when openServerFirst equals 1; a value of 2 gives
      // false.
      BindingAdapters.setViewVisibility(this.coverImage, dataOpenServerFirstIsOne);
      BindingAdapters.loadImage(this.roundCover, dataGameIcon);
      BindingAdapters.setViewVisibility(this.space, dataIsShowBottomSpace);
      TextViewBindingAdapter.setText(this.titleText, dataGameName);
      TextViewBindingAdapter.setText(this.openServerText, dataOpenServerTimeStr);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Attached only on full invalidation, because mCallback1 never changes after construction.
      this.contentLayout.setOnClickListener(mCallback1);
    }
  }

  /**
   * sourceId is not consulted, because this binding creates only the one handler, with id 1.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    OnIndexChangedListener listener = mListener;
    GameTopicBean.DataBeanX.ContentListBean.DataBean data = mData;
    // The listener and data are read when the click happens; if either is null, the click does
    // nothing.
    if (listener != null && data != null) {
      listener.onIndexChanged(data.getGameId());
    }
  }
}
