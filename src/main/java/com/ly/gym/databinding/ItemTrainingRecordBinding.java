/*
 * Wraps the item_training_record row, a LinearLayout, and exposes its description, location and
 * time text views. bind checks five children in order: the two images first, then the three texts.
 * It throws a NullPointerException naming the first missing ID. The two images must exist but are
 * not kept on the binding.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class ItemTrainingRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView time;

  public ItemTrainingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView location, @NonNull TextView time) {
    this.rootView = rootView;
    this.description = description;
    this.location = location;
    this.time = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_training_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingRecordBinding bind(@NonNull View rootView) {
    // id holds the ID of the child view being looked up, for the error message.
    int id;
    // Lookup order decides the error. If both img and tvTime are missing, id is still R.id.img
    // when the block is left, so the message names img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      // The description field comes from the child with ID tvDesc, and location and time come from
      // tvLocation and tvTime.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when all five children were found.
      return new ItemTrainingRecordBinding((LinearLayout) rootView, description, location,
          time);
    }
    // Reached only through a break. getResourceName converts the saved ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
