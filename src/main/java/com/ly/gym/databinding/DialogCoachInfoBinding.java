/*
 * Wraps the coach-info dialog layout: inflate builds the view tree from R.layout.dialog_coach_info
 * and hands it to bind, which checks that each required child ID is present under the root before
 * wrapping it. The checks run in a fixed order and stop at the first absent view, which becomes a
 * NullPointerException naming that ID's resource. Only the root, cast to RelativeLayout, is
 * stored, so callers reach children through getRoot.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ly.gym.R;

import me.hgj.jetpackmvvm.widget.alpha.UIImageView;

public final class DialogCoachInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; set once in the constructor and returned unchanged by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  public DialogCoachInfoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoachInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoachInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent without attaching; attaching is then done explicitly below. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_coach_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoachInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the ID that failed.
    // For example, if both btn and tvName are absent, btn is checked first and is the one
    // reported.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.flexboxTags;
      FlexboxLayout flexboxTags = ViewBindings.findChildViewById(rootView, id);
      if (flexboxTags == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgPic;
      // findChildViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException at this assignment rather than being treated as missing.
      UIImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.imgSex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.includeCoachPicVideo;
      View includeCoachPicVideo = ViewBindings.findChildViewById(rootView, id);
      if (includeCoachPicVideo == null) {
        break missingId;
      }
      // The included view is handed to its own binding right after it is found, so any exception
      // raised there surfaces before the remaining IDs are checked.
      IclucdeCoachPicVideoBinding binding_includeCoachPicVideo = IclucdeCoachPicVideoBinding.bind(includeCoachPicVideo);

      id = R.id.llBranchTotal;
      LinearLayout llBranchTotal = ViewBindings.findChildViewById(rootView, id);
      if (llBranchTotal == null) {
        break missingId;
      }

      id = R.id.ll_equipment_container;
      LinearLayout llEquipmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEquipmentContainer == null) {
        break missingId;
      }

      id = R.id.rvBranch;
      RecyclerView rvBranch = ViewBindings.findChildViewById(rootView, id);
      if (rvBranch == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAvaiBranch;
      ImageView tvAvaiBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvAvaiBranch == null) {
        break missingId;
      }

      id = R.id.tvBranchTotal;
      TextView tvBranchTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchTotal == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPicEmpty;
      TextView tvPicEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPicEmpty == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVideoEmpty;
      TextView tvVideoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoEmpty == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new DialogCoachInfoBinding((RelativeLayout) rootView);
    }
    // getResourceName returns the full name in package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/tvName" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
