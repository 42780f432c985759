/*
 * View binding for the dialog_foobar layout, a LinearLayout holding four buttons, a channel
 * container, two edit texts, a goweb button, two text views and a weburl edit text. bind checks
 * all eleven child ids in a fixed order and throws a NullPointerException naming the first one
 * that is absent. The returned object exposes the root and the views kept as fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class DialogFoobarBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields follow the layout ids: button1 to button4 come from bt1 to bt4, channelLayout from
   * channel, editText1 and editText2 from et1 and et2, and textView1 and textView2 from tv1 and
   * tv2.
   */
  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final AppCompatButton button3;

  @NonNull
  public final AppCompatButton button4;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public DialogFoobarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button1,
                              @NonNull AppCompatButton button2, @NonNull AppCompatButton button3,
                              @NonNull AppCompatButton button4, @NonNull LinearLayout channelLayout,
                              @NonNull AppCompatEditText editText1, @NonNull AppCompatEditText editText2,
                              @NonNull Button goWebButton, @NonNull TextView textView1,
                              @NonNull TextView textView2, @NonNull EditText webUrlEditText) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.channelLayout = channelLayout;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoobarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached root, with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // while the add is done by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_foobar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoobarBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order bt1, bt2, bt3, bt4, channel, et1, et2, goweb, tv1, tv2,
    // weburl, and id always holds the one being searched, so if et1 and tv2 are both absent the
    // message names et1.
    missingId: {
      id = R.id.bt1;
      AppCompatButton button1 = (AppCompatButton) rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      AppCompatButton button2 = (AppCompatButton) rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      AppCompatButton button3 = (AppCompatButton) rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.bt4;
      AppCompatButton button4 = (AppCompatButton) rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.channel;
      LinearLayout channelLayout = (LinearLayout) rootView.findViewById(id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.et1;
      AppCompatEditText editText1 = (AppCompatEditText) rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.et2;
      AppCompatEditText editText2 = (AppCompatEditText) rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.goweb;
      Button goWebButton = (Button) rootView.findViewById(id);
      if (goWebButton == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.weburl;
      EditText webUrlEditText = (EditText) rootView.findViewById(id);
      if (webUrlEditText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogFoobarBinding((LinearLayout) rootView, button1, button2, button3, button4,
          channelLayout, editText1, editText2, goWebButton, textView1, textView2, webUrlEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its full resource name for the message, for example
    // one ending in id/bt3 when bt3 is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
