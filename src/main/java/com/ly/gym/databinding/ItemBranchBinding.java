/*
 * Binds the item_branch layout: a LinearLayout root with a UIImageView and five TextViews. bind
 * checks imgBranch, tvAddress, tvBranchName, tvBranchState, tvDistance and tvDistrict in that
 * order and throws on the first missing id. contentLayout is not a child lookup but the root cast
 * to LinearLayout, so it and rootView hold the same object.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

import me.hgj.jetpackmvvm.widget.alpha.UIImageView;

public final class ItemBranchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final UIImageView branchImage;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final TextView state;

  /**
   * Set from the root cast in bind, so changing its visibility or size changes the whole item.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView district;

  /**
   * Parameter order is the image, then contentLayout, then the five text views; bind passes its
   * locals in exactly this order.
   */
  public ItemBranchBinding(@NonNull LinearLayout rootView, @NonNull UIImageView branchImage,
      @NonNull LinearLayout contentLayout, @NonNull TextView address, @NonNull TextView branchName,
      @NonNull TextView state, @NonNull TextView distance, @NonNull TextView district) {
    this.rootView = rootView;
    this.address = address;
    this.branchImage = branchImage;
    this.branchName = branchName;
    this.state = state;
    this.contentLayout = contentLayout;
    this.distance = distance;
    this.district = district;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach false lets it supply layout params; the root is added only when
   * attachToParent is true, with a non-null parent.
   */
  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchBinding bind(@NonNull View rootView) {
    // id is updated before each search, so a break reports the first missing child; if
    // tvBranchState is absent, the message names it and tvDistance and tvDistrict are skipped.
    int id;
    missingId: {
      id = R.id.imgBranch;
      UIImageView imgBranch = ViewBindings.findChildViewById(rootView, id);
      if (imgBranch == null) {
        break missingId;
      }

      // The cast follows the image lookup, so a missing imgBranch is reported before a wrong root
      // type raises ClassCastException; this cast becomes contentLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tvAddress;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      // The view found by tvBranchState is stored in the field state.
      id = R.id.tvBranchState;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      return new ItemBranchBinding((LinearLayout) rootView, imgBranch, linearLayout, address,
          branchName, state, distance, district);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
