/*
 * Binds fragment_base_with_toolbar: a LinearLayout root holding a FrameLayout for fragment content
 * and an included toolbar. bind finds fragmentContent first, then the include's view. It wraps the
 * include's view in its own IncludeToolbarBinding, so toolbar views are reached through
 * includeToolbar. A missing ID ends in an exception naming the first absent one.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class FragmentBaseWithToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  /**
   * Nested binding for the included toolbar; its root is the view found under the includeToolbar
   * ID.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  public FragmentBaseWithToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull IncludeToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout parameters, while attaching is done manually so that
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_base_with_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWithToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContent;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The include is fetched as a plain View and gets its typed form only through the nested
      // binding.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates out of this call before a binding for this
      // layout exists.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new FragmentBaseWithToolbarBinding((LinearLayout) rootView, fragmentContent,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
