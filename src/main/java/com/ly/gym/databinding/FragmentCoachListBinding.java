/*
 * Binds fragment_coach_list, a LinearLayout screen with a search field, city and branch selectors,
 * and a refreshable list. bind looks up eleven children by ID in a fixed order. Eight of them
 * become fields, while imgDownCity, imgDownTime and tvDistance are only checked for presence. Any
 * missing child stops the walk, so the exception reports the earliest missing ID in that order.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCoachListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlBranch;

  /**
   * Typed as a LinearLayout, matching the type bind assigns the rlCity lookup to; the layout
   * element with that ID must be a LinearLayout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlCity;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCity;

  public FragmentCoachListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull EditText edtSearch,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlBranch,
      @NonNull LinearLayout rlCity, @NonNull RecyclerView rv, @NonNull TextView tvBranchName,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.container = container;
    this.edtSearch = edtSearch;
    this.refresh = refresh;
    this.rlBranch = rlBranch;
    this.rlCity = rlCity;
    this.rv = rv;
    this.tvBranchName = tvBranchName;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the layout's own root, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_coach_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachListBinding bind(@NonNull View rootView) {
    int id;
    // With everything present except imgDownTime, the walk stops after container, edtSearch and
    // imgDownCity, and the exception names imgDownTime even if later views are also missing.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgDownCity;
      ImageView imgDownCity = ViewBindings.findChildViewById(rootView, id);
      if (imgDownCity == null) {
        break missingId;
      }

      id = R.id.imgDownTime;
      ImageView imgDownTime = ViewBindings.findChildViewById(rootView, id);
      if (imgDownTime == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlBranch;
      RelativeLayout rlBranch = ViewBindings.findChildViewById(rootView, id);
      if (rlBranch == null) {
        break missingId;
      }

      id = R.id.rlCity;
      LinearLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // tvDistance must exist for bind to succeed, yet it is not passed to the constructor below.
      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, such as the
      // two TextViews, so a swap would compile without error.
      return new FragmentCoachListBinding((LinearLayout) rootView, container, edtSearch, refresh,
          rlBranch, rlCity, rv, tvBranchName, tvCity);
    }
    // The message carries the resource name of the first missing ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
