/*
 * View binding for the layout_base_loading layout: inflate creates the views and bind checks that
 * the progress bar and the tip text exist before wrapping the LinearLayoutCompat root. Only the
 * root is stored; the checked children are reached through it.
 */
package me.hgj.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.hgj.jetpackmvvm.R;

public final class LayoutBaseLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LayoutBaseLoadingBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when requested, so the binding
    // always wraps the layout's own root; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_base_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id set to the missing view, skipping the return
    // and reaching the throw.
    missingId: {
      id = R.id.state_loading_progress;
      ProgressBar stateLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingProgress == null) {
        break missingId;
      }

      // The progress bar is checked before the tip, so when both are missing the progress bar id
      // appears in the message.
      id = R.id.state_loading_tip;
      AppCompatTextView stateLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new LayoutBaseLoadingBinding((LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the resource name of the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
