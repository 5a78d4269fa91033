/*
 * Binds the children of the activity_suggent layout, rooted in a RelativeLayout, to final fields.
 * inflate creates the tree and hands its root to bind. bind checks each required child by ID in
 * order and throws with the name of the first missing ID. Two of the checked views, rvPic and
 * scrollview, must exist but are not stored, so the binding exposes six child views plus the root.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;
import com.priromex.gridview.widget.GridView;

public final class ActivitySuggentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtSuggest;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvUpload;

  public ActivitySuggentBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSuggest,
      @NonNull GridView gridView, @NonNull RecyclerView rv, @NonNull TextView tvBranchName,
      @NonNull TextView tvCount, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.edtSuggest = edtSuggest;
    this.gridView = gridView;
    this.rv = rv;
    this.tvBranchName = tvBranchName;
    this.tvCount = tvCount;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here. The root is attached afterwards, and only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_suggent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step records its ID before searching, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.edtSuggest;
      EditText edtSuggest = ViewBindings.findChildViewById(rootView, id);
      if (edtSuggest == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rvPic is checked as a RecyclerView, so its absence aborts binding, but it is not passed to
      // the constructor.
      id = R.id.rvPic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      // scrollview is likewise required by bind but has no field in the binding.
      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout; another root type throws ClassCastException.
      return new ActivitySuggentBinding((RelativeLayout) rootView, edtSuggest, gridView, rv,
          tvBranchName, tvCount, tvUpload);
    }
    // Builds the message from the full resource name, for example com.ly.gym:id/rvPic if that list
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
