/*
 * Receives the padded yyyy-MM-dd string from showDatePickerWithCallback.
 */
package app.util;

public interface DatePickCallback {
    public void onStringPicked(String dateString);
}
