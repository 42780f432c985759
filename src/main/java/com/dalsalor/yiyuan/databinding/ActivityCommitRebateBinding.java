/*
 * Binds the twenty-six views of the activity_commit_rebate layout, from the title bar and scroll
 * view to the game, account, role and server views, the open-server and activity time selectors,
 * the screenshot upload and delete images, the remark field and the commit text. bind resolves
 * every id in declaration order and constructs the binding only once all are found, so the fields
 * are never null; the first missing id ends the lookup with a NullPointerException naming it. Both
 * inflate overloads inflate the layout and then go through bind, so they fail the same way.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

/**
 * Views of the welfare application form: game, account, role and server inputs, dates, screenshot and remark.
 */
public final class ActivityCommitRebateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Fields typed View accept any widget under their id; the narrower types below (EditText,
   * ImageView, ScrollView, TitleLayout, TextView) are enforced by casts in bind.
   */
  @NonNull
  public final View autoSendTip;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etRole;

  @NonNull
  public final EditText etServer;

  @NonNull
  public final View ivDeleteImg;

  /**
   * ivGameIcon and ivUploadImg are ImageView while ivDeleteImg is only a View, so images can be
   * set through the first two without a cast.
   */
  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivUploadImg;

  @NonNull
  public final View openServerLayout;

  @NonNull
  public final View openServerTimeError;

  @NonNull
  public final View openTimeTip;

  @NonNull
  public final View rebateTypeTip;

  @NonNull
  public final View remarkLayout;

  @NonNull
  public final View screenshotLayout;

  /**
   * Typed ScrollView, so the form's scroll position can be driven through this field.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View selectOpenServerTime;

  @NonNull
  public final View selectTime;

  @NonNull
  public final View switchAccount;

  /**
   * The project's own TitleLayout; the layout element with id title_layout must be of that class
   * or a subclass.
   */
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvOpenServerMsg;

  @NonNull
  public final TextView tvOpenServerTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which passes every view non-null.
   */
  private ActivityCommitRebateBinding(@NonNull View rootView, @NonNull View autoSendTip, @NonNull View contentLayout, @NonNull EditText etRemark, @NonNull EditText etRole, @NonNull EditText etServer, @NonNull View ivDeleteImg, @NonNull ImageView ivGameIcon, @NonNull ImageView ivUploadImg, @NonNull View openServerLayout, @NonNull View openServerTimeError, @NonNull View openTimeTip, @NonNull View rebateTypeTip, @NonNull View remarkLayout, @NonNull View screenshotLayout, @NonNull ScrollView scrollView, @NonNull View selectOpenServerTime, @NonNull View selectTime, @NonNull View switchAccount, @NonNull TitleLayout titleLayout, @NonNull TextView tvAccount, @NonNull TextView tvActivityTime, @NonNull TextView tvCommit, @NonNull TextView tvGameName, @NonNull TextView tvOpenServerMsg, @NonNull TextView tvOpenServerTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.autoSendTip = autoSendTip;
    this.contentLayout = contentLayout;
    this.etRemark = etRemark;
    this.etRole = etRole;
    this.etServer = etServer;
    this.ivDeleteImg = ivDeleteImg;
    this.ivGameIcon = ivGameIcon;
    this.ivUploadImg = ivUploadImg;
    this.openServerLayout = openServerLayout;
    this.openServerTimeError = openServerTimeError;
    this.openTimeTip = openTimeTip;
    this.rebateTypeTip = rebateTypeTip;
    this.remarkLayout = remarkLayout;
    this.screenshotLayout = screenshotLayout;
    this.scrollView = scrollView;
    this.selectOpenServerTime = selectOpenServerTime;
    this.selectTime = selectTime;
    this.switchAccount = switchAccount;
    this.titleLayout = titleLayout;
    this.tvAccount = tvAccount;
    this.tvActivityTime = tvActivityTime;
    this.tvCommit = tvCommit;
    this.tvGameName = tvGameName;
    this.tvOpenServerMsg = tvOpenServerMsg;
    this.tvOpenServerTime = tvOpenServerTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout parameters but not attached; attachToParent true
    // adds it afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_commit_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitRebateBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-six lookups, one per field, each replacing id before it searches; the first null
    // breaks out, and the views after it are never looked up.
    missingId: {
      id = R.id.auto_send_tip;
      View autoSendTip = rootView.findViewById(id);
      if (autoSendTip == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_remark;
      // A view with this id that is not an EditText makes the cast throw ClassCastException, not
      // the missing-view error.
      EditText etRemark = (EditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_role;
      EditText etRole = (EditText) rootView.findViewById(id);
      if (etRole == null) {
        break missingId;
      }

      id = R.id.et_server;
      EditText etServer = (EditText) rootView.findViewById(id);
      if (etServer == null) {
        break missingId;
      }

      id = R.id.iv_delete_img;
      // Only View is required here, so no cast is applied.
      View ivDeleteImg = rootView.findViewById(id);
      if (ivDeleteImg == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = (ImageView) rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_upload_img;
      ImageView ivUploadImg = (ImageView) rootView.findViewById(id);
      if (ivUploadImg == null) {
        break missingId;
      }

      id = R.id.open_server_layout;
      View openServerLayout = rootView.findViewById(id);
      if (openServerLayout == null) {
        break missingId;
      }

      id = R.id.open_server_time_error;
      View openServerTimeError = rootView.findViewById(id);
      if (openServerTimeError == null) {
        break missingId;
      }

      id = R.id.open_time_tip;
      View openTimeTip = rootView.findViewById(id);
      if (openTimeTip == null) {
        break missingId;
      }

      id = R.id.rebate_type_tip;
      View rebateTypeTip = rootView.findViewById(id);
      if (rebateTypeTip == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      View remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.screenshot_layout;
      View screenshotLayout = rootView.findViewById(id);
      if (screenshotLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Cast to ScrollView; a different scrolling container under this id fails with
      // ClassCastException.
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_open_server_time;
      View selectOpenServerTime = rootView.findViewById(id);
      if (selectOpenServerTime == null) {
        break missingId;
      }

      id = R.id.select_time;
      View selectTime = rootView.findViewById(id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.switch_account;
      View switchAccount = rootView.findViewById(id);
      if (switchAccount == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Must resolve to TitleLayout or a subclass.
      TitleLayout titleLayout = (TitleLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = (TextView) rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      // Since Button extends TextView, a button under this id also passes the cast.
      id = R.id.tv_commit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = (TextView) rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_open_server_msg;
      TextView tvOpenServerMsg = (TextView) rootView.findViewById(id);
      if (tvOpenServerMsg == null) {
        break missingId;
      }

      id = R.id.tv_open_server_time;
      TextView tvOpenServerTime = (TextView) rootView.findViewById(id);
      if (tvOpenServerTime == null) {
        break missingId;
      }

      // Last lookup; when it succeeds all twenty-six views are present.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share the View type, so
      // swapping two of them would still compile.
      return new ActivityCommitRebateBinding(rootView, autoSendTip, contentLayout, etRemark, etRole, etServer, ivDeleteImg, ivGameIcon, ivUploadImg, openServerLayout, openServerTimeError, openTimeTip, rebateTypeTip, remarkLayout, screenshotLayout, scrollView, selectOpenServerTime, selectTime, switchAccount, titleLayout, tvAccount, tvActivityTime, tvCommit, tvGameName, tvOpenServerMsg, tvOpenServerTime, tvTitle);
    }
    // id is the lookup that failed; the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
