/*
 * Gives typed references to the children of the activity_register_coach layout, whose root is a
 * ScrollView. inflate builds the tree and passes its root to bind. bind looks up each required
 * child by ID in a fixed order and throws on the first one that is absent; otherwise it builds the
 * binding. Fields are final and set once, and getRoot returns the same ScrollView that the
 * scrollView field holds. llStatus is the only checked view that no field keeps.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.gym.R;
import com.noober.background.view.BLImageView;
import com.priromex.gridview.widget.GridView;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.hgj.jetpackmvvm.widget.alpha.UIImageView;

public final class ActivityRegisterCoachBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final BLImageView agreement;

  @NonNull
  public final AppCompatTextView agreementTv;

  @NonNull
  public final EditText edtNick;

  @NonNull
  public final EditText edtPersonDesc;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final EditText edtTime;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final UIImageView imgHead;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RecyclerView rvAddTag;

  /**
   * rvPic and rvVideo are typed as the imported GridView widget, not RecyclerView, so callers get
   * that widget's API.
   */
  @NonNull
  public final GridView rvPic;

  @NonNull
  public final GridView rvVideo;

  /**
   * Holds the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvGym;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpload;

  /**
   * Accepts the views without checking them, since bind has already rejected nulls. bind passes
   * the root itself as the scrollView argument.
   */
  public ActivityRegisterCoachBinding(@NonNull ScrollView rootView,
      @NonNull BLImageView agreement, @NonNull AppCompatTextView agreementTv,
      @NonNull EditText edtNick, @NonNull EditText edtPersonDesc, @NonNull EditText edtPhone,
      @NonNull EditText edtPrice, @NonNull EditText edtTime, @NonNull TagFlowLayout idFlowlayout,
      @NonNull UIImageView imgHead, @NonNull ImageView imgStatus, @NonNull RecyclerView rvAddTag,
      @NonNull GridView rvPic, @NonNull GridView rvVideo, @NonNull ScrollView scrollView,
      @NonNull TextView tvAddTag, @NonNull TextView tvGym, @NonNull TextView tvLocationCity,
      @NonNull TextView tvSex, @NonNull TextView tvStatus, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementTv = agreementTv;
    this.edtNick = edtNick;
    this.edtPersonDesc = edtPersonDesc;
    this.edtPhone = edtPhone;
    this.edtPrice = edtPrice;
    this.edtTime = edtTime;
    this.idFlowlayout = idFlowlayout;
    this.imgHead = imgHead;
    this.imgStatus = imgStatus;
    this.rvAddTag = rvAddTag;
    this.rvPic = rvPic;
    this.rvVideo = rvVideo;
    this.scrollView = scrollView;
    this.tvAddTag = tvAddTag;
    this.tvGym = tvGym;
    this.tvLocationCity = tvLocationCity;
    this.tvSex = tvSex;
    this.tvStatus = tvStatus;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params during inflation. Attaching happens afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCoachBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id always holds the ID being searched, so a break leaves it naming the first absent view,
    // and no later view is checked after that.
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

      id = R.id.edtNick;
      EditText edtNick = ViewBindings.findChildViewById(rootView, id);
      if (edtNick == null) {
        break missingId;
      }

      id = R.id.edtPersonDesc;
      EditText edtPersonDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtPersonDesc == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtPrice;
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edtTime;
      EditText edtTime = ViewBindings.findChildViewById(rootView, id);
      if (edtTime == null) {
        break missingId;
      }

      // The layout ID id_flowlayout maps to the field idFlowlayout, so the constant here follows
      // the XML ID, not the field name.
      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.imgHead;
      UIImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // llStatus must be present for binding to succeed, yet no field keeps it, so callers cannot
      // reach it through this binding.
      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rvAddTag;
      RecyclerView rvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (rvAddTag == null) {
        break missingId;
      }

      id = R.id.rvPic;
      GridView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      GridView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as scrollView, so this step cannot break out. The
      // cast still requires the root to be a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvAddTag;
      TextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      id = R.id.tvGym;
      TextView tvGym = ViewBindings.findChildViewById(rootView, id);
      if (tvGym == null) {
        break missingId;
      }

      id = R.id.tvLocationCity;
      TextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root is cast again to the same type; every other argument has already passed its null
      // check above.
      return new ActivityRegisterCoachBinding((ScrollView) rootView, agreement, agreementTv,
          edtNick, edtPersonDesc, edtPhone, edtPrice, edtTime, idFlowlayout, imgHead, imgStatus,
          rvAddTag, rvPic, rvVideo, scrollView, tvAddTag, tvGym, tvLocationCity, tvSex, tvStatus,
          tvUpload);
    }
    // Converts the numeric ID to its resource name, for instance com.ly.gym:id/tvGym when that
    // text view is missing, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
