/*
 * Wraps the head-select dialog layout: inflate builds it from R.layout.dialog_head_select, and
 * bind checks six required child views in a fixed order before wrapping the LinearLayout root. The
 * first absent ID stops the checks and becomes a NullPointerException naming that ID's resource.
 * Only the root is stored, so callers locate the options through getRoot.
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

public final class DialogHeadSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogHeadSelectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields parent-suited layout params without
    // attaching; attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_head_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is updated before every lookup, so the reported name is the first missing one; with
    // llWechat and tvPic both absent, llWechat is reported.
    missingId: {
      id = R.id.imgWechatHead;
      // findChildViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException here instead of reaching the missing-ID path.
      UIImageView imgWechatHead = ViewBindings.findChildViewById(rootView, id);
      if (imgWechatHead == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogHeadSelectBinding((LinearLayout) rootView);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
