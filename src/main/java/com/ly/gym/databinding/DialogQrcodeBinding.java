/*
 * Wraps the QR-code card dialog layout: inflate builds it from R.layout.dialog_qrcode, and bind
 * checks eleven required child views in a fixed order before wrapping the RelativeLayout root. The
 * first absent ID stops the checks and becomes a NullPointerException naming that ID's resource.
 * bind passes the found rlCard view to the constructor along with the root, and the root is the
 * only field.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class DialogQrcodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  // rlCard is accepted but not kept.
  public DialogQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlCard) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false gives the root layout params for that
    // container; the explicit addView below attaches it when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so the name reported is the first missing one in this
    // order; with both imgClose and tvMoney absent, imgClose is reported.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.rlCard;
      // findChildViewById is generic, so a view with ID rlCard that is not a RelativeLayout fails
      // here with ClassCastException rather than being reported as missing.
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvCardDesc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tvCardExpire;
      TextView tvCardExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpire == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneySymbol;
      TextView tvMoneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tvQrcodeDesc;
      TextView tvQrcodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeDesc == null) {
        break missingId;
      }

      id = R.id.tvQrcodeTitle;
      TextView tvQrcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new DialogQrcodeBinding((RelativeLayout) rootView, rlCard);
    }
    // getResourceName expands the integer ID to its package:type/entry name, so the message
    // identifies the view by its name in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
