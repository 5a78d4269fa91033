/*
 * Binds the fragment_integral layout: inflate reads it and passes the root to bind, which finds
 * the required children by id in a fixed order and either builds the binding or throws naming the
 * first missing one. The included layout under includeLayout is wrapped in its own
 * IncludeRecyclerviewBinding, exposed as the includeRecyclerview field. Its children are reached
 * through that nested object rather than directly.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class FragmentIntegralBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding built from the view found under R.id.includeLayout; the field name differs from
   * that id.
   */
  @NonNull
  public final IncludeRecyclerviewBinding includeRecyclerview;

  @NonNull
  public final CardView integralCardView;

  @NonNull
  public final AppCompatTextView integralCount;

  @NonNull
  public final AppCompatTextView integralName;

  @NonNull
  public final AppCompatTextView integralRank;

  public FragmentIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRecyclerviewBinding includeRecyclerview,
      @NonNull CardView integralCardView, @NonNull AppCompatTextView integralCount,
      @NonNull AppCompatTextView integralName, @NonNull AppCompatTextView integralRank) {
    this.rootView = rootView;
    this.includeRecyclerview = includeRecyclerview;
    this.integralCardView = integralCardView;
    this.integralCount = integralCount;
    this.integralName = integralName;
    this.integralRank = integralRank;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to derive layout params. Attaching is done below by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // Built only after the include view is found. Any failure inside
      // IncludeRecyclerviewBinding.bind surfaces here, before the remaining ids of this layout are
      // looked up.
      IncludeRecyclerviewBinding includeRecyclerview = IncludeRecyclerviewBinding.bind(includeLayout);

      // id is reassigned at each step, so on a break it holds the id just not found; for example,
      // R.id.integral_cardview when the card is absent.
      id = R.id.integral_cardview;
      CardView integralCardview = ViewBindings.findChildViewById(rootView, id);
      if (integralCardview == null) {
        break missingId;
      }

      id = R.id.integral_count;
      AppCompatTextView integralCount = ViewBindings.findChildViewById(rootView, id);
      if (integralCount == null) {
        break missingId;
      }

      id = R.id.integral_name;
      AppCompatTextView integralName = ViewBindings.findChildViewById(rootView, id);
      if (integralName == null) {
        break missingId;
      }

      id = R.id.integral_rank;
      AppCompatTextView integralRank = ViewBindings.findChildViewById(rootView, id);
      if (integralRank == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed.
      return new FragmentIntegralBinding((LinearLayout) rootView, includeRecyclerview,
          integralCardview, integralCount, integralName, integralRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
