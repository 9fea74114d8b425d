/*
 * Static facade that forwards each call, unchanged, to the object returned by h_2.b():
 * disableLogging becomes a(false), init becomes a(context), and debug, error, warn and info map to
 * that object's b, a and d overloads.
 */
package app.logging;

import android.content.Context;

import com.meizu.cloud.pushsdk.base.h_2;

public class Logger {

    public static boolean enabled;


    public static void disableLogging() {
        h_2.b().a(false);
    }

    public static void init(Context context) {
        h_2.b().a(context);
    }

    public static void debug(String tag, String message) {
        h_2.b().b(tag, message);
    }

    public static void error(String tag, String error, Throwable e) {
        h_2.b().a(tag, error, e);
    }

    public static void warn(String tag, String error) {
        h_2.b().a(tag, error);
    }


    public static void info(String tag, String info) {
        h_2.b().d(tag, info);
    }

}
