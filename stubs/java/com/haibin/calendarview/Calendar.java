// Stand-in for CalendarView (com.haibin:calendarview, not served here), written from the app's calls:
// one day, with its lunar date from ICU's ChineseCalendar.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.Locale;

/**
 * A day: [g] day of month, [h] in the shown month, [i] today, [m] lunar day text, [n] solar term,
 * [o] Gregorian festival, [p] traditional festival, [q] scheme text, [r] scheme colour, [s] in the
 * selectable range, [t] day of week (0 = Sunday).
 */
public class Calendar implements Serializable, Comparable<Calendar> {
    private static final String[] LUNAR_DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};

    private int year;
    private int month;
    public int g;
    public boolean h;
    public boolean i;
    public String m = "";
    public String n = "";
    public String o = "";
    public String p = "";
    public String q;
    public int r;
    public boolean s = true;
    public int t;
    private int leapMonth;
    private Calendar lunarCalendar;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return g; }
    public void setDay(int day) { g = day; }
    public String getScheme() { return q; }
    public void setScheme(String scheme) { q = scheme; }
    public int getSchemeColor() { return r; }
    public void setSchemeColor(int color) { r = color; }
    public int getLeapMonth() { return leapMonth; }
    public void setLeapMonth(int leapMonth) { this.leapMonth = leapMonth; }

    /** The same day in the Chinese calendar (year as the Gregorian year it mostly falls in). */
    public Calendar getLunarCalendar() {
        if (lunarCalendar == null) fillLunar();
        return lunarCalendar;
    }

    public void setLunarCalendar(Calendar lunar) { lunarCalendar = lunar; }

    public boolean hasScheme() { return q != null && !q.isEmpty() || r != 0; }

    /** Milliseconds of this day's start in the default time zone. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, g);
        return c.getTimeInMillis();
    }

    /** Fills the day-dependent fields (week, today, lunar text) from year, month and day. */
    void fill(int shownMonth) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, g);
        t = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        java.util.Calendar now = java.util.Calendar.getInstance();
        i = now.get(java.util.Calendar.YEAR) == year && now.get(java.util.Calendar.MONTH) + 1 == month
                && now.get(java.util.Calendar.DAY_OF_MONTH) == g;
        h = month == shownMonth;
        fillLunar();
    }

    private void fillLunar() {
        android.icu.util.ChineseCalendar chinese = new android.icu.util.ChineseCalendar();
        chinese.setTimeInMillis(getTimeInMillis());
        Calendar lunar = new Calendar();
        lunar.year = chinese.get(android.icu.util.ChineseCalendar.EXTENDED_YEAR) - 2637;
        lunar.month = chinese.get(android.icu.util.ChineseCalendar.MONTH) + 1;
        lunar.g = chinese.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
        boolean leap = chinese.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1;
        leapMonth = leap ? lunar.month : 0;
        lunarCalendar = lunar;
        m = lunar.g == 1 ? (leap ? "闰" : "") + LUNAR_MONTHS[lunar.month - 1] : LUNAR_DAYS[lunar.g - 1];
    }

    @Override
    public int compareTo(Calendar other) {
        return Long.compare(getTimeInMillis(), other.getTimeInMillis());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Calendar && ((Calendar) other).year == year && ((Calendar) other).month == month
                && ((Calendar) other).g == g;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + g;
    }

    /** yyyyMMdd, the key of scheme maps. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, g);
    }
}
