/*
 * Binds the item_ariticle layout, whose root is a UILinearLayout holding one CollectView and seven
 * AppCompatTextViews. bind finds each child by an item_home_* id and hands it to the constructor
 * under a shorter field name: item_home_new becomes newTag, item_home_type1 becomes type1, and so
 * on. Every child is required, and the constructor only stores references.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;
import com.ly.gym.app.core.widget.customview.CollectView;

import me.hgj.jetpackmvvm.widget.alpha.UILinearLayout;

public final class ItemAriticleBinding implements ViewBinding {
  @NonNull
  public final UILinearLayout rootView;

  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final CollectView collect;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView newTag;

  @NonNull
  public final AppCompatTextView top;

  @NonNull
  public final AppCompatTextView type1;

  @NonNull
  public final AppCompatTextView type2;

  /**
   * bind passes the views in this parameter order (author, collect, content, date, newTag, top,
   * type1, type2), so reordering parameters means reordering that call as well.
   */
  public ItemAriticleBinding(@NonNull UILinearLayout rootView, @NonNull AppCompatTextView author,
      @NonNull CollectView collect, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView newTag,
      @NonNull AppCompatTextView top, @NonNull AppCompatTextView type1,
      @NonNull AppCompatTextView type2) {
    this.rootView = rootView;
    this.author = author;
    this.collect = collect;
    this.content = content;
    this.date = date;
    this.newTag = newTag;
    this.top = top;
    this.type1 = type1;
    this.type2 = type2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAriticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent for layout params without attaching; the attach step happens here
   * only when attachToParent is true and needs a non-null parent.
   */
  @NonNull
  public static ItemAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ariticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAriticleBinding bind(@NonNull View rootView) {
    // Children are searched in declaration order and the first null ends the block. For example,
    // if author, collect and content are found but item_home_date is absent, id is
    // R.id.item_home_date at the break and the four later ids are never looked up.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a UILinearLayout fails with
      // ClassCastException before any missing child can be reported.
      UILinearLayout rootView2 = (UILinearLayout) rootView;

      id = R.id.item_home_author;
      AppCompatTextView itemHomeAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAuthor == null) {
        break missingId;
      }

      id = R.id.item_home_collect;
      CollectView itemHomeCollect = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCollect == null) {
        break missingId;
      }

      id = R.id.item_home_content;
      AppCompatTextView itemHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeContent == null) {
        break missingId;
      }

      id = R.id.item_home_date;
      AppCompatTextView itemHomeDate = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeDate == null) {
        break missingId;
      }

      id = R.id.item_home_new;
      AppCompatTextView itemHomeNew = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeNew == null) {
        break missingId;
      }

      id = R.id.item_home_top;
      AppCompatTextView itemHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTop == null) {
        break missingId;
      }

      id = R.id.item_home_type1;
      AppCompatTextView itemHomeType1 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeType1 == null) {
        break missingId;
      }

      id = R.id.item_home_type2;
      AppCompatTextView itemHomeType2 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeType2 == null) {
        break missingId;
      }

      return new ItemAriticleBinding((UILinearLayout) rootView, itemHomeAuthor, itemHomeCollect,
          itemHomeContent, itemHomeDate, itemHomeNew, itemHomeTop, itemHomeType1, itemHomeType2);
    }
    // getResourceName returns the package:type/entry form, so the message ends with id/ followed
    // by the missing entry name, such as id/item_home_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
