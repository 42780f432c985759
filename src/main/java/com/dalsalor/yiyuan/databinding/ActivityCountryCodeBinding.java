/*
 * Wraps the country-code layout's letter text, list and SideBar index with its root view. bind
 * looks them up in that order and throws a NullPointerException naming the first id it cannot
 * find, so every field of a built instance is non-null.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.custom.SideBar;
import com.norteria.yiyuan.overseas.R;

/**
 * Views of the country-code picker: the list, the letter index bar and the letter it shows while touched.
 */
public final class ActivityCountryCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView letterText;

  @NonNull
  public final RecyclerView rv;

  /**
   * The field is sideBar, but bind looks the view up under the id sidrbar, so the layout must use
   * that spelling.
   */
  @NonNull
  public final SideBar sideBar;

  private ActivityCountryCodeBinding(@NonNull View rootView, @NonNull TextView letterText, @NonNull RecyclerView rv, @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.letterText = letterText;
    this.rv = rv;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters only; attachToParent true adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.letter_text;
      // letterText must be a TextView under letter_text or the cast throws ClassCastException.
      TextView letterText = (TextView) rootView.findViewById(id);
      if (letterText == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sideBar = (SideBar) rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      return new ActivityCountryCodeBinding(rootView, letterText, rv, sideBar);
    }
    // Only reached after a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
