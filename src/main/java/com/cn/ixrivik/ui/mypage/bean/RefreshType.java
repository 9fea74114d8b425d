/*
 * Three constants; declaration order fixes their ordinal() values and their order in values().
 */
package com.cn.ixrivik.ui.mypage.bean;

import androidx.annotation.Keep;

@Keep
public enum RefreshType {
    OrderByCom, OrderByTimeUp, OrderByTimeDown
}
