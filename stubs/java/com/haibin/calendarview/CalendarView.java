// Stand-in for CalendarView (com.haibin:calendarview, not served here), written from the app's calls:
// shows a month (pager [e]; weeks in [f], years in [h]), marks scheme days and reports the
// selected day and month changes. The layout may name its own month_view, week_view, year_view and
// week_bar_view classes (app namespace).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarLongClickListener {
        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    public interface OnYearViewChangeListener {
        void onYearViewChange(boolean isClose);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    /**
     * The selectable years are fixed here, and there is no way to set them from outside. The
     * library instead takes its range from the min_year and max_year layout attributes or from
     * setRange.
     */
    static final int MIN_YEAR = 1971;
    static final int MAX_YEAR = 2100;

    public final MonthViewPager e;
    public final ViewPager f;
    public final YearViewPager h;
    private final WeekBar weekBar;
    private final String monthViewClass;
    private final String weekViewClass;
    private final String yearViewClass;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    private final Calendar today = new Calendar();
    private OnCalendarSelectListener selectListener;
    private OnCalendarLongClickListener longClickListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;
    private OnWeekChangeListener weekChangeListener;
    private OnViewChangeListener viewChangeListener;
    private OnYearViewChangeListener yearViewChangeListener;
    private OnCalendarInterceptListener interceptListener;
    private int shownYear;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthViewClass = attrs == null ? null : attrs.getAttributeValue(APP_NS, "month_view");
        weekViewClass = attrs == null ? null : attrs.getAttributeValue(APP_NS, "week_view");
        yearViewClass = attrs == null ? null : attrs.getAttributeValue(APP_NS, "year_view");
        String weekBarClass = attrs == null ? null : attrs.getAttributeValue(APP_NS, "week_bar_view");
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        today.fill(today.getMonth());
        selected = today;
        shownYear = today.getYear();

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        weekBar = make(weekBarClass, WeekBar.class);
        weekBar.ensureLabels();
        weekBar.b(1);
        weekBar.a(selected, 1);
        column.addView(weekBar, new LinearLayout.LayoutParams(-1, -2));
        e = new MonthViewPager(context);
        f = new ViewPager(context);
        h = new YearViewPager(context);
        e.setId(View.generateViewId());
        f.setId(View.generateViewId());
        h.setId(View.generateViewId());
        column.addView(e, new LinearLayout.LayoutParams(-1, -2));
        column.addView(f, new LinearLayout.LayoutParams(-1, -2));
        column.addView(h, new LinearLayout.LayoutParams(-1, -2));
        // The week pager stays hidden in this stub, and nothing here ever makes it visible.
        // Because of that, onViewChange and onWeekChange from a shown week view never come, and
        // the listener stored by setOnViewChangeListener is never called. In the library, a
        // CalendarLayout collapsing to one row switches to the week view and reports it.
        f.setVisibility(GONE);
        h.setVisibility(GONE);
        addView(column, new LayoutParams(-1, -2));

        e.setAdapter(new Pages((MAX_YEAR - MIN_YEAR + 1) * 12) {
            @Override
            View page(int position) {
                BaseView view = make(monthViewClass, DefaultMonthView.class);
                view.owner = CalendarView.this;
                int year = MIN_YEAR + position / 12;
                int month = position % 12 + 1;
                view.setDays(monthDays(year, month, true), 7);
                return view;
            }
        });
        e.setCurrentItem(indexOf(today.getYear(), today.getMonth()), false);
        e.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int year = MIN_YEAR + position / 12;
                int month = position % 12 + 1;
                if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
                if (year != shownYear) {
                    shownYear = year;
                    if (yearChangeListener != null) yearChangeListener.onYearChange(year);
                }
            }
        });
        f.setAdapter(new Pages((MAX_YEAR - MIN_YEAR + 1) * 53) {
            @Override
            View page(int position) {
                BaseView view = make(weekViewClass, DefaultWeekView.class);
                view.owner = CalendarView.this;
                view.setDays(weekDays(position), 7);
                return view;
            }
        });
        f.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (weekChangeListener != null) weekChangeListener.onWeekChange(weekDays(position));
            }
        });
        h.setAdapter(new Pages(MAX_YEAR - MIN_YEAR + 1) {
            @Override
            View page(int position) {
                LinearLayout grid = new LinearLayout(getContext());
                grid.setOrientation(LinearLayout.VERTICAL);
                for (int row = 0; row < 4; row++) {
                    LinearLayout line = new LinearLayout(getContext());
                    for (int col = 0; col < 3; col++) {
                        YearView month = make(yearViewClass, DefaultYearView.class);
                        month.owner = CalendarView.this;
                        month.year = MIN_YEAR + position;
                        month.month = row * 3 + col + 1;
                        line.addView(month, new LinearLayout.LayoutParams(0, -2, 1));
                    }
                    grid.addView(line);
                }
                return grid;
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T make(String className, Class<? extends T> fallback) {
        try {
            Class<?> type = className != null ? Class.forName(className) : fallback;
            return (T) type.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException ex) {
            try {
                return fallback.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException impossible) {
                throw new IllegalStateException(impossible);
            }
        }
    }

    private abstract static class Pages extends PagerAdapter {
        private final int count;

        Pages(int count) {
            this.count = count;
        }

        abstract View page(int position);

        @Override
        public int getCount() {
            return count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = page(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    static int indexOf(int year, int month) {
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    private static Calendar day(int year, int month, int day, int shownMonth) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar out = new Calendar();
        out.setYear(c.get(java.util.Calendar.YEAR));
        out.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        out.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        out.fill(shownMonth);
        return out;
    }

    /** The days of a month page: whole weeks from Sunday, six of them when [sixWeeks]. */
    static List<Calendar> monthDays(int year, int month, boolean sixWeeks) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int length = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cells = sixWeeks ? 42 : (lead + length + 6) / 7 * 7;
        List<Calendar> days = new ArrayList<>(cells);
        for (int k = 0; k < cells; k++) days.add(day(year, month, k - lead + 1, month));
        return days;
    }

    private static List<Calendar> weekDays(int position) {
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.clear();
        start.set(MIN_YEAR, 0, 1);
        start.add(java.util.Calendar.DAY_OF_MONTH, 1 - start.get(java.util.Calendar.DAY_OF_WEEK) + position * 7);
        List<Calendar> days = new ArrayList<>(7);
        for (int k = 0; k < 7; k++) {
            days.add(day(start.get(java.util.Calendar.YEAR), start.get(java.util.Calendar.MONTH) + 1,
                    start.get(java.util.Calendar.DAY_OF_MONTH) + k, start.get(java.util.Calendar.MONTH) + 1));
        }
        return days;
    }

    Calendar schemeOf(Calendar day) {
        return schemes.get(day.toString());
    }

    /** Selects [day] unless the intercept listener refuses it; true when selected. */
    boolean select(Calendar day, boolean isClick) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, isClick);
            return false;
        }
        if (day.getYear() < MIN_YEAR || day.getYear() > MAX_YEAR) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(day);
            return false;
        }
        Calendar scheme = schemeOf(day);
        if (scheme != null) {
            day.q = scheme.q;
            day.r = scheme.r;
        }
        selected = day;
        weekBar.a(day, 1);
        if (!day.h && e.getVisibility() == VISIBLE) e.setCurrentItem(indexOf(day.getYear(), day.getMonth()), true);
        refresh();
        if (selectListener != null) selectListener.onCalendarSelect(day, isClick);
        return true;
    }

    void showMonth(int year, int month) {
        h.setVisibility(GONE);
        e.setVisibility(VISIBLE);
        e.setCurrentItem(indexOf(year, month), false);
        if (yearViewChangeListener != null) yearViewChangeListener.onYearViewChange(true);
    }

    private void refresh() {
        for (ViewPager pager : new ViewPager[] {e, f, h}) {
            for (int k = 0; k < pager.getChildCount(); k++) refresh(pager.getChildAt(k));
        }
    }

    private void refresh(View view) {
        if (view instanceof BaseView) {
            BaseView page = (BaseView) view;
            page.B = page.u.indexOf(selected);
        }
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) refresh(((ViewGroup) view).getChildAt(k));
        }
        view.invalidate();
    }

    /** Shows today's month and selects today. */
    public void d() {
        e.setCurrentItem(indexOf(today.getYear(), today.getMonth()), false);
        select(today, false);
    }

    public void scrollToCurrent() {
        d();
    }

    public void scrollToPre() {
        e.setCurrentItem(e.getCurrentItem() - 1, true);
    }

    public void scrollToNext() {
        e.setCurrentItem(e.getCurrentItem() + 1, true);
    }

    /** Shows the year page of the shown year. */
    public void showYearSelectLayout(int year) {
        e.setVisibility(GONE);
        h.setVisibility(VISIBLE);
        h.setCurrentItem(year - MIN_YEAR, false);
        if (yearViewChangeListener != null) yearViewChangeListener.onYearViewChange(false);
    }

    /** Marks the days of [map] (keyed by Calendar.toString()) with their scheme text and colour. */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) schemes.putAll(map);
        refresh();
    }

    public void clearSchemeDate() {
        setSchemeDate(null);
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarLongClickListener(OnCalendarLongClickListener listener) {
        longClickListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    public void setOnYearViewChangeListener(OnYearViewChangeListener listener) {
        yearViewChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    /** Reports a long press on [day]. */
    void longClick(Calendar day) {
        // Every long-pressed day is reported here, whatever its year. The library reports a day
        // outside its range through onCalendarLongClickOutOfRange instead, which this stub never
        // calls.
        if (longClickListener != null) longClickListener.onCalendarLongClick(day);
    }
}
