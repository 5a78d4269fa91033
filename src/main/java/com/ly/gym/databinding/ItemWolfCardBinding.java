/*
 * Binds the item_wolf_card layout, a RelativeLayout holding buy, name, description and price text
 * views. bind checks those four children in that order and throws a NullPointerException naming
 * the first one missing. Otherwise it returns a binding whose rootView and root fields both hold
 * the same layout.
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

public final class ItemWolfCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind sets this from the same object as rootView, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  public ItemWolfCardBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull TextView buyButton, @NonNull TextView cardName, @NonNull TextView description,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.root = root;
    this.buyButton = buyButton;
    this.cardName = cardName;
    this.description = description;
    this.price = price;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWolfCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWolfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wolf_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWolfCardBinding bind(@NonNull View rootView) {
    // id holds the ID of the child view being looked up, for the error message.
    int id;
    missingId: {
      // The cast comes before the lookups, so a non-RelativeLayout root throws ClassCastException
      // before any child is checked.
      final RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvBuy;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      // The description field comes from the child with ID tvDesc. The lookup only searches under
      // this root, so the same ID used in another layout does not interfere.
      id = R.id.tvDesc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // root is passed twice, filling both rootView and root.
      return new ItemWolfCardBinding(root, root, buyButton, cardName,
          description, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
