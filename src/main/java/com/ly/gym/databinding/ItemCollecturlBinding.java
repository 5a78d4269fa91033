/*
 * Binds the item_collecturl card layout to typed fields for its collect control and two text
 * views, the link and the URL name. inflate builds the view tree and passes it to bind, which
 * finds the three children by id in order and constructs the binding only when all are present. A
 * missing child aborts bind with a NullPointerException naming its resource, and a root that is
 * not a CardView fails the cast.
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
import com.ly.gym.app.core.widget.customview.CollectView;

public final class ItemCollecturlBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CollectView collect;

  @NonNull
  public final AppCompatTextView link;

  @NonNull
  public final AppCompatTextView urlName;

  public ItemCollecturlBinding(@NonNull CardView rootView, @NonNull CollectView collect,
      @NonNull AppCompatTextView link, @NonNull AppCompatTextView urlName) {
    this.rootView = rootView;
    this.collect = collect;
    this.link = link;
    this.urlName = urlName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollecturlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollecturlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the card itself, so bind gets the item
    // and not the parent.
    View root = inflater.inflate(R.layout.item_collecturl, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollecturlBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.item_collect_url_collect;
      // CollectView is an app widget; the view under this id must be of that class, or the generic
      // lookup's cast throws ClassCastException.
      CollectView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.item_collect_url_link;
      AppCompatTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.item_collect_url_name;
      AppCompatTextView urlName = ViewBindings.findChildViewById(rootView, id);
      if (urlName == null) {
        break missingId;
      }

      // Field order in the constructor is collect, link, urlName, matching the lookup order above.
      return new ItemCollecturlBinding((CardView) rootView, collect, link, urlName);
    }
    // Uses the id left over from the failed lookup; for example, a missing item_collect_url_link
    // leaves id at that value, and collect has already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
