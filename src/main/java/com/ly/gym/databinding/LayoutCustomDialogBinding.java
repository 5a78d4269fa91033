/*
 * Binds the layout_custom_dialog view, a RelativeLayout holding an agreement image and text, a
 * card block, and text views for purchase notes, card description, expiry, name, amount and
 * currency symbol. bind looks up ten children in a fixed order and throws a NullPointerException
 * naming the first absent one. Only after all are found does it cast the root and build the
 * binding. Nine of the ten become fields; tvOk is required but not kept.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;
import com.noober.background.view.BLImageView;

public final class LayoutCustomDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The view under the agreement ID must be a BLImageView. Any other type makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final BLImageView agreementImage;

  @NonNull
  public final AppCompatTextView agreementText;

  /**
   * This is a nested RelativeLayout found by the rlCard ID, separate from rootView.
   */
  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView buyKnowText;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final TextView cardExpire;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneySymbol;

  public LayoutCustomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull BLImageView agreementImage, @NonNull AppCompatTextView agreementText,
      @NonNull RelativeLayout cardLayout, @NonNull TextView buyKnowText,
      @NonNull TextView cardDescription, @NonNull TextView cardExpire, @NonNull TextView cardName,
      @NonNull TextView money, @NonNull TextView moneySymbol) {
    this.rootView = rootView;
    this.agreementImage = agreementImage;
    this.agreementText = agreementText;
    this.cardLayout = cardLayout;
    this.buyKnowText = buyKnowText;
    this.cardDescription = cardDescription;
    this.cardExpire = cardExpire;
    this.cardName = cardName;
    this.money = money;
    this.moneySymbol = moneySymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogBinding bind(@NonNull View rootView) {
    // id holds the ID of the child view being looked up, for the error message.
    int id;
    // Lookup order, from agreement through tvOk, fixes which ID the error reports. If rlCard and
    // tvOk are both missing, the block is left at rlCard, with id set to R.id.rlCard.
    missingId: {
      id = R.id.agreement;
      BLImageView agreementImage = ViewBindings.findChildViewById(rootView, id);
      if (agreementImage == null) {
        break missingId;
      }

      id = R.id.agreementTv;
      AppCompatTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.rlCard;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.tvBuyKnow;
      TextView buyKnowText = ViewBindings.findChildViewById(rootView, id);
      if (buyKnowText == null) {
        break missingId;
      }

      // The cardDescription field is filled from the child with ID tvCardDesc, and the fields
      // below map to their tv-prefixed IDs in the same way.
      id = R.id.tvCardDesc;
      TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.tvCardExpire;
      TextView cardExpire = ViewBindings.findChildViewById(rootView, id);
      if (cardExpire == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tvMoneySymbol;
      TextView moneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (moneySymbol == null) {
        break missingId;
      }

      // tvOk is checked last. A layout lacking only this child still fails, even though the
      // binding does not store it.
      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast runs after every lookup, so a non-RelativeLayout root raises
      // ClassCastException only when all ten children exist.
      return new LayoutCustomDialogBinding((RelativeLayout) rootView, agreementImage, agreementText,
          cardLayout, buyKnowText, cardDescription, cardExpire, cardName, money, moneySymbol);
    }
    // Reached only through a break. The resource name of the last assigned id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
