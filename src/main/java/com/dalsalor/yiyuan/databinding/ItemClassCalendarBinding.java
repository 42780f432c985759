/*
 * Binds the item_class_calendar layout, whose ConstraintLayout root holds a calendar icon and a
 * date text view. bind checks iv_calendar and then tv_date, throwing a NullPointerException with
 * the resource name of the first missing one. inflate builds the view unattached, adds it to the
 * parent only when attachToParent is true, and then binds it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class ItemClassCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView dateText;

  public ItemClassCalendarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView calendarIcon, @NonNull AppCompatTextView dateText) {
    this.rootLayout = rootLayout;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemClassCalendarBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id left at the failed lookup. The lines after
    // the block turn that id into a resource name for the exception message.
    missingId: {
      id = R.id.iv_calendar;
      ImageView calendarIcon = (ImageView) rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // The cast requires tv_date to be an AppCompatTextView in the layout.
      AppCompatTextView dateText = (AppCompatTextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      return new ItemClassCalendarBinding((ConstraintLayout) rootView, calendarIcon, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemClassCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
