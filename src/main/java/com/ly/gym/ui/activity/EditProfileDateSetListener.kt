/*
 * Formats the date chosen in the birthday picker as year-month-day with a two-digit month and day,
 * writes it to the activity's birthday field, then calls activity.C(). For example, year 1990,
 * month 2 and day 5 give realMonth 3 and the text 1990-03-05.
 */
package com.ly.gym.ui.activity

import android.app.DatePickerDialog
import android.widget.DatePicker

class EditProfileDateSetListener(val activity: EditProfileActivity) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val sb = StringBuilder()
        sb.append(year)
        sb.append("-")
        val monthText: String
        // DatePicker months are zero-based
        val realMonth = month + 1
        if (realMonth < 10) {
            val padded = StringBuilder()
            padded.append("0")
            padded.append(realMonth)
            monthText = padded.toString()
        } else {
            monthText = Integer.toString(realMonth)
        }
        sb.append(monthText)
        sb.append("-")
        if (dayOfMonth < 10) {
            sb.append("0")
        }
        sb.append(dayOfMonth)
        activity.tvBirthday.text = sb.toString()
        activity.C()
    }
}
