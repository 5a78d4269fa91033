/*
 * Wraps the inflated item_suggest_category layout so callers get its RelativeLayout root and
 * category TextView as typed fields instead of repeated lookups. Both inflate overloads lead into
 * bind, which looks up the child and turns a missing view into an exception naming its resource
 * ID.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class ItemSuggestCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView categoryName;

  /**
   * When built through bind, containerLayout receives the same RelativeLayout as rootView, so both
   * fields point at one view object.
   */
  public ItemSuggestCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // attaching it. Attaching happens explicitly only when asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_suggest_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestCategoryBinding bind(@NonNull View rootView) {
    // id holds the ID of the child view being looked up, for the error message.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below, with id still holding the lookup that failed.
    missingId: {
      // This cast throws ClassCastException if the layout root is not a RelativeLayout, before the
      // child is looked up.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tvCategoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      return new ItemSuggestCategoryBinding((RelativeLayout) rootView, containerLayout,
          categoryName);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
