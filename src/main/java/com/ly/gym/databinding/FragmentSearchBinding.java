/*
 * Builds the search screen's view tree from its layout resource, then finds each required child by
 * ID and keeps the root and three of those views as fields. inflate creates the views and passes
 * the root to bind, which does all the lookups. The lookups run in a fixed order, and the first
 * one that finds nothing stops the rest and throws a NullPointerException naming that ID. The root
 * must be a LinearLayout, because bind casts it to one.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from the search_clear lookup in bind; like the other fields, it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final AppCompatTextView searchClear;

  @NonNull
  public final RecyclerView searchHistoryRv;

  @NonNull
  public final RecyclerView searchHotRv;

  public FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView searchClear, @NonNull RecyclerView searchHistoryRv,
      @NonNull RecyclerView searchHotRv) {
    this.rootView = rootView;
    this.searchClear = searchClear;
    this.searchHistoryRv = searchHistoryRv;
    this.searchHotRv = searchHotRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching only happens through addView below;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding exactly the
    // view that was absent; for example, if search_historyRv is missing, the message names it and
    // the three later lookups never run.
    missingId: {
      id = R.id.search_clear;
      AppCompatTextView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_historyRv;
      RecyclerView searchHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRv == null) {
        break missingId;
      }

      id = R.id.searchHotRv;
      RecyclerView searchHotRv = ViewBindings.findChildViewById(rootView, id);
      if (searchHotRv == null) {
        break missingId;
      }

      id = R.id.search_text1;
      AppCompatTextView searchText1 = ViewBindings.findChildViewById(rootView, id);
      if (searchText1 == null) {
        break missingId;
      }

      id = R.id.search_text2;
      AppCompatTextView searchText2 = ViewBindings.findChildViewById(rootView, id);
      if (searchText2 == null) {
        break missingId;
      }

      return new FragmentSearchBinding((LinearLayout) rootView, searchClear, searchHistoryRv,
          searchHotRv);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable ID
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
