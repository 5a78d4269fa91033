/*
 * Binds the fragment_lookinfo layout along the same inflate-then-bind path as the other bindings:
 * bind looks up each required id in order and either builds the object or throws with the name of
 * the first missing id. It keeps the nested IncludeRecyclerviewBinding and the two share text
 * views. share_layout and share_logo must exist but are not stored.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

import me.hgj.jetpackmvvm.widget.alpha.UIImageView;

public final class FragmentLookinfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeRecyclerviewBinding includeRecyclerview;

  @NonNull
  public final AppCompatTextView shareInfo;

  @NonNull
  public final AppCompatTextView shareName;

  public FragmentLookinfoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRecyclerviewBinding includeRecyclerview,
      @NonNull AppCompatTextView shareInfo, @NonNull AppCompatTextView shareName) {
    this.rootView = rootView;
    this.includeRecyclerview = includeRecyclerview;
    this.shareInfo = shareInfo;
    this.shareName = shareName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lookinfo, parent, false);
    // With attachToParent true, parent must be non-null. The view is added before bind runs, so it
    // stays in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      IncludeRecyclerviewBinding includeRecyclerview = IncludeRecyclerviewBinding.bind(includeLayout);

      id = R.id.share_info;
      AppCompatTextView shareInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareInfo == null) {
        break missingId;
      }

      // share_layout and share_logo are checked only for presence; removing either from the layout
      // makes bind throw even though no field uses them.
      id = R.id.share_layout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_logo;
      // The generic lookup result is checked against UIImageView at this assignment, so a view of
      // another type under share_logo throws ClassCastException.
      UIImageView shareLogo = ViewBindings.findChildViewById(rootView, id);
      if (shareLogo == null) {
        break missingId;
      }

      id = R.id.share_name;
      AppCompatTextView shareName = ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups have passed.
      return new FragmentLookinfoBinding((LinearLayout) rootView, includeRecyclerview, shareInfo,
          shareName);
    }
    // Reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
