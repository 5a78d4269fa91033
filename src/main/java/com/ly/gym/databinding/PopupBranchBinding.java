/*
 * Binds the branch popup layout: a LinearLayout root holding a RecyclerView rv and a view with id
 * viewholder. bind requires both, checking rv first, and throws with the resource name of the
 * missing id. Only viewholder is kept as a field, so the list is reachable only through getRoot.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class PopupBranchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View viewholder;

  public PopupBranchBinding(@NonNull LinearLayout rootView, @NonNull View viewholder) {
    this.rootView = rootView;
    this.viewholder = viewholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. Attaching here instead keeps the layout
    // root as the view that is bound, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.popup_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBranchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.viewholder;
      // viewholder is typed as a plain View, so any widget with this id satisfies the lookup.
      View viewholder = ViewBindings.findChildViewById(rootView, id);
      if (viewholder == null) {
        break missingId;
      }

      return new PopupBranchBinding((LinearLayout) rootView, viewholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
