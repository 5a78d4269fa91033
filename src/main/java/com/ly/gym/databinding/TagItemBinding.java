/*
 * Wraps a tag layout whose root is a single TextView with no children, so there are no lookups to
 * perform. Both inflate overloads end in bind, which rejects a null view and casts any other view
 * to TextView. A root of any other type throws ClassCastException.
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

public final class TagItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TagItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemBinding bind(@NonNull View rootView) {
    // A cast of null would pass silently, so this test keeps rootView from ever being null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TagItemBinding((TextView) rootView);
  }
}
