/*
 * Static date helpers on SimpleDateFormat and Calendar: formatting Dates and epoch-millisecond
 * strings with the pattern constants, parsing strings back, padding picker values into yyyy-MM-dd,
 * month lengths, and opening date or date-then-time pickers that write to a TextView or a
 * DatePickCallback. Formatters are made per call from DateFormat.getDateInstance with the pattern
 * swapped in, so they use the default locale and time zone. Parsing helpers fall back to the
 * current time when the text does not match.
 */
package app.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final String CHINESE_DATE_PATTERN = "yyyy年MM月dd日";
    public static final String CHINESE_YEAR_MONTH_PATTERN = "yyyy年MM月";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_MINUTE_PATTERN = "yyyy-MM-dd HH:mm";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String MONTH_DAY_PATTERN = "MM-dd";
    public static final String YEAR_MONTH_PATTERN = "yyyy-MM";
    /**
     * Identical to DATE_PATTERN.
     */
    public static final String DATE_ONLY_PATTERN = "yyyy-MM-dd";

    /**
     * Created once when the class loads, so it holds that moment unless changed; a single mutable
     * instance shared by all callers.
     */
    public static final Calendar calendar = Calendar.getInstance();

    /**
     * Scales by screen density: 10 dp at a density of 3.0 gives 30.0 px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * Null or empty input yields ""; non-numeric text throws NumberFormatException from parseLong.
     * A 10-character value is read as seconds and multiplied by 1000, and any other length as
     * milliseconds.
     */
    public static String formatTimestamp(String timeStamp, String formatString) {
        long time;

        if (timeStamp == null || timeStamp.isEmpty()) {
            return "";
        }
        time = Long.parseLong(timeStamp);

        // 10-digit timestamps are in seconds
        if (timeStamp.length() == 10) {
            time = time * 1000;
        }

        Date mDateNow = new Date(time);
        // The cast relies on getDateInstance returning a SimpleDateFormat; applyPattern replaces
        // its default pattern entirely.
        SimpleDateFormat formatter = (SimpleDateFormat) DateFormat.getDateInstance();
        //Date formatString
        formatter.applyPattern(formatString);
        return formatter.format(mDateNow);
    }

    /**
     * Returns "" for null, whereas formatDate returns null.
     */
    public static String formatChineseDate(Date source) {
        if (source == null)
            return "";

        SimpleDateFormat formatter = (SimpleDateFormat) DateFormat.getDateInstance();
        //Date formatString
        formatter.applyPattern(CHINESE_DATE_PATTERN);
        return formatter.format(source);
    }

    public static String formatDate(Date source, String formatString) {
        if (source == null)
            return null;

        SimpleDateFormat formatter = (SimpleDateFormat) DateFormat.getDateInstance();
        //Date formatString
        formatter.applyPattern(formatString);
        return formatter.format(source);
    }

    public static String formatYearMonth(Date source) {
        if (source == null)
            return "";

        SimpleDateFormat formatter = (SimpleDateFormat) DateFormat.getDateInstance();
        //Date formatString
        formatter.applyPattern(CHINESE_YEAR_MONTH_PATTERN);
        return formatter.format(source);
    }

    /**
     * Pads hour and minute to two digits after a space: ("base", 9, 5) gives "base 09:05", and (…,
     * 14, 30) appends " 14:30".
     */
    public static String appendTime(String partern, int hour, int minute) {
        String formatString = partern;
        if (hour < 10) {
            formatString += " 0" + hour;
        } else {
            formatString += " " + hour;
        }
        if (minute < 10) {
            formatString += ":" + "0" + minute;
        } else {
            formatString += ":" + minute;
        }
        return formatString;
    }

    /**
     * monthOfYear is zero-based, as DatePickerDialog reports it, and gets 1 added before padding:
     * month 0 and day 5 give the year followed by -01-05, and month 11 and day 25 give -12-25.
     */
    public static String formatDateString(int year, int monthOfYear, int dayOfMonth) {
        String dateStr = null;
        monthOfYear = monthOfYear + 1;
        if (monthOfYear < 10) {
            if (dayOfMonth < 10) {
                dateStr = new StringBuffer().append(year).append("-").append("0").append(monthOfYear).append("-").append("0").append(dayOfMonth).toString();
            } else {
                dateStr = new StringBuffer().append(year).append("-").append("0").append(monthOfYear).append("-").append(dayOfMonth).toString();
            }
        } else {
            if (dayOfMonth < 10) {
                dateStr = new StringBuffer().append(year).append("-").append(monthOfYear).append("-").append("0").append(dayOfMonth).toString();
            } else {
                dateStr = new StringBuffer().append(year).append("-").append(monthOfYear).append("-").append(dayOfMonth).toString();
            }
        }
        return dateStr;
    }


    /**
     * Mutates and returns the same Calendar; a lenient Calendar carries day 31 plus one into the
     * next month when its fields are recomputed.
     */
    public static Calendar addOneDay(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        return calendar;
    }

    /**
     * Returns the element at index 4 of the current thread's stack array, so which method it names
     * depends on how deep the call sits.
     */
    public static StackTraceElement getCallerStackTrace() {

        return Thread.currentThread().getStackTrace()[4];
    }

    /**
     * Opens a date dialog preset to now; DateTimeListener chains a time dialog, and TimeListener
     * writes the full text. The one-element array lets both stages share the string.
     */
    public static void showDateTimePicker(Activity activity, final TextView view) {
        Calendar calendar = Calendar.getInstance();
        final String[] dates = new String[1];
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        new DatePickerDialog(activity, new DateTimeListener(dates, activity, calendar, view, hourOfDay, minute), year, month, day).show();
    }

    /**
     * Once a date is confirmed, writes yyyy-MM-dd to the TextView in black; cancelling leaves the
     * TextView untouched.
     */
    public static void showDatePicker(Activity activity, final TextView view) {
        Calendar calendar = Calendar.getInstance();
        final String[] dates = new String[1];
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int monthOfYear,
                                  int dayOfMonth) {
                dates[0] = formatDateString(year, monthOfYear, dayOfMonth);
                view.setTextColor(Color.BLACK);
                view.setText(dates[0]);
            }
        }, year, month, day).show();
    }

    /**
     * callback receives the padded yyyy-MM-dd string when the user confirms a date.
     */
    public static void showDatePickerWithCallback(Activity activity, DatePickCallback callback) {
        Calendar calendar = Calendar.getInstance();
        final String[] dates = new String[1];
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                dates[0] = formatDateString(year, monthOfYear, dayOfMonth);
                callback.onStringPicked(dates[0]);
            }
        }, year, month, day).show();
    }

    /**
     * month is 1-based. Day is set to 1 before the roll so that a current day such as 31 cannot
     * overflow into the next month. Rolling day 1 back by one wraps to that month's last day
     * without changing the month, so month 2 of a leap year gives 29.
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();

        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);

        // Roll back from the first day to get the last day of the month
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.roll(Calendar.DAY_OF_MONTH, -1);

        return cal.get(Calendar.DATE);
    }

    /**
     * month is a six-digit yyyyMM string. It is parsed to milliseconds and formatted back with the
     * yyyy and MM slices of CHINESE_YEAR_MONTH_PATTERN (substrings 0–4 and 5–7). Unparseable text
     * falls back to now, so the current month's length is returned.
     */
    public static int getDaysInMonthOf(String month) {
        int year = Integer.parseInt(formatTimestamp(DateUtils.toTimestampWithPattern(String.valueOf(month), DateUtils.YEAR_MONTH_PATTERN.replace("-", "")), DateUtils.CHINESE_YEAR_MONTH_PATTERN.substring(0, 4)));
        int selectedMonth = Integer.parseInt(formatTimestamp(DateUtils.toTimestampWithPattern(String.valueOf(month), DateUtils.YEAR_MONTH_PATTERN.replace("-", "")), DateUtils.CHINESE_YEAR_MONTH_PATTERN.substring(5, 7)));
        return DateUtils.getDaysInMonth(year, selectedMonth);
    }

    /**
     * The E pattern gives the short weekday name in the default locale; parse failures are only
     * printed.
     */
    public static String getWeekdayOf(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat(DateUtils.DATE_PATTERN, Locale.getDefault());
        SimpleDateFormat catchSdf = new SimpleDateFormat("E", Locale.getDefault());
        Date date = new Date();
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return catchSdf.format(date);
    }

    /**
     * Returns epoch milliseconds as a string. null gives "", and text not matching yyyy-MM-dd
     * HH:mm:ss yields the current time because mDateNow starts as now.
     */
    public static String toTimestamp(String time) {
        Date mDateNow = new Date();

        if (time == null) {
            return "";
        }
        SimpleDateFormat formatter = (SimpleDateFormat) DateFormat.getDateInstance();
        //Date formatString
        formatter.applyPattern(DATE_TIME_PATTERN);
        try {
            mDateNow = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return String.valueOf(mDateNow.getTime());
    }

    /**
     * Same as toTimestamp, with a pattern chosen by the caller.
     */
    public static String toTimestampWithPattern(String time, String pattern) {
        Date mDateNow = new Date();

        if (time == null) {
            return "";
        }
        SimpleDateFormat formatter = (SimpleDateFormat) DateFormat.getDateInstance();
        //Date formatString
        formatter.applyPattern(pattern);
        try {
            mDateNow = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return String.valueOf(mDateNow.getTime());
    }

    /**
     * null gives null, but unparseable text gives the current time rather than null.
     */
    public static Date parseDate(String expiredAt, String formatString) {
        Date mDateNow = new Date();

        if (expiredAt == null) {
            return null;
        }
        SimpleDateFormat formatter = (SimpleDateFormat) DateFormat.getDateInstance();
        //Date formatString
        formatter.applyPattern(formatString);
        try {
            mDateNow = formatter.parse(expiredAt);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mDateNow;
    }

    /**
     * month is 1-based; hour, minute and second keep the current time of day.
     */
    public static Calendar createCalendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return calendar;
    }
}
