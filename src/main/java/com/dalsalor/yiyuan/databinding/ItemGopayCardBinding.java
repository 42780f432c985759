/*
 * Holds direct references to the card item layout's child views, found once by id, with no
 * variables or rebinding. inflate builds the view tree and passes it to bind. bind either returns
 * a binding with every field filled or throws, naming the first id it could not find. abaaba is a
 * second name for infoLayout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.yiyuan.overseas.R;

public final class ItemGopayCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView cardTypeIcon;

  @NonNull
  public final TextView cardValueText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rawPriceText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView jbIcon;

  @NonNull
  public final LinearLayout abaaba;

  public ItemGopayCardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout infoLayout,
      @NonNull ImageView cardTypeIcon, @NonNull TextView cardValueText,
      @NonNull TextView contentText, @NonNull TextView priceText, @NonNull TextView rawPriceText,
      @NonNull View backgroundView, @NonNull ImageView jbIcon) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.cardTypeIcon = cardTypeIcon;
    this.cardValueText = cardValueText;
    this.contentText = contentText;
    this.priceText = priceText;
    this.rawPriceText = rawPriceText;
    this.backgroundView = backgroundView;
    this.jbIcon = jbIcon;
    // abaaba and infoLayout are the same object.
    this.abaaba = this.infoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the RelativeLayout that bind cast rootView to.
    return rootView;
  }

  @NonNull
  public static ItemGopayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself while still using parent
    // for layout params. The root is then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_gopay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGopayCardBinding bind(@NonNull View rootView) {
    // id holds the resource looked up last, so when a lookup fails it names the missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the exception below. If every lookup
    // succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.abaaba;
      LinearLayout infoLayout = rootView.findViewById(R.id.abaaba);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.cardtype;
      ImageView cardTypeIcon = rootView.findViewById(R.id.cardtype);
      if (cardTypeIcon == null) {
        break missingId;
      }

      id = R.id.cardvalue;
      TextView cardValueText = rootView.findViewById(R.id.cardvalue);
      if (cardValueText == null) {
        break missingId;
      }

      // This id comes from the R class of wendu.dsbridge instead of the app's own R.
      id = wendu.dsbridge.R.id.content;
      TextView contentText = rootView.findViewById(wendu.dsbridge.R.id.content);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = rootView.findViewById(R.id.price);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.raw_price;
      TextView rawPriceText = rootView.findViewById(R.id.raw_price);
      if (rawPriceText == null) {
        break missingId;
      }

      id = R.id.v50_bg;
      View backgroundView = rootView.findViewById(R.id.v50_bg);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.v50_jb;
      ImageView jbIcon = rootView.findViewById(R.id.v50_jb);
      if (jbIcon == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a root of another type throws ClassCastException.
      return new ItemGopayCardBinding((RelativeLayout) rootView, infoLayout, cardTypeIcon,
          cardValueText, contentText, priceText, rawPriceText, backgroundView, jbIcon);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
