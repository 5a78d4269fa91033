/*
 * View binding for the layout_base_loading_view layout: inflate creates the views and bind finds
 * the message TextView, failing if it is absent, then wraps it with the UILinearLayout root.
 * Unlike the other base bindings, it keeps the child as a field so callers can set the loading
 * text directly.
 */
package me.hgj.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.hgj.jetpackmvvm.R;
import me.hgj.jetpackmvvm.widget.alpha.UILinearLayout;

public final class LayoutBaseLoadingViewBinding implements ViewBinding {
  @NonNull
  public final UILinearLayout rootView;

  /**
   * Guaranteed non-null because bind throws instead of building a binding when the view is
   * missing.
   */
  @NonNull
  public final TextView loadingMessage;

  public LayoutBaseLoadingViewBinding(@NonNull UILinearLayout rootView,
      @NonNull TextView loadingMessage) {
    this.rootView = rootView;
    this.loadingMessage = loadingMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root; when attachToParent is true it
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_base_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // If the message view is not found, the block is left with id naming it, and the method throws
    // instead of returning.
    missingId: {
      id = R.id.loadingMessage;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a UILinearLayout, otherwise ClassCastException is
      // thrown.
      return new LayoutBaseLoadingViewBinding((UILinearLayout) rootView, loadingMessage);
    }
    // The thrown message ends with the resource name of the missing message view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
