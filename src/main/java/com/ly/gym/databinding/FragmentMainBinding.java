/*
 * Binds the fragment_main layout, exposing its bottom navigation and view pager as fields next to
 * the LinearLayout root. inflate reads the layout and calls bind, which requires three ids in
 * order and throws with the name of the first one it cannot find.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ly.gym.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView mainNavigation;

  @NonNull
  public final ViewPager2 mainViewPager;

  public FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView mainNavigation, @NonNull ViewPager2 mainViewPager) {
    this.rootView = rootView;
    this.mainNavigation = mainNavigation;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ivCenterTab is looked up first but not stored, so a layout without it fails with that name
      // even when the navigation and pager are present.
      id = R.id.ivCenterTab;
      ImageView ivCenterTab = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterTab == null) {
        break missingId;
      }

      id = R.id.mainNavigation;
      BottomNavigationView mainNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigation == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all three lookups succeed; a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new FragmentMainBinding((LinearLayout) rootView, mainNavigation, mainViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
