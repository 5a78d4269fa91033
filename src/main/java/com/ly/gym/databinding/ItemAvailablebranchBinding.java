/*
 * Binds the item_availablebranch layout: a LinearLayout root with a UIImageView and three
 * TextViews. bind finds imgBranch, tvAddress, tvBranchName and tvDistance in that order, throws on
 * the first that is missing, and exposes them as branchImage, address, branchName and distance.
 * The same ids appear in ItemAvailablebranch2Binding and ItemBranchBinding, but each lookup
 * searches only below the root it is given.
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

public final class ItemAvailablebranchBinding implements ViewBinding {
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

  /**
   * The image comes before address in the parameter order; bind relies on this order when it
   * constructs the binding.
   */
  public ItemAvailablebranchBinding(@NonNull LinearLayout rootView,
      @NonNull UIImageView branchImage, @NonNull TextView address, @NonNull TextView branchName,
      @NonNull TextView distance) {
    this.rootView = rootView;
    this.address = address;
    this.branchImage = branchImage;
    this.branchName = branchName;
    this.distance = distance;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailablebranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout params only; the view is attached afterwards when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemAvailablebranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_availablebranch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailablebranchBinding bind(@NonNull View rootView) {
    // For example, if imgBranch and tvAddress are found but tvBranchName is not, the break leaves
    // id as R.id.tvBranchName, so the exception names it and tvDistance is never searched.
    int id;
    missingId: {
      id = R.id.imgBranch;
      UIImageView imgBranch = ViewBindings.findChildViewById(rootView, id);
      if (imgBranch == null) {
        break missingId;
      }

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

      // The cast here throws ClassCastException if the root is not a LinearLayout, but only after
      // all four children have been found.
      return new ItemAvailablebranchBinding((LinearLayout) rootView, imgBranch, address, branchName,
          distance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
