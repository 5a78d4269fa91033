/*
 * Holds typed references to the delete dialog's views, so callers reach its image, its label and
 * its two buttons without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.layout_delete_dialog and hands it to bind. bind checks that each of the four required
 * children exists before constructing the instance. A missing child stops binding with an
 * exception naming its resource id, so no field is left null.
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

public final class LayoutDeleteDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BLImageView agreement;

  @NonNull
  public final AppCompatTextView agreementTv;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  public LayoutDeleteDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull BLImageView agreement, @NonNull AppCompatTextView agreementTv,
      @NonNull TextView tvNo, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementTv = agreementTv;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // false and done by hand, so this returns the layout's own root instead of the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block leaves the missing view's
    // id for the error message. For example, if only tvNo is absent, agreement and agreementTv are
    // found and id is R.id.tvNo at the break.
    missingId: {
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

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new LayoutDeleteDialogBinding((RelativeLayout) rootView, agreement, agreementTv, tvNo,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
