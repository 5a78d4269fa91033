/*
 * Binds the error screen's layout to two buttons, found by the errorRestart and errorSendError
 * ids, under a LinearLayout root. inflate builds the tree from R.layout.activity_error and hands
 * it to bind, and bind can also run on an existing tree. The object is built only after both
 * lookups succeed, in that order.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button restartButton;

  @NonNull
  public final Button sendErrorButton;

  public ActivityErrorBinding(@NonNull LinearLayout rootView, @NonNull Button restartButton,
      @NonNull Button sendErrorButton) {
    this.rootView = rootView;
    this.restartButton = restartButton;
    this.sendErrorButton = sendErrorButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; the root is added below only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing.
    int id;
    // Restart is looked up first, so when both buttons are absent the restart id is the one
    // reported.
    missingId: {
      id = R.id.errorRestart;
      Button restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.errorSendError;
      Button sendErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (sendErrorButton == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityErrorBinding((LinearLayout) rootView, restartButton, sendErrorButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value from the failed lookup, so the message names the first missing
    // button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
