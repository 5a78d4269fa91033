/*
 * Binds the item_integral card to three text views for a count, a name and a rank. inflate builds
 * the tree and passes it to bind, which finds the three ids in order and constructs the binding
 * only if each is present. The first missing id stops bind with a NullPointerException naming the
 * resource, and a root that is not a CardView fails the final cast.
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

public final class ItemIntegralBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView rankText;

  public ItemIntegralBinding(@NonNull CardView rootView, @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView rankText) {
    this.rootView = rootView;
    this.countText = countText;
    this.nameText = nameText;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the card itself while parent supplies layout params, and
    // attaching then happens explicitly below.
    View root = inflater.inflate(R.layout.item_integral, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.item_integral_count;
      // The view must be an AppCompatTextView or a subclass; the generic lookup casts to the
      // declared type.
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.item_integral_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_integral_rank;
      AppCompatTextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      // Reached only when all three views exist; constructor order is count, name, rank, matching
      // the lookups.
      return new ItemIntegralBinding((CardView) rootView, countText, nameText, rankText);
    }
    // id names the first failed lookup; if only item_integral_rank is absent, count and name have
    // passed and the message names rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
