/*
 * Binds the dialog_update layout, rooted in a FrameLayout, to a binding that exposes most of its
 * child views under two field names. inflate creates the tree and passes it to bind, which looks
 * up ten ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The constructor stores nine of the found views under id-derived names, and eight of those
 * again under a longer alias (content has none), so botomButton and bottomButtonLayout, for
 * example, are the same LinearLayout. layout1 must exist but is not stored.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout botomButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout install;

  @NonNull
  public final TextView jd;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout nk;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView ver;

  /**
   * The fields from here on are aliases: each is assigned from one of the fields above and so
   * holds the same view, which means either name reaches the same object.
   */
  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final LinearLayout installLayout;

  @NonNull
  public final TextView jdButton;

  @NonNull
  public final LinearLayout nkLayout;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView versionText;

  public DialogUpdateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout botomButton,
      @NonNull TextView content, @NonNull LinearLayout install, @NonNull TextView jd,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout nk,
      @NonNull TextView ok, @NonNull ProgressBar progress, @NonNull TextView ver) {
    this.rootView = rootView;
    this.botomButton = botomButton;
    this.content = content;
    this.install = install;
    this.jd = jd;
    // layout1 is passed in but not stored; only layout2 is kept, and also under the alias
    // secondLayout.
    this.layout2 = layout2;
    this.nk = nk;
    this.ok = ok;
    this.progress = progress;
    this.ver = ver;
    // Aliases are assigned after the originals, so each one copies a reference that has already
    // been set.
    this.bottomButtonLayout = this.botomButton;
    this.installLayout = this.install;
    this.jdButton = this.jd;
    this.nkLayout = this.nk;
    this.okButton = this.ok;
    this.progressBar = this.progress;
    this.secondLayout = this.layout2;
    this.versionText = this.ver;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does so only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.botom_button;
      LinearLayout botomButton = rootView.findViewById(R.id.botom_button);
      if (botomButton == null) {
        break missingId;
      }

      // content is the one id here read from the wendu.dsbridge R class; the rest come from the
      // app's R class imported above.
      id = wendu.dsbridge.R.id.content;
      TextView content = rootView.findViewById(wendu.dsbridge.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.install;
      LinearLayout install = rootView.findViewById(R.id.install);
      if (install == null) {
        break missingId;
      }

      id = R.id.jd;
      TextView jd = rootView.findViewById(R.id.jd);
      if (jd == null) {
        break missingId;
      }

      // layout1 is still checked, so the layout must contain it even though the binding keeps no
      // reference to it.
      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(R.id.layout2);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.nk;
      LinearLayout nk = rootView.findViewById(R.id.nk);
      if (nk == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ver;
      TextView ver = rootView.findViewById(R.id.ver);
      if (ver == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException for any other type.
      return new DialogUpdateBinding((FrameLayout) rootView, botomButton, content, install, jd,
          layout1, layout2, nk, ok, progress, ver);
    }
    // For example, if the first six lookups succeed and nk is missing, id holds the nk id and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
