/*
 * Binds the nim_dialog_report layout by looking up six views by id under a FrameLayout root. bind
 * checks them in a fixed order and throws on the first one that is missing. The constructor stores
 * cancel, confirm and the report-type RecyclerView, and each is also reachable under a second
 * field name.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class NimDialogReportBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView reportTypeList;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView listReportType;

  public NimDialogReportBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull View line, @NonNull RecyclerView reportTypeList,
      @NonNull TextView titleText, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.reportTypeList = reportTypeList;
    // cancelButton, confirmButton and listReportType refer to the same views as cancel, confirm
    // and reportTypeList.
    this.cancelButton = this.cancel;
    this.confirmButton = this.confirm;
    this.listReportType = this.reportTypeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent supplies only layout params; the view is added only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimDialogReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, confirm, line, list_report_type, tv_title, view_split. If
    // cancel exists but confirm is missing, id holds R.id.confirm when the block exits, and the
    // exception names that view.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_report_type;
      RecyclerView reportTypeList = rootView.findViewById(id);
      if (reportTypeList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // All six views were found; the cast requires the root to be a FrameLayout.
      return new NimDialogReportBinding((FrameLayout) rootView, cancel, confirm, line,
          reportTypeList, titleText, viewSplit);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
