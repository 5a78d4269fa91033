/*
 * Binds the item_branch_pop layout, whose whole tree is a single TextView root with no children to
 * look up.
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

public final class ItemBranchPopBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemBranchPopBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params; attachment happens only when attachToParent is true and then
   * needs a non-null parent.
   */
  @NonNull
  public static ItemBranchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_branch_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child ids, the only checks are this explicit null test, which throws
   * NullPointerException with the message rootView, and the cast, which throws ClassCastException
   * if the root is not a TextView.
   */
  @NonNull
  public static ItemBranchPopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBranchPopBinding((TextView) rootView);
  }
}
