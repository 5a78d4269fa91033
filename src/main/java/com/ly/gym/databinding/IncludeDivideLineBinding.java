/*
 * Wraps the divider-line layout, whose root is kept as a plain View with no cast and no child
 * lookups. bind only rejects null, so it accepts a root of any view class.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ly.gym.R;

public final class IncludeDivideLineBinding implements ViewBinding {
  /**
   * Declared as View, so the layout root may be of any view class.
   */
  @NonNull
  public final View rootView;

  public IncludeDivideLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDivideLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDivideLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_divide_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDivideLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no cast at this step, unlike the other single-view bindings, so it cannot fail with
    // a ClassCastException.
    return new IncludeDivideLineBinding(rootView);
  }
}
