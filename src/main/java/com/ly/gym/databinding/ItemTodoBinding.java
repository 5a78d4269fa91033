/*
 * Validates the item_todo card layout and wraps its CardView root. bind looks up six children in a
 * fixed order: content, date, setting, status, tag and title. It stops at the first one absent and
 * throws a NullPointerException that names it. On success only the card is stored. Both inflate
 * overloads end in bind, so the same checks cover freshly inflated and existing views.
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

public final class ItemTodoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView_;

  public ItemTodoBinding(@NonNull CardView rootView) {
    this.rootView_ = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoBinding bind(@NonNull View rootView) {
    // id holds the ID of the child view being looked up, for the error message.
    int id;
    // Each break from this block leaves id set to the child that was missing, and the code after
    // the block reports it.
    missingId: {
      // The cast runs before any lookup, so a non-CardView root throws ClassCastException even if
      // every child is present.
      CardView rootCard = (CardView) rootView;

      id = R.id.item_todo_content;
      AppCompatTextView itemTodoContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoContent == null) {
        break missingId;
      }

      id = R.id.item_todo_date;
      AppCompatTextView itemTodoDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoDate == null) {
        break missingId;
      }

      id = R.id.item_todo_setting;
      // If the view found under this ID is not an AppCompatImageView, the assignment throws
      // ClassCastException. The same holds for the status and tag lookups.
      AppCompatImageView itemTodoSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoSetting == null) {
        break missingId;
      }

      id = R.id.item_todo_status;
      AppCompatImageView itemTodoStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoStatus == null) {
        break missingId;
      }

      id = R.id.item_todo_tag;
      AppCompatImageView itemTodoTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoTag == null) {
        break missingId;
      }

      id = R.id.item_todo_title;
      AppCompatTextView itemTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTodoTitle == null) {
        break missingId;
      }

      // The six lookups act as presence checks. The returned binding exposes only the card,
      // through getRoot.
      return new ItemTodoBinding(rootCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
