/*
 * Wraps the item_tag2 layout, whose root is itself a TextView, so there are no child lookups:
 * inflate builds the view and bind just casts and stores it.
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

public final class ItemTag2Binding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemTag2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTag2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTag2Binding bind(@NonNull View rootView) {
    // This explicit guard makes a null root fail with a NullPointerException whose message is
    // rootView, instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    TextView tagText = (TextView) rootView;

    return new ItemTag2Binding(tagText);
  }
}
