/*
 * Builds a typed holder for the fragment_game_info layout. inflate creates the view tree,
 * optionally adds it to a parent and hands it to bind. bind looks up twenty-three child views by
 * id and passes them, with the root, to the private constructor. Every field is final and set
 * once, so a holder always refers to the views it was created with. When the tree was inflated
 * elsewhere, calling bind directly on its root gives the same holder without inflating again.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

/**
 * Views of the game detail tab: description, screenshots, news, topics, score bars, comments and welfare.
 */
public final class FragmentGameInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so bind checks that a view with this id exists but not its kind; callers
   * cast it themselves if they need a subclass API.
   */
  @NonNull
  public final View commentLayout;

  @NonNull
  public final View commentText;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final TextView expandableTextButton;

  @NonNull
  public final TextView hintText;

  /**
   * RecyclerView fields are cast in bind. If the layout puts a different widget under this id,
   * bind throws ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final RecyclerView horizontalLayout;

  @NonNull
  public final RecyclerView horizontalLayoutInformation;

  @NonNull
  public final View informationLayout;

  @NonNull
  public final View introLayout;

  @NonNull
  public final RecyclerView listComment;

  @NonNull
  public final View moreButtonLayout;

  @NonNull
  public final View moreLayout;

  /**
   * The five bars have ids progress_bar_no1 to progress_bar_no5 and are looked up in that order.
   * When several are missing, the lowest-numbered one is the one reported.
   */
  @NonNull
  public final ProgressBar progressBarNo1;

  @NonNull
  public final ProgressBar progressBarNo2;

  @NonNull
  public final ProgressBar progressBarNo3;

  @NonNull
  public final ProgressBar progressBarNo4;

  @NonNull
  public final ProgressBar progressBarNo5;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView topicList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View versionLayout;

  @NonNull
  public final View welfareLayout;

  /**
   * Takes views already resolved by bind. Being private, it can only be reached through bind or
   * inflate, which guarantees that every field is non-null.
   */
  private FragmentGameInfoBinding(@NonNull View rootView, @NonNull View commentLayout, @NonNull View commentText, @NonNull TextView expandableText, @NonNull TextView expandableTextButton, @NonNull TextView hintText, @NonNull RecyclerView horizontalLayout, @NonNull RecyclerView horizontalLayoutInformation, @NonNull View informationLayout, @NonNull View introLayout, @NonNull RecyclerView listComment, @NonNull View moreButtonLayout, @NonNull View moreLayout, @NonNull ProgressBar progressBarNo1, @NonNull ProgressBar progressBarNo2, @NonNull ProgressBar progressBarNo3, @NonNull ProgressBar progressBarNo4, @NonNull ProgressBar progressBarNo5, @NonNull TextView sourceText, @NonNull TextView titleText, @NonNull RecyclerView topicList, @NonNull TextView tv, @NonNull View versionLayout, @NonNull View welfareLayout) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.expandableText = expandableText;
    this.expandableTextButton = expandableTextButton;
    this.hintText = hintText;
    this.horizontalLayout = horizontalLayout;
    this.horizontalLayoutInformation = horizontalLayoutInformation;
    this.informationLayout = informationLayout;
    this.introLayout = introLayout;
    this.listComment = listComment;
    this.moreButtonLayout = moreButtonLayout;
    this.moreLayout = moreLayout;
    this.progressBarNo1 = progressBarNo1;
    this.progressBarNo2 = progressBarNo2;
    this.progressBarNo3 = progressBarNo3;
    this.progressBarNo4 = progressBarNo4;
    this.progressBarNo5 = progressBarNo5;
    this.sourceText = sourceText;
    this.titleText = titleText;
    this.topicList = topicList;
    this.tv = tv;
    this.versionLayout = versionLayout;
    this.welfareLayout = welfareLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root itself, not the parent,
    // which is what bind needs to search from.
    View root = inflater.inflate(R.layout.fragment_game_info, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameInfoBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names exactly the view
    // that was not found.
    int id;
    // Each lookup either leaves the block on null or falls through to the next one. Reaching the
    // return therefore means all twenty-three views were found.
    missingId: {
      id = R.id.comment_layout;
      View commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_text;
      View commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = (TextView) rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.expandable_text_button;
      TextView expandableTextButton = (TextView) rootView.findViewById(id);
      if (expandableTextButton == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = (TextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.horizontal_layout;
      RecyclerView horizontalLayout = (RecyclerView) rootView.findViewById(id);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_layout_information;
      RecyclerView horizontalLayoutInformation = (RecyclerView) rootView.findViewById(id);
      if (horizontalLayoutInformation == null) {
        break missingId;
      }

      id = R.id.information_layout;
      View informationLayout = rootView.findViewById(id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.intro_layout;
      View introLayout = rootView.findViewById(id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.list_comment;
      RecyclerView listComment = (RecyclerView) rootView.findViewById(id);
      if (listComment == null) {
        break missingId;
      }

      id = R.id.more_button_layout;
      View moreButtonLayout = rootView.findViewById(id);
      if (moreButtonLayout == null) {
        break missingId;
      }

      id = R.id.more_layout;
      View moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_no1;
      // The cast is checked only at run time. A non-ProgressBar under this id throws
      // ClassCastException here.
      ProgressBar progressBarNo1 = (ProgressBar) rootView.findViewById(id);
      if (progressBarNo1 == null) {
        break missingId;
      }

      id = R.id.progress_bar_no2;
      ProgressBar progressBarNo2 = (ProgressBar) rootView.findViewById(id);
      if (progressBarNo2 == null) {
        break missingId;
      }

      id = R.id.progress_bar_no3;
      ProgressBar progressBarNo3 = (ProgressBar) rootView.findViewById(id);
      if (progressBarNo3 == null) {
        break missingId;
      }

      id = R.id.progress_bar_no4;
      ProgressBar progressBarNo4 = (ProgressBar) rootView.findViewById(id);
      if (progressBarNo4 == null) {
        break missingId;
      }

      id = R.id.progress_bar_no5;
      ProgressBar progressBarNo5 = (ProgressBar) rootView.findViewById(id);
      if (progressBarNo5 == null) {
        break missingId;
      }

      id = R.id.source_text;
      TextView sourceText = (TextView) rootView.findViewById(id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topic_list;
      RecyclerView topicList = (RecyclerView) rootView.findViewById(id);
      if (topicList == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.version_layout;
      View versionLayout = rootView.findViewById(id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.welfare_layout;
      View welfareLayout = rootView.findViewById(id);
      if (welfareLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor parameters exactly. Neighbouring parameters
      // share types (View, TextView, RecyclerView, ProgressBar), so swapping two would still
      // compile and wire the wrong view.
      return new FragmentGameInfoBinding(rootView, commentLayout, commentText, expandableText, expandableTextButton, hintText, horizontalLayout, horizontalLayoutInformation, informationLayout, introLayout, listComment, moreButtonLayout, moreLayout, progressBarNo1, progressBarNo2, progressBarNo3, progressBarNo4, progressBarNo5, sourceText, titleText, topicList, tv, versionLayout, welfareLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A missing
    // welfare_layout, for example, is reported by a name ending in id/welfare_layout rather than
    // as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, so callers never
    // need a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
