/*
 * Binds the item_history row, a LinearLayout, and exposes its history text view. bind casts the
 * root first, then requires a delete icon and the text view by id, in that order, and only then
 * builds the binding. A root of another type fails the cast before any child is checked, and a
 * missing child stops bind with a NullPointerException naming its resource.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView historyText;

  public ItemHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView historyText) {
    this.rootView = rootView;
    this.historyText = historyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that bind receives the row, not parent; attaching, when
    // asked, happens on the next line.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a wrong root type throws ClassCastException even if every
    // child is present.
    LinearLayout root = (LinearLayout) rootView;
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.item_history_del;
      // The delete icon must exist for bind to succeed, though the binding keeps only the text
      // view.
      AppCompatImageView historyDel = ViewBindings.findChildViewById(rootView, id);
      if (historyDel == null) {
        break missingId;
      }

      id = R.id.item_history_text;
      AppCompatTextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      // Reuses the root already cast above instead of casting again.
      return new ItemHistoryBinding(root, historyText);
    }
    // id is still item_history_del if the icon was missing, or item_history_text if only the text
    // was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
