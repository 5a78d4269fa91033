// Stand-in for CalendarView (com.haibin:calendarview, not served here), written from the app's calls:
// the heavenly stems [a] and earthly branches [b].
package com.haibin.calendarview;

public final class TrunkBranchAnnals {
    public static final String[] a = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    public static final String[] b = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
}
