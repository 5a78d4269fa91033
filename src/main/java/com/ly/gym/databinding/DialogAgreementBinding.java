/*
 * Binds the dialog_agreement layout, whose root is a UIConstraintLayout, and exposes the agreement
 * text plus the cancel and confirm views. bind looks up five IDs, and the agreeTextRL scroll view
 * and textView29 are required too, though neither is kept as a field. Either every lookup succeeds
 * and a fully populated binding is returned, or a NullPointerException names the first missing ID.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;
import com.noober.background.view.BLTextView;

import me.hgj.jetpackmvvm.widget.alpha.UIConstraintLayout;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  public final UIConstraintLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final BLTextView dialogConfirm;

  public DialogAgreementBinding(@NonNull UIConstraintLayout rootView, @NonNull TextView agreeText,
      @NonNull TextView dialogCancel, @NonNull BLTextView dialogConfirm) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // During inflation the parent only lends layout parameters. Attaching happens next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.agreeText;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      // agreeTextRL is checked after agreeText, so a layout missing both reports agreeText.
      id = R.id.agreeTextRL;
      ScrollView agreeTextRL = ViewBindings.findChildViewById(rootView, id);
      if (agreeTextRL == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      BLTextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      // textView29 is the last check, so it can only be reported when the four earlier views all
      // exist.
      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // A root of any type other than UIConstraintLayout throws ClassCastException here.
      return new DialogAgreementBinding((UIConstraintLayout) rootView, agreeText, dialogCancel,
          dialogConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
