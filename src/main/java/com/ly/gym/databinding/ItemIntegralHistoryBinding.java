/*
 * Binds the item_integral_history card to three text views for a count, a date and a title.
 * inflate creates the tree and hands it to bind, which finds these ids in order and builds the
 * binding only after all three are found. A missing child makes bind throw a NullPointerException
 * naming its resource, and the final cast requires the root to be a CardView.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class ItemIntegralHistoryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemIntegralHistoryBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView countText, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.countText = countText;
    this.dateText = dateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the card as the returned view, with parent used only for layout
    // params.
    View root = inflater.inflate(R.layout.item_integral_history, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.item_integralhistory_count;
      // The lookup casts to AppCompatTextView, so a view of another class under this id throws
      // ClassCastException.
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.item_integralhistory_date;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.item_integralhistory_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments go in the order count, date, title, matching the lookups and the constructor's
      // parameters.
      return new ItemIntegralHistoryBinding((CardView) rootView, countText, dateText, titleText);
    }
    // id still holds the failed lookup; a missing item_integralhistory_date, for instance, leaves
    // id at that value and title was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
