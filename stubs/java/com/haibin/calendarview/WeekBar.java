// Stand-in for CalendarView (com.haibin:calendarview, not served here), written from the app's calls:
// the row of weekday names above the days; [b] writes the names, [a] marks the selected day's.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {
    private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context) {
        super(context);
    }

    /** Fills the bar with seven plain labels when a subclass inflated none. */
    void ensureLabels() {
        if (getChildCount() > 0) return;
        for (int k = 0; k < 7; k++) {
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setText(NAMES[k]);
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Marks the weekday of [calendar]; weeks start on [weekStart] (1 Sunday, 2 Monday, 7 Saturday). */
    public void a(Calendar calendar, int weekStart) {
    }

    /** Writes the weekday names for weeks starting on [weekStart]. */
    public void b(int weekStart) {
    }
}
