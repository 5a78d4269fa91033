/*
 * Checks that an inflated item_system card contains its list and title children, then wraps the
 * card as a ViewBinding root. inflate builds the view from the layout and hands it to bind. bind
 * verifies each child in turn, so a layout missing one fails at bind time with that child's
 * resource name rather than later.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class ItemSystemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView_;

  public ItemSystemBinding(@NonNull CardView rootView) {
    this.rootView_ = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params while deferring the add. A true flag
    // with a null parent makes the next addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemBinding bind(@NonNull View rootView) {
    // id holds the ID of the child view being looked up, for the error message.
    int id;
    // Children are checked in order, list then title, so when both are missing the message names
    // the list ID.
    missingId: {
      id = R.id.item_system_rv;
      RecyclerView itemSystemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemRv == null) {
        break missingId;
      }

      id = R.id.item_system_title;
      AppCompatTextView itemSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemTitle == null) {
        break missingId;
      }

      // Only the card itself is kept. The children found above serve purely as presence checks.
      return new ItemSystemBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
