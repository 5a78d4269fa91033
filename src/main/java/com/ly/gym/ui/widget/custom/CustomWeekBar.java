/*
 * Week header row for the haibin calendar library, inflated from R.layout.custom_week_bar into
 * itself. b labels each child from a weekday string array rotated by weekStart. a moves the
 * selected state to the child for a calendar's weekday and records it in selectedIndex.
 */
package com.ly.gym.ui.widget.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.ly.gym.R;

public class CustomWeekBar extends WeekBar {
    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        this.setBackgroundColor(Color.WHITE);
    }

    /**
     * Child that is currently selected; a deselects it before choosing another, and it starts at
     * 0.
     */
    public int selectedIndex;

    @Override
    public final void a(Calendar calendar, int weekStart) {
        getChildAt(selectedIndex).setSelected(false);
        // Example: with weekStart 2, calendar.t 0 gives index 1 and so child 6, and t 3 gives
        // child 2. With any weekStart other than 1 or 2, t 6 gives index 7 and maps to child 0.
        int index = calendar.t + 1;

        int i = 0;
        if (weekStart == 1) {
            i = calendar.t;
        } else if (weekStart == 2) {
            if (index == 1) {
                i = 6;
            } else {
                i = calendar.t - 1;
            }
        } else if (index != 7) {
            i = index;
        }
        this.getChildAt(i).setSelected(true);
        this.selectedIndex = i;
    }


    @Override
    public final void b(int weekStart) {
        for (int i = 0; i < this.getChildCount(); ++i) {
            TextView tv = (TextView) this.getChildAt(i);
            String[] data = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
            String s = "";
            if (weekStart == 1) {
                s = data[i];
            } else if (weekStart == 2) {
                // With weekStart 2, child 6 wraps to data[0]; with any other value besides 1,
                // child 0 wraps to data[6].
                s = data[i == 6 ? 0 : i + 1];
            } else {
                s = data[i == 0 ? 6 : i - 1];
            }
            tv.setText(s);
        }
    }
}
