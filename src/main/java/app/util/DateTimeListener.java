/*
 * First stage of the date-then-time picker opened by DateUtils.showDateTimePicker. When a date is
 * set, it stores the yyyy-MM-dd string in the shared one-element dates array, then opens a 24-hour
 * TimePickerDialog preset to the hour and minute captured when the picker opened. TimeListener
 * reads its public fields to finish the text.
 */
package app.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

public final class DateTimeListener implements DatePickerDialog.OnDateSetListener {
    public final String[] dates;
    public final Activity activity;
    public final Calendar calendar;
    public final TextView view;
    public final int hour;
    public final int minute;

    public DateTimeListener(String[] dates, Activity activity, Calendar calendar, TextView view, int hour, int minute) {
        this.dates = dates;
        this.activity = activity;
        this.calendar = calendar;
        this.view = view;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        dates[0] = DateUtils.formatDateString(year, monthOfYear, dayOfMonth);
        new TimePickerDialog(this.activity, new TimeListener(this), hour, minute, true).show();
    }
}
