/*
 * Wraps the include_bitian layout, whose root is a single TextView with no children to look up.
 * bind rejects null and casts the root. The layout must therefore have a TextView root, or a
 * ClassCastException is thrown.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ly.gym.R;

public final class IncludeBitianBinding implements ViewBinding {
  /**
   * The whole layout is this one view, reached through this field or through getRoot.
   */
  @NonNull
  public final TextView rootView;

  public IncludeBitianBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBitianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBitianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_bitian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBitianBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this guard a null root would produce a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeBitianBinding((TextView) rootView);
  }
}
