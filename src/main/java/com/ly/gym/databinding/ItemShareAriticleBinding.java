/*
 * Binds item_share_ariticle, a CardView root that exposes its date and title text views. bind
 * checks item_share_date, item_share_del and item_share_title in that order and throws a
 * NullPointerException naming the first one missing. item_share_del must exist but is not kept on
 * the binding.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class ItemShareAriticleBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the given views without checks; bind is what proves they exist first.
   */
  public ItemShareAriticleBinding(@NonNull CardView rootView, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareAriticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the addView below attaches it and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_share_ariticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareAriticleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_share_date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // item_share_del has to be present for the bind to succeed, yet no field holds it.
      id = R.id.item_share_del;
      AppCompatImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      // The cast sits between lookups: a missing date or del view is reported first, but a root
      // that is not a CardView throws ClassCastException before title is checked.
      CardView root = (CardView) rootView;

      id = R.id.item_share_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemShareAriticleBinding(root, date, title);
    }
    // If item_share_title is absent, id still equals R.id.item_share_title here, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
