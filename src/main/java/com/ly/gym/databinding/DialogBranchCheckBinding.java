/*
 * Binds the dialog_branch_check layout, a LinearLayout root holding the agreement image and
 * agreementTv label, the imgBranch image, and the tvAire, tvBranchName, tvChangeBranch and tvOk
 * text views. bind checks eight IDs in a fixed order and keeps seven as fields, since llBottom
 * must exist but is not stored. A binding is built only after all eight lookups return views, so
 * no field of an instance returned by bind is null.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;
import com.noober.background.view.BLImageView;

import me.hgj.jetpackmvvm.widget.alpha.UIImageView;

public final class DialogBranchCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLImageView agreement;

  @NonNull
  public final AppCompatTextView agreementTv;

  @NonNull
  public final UIImageView imgBranch;

  @NonNull
  public final TextView tvAire;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvChangeBranch;

  @NonNull
  public final TextView tvOk;

  /**
   * The constructor stores the given views as they are; only bind verifies that they were found.
   */
  public DialogBranchCheckBinding(@NonNull LinearLayout rootView,
      @NonNull BLImageView agreement, @NonNull AppCompatTextView agreementTv,
      @NonNull UIImageView imgBranch, @NonNull TextView tvAire, @NonNull TextView tvBranchName,
      @NonNull TextView tvChangeBranch, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementTv = agreementTv;
    this.imgBranch = imgBranch;
    this.tvAire = tvAire;
    this.tvBranchName = tvBranchName;
    this.tvChangeBranch = tvChangeBranch;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBranchCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBranchCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout parameters. When
    // attachToParent is true, the explicit addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_branch_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBranchCheckBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Example: if agreementTv and tvOk are both missing, the exception names agreementTv,
      // because the block is left at the first failed lookup.
      id = R.id.agreement;
      BLImageView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreementTv;
      AppCompatTextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.imgBranch;
      UIImageView imgBranch = ViewBindings.findChildViewById(rootView, id);
      if (imgBranch == null) {
        break missingId;
      }

      // llBottom sits between imgBranch and tvAire in the check order, so its absence hides any
      // later missing IDs.
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvAire;
      TextView tvAire = ViewBindings.findChildViewById(rootView, id);
      if (tvAire == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvChangeBranch;
      TextView tvChangeBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBranch == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown.
      return new DialogBranchCheckBinding((LinearLayout) rootView, agreement, agreementTv,
          imgBranch, tvAire, tvBranchName, tvChangeBranch, tvOk);
    }
    // getResourceName returns the package, type and entry together, so the message reads like
    // Missing required view with ID: com.ly.gym:id/tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
