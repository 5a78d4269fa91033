/*
 * Binds the item_order layout to eight TextView fields under a RelativeLayout root. Inflating goes
 * through bind, which checks nine ids in a fixed order, including llName, which it does not store.
 * The first id that is not found is reported in a NullPointerException; when all are found, the
 * views go to the constructor.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView buyWay;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceSymbol;

  @NonNull
  public final TextView realPayDesc;

  @NonNull
  public final TextView state;

  /**
   * Keeps the views exactly as passed, without null checks; only bind guarantees they all exist.
   */
  public ItemOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyWay,
      @NonNull TextView cardName, @NonNull TextView orderNum, @NonNull TextView orderTime,
      @NonNull TextView price, @NonNull TextView priceSymbol, @NonNull TextView realPayDesc,
      @NonNull TextView state) {
    this.rootView = rootView;
    this.buyWay = buyWay;
    this.cardName = cardName;
    this.orderNum = orderNum;
    this.orderTime = orderTime;
    this.price = price;
    this.priceSymbol = priceSymbol;
    this.realPayDesc = realPayDesc;
    this.state = state;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but false for attaching, so layout params fit the parent
    // while the explicit addView below decides attachment and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    // Every lookup writes id before searching, so after any break id identifies exactly the view
    // that was missing.
    missingId: {
      // llName has to be present for the bind to succeed, yet the binding exposes no field for it.
      id = R.id.llName;
      RelativeLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvBuyWay;
      TextView buyWay = ViewBindings.findChildViewById(rootView, id);
      if (buyWay == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvPriceSymbol;
      TextView priceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (priceSymbol == null) {
        break missingId;
      }

      id = R.id.tvRealPayDesc;
      TextView realPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (realPayDesc == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the RelativeLayout cast is done last, so missing
      // children are reported before a wrong root type.
      return new ItemOrderBinding((RelativeLayout) rootView, buyWay, cardName, orderNum, orderTime,
          price, priceSymbol, realPayDesc, state);
    }
    // If tvRealPayDesc is the first view not found, id equals R.id.tvRealPayDesc here, and the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
