/*
 * Plain enum of named constants. ordinal() and values() follow declaration order, so inserting or
 * reordering constants shifts those numbers.
 */
package com.cn.ixrivik.ui.mypage.bean;

import androidx.annotation.Keep;

@Keep
public enum MyPageIntentData {
    ConnectList, InOrder, OutOrder, EditOrder, TransportOrder, SubStore, EditWeChatNum,
    EditNickName, UserInfo, ScanLogin, AboutUs, MainPageAdd, AddNewArrival, MyInOrder,
    MyOutOrder, ShoeTransport, Summarize, StoreSetting, Policy, UpdateVersion, GoAssess,
    Message, DBMessage, Vip, SwitchWHVersion, Bill
}
