/*
 * Binds the wait layout by ID and keeps only its root view. inflate builds the view tree from
 * layout_dialogx_wait and passes it to bind. bind checks that four child views exist before it
 * wraps the root, and throws if one is absent. The children are looked up only for that check, so
 * getRoot and d both give the same root.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public final class LayoutDialogxWaitBinding implements ViewBinding {
  @NonNull
  public final DialogXBaseRelativeLayout d;

  public LayoutDialogxWaitBinding(@NonNull DialogXBaseRelativeLayout rootView) {
    this.d = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return d;
  }

  @NonNull
  public static LayoutDialogxWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means parent only supplies
    // layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialogx_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxWaitBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID it looked
    // for. The exception below therefore names the first missing view, checked in the order bkg,
    // box_customView, box_progress, txt_info.
    missingId: {
      id = R.id.bkg;
      MaxRelativeLayout bkg = ViewBindings.findChildViewById(rootView, id);
      if (bkg == null) {
        break missingId;
      }

      id = R.id.box_customView;
      RelativeLayout boxCustomView = ViewBindings.findChildViewById(rootView, id);
      if (boxCustomView == null) {
        break missingId;
      }

      id = R.id.box_progress;
      RelativeLayout boxProgress = ViewBindings.findChildViewById(rootView, id);
      if (boxProgress == null) {
        break missingId;
      }

      DialogXBaseRelativeLayout root = (DialogXBaseRelativeLayout) rootView;

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // The cast needs the root to be a DialogXBaseRelativeLayout; any other view type throws
      // ClassCastException here.
      return new LayoutDialogxWaitBinding((DialogXBaseRelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
