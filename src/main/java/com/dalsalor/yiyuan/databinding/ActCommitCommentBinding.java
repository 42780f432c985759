/*
 * Binds the views of the act_commit_comment layout into final fields so callers reach them without
 * their own lookups. inflate builds the view tree and hands its root to bind. bind looks up each
 * required id in a fixed order and either constructs the binding or throws a NullPointerException
 * naming the first absent view. The constructor fills two sets of fields that point at the same
 * objects, so ivBack, ratingBar, tvPublish and tvRule are the same views as titleBackImgV,
 * sourceView, tvCommit and tvSourceRule.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.SourceView;
import com.norteria.yiyuan.overseas.R;

public final class ActCommitCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SourceView sourceView;

  @NonNull
  public final RelativeLayout titleBackImgV;

  @NonNull
  public final TextView titleTitleTv;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSourceRule;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final SourceView ratingBar;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRule;

  /**
   * bind passes views it has already checked for null, and the root must be the ConstraintLayout
   * at the top of the layout.
   */
  public ActCommitCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backicon,
      @NonNull EditText etContent, @NonNull RecyclerView recyclerView,
      @NonNull SourceView sourceView, @NonNull RelativeLayout titleBackImgV,
      @NonNull TextView titleTitleTv, @NonNull TextView tvCommit, @NonNull TextView tvHint,
      @NonNull TextView tvSourceRule) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.sourceView = sourceView;
    this.titleBackImgV = titleBackImgV;
    this.titleTitleTv = titleTitleTv;
    this.tvCommit = tvCommit;
    this.tvSourceRule = tvSourceRule;
    // These are second names for views already stored above; ivBack and titleBackImgV, for
    // instance, are the same RelativeLayout, so state set through one name is visible through the
    // other.
    this.ivBack = titleBackImgV;
    this.ratingBar = sourceView;
    this.tvPublish = tvCommit;
    this.tvRule = tvSourceRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCommitCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params generated by that parent, but attaches
   * it only when attachToParent is true; in that case parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ActCommitCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_commit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommitCommentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing resource,
    // so control reaches the throw below only when a view is missing; a full pass returns from
    // inside the block.
    missingId: {
      id = R.id.backicon;
      ImageView backicon = rootView.findViewById(id);
      if (backicon == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.source_view;
      SourceView sourceView = rootView.findViewById(id);
      if (sourceView == null) {
        break missingId;
      }

      id = R.id.title_backImgV;
      RelativeLayout titleBackImgV = rootView.findViewById(id);
      if (titleBackImgV == null) {
        break missingId;
      }

      id = R.id.title_titleTv;
      TextView titleTitleTv = rootView.findViewById(id);
      if (titleTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_source_rule;
      TextView tvSourceRule = rootView.findViewById(id);
      if (tvSourceRule == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type fails
      // here with ClassCastException instead of the missing-view error.
      return new ActCommitCommentBinding((ConstraintLayout) rootView, backicon, etContent,
          recyclerView, sourceView, titleBackImgV, titleTitleTv, tvCommit, tvHint, tvSourceRule);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so when only tv_hint
    // is absent the message ends with id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
