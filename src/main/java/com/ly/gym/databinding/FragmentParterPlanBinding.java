/*
 * Binds the fragment_parter_plan layout to its LinearLayout root, a SmartRefreshLayout and a
 * RecyclerView. inflate builds the tree and defers to bind, which looks up R.id.refresh and then
 * R.id.rv and either builds the binding or throws naming the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentParterPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from R.id.refresh; the field name and the id name differ.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentParterPlanBinding(@NonNull LinearLayout rootLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentParterPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParterPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, which bind then casts; a parent, if
    // given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_parter_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParterPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // refresh is checked first, so when both ids are missing the exception names refresh, not
      // rv.
      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Constructor order is root, refresh layout, then list; a ClassCastException follows if
      // rootView is not a LinearLayout.
      return new FragmentParterPlanBinding((LinearLayout) rootView, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
