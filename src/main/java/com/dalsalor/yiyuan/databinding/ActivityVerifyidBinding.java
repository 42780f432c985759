/*
 * Holds direct references to the views of the ID-verification layout, found once by id so callers
 * do not repeat the lookups. The static inflate methods inflate the layout and pass its root to
 * bind. bind looks up every required view and either builds the binding or throws, naming the
 * first id it could not find. Several fields are second names for the same view objects, so each
 * pair always refers to a single view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.common.view.CommitTextView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.norteria.yiyuan.overseas.R;

public final class ActivityVerifyidBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llVerified;

  @NonNull
  public final LinearLayout llVerifyTip;

  @NonNull
  public final EditText name;

  @NonNull
  public final CommitTextView ok;

  @NonNull
  public final TitleLayout title;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVerifyRequest;

  /**
   * extraView through titleBar are aliases of views held above. The exception is tipsView, which
   * is the only field holding the view found by R.id.tips.
   */
  @NonNull
  public final LinearLayout extraView;

  @NonNull
  public final EditText idInput;

  @NonNull
  public final TextView idValue;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final LinearLayout readOnlyLayout;

  @NonNull
  public final CommitTextView submitButton;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TitleLayout titleBar;

  /**
   * bind calls this only after confirming that every view is non-null.
   */
  public ActivityVerifyidBinding(@NonNull LinearLayout rootView, @NonNull EditText code,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llVerified,
      @NonNull LinearLayout llVerifyTip, @NonNull EditText name, @NonNull CommitTextView ok,
      @NonNull TextView tips, @NonNull TitleLayout title, @NonNull TextView tvCode,
      @NonNull TextView tvName, @NonNull TextView tvVerifyRequest) {
    this.rootView = rootView;
    this.code = code;
    this.llCode = llCode;
    this.llVerified = llVerified;
    this.llVerifyTip = llVerifyTip;
    this.name = name;
    this.ok = ok;
    this.title = title;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvVerifyRequest = tvVerifyRequest;
    // The aliases are assigned after the originals they copy, so each alias holds the same object
    // rather than null.
    this.extraView = this.llCode;
    this.idInput = this.code;
    this.idValue = this.tvCode;
    this.nameInput = this.name;
    this.nameValue = this.tvName;
    this.readOnlyLayout = this.llVerified;
    this.submitButton = this.ok;
    this.tipsLayout = this.llVerifyTip;
    this.tipsView = tips;
    this.titleBar = this.title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind casts to
    // LinearLayout; attaching is then done separately with addView.
    View root = inflater.inflate(R.layout.activity_verifyid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyidBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break, id holds the first view that was not
    // found. If every lookup succeeds, control reaches the return inside the block and the throw
    // below is skipped.
    missingId: {
      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_verified;
      LinearLayout llVerified = rootView.findViewById(id);
      if (llVerified == null) {
        break missingId;
      }

      id = R.id.ll_verify_tip;
      LinearLayout llVerifyTip = rootView.findViewById(id);
      if (llVerifyTip == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ok;
      CommitTextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_verify_request;
      TextView tvVerifyRequest = rootView.findViewById(id);
      if (tvVerifyRequest == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityVerifyidBinding((LinearLayout) rootView, code, llCode, llVerified,
          llVerifyTip, name, ok, tips, title, tvCode, tvName, tvVerifyRequest);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
