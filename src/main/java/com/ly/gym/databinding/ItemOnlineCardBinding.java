/*
 * Binds the item_online_card layout to six typed TextView fields under a RelativeLayout root. The
 * inflate overloads build the tree and defer to bind. bind looks up seven ids in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first missing id.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class ItemOnlineCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardRange;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDesc;

  @NonNull
  public final TextView time;

  public ItemOnlineCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardName,
      @NonNull TextView cardRange, @NonNull TextView desc, @NonNull TextView price,
      @NonNull TextView priceDesc, @NonNull TextView time) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.cardRange = cardRange;
    this.desc = desc;
    this.price = price;
    this.priceDesc = priceDesc;
    this.time = time;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it; attaching, if requested, is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_online_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // llName must exist but is not stored; its absence still aborts the bind with its id in the
      // message.
      id = R.id.llName;
      RelativeLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.tvCardRange;
      TextView cardRange = ViewBindings.findChildViewById(rootView, id);
      if (cardRange == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvPriceDesc;
      TextView priceDesc = ViewBindings.findChildViewById(rootView, id);
      if (priceDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast happens only here, after all seven lookups succeeded, so a root that is not
      // a RelativeLayout throws ClassCastException rather than the missing-view error.
      return new ItemOnlineCardBinding((RelativeLayout) rootView, cardName, cardRange, desc, price,
          priceDesc, time);
    }
    // id still holds the last value assigned before the break; if tvPrice is absent, it is
    // R.id.tvPrice, and getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
