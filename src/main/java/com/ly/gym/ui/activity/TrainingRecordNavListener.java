/*
 * Click handler that pages the training record calendar: action 0 steps the visible pager back one
 * page and any other code steps it forward one page. Each branch gets the CalendarView through the
 * activity and pages whichever of its pagers is currently visible.
 */
package com.ly.gym.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.YearViewPager;

public final class TrainingRecordNavListener implements View.OnClickListener {
    public final int action;
    public final TrainingRecordActivity activity;

    public TrainingRecordNavListener(TrainingRecordActivity trainingRecordActivity, int i) {
        this.action = i;
        this.activity = trainingRecordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TrainingRecordActivity trainingRecordActivity = this.activity;
                CalendarView calendarView = trainingRecordActivity.L().calendarView;
                // The year pager is checked first, then the f pager, and the month pager is the
                // fallback, so whichever one is showing gets paged.
                if (calendarView.h.getVisibility() == View.VISIBLE) {
                    YearViewPager yearViewPager = calendarView.h;
                    // Passing false jumps with no scroll animation; on the first page the target
                    // index is -1, which ViewPager clamps, so it stays on page 0.
                    yearViewPager.setCurrentItem(yearViewPager.getCurrentItem() - 1, false);
                    return;
                } else if (calendarView.f.getVisibility() == View.VISIBLE) {
                    ViewPager viewPager = calendarView.f;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, false);
                    return;
                } else {
                    MonthViewPager monthViewPager = calendarView.e;
                    // The MonthViewPager is moved whenever neither other pager is VISIBLE, which
                    // includes the case where they are INVISIBLE rather than GONE.
                    monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() - 1, false);
                    return;
                }
            default:
                TrainingRecordActivity trainingRecordActivity2 = this.activity;
                CalendarView calendarView2 = trainingRecordActivity2.L().calendarView;
                // The checks run in the same order as the backward case but step by +1; past the
                // last page ViewPager clamps and keeps the last page.
                if (calendarView2.h.getVisibility() == View.VISIBLE) {
                    YearViewPager yearViewPager2 = calendarView2.h;
                    yearViewPager2.setCurrentItem(yearViewPager2.getCurrentItem() + 1, false);
                    return;
                } else if (calendarView2.f.getVisibility() == View.VISIBLE) {
                    ViewPager viewPager2 = calendarView2.f;
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, false);
                    return;
                } else {
                    MonthViewPager monthViewPager2 = calendarView2.e;
                    monthViewPager2.setCurrentItem(monthViewPager2.getCurrentItem() + 1, false);
                    return;
                }
        }
    }
}
