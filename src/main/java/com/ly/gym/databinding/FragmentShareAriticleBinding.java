/*
 * Wraps the article-sharing layout, whose root is a NestedScrollView, and exposes a submit text
 * view plus two text inputs found under share_title and share_url. inflate builds the tree and
 * hands the root to bind. bind searches for four IDs in order and builds the holder only when all
 * four are found. The first absent view stops the search with a NullPointerException carrying its
 * resource name.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;

public final class FragmentShareAriticleBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView shareSubmit;

  /**
   * The reference is final but the EditText's text stays mutable, so reading it gives whatever was
   * last entered.
   */
  @NonNull
  public final EditText shareTitle;

  @NonNull
  public final EditText shareUrl;

  public FragmentShareAriticleBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView shareSubmit, @NonNull EditText shareTitle,
      @NonNull EditText shareUrl) {
    this.rootView = rootView;
    this.shareSubmit = shareSubmit;
    this.shareTitle = shareTitle;
    this.shareUrl = shareUrl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareAriticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareAriticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater build the root's layout parameters
    // from parent without adding it; the root is added below only if that was requested.
    View root = inflater.inflate(R.layout.fragment_share_ariticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareAriticleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failures a single exit: every break skips the return and lands on
    // the throw, with id set to the lookup that just failed.
    missingId: {
      id = R.id.share_submit;
      AppCompatTextView shareSubmit = ViewBindings.findChildViewById(rootView, id);
      if (shareSubmit == null) {
        break missingId;
      }

      id = R.id.share_title;
      EditText shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_url;
      EditText shareUrl = ViewBindings.findChildViewById(rootView, id);
      if (shareUrl == null) {
        break missingId;
      }

      id = R.id.share_username;
      AppCompatTextView shareUsername = ViewBindings.findChildViewById(rootView, id);
      if (shareUsername == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other root class throws a
      // ClassCastException here, even after all lookups have succeeded.
      return new FragmentShareAriticleBinding((NestedScrollView) rootView, shareSubmit, shareTitle,
          shareUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
