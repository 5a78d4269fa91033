/*
 * Wraps the system screen layout, a LinearLayout root that contains an included layout under the
 * includeLayout ID. bind finds that view and passes it to IncludeViewpagerBinding.bind. The
 * resulting child binding is nested in this one, so callers reach the included views through
 * includeViewpager. If the include is absent, a NullPointerException names its ID.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class FragmentSystemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included layout; the included views are reached through this field, not
   * found again here.
   */
  @NonNull
  public final IncludeViewpagerBinding includeViewpager;

  public FragmentSystemBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeViewpagerBinding includeViewpager) {
    this.rootView = rootView;
    this.includeViewpager = includeViewpager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeLayout;
      // Looked up as a plain View because only the nested bind call needs it, and that call takes
      // a View.
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // No catch surrounds this call, so any exception from the nested bind propagates from here
      // before this binding is created.
      IncludeViewpagerBinding binding_includeViewpager = IncludeViewpagerBinding.bind(includeLayout);

      return new FragmentSystemBinding((LinearLayout) rootView, binding_includeViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
