/*
 * Binds fragment_collect: a ConstraintLayout root with a MagicIndicator, a ViewPager2 inside a
 * LinearLayout, and an included toolbar. inflate builds the tree and bind finds the four children
 * by ID in order. bind wraps the include in an IncludeToolbarBinding and returns a binding holding
 * all of them. The same nested type also serves FragmentBaseWithToolbarBinding, here under the
 * includeLayout ID.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ly.gym.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator collectMagicIndicator;

  @NonNull
  public final ViewPager2 collectViewPager;

  @NonNull
  public final LinearLayout collectViewpagerLinear;

  /**
   * Nested binding for the included toolbar, built from the view found under the includeLayout ID.
   */
  @NonNull
  public final IncludeToolbarBinding includeLayout;

  public FragmentCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator collectMagicIndicator, @NonNull ViewPager2 collectViewPager,
      @NonNull LinearLayout collectViewpagerLinear, @NonNull IncludeToolbarBinding includeLayout) {
    this.rootView = rootView;
    this.collectMagicIndicator = collectMagicIndicator;
    this.collectViewPager = collectViewPager;
    this.collectViewpagerLinear = collectViewpagerLinear;
    this.includeLayout = includeLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below so the inflater returns
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set; if collect_view_pager is missing, the
    // message names it and the container and include are not searched.
    missingId: {
      id = R.id.collect_magic_indicator;
      MagicIndicator collectMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collectMagicIndicator == null) {
        break missingId;
      }

      id = R.id.collect_view_pager;
      ViewPager2 collectViewPager = ViewBindings.findChildViewById(rootView, id);
      if (collectViewPager == null) {
        break missingId;
      }

      id = R.id.collect_viewpager_linear;
      LinearLayout collectViewpagerLinear = ViewBindings.findChildViewById(rootView, id);
      if (collectViewpagerLinear == null) {
        break missingId;
      }

      id = R.id.includeLayout;
      // The include is fetched as a plain View; its typed children come from the nested binding.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates from here before this binding is made.
      IncludeToolbarBinding binding_includeLayout = IncludeToolbarBinding.bind(includeLayout);

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new FragmentCollectBinding((ConstraintLayout) rootView, collectMagicIndicator,
          collectViewPager, collectViewpagerLinear, binding_includeLayout);
    }
    // The message gives the readable resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
