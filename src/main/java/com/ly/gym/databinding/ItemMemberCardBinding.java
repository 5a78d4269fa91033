/*
 * Binds the item_member_card layout to typed fields, so callers reach its views without repeated
 * lookups. Either inflate overload builds the view tree and hands the root to bind. bind finds
 * each required child by id and throws a NullPointerException naming the first absent id;
 * otherwise it passes the views to the constructor. The fields are final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class ItemMemberCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts its argument to RelativeLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardRangeLayout;

  @NonNull
  public final LinearLayout countCardExpireLayout;

  @NonNull
  public final LinearLayout timeCardExpireLayout;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardRange;

  @NonNull
  public final TextView cardRangeDesc;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeDesc;

  /**
   * Stores the views it is given with no checks of its own; bind is the path that first proves
   * each one exists.
   */
  public ItemMemberCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardRangeLayout, @NonNull LinearLayout countCardExpireLayout,
      @NonNull LinearLayout timeCardExpireLayout, @NonNull TextView cardName,
      @NonNull TextView cardRange, @NonNull TextView cardRangeDesc, @NonNull TextView count,
      @NonNull TextView desc, @NonNull TextView state, @NonNull TextView time,
      @NonNull TextView timeDesc) {
    this.rootView = rootView;
    this.cardRangeLayout = cardRangeLayout;
    this.countCardExpireLayout = countCardExpireLayout;
    this.timeCardExpireLayout = timeCardExpireLayout;
    this.cardName = cardName;
    this.cardRange = cardRange;
    this.cardRangeDesc = cardRangeDesc;
    this.count = count;
    this.desc = desc;
    this.state = state;
    this.time = time;
    this.timeDesc = timeDesc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying parent lets the inflater build layout params for
    // that parent without attaching; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_member_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path while
    // id still holds the id that failed.
    missingId: {
      id = R.id.llCardRange;
      LinearLayout cardRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardRangeLayout == null) {
        break missingId;
      }

      id = R.id.llCountCardExpire;
      LinearLayout countCardExpireLayout = ViewBindings.findChildViewById(rootView, id);
      if (countCardExpireLayout == null) {
        break missingId;
      }

      // This RelativeLayout must be present for bind to succeed, though the binding keeps no field
      // for it.
      id = R.id.llName;
      RelativeLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llTimeCardExpire;
      LinearLayout timeCardExpireLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeCardExpireLayout == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.tvCardRange;
      TextView cardRange = ViewBindings.findChildViewById(rootView, id);
      if (cardRange == null) {
        break missingId;
      }

      id = R.id.tvCardRangeDesc;
      TextView cardRangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardRangeDesc == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTimeDesc;
      TextView timeDesc = ViewBindings.findChildViewById(rootView, id);
      if (timeDesc == null) {
        break missingId;
      }

      // Reached only once all twelve lookups have returned views; the root cast comes last, so a
      // missing child is reported before a wrong root type.
      return new ItemMemberCardBinding((RelativeLayout) rootView, cardRangeLayout,
          countCardExpireLayout, timeCardExpireLayout, cardName, cardRange, cardRangeDesc, count,
          desc, state, time, timeDesc);
    }
    // Turns the failing id into its full resource name; for example, if tvCount is absent, id
    // equals R.id.tvCount here and the message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
