/*
 * Wraps the engineering-mode layout, holding its LinearLayout root, the EditText found by the
 * edtIp id and the Button found by the ok id. Callers get an instance from inflate, which builds
 * the tree from R.layout.activity_engineering_mode and then runs bind, or by calling bind on a
 * tree they already have. bind must find both child views before it builds the object, so every
 * field is non-null once an instance exists.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class ActivityEngineeringModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText ipEditText;

  @NonNull
  public final Button okButton;

  public ActivityEngineeringModeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ipEditText, @NonNull Button okButton) {
    this.rootView = rootView;
    this.ipEditText = ipEditText;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineeringModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineeringModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can work out the root's layout params, but attaching is
    // left to the next lines so that the inflated root, not the parent, reaches bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_engineering_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineeringModeBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.edtIp;
      EditText ipEditText = ViewBindings.findChildViewById(rootView, id);
      if (ipEditText == null) {
        break missingId;
      }

      id = R.id.ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEngineeringModeBinding((LinearLayout) rootView, ipEditText, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; for example, with edtIp present and ok absent, id equals
    // R.id.ok and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
