/*
 * Binds the xiaohao_jilu layout to final fields: a LinearLayout root holding seven TextViews and
 * one RoundImageView. inflate builds the view tree and always routes it through bind, so every
 * instance has passed the same presence checks. A binding made with bind on an existing view keeps
 * references to that view's children and creates no new views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.common.view.RoundImageView;
import com.norteria.yiyuan.overseas.R;

public final class XiaohaoJiluBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView danhao;

  @NonNull
  public final TextView gamename;

  @NonNull
  public final TextView go;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView ptb;

  @NonNull
  public final TextView shuhuixuyao;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView xiaohaoname;

  public XiaohaoJiluBinding(@NonNull LinearLayout rootView, @NonNull TextView danhao,
      @NonNull TextView gamename, @NonNull TextView go, @NonNull RoundImageView icon,
      @NonNull TextView ptb, @NonNull TextView shuhuixuyao, @NonNull TextView time,
      @NonNull TextView xiaohaoname) {
    this.rootView = rootView;
    this.danhao = danhao;
    this.gamename = gamename;
    this.go = go;
    this.icon = icon;
    this.ptb = ptb;
    this.shuhuixuyao = shuhuixuyao;
    this.time = time;
    this.xiaohaoname = xiaohaoname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiaohaoJiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but the parent can still shape the layout params;
    // attaching happens below only when requested.
    View root = inflater.inflate(R.layout.xiaohao_jilu, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaohaoJiluBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, from danhao through xiaohaoname. The first null result ends the
    // block with id still set to that view's id, and later lookups are skipped.
    missingId: {
      id = R.id.danhao;
      TextView danhao = rootView.findViewById(id);
      if (danhao == null) {
        break missingId;
      }

      id = R.id.gamename;
      TextView gamename = rootView.findViewById(id);
      if (gamename == null) {
        break missingId;
      }

      id = R.id.go;
      TextView go = rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      id = R.id.icon;
      // findViewById is generic, so the view with this id must really be a RoundImageView, or the
      // assignment throws ClassCastException.
      RoundImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ptb;
      TextView ptb = rootView.findViewById(id);
      if (ptb == null) {
        break missingId;
      }

      id = R.id.shuhuixuyao;
      TextView shuhuixuyao = rootView.findViewById(id);
      if (shuhuixuyao == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.xiaohaoname;
      TextView xiaohaoname = rootView.findViewById(id);
      if (xiaohaoname == null) {
        break missingId;
      }

      return new XiaohaoJiluBinding((LinearLayout) rootView, danhao, gamename, go, icon, ptb,
          shuhuixuyao, time, xiaohaoname);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
