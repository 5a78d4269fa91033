/*
 * Binds the include_title_bottom_dialog layout, whose root is a RelativeLayout. Both inflate
 * overloads build the view tree and pass it to bind, which requires an iv_close ImageView and a
 * tv_store_title TextView beneath the root but keeps neither, so the binding exposes only the
 * root.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class IncludeTitleBottomDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public IncludeTitleBottomDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false so it can supply layout params, and
   * the view is added afterwards only when asked; attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static IncludeTitleBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_title_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBottomDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it naming the first missing child; if
    // iv_close exists but tv_store_title does not, the exception names tv_store_title.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      TextView tvStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      return new IncludeTitleBottomDialogBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
