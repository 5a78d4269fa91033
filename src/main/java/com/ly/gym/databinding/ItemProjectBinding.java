/*
 * Binds the item_project layout, whose root is a UILinearLayout, to ten child fields, one of them
 * a CollectView. bind looks up eleven ids in a fixed order, and item_project_toplinear must exist
 * though it is not kept. Several fields differ in name from their ids: item_project_imageview
 * feeds image, item_project_new feeds newLabel and item_project_type1 feeds secondaryType.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;
import com.ly.gym.app.core.widget.customview.CollectView;

import me.hgj.jetpackmvvm.widget.alpha.UILinearLayout;

public final class ItemProjectBinding implements ViewBinding {
  @NonNull
  public final UILinearLayout rootView;

  @NonNull
  public final AppCompatTextView author;

  /**
   * The view under item_project_collect must be a CollectView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CollectView collect;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Bound from item_project_new.
   */
  @NonNull
  public final AppCompatTextView newLabel;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView top;

  @NonNull
  public final AppCompatTextView type;

  /**
   * Bound from item_project_type1; item_project_type feeds the type field instead.
   */
  @NonNull
  public final AppCompatTextView secondaryType;

  public ItemProjectBinding(@NonNull UILinearLayout rootView, @NonNull AppCompatTextView author,
      @NonNull CollectView collect, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView newLabel, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView top, @NonNull AppCompatTextView type,
      @NonNull AppCompatTextView secondaryType) {
    this.rootView = rootView;
    this.author = author;
    this.collect = collect;
    this.content = content;
    this.date = date;
    this.image = image;
    this.newLabel = newLabel;
    this.title = title;
    this.top = top;
    this.type = type;
    this.secondaryType = secondaryType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_project_author;
      AppCompatTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.item_project_collect;
      CollectView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.item_project_content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_project_date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.item_project_imageview;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_project_new;
      AppCompatTextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      // The root cast sits midway: missing author through new views are reported first, but a root
      // that is not a UILinearLayout throws ClassCastException before title, top, toplinear, type
      // and type1 are checked.
      UILinearLayout root = (UILinearLayout) rootView;

      id = R.id.item_project_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.item_project_top;
      AppCompatTextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // This LinearLayout is required for the bind to succeed but gets no field on the binding.
      id = R.id.item_project_toplinear;
      LinearLayout toplinear = ViewBindings.findChildViewById(rootView, id);
      if (toplinear == null) {
        break missingId;
      }

      id = R.id.item_project_type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.item_project_type1;
      AppCompatTextView secondaryType = ViewBindings.findChildViewById(rootView, id);
      if (secondaryType == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; root is the UILinearLayout cast earlier.
      return new ItemProjectBinding(root, author, collect, content, date, image, newLabel, title,
          top, type, secondaryType);
    }
    // If item_project_type1 is the first view missing, id still equals R.id.item_project_type1
    // here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
