/*
 * View binding for a load-more footer whose root is a FrameLayout. bind checks that seven views
 * exist and throws for the first one missing. The constructor receives all of them but keeps only
 * the root, the end view and the loading view. loadEndView and loadingView are second names for
 * loadMoreLoadEndView and loadMoreLoadingView, and rootLayout is the same object as rootView.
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

public final class FullMessageLoadMoreBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout loadEndView;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * The complete, fail, progress, text and prompt views are accepted so that bind can require
   * them, but they are not stored.
   */
  public FullMessageLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull FrameLayout loadMoreLoadCompleteView, @NonNull FrameLayout loadMoreLoadEndView,
      @NonNull FrameLayout loadMoreLoadFailView, @NonNull LinearLayout loadMoreLoadingView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    // These are aliases, not copies: each pair of fields points to the same view object, so code
    // may use either name.
    this.loadEndView = this.loadMoreLoadEndView;
    this.loadingView = this.loadMoreLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullMessageLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the footer root; it is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.full_message_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullMessageLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout root itself serves as rootLayout; there is no lookup, so it can never be the
      // missing view.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // Each lookup sets id before searching, so when a check breaks out of the block, id still
      // holds the ID that failed and the message names it.
      id = R.id.load_more_load_complete_view;
      FrameLayout loadMoreLoadCompleteView = (FrameLayout) rootView.findViewById(id);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = (FrameLayout) rootView.findViewById(id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = (FrameLayout) rootView.findViewById(id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = (LinearLayout) rootView.findViewById(id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      // These three IDs come from another library's R class, so the layout must use the IDs that
      // library declares.
      id = com.chad.library.R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = com.chad.library.R.id.loading_text;
      TextView loadingText = (TextView) rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = com.chad.library.R.id.tv_prompt;
      TextView tvPrompt = (TextView) rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      return new FullMessageLoadMoreBinding((FrameLayout) rootView, rootLayout,
          loadMoreLoadCompleteView, loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView,
          loadingProgress, loadingText, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
