// Stand-in for MPAndroidChart 3.1.0's Utils: the helper the app calls.
package com.github.mikephil.charting.utils;

import android.os.Build;

public class Utils {
    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
