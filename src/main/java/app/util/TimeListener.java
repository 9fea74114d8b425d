/*
 * Second stage of the date-then-time picker: it appends the chosen hour and minute, plus the
 * seconds field of the calendar captured when the picker opened, to the stored date. Each value is
 * padded to two digits by the #00 format (7 becomes "07"), giving yyyy-MM-dd HH:mm:ss, which is
 * then shown in black on the target TextView.
 */
package app.util;

import android.app.TimePickerDialog;
import android.graphics.Color;
import android.widget.TimePicker;

import java.text.DecimalFormat;
import java.util.Calendar;

public class TimeListener implements TimePickerDialog.OnTimeSetListener {
    private final DateTimeListener dateTimeListener;

    public TimeListener(DateTimeListener dateTimeListener) {
        this.dateTimeListener = dateTimeListener;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
            DecimalFormat decimalFormat = new DecimalFormat("#00");

            dateTimeListener.dates[0] = String.format("%s %s:%s:%s",
                    dateTimeListener.dates[0],
                    decimalFormat.format(hourOfDay),
                    decimalFormat.format(minute),
                    decimalFormat.format(dateTimeListener.calendar.get(Calendar.SECOND))
            );
            dateTimeListener.view.setTextColor(Color.BLACK);
            dateTimeListener.view.setText(dateTimeListener.dates[0]);
    }
}
