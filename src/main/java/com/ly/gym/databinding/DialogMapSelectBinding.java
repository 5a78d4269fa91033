/*
 * Wraps the map-select dialog layout: inflate builds it from R.layout.dialog_map_select, and bind
 * checks four required TextViews in a fixed order before wrapping the LinearLayout root. The first
 * absent ID ends the checks with a NullPointerException naming that ID's resource; only the root
 * is kept.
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

public final class DialogMapSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogMapSelectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives container-suited layout params; a true
    // attachToParent then calls addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_map_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Because id is set before each lookup, the message names the first missing view; with tvGaode
    // and tvTencent both absent, tvGaode is reported.
    missingId: {
      id = R.id.tvBaidu;
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tvGaode;
      TextView tvGaode = ViewBindings.findChildViewById(rootView, id);
      if (tvGaode == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTencent;
      TextView tvTencent = ViewBindings.findChildViewById(rootView, id);
      if (tvTencent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogMapSelectBinding((LinearLayout) rootView);
    }
    // The integer ID is turned into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
