// Stand-in for CalendarView (com.haibin:calendarview, not served here), written from the app's calls:
// the library's R, its resources shipped with the app (ids looked up in com.ly.gym.R by name).
package com.haibin.calendarview;

public final class R {
    public static final class array {
        public static final int month_string_array = id("month_string_array");
        public static final int year_view_week_string_array = id("year_view_week_string_array");
        public static final int chinese_week_string_array = id("chinese_week_string_array");

        private static int id(String name) {
            try {
                return com.ly.gym.R.array.class.getField(name).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }
    }
}
