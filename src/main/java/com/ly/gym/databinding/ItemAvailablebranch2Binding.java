/*
 * Binds the item_availablebranch2 layout: a LinearLayout root with a UIImageView and four
 * TextViews. It has the same children as ItemAvailablebranchBinding plus a fifth text view found
 * by tvTime and stored as time. bind checks imgBranch, tvAddress, tvBranchName, tvDistance and
 * tvTime in that order and throws on the first that is missing.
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

public final class ItemAvailablebranch2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final UIImageView branchImage;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView time;

  /**
   * The parameter order puts the image before address, unlike the field order; bind passes its
   * locals in this parameter order.
   */
  public ItemAvailablebranch2Binding(@NonNull LinearLayout rootView,
      @NonNull UIImageView branchImage, @NonNull TextView address, @NonNull TextView branchName,
      @NonNull TextView distance, @NonNull TextView time) {
    this.rootView = rootView;
    this.address = address;
    this.branchImage = branchImage;
    this.branchName = branchName;
    this.distance = distance;
    this.time = time;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailablebranch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attach false the parent only shapes layout params; it receives the root only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemAvailablebranch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_availablebranch2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailablebranch2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBranch;
      UIImageView imgBranch = ViewBindings.findChildViewById(rootView, id);
      if (imgBranch == null) {
        break missingId;
      }

      // This cast comes after the image lookup, so a missing imgBranch is reported before a root
      // that is not a LinearLayout raises ClassCastException.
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

      id = R.id.tvDistance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // tvTime is checked last: a layout that has the other four children but lacks tvTime passes
      // four lookups and then throws, naming tvTime.
      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemAvailablebranch2Binding((LinearLayout) rootView, imgBranch, address,
          branchName, distance, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
