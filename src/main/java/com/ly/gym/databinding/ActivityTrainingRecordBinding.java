/*
 * Binds the activity_training_record layout, rooted in a LinearLayout, so the calendar, the two
 * RelativeLayout controls, the list and the two text views can be used directly. inflate creates
 * the tree and passes its root to bind. bind checks seven IDs in order and throws with the name of
 * the first absent one. calendarLayout is among the checked views but is not stored.
 */
package com.ly.gym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.ly.gym.R;

public final class ActivityTrainingRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * imgNext and imgPre are typed as RelativeLayout, so only RelativeLayout and View methods are
   * available on them.
   */
  @NonNull
  public final RelativeLayout imgNext;

  @NonNull
  public final RelativeLayout imgPre;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvDayCount;

  public ActivityTrainingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull RelativeLayout imgNext,
      @NonNull RelativeLayout imgPre, @NonNull RecyclerView rv, @NonNull TextView tvCurrentDate,
      @NonNull TextView tvDayCount) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.imgNext = imgNext;
    this.imgPre = imgPre;
    this.rv = rv;
    this.tvCurrentDate = tvCurrentDate;
    this.tvDayCount = tvDayCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching is done afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_training_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The ID being searched is always stored in id first, so a break reports exactly the view that
    // was missing.
    missingId: {
      // calendarLayout must be present but is only checked, never passed on to the binding.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.imgNext;
      RelativeLayout imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPre;
      RelativeLayout imgPre = ViewBindings.findChildViewById(rootView, id);
      if (imgPre == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvDayCount;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; all child arguments have passed their null checks.
      return new ActivityTrainingRecordBinding((LinearLayout) rootView, calendarView, imgNext,
          imgPre, rv, tvCurrentDate, tvDayCount);
    }
    // Produces a readable name, for example com.ly.gym:id/calendarView if the calendar is missing,
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
