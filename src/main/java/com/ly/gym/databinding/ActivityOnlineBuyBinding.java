/*
 * Binds a layout with a ConstraintLayout root that must contain a FrameLayout with the
 * fragment_container id. inflate builds R.layout.activity_online_buy and passes it to bind. The
 * container is checked for presence, but only the root is stored in the binding.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class ActivityOnlineBuyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityOnlineBuyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the root is attached below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_online_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineBuyBinding bind(@NonNull View rootView) {
    // Breaks out if the required view is missing.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // This single lookup decides whether bind succeeds; its result is not passed on to the
      // constructor.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the top of the layout.
      return new ActivityOnlineBuyBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // fragment_container is the only id checked, so it is always the one named in this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
