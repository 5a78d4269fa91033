/*
 * Wraps the loading-state layout and keeps its ConstraintLayout root as its only view. bind checks
 * that the state_loading_tip label is present and otherwise fails with that id's resource name.
 * The label is therefore guaranteed to exist, but callers reach it only through getRoot.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching by hand keeps the return value
    // the layout root, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.state_loading_tip;
      AppCompatTextView stateLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingTip == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
