/*
 * Gives typed access to the indicator layout: a dismiss button, an indicator label and pre/next
 * labels inside a ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks
 * up dismiss, indicator, next and pre in that order and throws with the resource name of the first
 * id missing. The root is stored twice, as rootView and as indicatorLayout, so a binding made by
 * bind has both fields pointing at the same object.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class LayoutIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView pre;

  public LayoutIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull Button dismiss,
      @NonNull TextView indicator, @NonNull ConstraintLayout indicatorLayout,
      @NonNull TextView next, @NonNull TextView pre) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.indicator = indicator;
    this.indicatorLayout = indicatorLayout;
    this.next = next;
    this.pre = pre;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that the inflated root, not the parent, goes to bind.
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Casting here means a root that is not a ConstraintLayout raises ClassCastException only
      // after dismiss and indicator were found. No lookup is made for indicatorLayout because it
      // is the root itself.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView;

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pre;
      TextView pre = ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      // The root layout is also exposed as its own field.
      return new LayoutIndicatorBinding(rootView0, dismiss, indicator, rootView0, next, pre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
