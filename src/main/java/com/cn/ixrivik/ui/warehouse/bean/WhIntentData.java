/*
 * Declares four named constants with no fields or behaviour of their own.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

@Keep
public enum WhIntentData {
    DataCenter,
    ScanAlarm,
    ScanIn,
    ScanOut;
}
