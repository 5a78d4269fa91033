/*
 * Shows a month calendar of training records and a list of records for one day. initView registers
 * the activity as every calendar listener it implements and copies the calendar's current date
 * into curYear, curMonth and curDay. It then titles the month and sends two requests through vm: a
 * FitnessRecordsRequest for the month, handled by TrainingRecordHandler with index 0, and a
 * ViewModelRequestAction for the day with 9, handled with index 1. Later, onMonthChange repeats
 * the month request and retitles, and onCalendarSelect repeats the day request for the picked
 * date.
 */
package com.ly.gym.ui.activity

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.LinearLayoutManager
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.TrunkBranchAnnals
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.Utils
import com.ly.gym.data.vm.FitnessRecordsRequest
import com.ly.gym.data.vm.TrainingRecordViewModel
import com.ly.gym.data.vm.ViewModelRequestAction
import com.ly.gym.databinding.ActivityTrainingRecordBinding
import com.ly.gym.ui.adapter.TrainingRecordAdapter
import me.hgj.jetpackmvvm.core.data.a
import java.text.SimpleDateFormat
import java.util.Locale

class TrainingRecordActivity : BaseActivity<TrainingRecordViewModel, ActivityTrainingRecordBinding>(),
    CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarLongClickListener,
    CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener, CalendarView.OnWeekChangeListener,
    CalendarView.OnViewChangeListener, CalendarView.OnCalendarInterceptListener,
    CalendarView.OnYearViewChangeListener, DialogInterface.OnClickListener {
    val TAG = "TrainingRecordActivity"
    /**
     * Start values; initView overwrites all three with the calendar's current date before any
     * request is built from them.
     */
    var curYear = 2026
    var curMonth = 1
    var curDay = 1
    lateinit var inOutAdapter: TrainingRecordAdapter;
    companion object {
        /**
         * Handler index passed with month-level FitnessRecordsRequest results; day-level requests
         * pass 1 instead.
         */
        const val DEFAULT_INDEX = 0
    }

    override val toolbarTitle: String
        get() = getString(R.string.training_record)

    fun isEdgeToEdgeEnabled(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式状态栏
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(
                me.hgj.jetpackmvvm.ext.util.a(me.hgj.jetpackmvvm.R.color.colorPrimary),
                me.hgj.jetpackmvvm.ext.util.a(me.hgj.jetpackmvvm.R.color.colorPrimary)
            )
        )
        L().calendarView.d()
        L().calendarView.setOnYearChangeListener(this)
        L().calendarView.setOnCalendarSelectListener(this)
        L().calendarView.setOnMonthChangeListener(this)

        L().calendarView.setOnCalendarLongClickListener(this)
        L().calendarView.setOnWeekChangeListener(this)
        L().calendarView.setOnYearViewChangeListener(this)
        L().calendarView.setOnCalendarInterceptListener(this)
        L().calendarView.setOnViewChangeListener(this)

        // Both initial requests below are built from these three values, so they are read before
        // either request is sent.
        curYear = L().calendarView.curYear
        curMonth = L().calendarView.curMonth
        curDay = L().calendarView.curDay
        L().tvCurrentDate.text = formatMonthTitle(curYear, curMonth)
        vm.a(FitnessRecordsRequest(curYear, curMonth)).a(this, TrainingRecordHandler(this,
            DEFAULT_INDEX));
        inOutAdapter = TrainingRecordAdapter()
        L().rv.apply {
            layoutManager = LinearLayoutManager(
                this@TrainingRecordActivity,
                LinearLayoutManager.VERTICAL, false
            )
            adapter = inOutAdapter
        }
        // The date string is not zero-padded: 5 March 2026 becomes "2026-3-5". onCalendarSelect
        // builds the same format from the selected calendar.
        vm.a(ViewModelRequestAction("$curYear-$curMonth-$curDay", 9)).a(
            this, TrainingRecordHandler(this, 1));
    }

    /**
     * When Utils.isChinese returns true, the title uses English month names: year 2026, month 3
     * gives "March 2026", and month - 1 is needed because java.util.Calendar counts months from 0.
     * Otherwise it joins year, the year_divider string, month and the month_divider string.
     */
    private fun formatMonthTitle(year: Int, month: Int): String {
        if (Utils.isChinese(this)) {
            val sdf = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
            val calendar = java.util.Calendar.getInstance(Locale.ENGLISH)
            calendar.set(year, month - 1, 1)
            return sdf.format(calendar.getTime())
        } else {
            return year.toString() + me.hgj.jetpackmvvm.ext.util.b(R.string.year_divider) +
                    month.toString() + me.hgj.jetpackmvvm.ext.util.b(R.string.month_divider);
        }
    }
    override fun onWeekChange(weekCalendars: MutableList<Calendar>?) {
        // The !! throws NullPointerException if a null list is passed in.
        for (calendar in weekCalendars!!) {
            Log.e("onWeekChange", calendar.toString())
        }
    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {

        Log.e(
            "onDateSelected",
            calendar.year.toString() + "  -- " + calendar.month + "  --  " + "  -- " + calendar.day + "  --  " + isClick + "  --   " + calendar.q
        )
        Log.e(
            "onDateSelected",
            "  " + L().calendarView.selectedCalendar.q + "  --  " + L().calendarView.selectedCalendar.i
        )

        // Heavenly stem and earthly branch of the lunar year
        val lunarYear = calendar.lunarCalendar.year
        // The lunar year is reduced to zero-based indexes into the two TrunkBranchAnnals arrays,
        // with a remainder of 0 wrapping to the last slot. For lunar year 2024, 2024 % 10 = 4
        // gives trunk index 3 and 2024 % 12 = 8 gives branch index 7; for 2020, 2020 % 10 = 0
        // gives 9.
        var trunkIndex = lunarYear % 10
        if (trunkIndex == 0) {
            trunkIndex = 9
        } else {
            trunkIndex--
        }
        val tian = TrunkBranchAnnals.a[trunkIndex]
        var branchIndex = lunarYear % 12
        if (branchIndex == 0) {
            branchIndex = 11
        } else {
            branchIndex--
        }
        val di = TrunkBranchAnnals.b[branchIndex]
        Log.e("干支年纪 ： ", " -- " + (tian + di))
        // Every selection, clicked or not, sends a fresh day request with 9 and registers a new
        // handler at index 1.
        vm.a(ViewModelRequestAction("${calendar.year}-${calendar.month}-${calendar.day}", 9)).a(
            this, TrainingRecordHandler(this, 1));
    }

    override fun onMonthChange(year: Int, month: Int) {
        Log.e("onMonthChange", "  -- $year  --  $month")
        val scheme = L().calendarView.selectedCalendar
        // Each month change sends a new month request with a new handler rather than reusing the
        // one from initView.
        vm.a(FitnessRecordsRequest(year, month)).a(this, TrainingRecordHandler(this,
            DEFAULT_INDEX));
        L().tvCurrentDate.text =
            formatMonthTitle(year, month)
    }

    /**
     * Builds a toast describing the long-pressed date. Each empty text field of calendar is shown
     * as the "none" string. A leapMonth of 0 is shown as the "no" string; any other value is
     * formatted into leap_month.
     */
    override fun onCalendarLongClick(calendar: Calendar) {
        val notSelectableFormat = getString(R.string.date_not_selectable)
        val calendarTextFormat = getString(R.string.calendar_text_format)
        val solarDate = calendar.month.toString() +
                getString(R.string.calendar_month_day, calendar.month, calendar.day)
        val lunarDate = calendar.lunarCalendar.month.toString() +
                getString(R.string.calendar_month_day, calendar.lunarCalendar.month, calendar.lunarCalendar.day)
        val context = String.format(
            calendarTextFormat,
            solarDate,
            lunarDate,
            if (TextUtils.isEmpty(calendar.o)) getString(R.string.none) else calendar.o,
            if (TextUtils.isEmpty(calendar.p)) getString(R.string.none) else calendar.p,
            if (TextUtils.isEmpty(calendar.n)) getString(R.string.none) else calendar.n,
            if (calendar.leapMonth == 0) getString(R.string.no) else getString(R.string.leap_month, calendar.leapMonth)
        )
        Toast.makeText(this, String.format(notSelectableFormat, context), Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the calendar's own toString for a date outside the allowed range.
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) {
        Toast.makeText(this, String.format("%s : OutOfRange", calendar), Toast.LENGTH_SHORT).show()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
    }

    /**
     * Same as onCalendarOutOfRange but for a long press, with a different suffix.
     */
    override fun onCalendarLongClickOutOfRange(calendar: Calendar?) {
        Toast.makeText(this, String.format("%s : LongClickOutOfRange", calendar), Toast.LENGTH_SHORT).show()
    }

    /**
     * Only logs; no request or title update happens on a year change.
     */
    override fun onYearChange(year: Int) {
        Log.e("onYearViewChange", "年视图 -- $year")
    }

    override fun onYearViewChange(isClose: Boolean) {
        Log.e("onYearChange", " 年份变化 true")
    }

    override fun onViewChange(isMonthView: Boolean) {
        Log.e("onViewChange", "  ---  " + (if (isMonthView) "月视图" else "周视图"))
    }

    /**
     * Returns false for every non-null date; a null calendar is logged and then throws at the !!
     * below.
     */
    override fun onCalendarIntercept(calendar: Calendar?): Boolean {
        Log.e("onCalendarIntercept", calendar.toString())
        calendar!!
        return false
    }

    /**
     * Shows the toString of the intercepted date followed by a fixed message.
     */
    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
        Toast.makeText(
            this,
            "${calendar}拦截不可点击",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun initListener() {
        // Previous and next arrows share TrainingRecordNavListener and differ only by 0 and 1.
        L().imgPre.setOnClickListener(TrainingRecordNavListener(this, 0))
        L().imgNext.setOnClickListener(TrainingRecordNavListener(this, 1))
    }
}
