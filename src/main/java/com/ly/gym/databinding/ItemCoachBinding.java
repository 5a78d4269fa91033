/*
 * Binds the item_coach layout, rooted at a LinearLayout, to typed fields for its tag flexbox, sex
 * icon, avatar, name and price views. inflate creates the view tree and hands it to bind, which
 * looks up six child ids in a fixed order and builds the binding only when every one is found. The
 * first id that is not found stops the search and is reported by resource name in a
 * NullPointerException, so later ids are never checked.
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

import com.google.android.flexbox.FlexboxLayout;
import com.ly.gym.R;

import me.hgj.jetpackmvvm.widget.alpha.UIImageView;

public final class ItemCoachBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final UIImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  public ItemCoachBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout tags,
      @NonNull ImageView sexImage, @NonNull UIImageView avatar, @NonNull TextView name,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.tags = tags;
    this.sexImage = sexImage;
    this.avatar = avatar;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated item as the returned root while still letting parent supply
    // its layout params, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.flexboxTags;
      // findChildViewById searches below rootView for the id, and the result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException.
      FlexboxLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.imgSex;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      UIImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This view has no field in the binding, yet it is still required: if it is absent, bind
      // fails like any other missing view.
      id = R.id.tvPopularity;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if
      // item_coach is not rooted at a LinearLayout.
      return new ItemCoachBinding((LinearLayout) rootView, tags, sexImage, avatar, name, price);
    }
    // id still holds the lookup that failed: if flexboxTags is found but imgSex is not, id is
    // R.id.imgSex and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
