// Stand-in for CalendarView (com.haibin:calendarview, not served here), written from the app's calls:
// the pager of years, one page (twelve small months) a year from CalendarView's first year; it wraps
// its pages' height as the month pager does.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

public class YearViewPager extends MonthViewPager {
    public YearViewPager(Context context) {
        super(context);
    }

    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
