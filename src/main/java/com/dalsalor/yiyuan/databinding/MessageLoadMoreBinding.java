/*
 * Binds the load-more footer layout, whose root is a FrameLayout holding loading, end, complete
 * and fail views. The inflate variants all end in bind. bind casts the root and then requires
 * seven child ids: four from the app's R and three from the com.chad.library R class. A missing id
 * makes bind throw a NullPointerException with the resource name. rootView, rootCopy, flRoot and
 * loadMoreRoot all refer to the same root object. loadEndView and loadingView are second names for
 * loadMoreLoadEndView and loadMoreLoadingView.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class MessageLoadMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootCopy;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout loadEndView;

  @NonNull
  public final FrameLayout loadMoreRoot;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * rootCopy arrives as the same object as rootView, because bind passes one cast root twice.
   * flRoot and loadMoreRoot are then set from it, giving four names for one view.
   */
  public MessageLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootCopy,
      @NonNull FrameLayout loadMoreLoadCompleteView, @NonNull FrameLayout loadMoreLoadEndView,
      @NonNull FrameLayout loadMoreLoadFailView, @NonNull LinearLayout loadMoreLoadingView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.flRoot = this.rootCopy;
    this.loadEndView = this.loadMoreLoadEndView;
    this.loadMoreRoot = this.rootCopy;
    this.loadingView = this.loadMoreLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static MessageLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the footer root itself rather than the parent
    // that addView would return.
    View root = inflater.inflate(R.layout.message_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Passes its arguments straight through, so the root is attached only when attachToParent is
   * true.
   */
  @NonNull
  public static MessageLoadMoreBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent);
  }

  /**
   * The lookups stop at the first missing id and report that id. A root that is not a FrameLayout
   * throws a ClassCastException at the first cast, before any lookup runs.
   */
  @NonNull
  public static MessageLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      FrameLayout rootCopy = (FrameLayout) rootView;

      id = R.id.load_more_load_complete_view;
      FrameLayout loadMoreLoadCompleteView = rootView.findViewById(id);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = rootView.findViewById(id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = rootView.findViewById(id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = rootView.findViewById(id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      // These three ids come from the library's R class, but findViewById still searches this
      // layout's own tree. The views must therefore be present in message_load_more under those
      // ids.
      id = com.chad.library.R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = com.chad.library.R.id.loading_text;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = com.chad.library.R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      return new MessageLoadMoreBinding((FrameLayout) rootView, rootCopy, loadMoreLoadCompleteView,
          loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView, loadingProgress,
          loadingText, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
