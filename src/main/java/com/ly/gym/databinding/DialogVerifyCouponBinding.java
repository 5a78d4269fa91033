/*
 * Binds the dialog_verify_coupon layout, whose root is a LinearLayout. inflate builds the tree and
 * passes it to bind. bind confirms that nine required children are present by ID, in the order
 * listed: the number field, the scan controls, the equipment container, and the branch, distance,
 * location, switch and verify texts. The binding keeps only the root, and a missing child makes
 * bind throw with the first absent ID.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class DialogVerifyCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogVerifyCouponBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is done below, so the
    // inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_verify_coupon, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyCouponBinding bind(@NonNull View rootView) {
    int id;
    // The lookups in this block prove that each ID exists; the first one that comes back null, say
    // rlScan, breaks out with id set to it, and the views after it are not searched.
    missingId: {
      id = R.id.edtNum;
      EditText edtNum = ViewBindings.findChildViewById(rootView, id);
      if (edtNum == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.ll_equipment_container;
      LinearLayout llEquipmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEquipmentContainer == null) {
        break missingId;
      }

      id = R.id.rlScan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSwitchBrach;
      TextView tvSwitchBrach = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchBrach == null) {
        break missingId;
      }

      id = R.id.tvVerifyCoupon;
      TextView tvVerifyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCoupon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new DialogVerifyCouponBinding((LinearLayout) rootView);
    }
    // The message carries the resource name of the first missing ID, not its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
