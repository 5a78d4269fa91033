/*
 * Binds one row of the project list: a LinearLayout root holding the projectName text view.
 * inflate builds the row and passes it to bind. bind finds projectName below the root and throws
 * with its resource name if it is absent, so a binding from bind always has a non-null
 * projectName.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class LayoutOpenSourceProjectItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView projectName;

  public LayoutOpenSourceProjectItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView projectName) {
    this.rootView = rootView;
    this.projectName = projectName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenSourceProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenSourceProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row layout params that match that parent while
    // leaving it detached. Only attachToParent true adds the row, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_open_source_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenSourceProjectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.projectName;
      AppCompatTextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after the lookup, so a wrong root type shows up as
      // ClassCastException only once projectName has been found.
      return new LayoutOpenSourceProjectItemBinding((LinearLayout) rootView, projectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
