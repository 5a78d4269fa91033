/*
 * Binds the fragment_photo layout to typed fields: a ConstraintLayout root, six CardViews, five
 * ImageViews and two TextViews. inflate creates the tree and passes its root to bind, which
 * resolves thirteen ids in a fixed order and builds the binding only when all are found; otherwise
 * it throws with the name of the first missing one. Field names differ from the snake_case ids
 * they come from, so code using R.id directly must use the ids shown in bind.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from R.id.cv_left_big; the other card fields follow the same cv_ to card naming.
   */
  @NonNull
  public final CardView cardLeftBig;

  @NonNull
  public final CardView cardRightRow1_1;

  @NonNull
  public final CardView cardRightRow1_2;

  @NonNull
  public final CardView cardRightRow1_3;

  @NonNull
  public final CardView cardRightRow2_1;

  @NonNull
  public final CardView cardRightRow2_2;

  @NonNull
  public final ImageView ivLeftBig;

  @NonNull
  public final ImageView ivRightRow1_1;

  @NonNull
  public final ImageView ivRightRow1_2;

  @NonNull
  public final ImageView ivRightRow1_3;

  @NonNull
  public final ImageView ivRightRow2_1;

  @NonNull
  public final TextView picEmptyText;

  /**
   * Filled from R.id.tv_right_row2_2; it is the only text field paired by name with a card, while
   * the other positions pair with ImageViews.
   */
  @NonNull
  public final TextView tvRightRow2_2;

  /**
   * Takes thirteen views after the root, in the same order as the lookups in bind; many neighbours
   * share a type, so a reordering would compile yet assign fields wrongly.
   */
  public FragmentPhotoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView cardLeftBig, @NonNull CardView cardRightRow1_1,
      @NonNull CardView cardRightRow1_2, @NonNull CardView cardRightRow1_3,
      @NonNull CardView cardRightRow2_1, @NonNull CardView cardRightRow2_2,
      @NonNull ImageView ivLeftBig, @NonNull ImageView ivRightRow1_1,
      @NonNull ImageView ivRightRow1_2, @NonNull ImageView ivRightRow1_3,
      @NonNull ImageView ivRightRow2_1, @NonNull TextView picEmptyText,
      @NonNull TextView tvRightRow2_2) {
    this.rootLayout = rootLayout;
    this.cardLeftBig = cardLeftBig;
    this.cardRightRow1_1 = cardRightRow1_1;
    this.cardRightRow1_2 = cardRightRow1_2;
    this.cardRightRow1_3 = cardRightRow1_3;
    this.cardRightRow2_1 = cardRightRow2_1;
    this.cardRightRow2_2 = cardRightRow2_2;
    this.ivLeftBig = ivLeftBig;
    this.ivRightRow1_1 = ivRightRow1_1;
    this.ivRightRow1_2 = ivRightRow1_2;
    this.ivRightRow1_3 = ivRightRow1_3;
    this.ivRightRow2_1 = ivRightRow2_1;
    this.picEmptyText = picEmptyText;
    this.tvRightRow2_2 = tvRightRow2_2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root itself, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Cards are looked up before images and text, so a layout missing both cv_right_row2_2 and
      // iv_left_big reports cv_right_row2_2.
      id = R.id.cv_left_big;
      CardView cardLeftBig = ViewBindings.findChildViewById(rootView, id);
      if (cardLeftBig == null) {
        break missingId;
      }

      id = R.id.cv_right_row1_1;
      CardView cardRightRow1_1 = ViewBindings.findChildViewById(rootView, id);
      if (cardRightRow1_1 == null) {
        break missingId;
      }

      id = R.id.cv_right_row1_2;
      CardView cardRightRow1_2 = ViewBindings.findChildViewById(rootView, id);
      if (cardRightRow1_2 == null) {
        break missingId;
      }

      id = R.id.cv_right_row1_3;
      CardView cardRightRow1_3 = ViewBindings.findChildViewById(rootView, id);
      if (cardRightRow1_3 == null) {
        break missingId;
      }

      id = R.id.cv_right_row2_1;
      CardView cardRightRow2_1 = ViewBindings.findChildViewById(rootView, id);
      if (cardRightRow2_1 == null) {
        break missingId;
      }

      id = R.id.cv_right_row2_2;
      CardView cardRightRow2_2 = ViewBindings.findChildViewById(rootView, id);
      if (cardRightRow2_2 == null) {
        break missingId;
      }

      id = R.id.iv_left_big;
      ImageView ivLeftBig = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBig == null) {
        break missingId;
      }

      id = R.id.iv_right_row1_1;
      ImageView ivRightRow1_1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightRow1_1 == null) {
        break missingId;
      }

      id = R.id.iv_right_row1_2;
      ImageView ivRightRow1_2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightRow1_2 == null) {
        break missingId;
      }

      id = R.id.iv_right_row1_3;
      ImageView ivRightRow1_3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightRow1_3 == null) {
        break missingId;
      }

      id = R.id.iv_right_row2_1;
      ImageView ivRightRow2_1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightRow2_1 == null) {
        break missingId;
      }

      // The id here is tvPicEmpty though the field is picEmptyText; renaming either side must keep
      // this pairing.
      id = R.id.tvPicEmpty;
      TextView picEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (picEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_right_row2_2;
      TextView tvRightRow2_2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRow2_2 == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; any other view raises a
      // ClassCastException after all lookups have succeeded.
      return new FragmentPhotoBinding((ConstraintLayout) rootView, cardLeftBig, cardRightRow1_1,
          cardRightRow1_2, cardRightRow1_3, cardRightRow2_1, cardRightRow2_2, ivLeftBig,
          ivRightRow1_1, ivRightRow1_2, ivRightRow1_3, ivRightRow2_1, picEmptyText, tvRightRow2_2);
    }
    // Reached only via a break, so id names the first failed lookup and getResourceName renders it
    // readably for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
