/*
 * Wraps the share-tips layout and keeps only its LinearLayout root, with no children. Both inflate
 * overloads end in bind, which makes no child lookups. Binding can therefore fail only on a null
 * view or on a root that is not a LinearLayout.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ly.gym.R;

public final class LayoutShareTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutShareTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTipsBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this test a null view would give a binding whose
    // non-null root field is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutShareTipsBinding((LinearLayout) rootView);
  }
}
