/*
 * Gives typed, final references to the children of the activity_register layout so code can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind searches for each required child by ID and builds the binding only when all of
 * them are present; otherwise it throws, naming the first ID it did not find. getRoot hands back
 * the LinearLayout root, and the fields never change after construction.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLImageView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLImageView agreement;

  @NonNull
  public final AppCompatTextView agreementTv;

  @NonNull
  public final AppCompatImageView clearImg;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText password2;

  @NonNull
  public final BLCheckBox pwdVisible1;

  @NonNull
  public final BLCheckBox pwdVisible2;

  @NonNull
  public final AppCompatButton registerSub;

  @NonNull
  public final EditText userName;

  /**
   * Stores the given views without checking them. bind makes sure every argument is non-null
   * before it calls this, so direct callers must keep that rule themselves.
   */
  public ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull BLImageView agreement,
      @NonNull AppCompatTextView agreementTv, @NonNull AppCompatImageView clearImg,
      @NonNull EditText password, @NonNull EditText password2, @NonNull BLCheckBox pwdVisible1,
      @NonNull BLCheckBox pwdVisible2, @NonNull AppCompatButton registerSub,
      @NonNull EditText userName) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementTv = agreementTv;
    this.clearImg = clearImg;
    this.password = password;
    this.password2 = password2;
    this.pwdVisible1 = pwdVisible1;
    this.pwdVisible2 = pwdVisible2;
    this.registerSub = registerSub;
    this.userName = userName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: a non-null parent only supplies layout params, and the root
    // is added afterwards so the returned view is the layout root rather than the parent. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this block leaves id
    // naming the missing view. The checks run in a fixed order, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.agreement;
      BLImageView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreementTv;
      AppCompatTextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.clearImg;
      AppCompatImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password2;
      EditText password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.pwdVisible1;
      BLCheckBox pwdVisible1 = ViewBindings.findChildViewById(rootView, id);
      if (pwdVisible1 == null) {
        break missingId;
      }

      id = R.id.pwdVisible2;
      BLCheckBox pwdVisible2 = ViewBindings.findChildViewById(rootView, id);
      if (pwdVisible2 == null) {
        break missingId;
      }

      id = R.id.registerSub;
      AppCompatButton registerSub = ViewBindings.findChildViewById(rootView, id);
      if (registerSub == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivityRegisterBinding((LinearLayout) rootView, agreement, agreementTv, clearImg,
          password, password2, pwdVisible1, pwdVisible2, registerSub, userName);
    }
    // Turns the numeric ID into its full resource name, for example com.ly.gym:id/password when
    // the password field is absent, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
