/*
 * Turns a layout resource id into the binding object for an inflated view. getDataBinder maps the
 * id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant, switches on it, checks the root tag
 * and builds the matching Impl. getLayoutId runs the other way, from a root tag back to the
 * resource id, through InnerLayoutIdLookup. convertBrIdToString names a BR id through
 * InnerBrLookup. collectDependencies adds the base adapters mapper, and
 * androidx.databinding.DataBinderMapperImpl adds an instance of this class to its merged mapper.
 */
package com.cn.ixrivik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.ixrivik.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data-binding mapper (what the compiler's data-binding feature would generate):
 * layout id -> binding Impl, checked against the root tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants run densely from 1 to 148 in the alphabetical order of the layout names.
     * Zero is never used, because SparseIntArray.get returns 0 for a missing key and getDataBinder
     * reads 0 as "not mine". Adding a layout takes four matching edits: a constant here, a put in
     * the static block, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITY_LOGIN_IMPROVE = 1;
    private static final int LAYOUT_ACTIVITY_LOGIN_PHONE = 2;
    private static final int LAYOUT_BILL_DATE_SELECT_ACTIVITY = 3;
    private static final int LAYOUT_BILL_LIST_ACTIVITY = 4;
    private static final int LAYOUT_BILL_LIST_ITEM = 5;
    private static final int LAYOUT_BILL_NEW_ACTIVITY = 6;
    /**
     * bottom_button_with_tow is one of the two layouts whose Impl is built from a View array. It
     * therefore also has a case in the array overload of getDataBinder.
     */
    private static final int LAYOUT_BOTTOM_BUTTON_WITH_TOW = 7;
    private static final int LAYOUT_CONNECT_RECORD_ITEM = 8;
    private static final int LAYOUT_CONNECT_REPORT_ACTIVITY = 9;
    private static final int LAYOUT_DEPOSIT_ADD_ACTIVITY = 10;
    private static final int LAYOUT_DEPOSIT_CHART_ITEM = 11;
    private static final int LAYOUT_FRAGMENT_ADD_CARGO = 12;
    private static final int LAYOUT_FRAGMENT_COPY_NUM = 13;
    private static final int LAYOUT_FRAGMENT_EDIT_NICK_NAME = 14;
    private static final int LAYOUT_FRAGMENT_EDIT_WECHAT = 15;
    private static final int LAYOUT_FRAGMENT_HALL_PAGE = 16;
    private static final int LAYOUT_FRAGMENT_HALL_PEOPLE_LIST = 17;
    private static final int LAYOUT_FRAGMENT_HALL_SEARCH = 18;
    private static final int LAYOUT_FRAGMENT_HOME_VIEW_PAGER = 19;
    private static final int LAYOUT_FRAGMENT_HOME_VIEW_PAGER2 = 20;
    private static final int LAYOUT_FRAGMENT_IMPROVE_PHONE = 21;
    private static final int LAYOUT_FRAGMENT_IMPROVE_WECHAT = 22;
    private static final int LAYOUT_FRAGMENT_IN_OUT_SUMMARIZE = 23;
    private static final int LAYOUT_FRAGMENT_MAIN_CHANNEL = 24;
    private static final int LAYOUT_FRAGMENT_MATCH_CHANNEL = 25;
    private static final int LAYOUT_FRAGMENT_MY_PAGE2 = 26;
    private static final int LAYOUT_FRAGMENT_MY_PAGE3 = 27;
    private static final int LAYOUT_FRAGMENT_OFFICIAL_CHANNEL_ITEM = 28;
    private static final int LAYOUT_FRAGMENT_STORE_HOUSE = 29;
    private static final int LAYOUT_FRAGMENT_VIP_PAGE = 30;
    private static final int LAYOUT_FRAGMENT_WH_PAGE_2 = 31;
    private static final int LAYOUT_HALL_DETAIL_ACTIVITY = 32;
    private static final int LAYOUT_HALL_ITEM = 33;
    private static final int LAYOUT_HALL_PEOPLE_ITEM = 34;
    private static final int LAYOUT_HALL_PEOPLE_LIST_ITEM = 35;
    private static final int LAYOUT_HALL_SIZE_ITEM = 36;
    /**
     * hall_toolbar is the other layout built from a View array. The single-view path wraps its
     * view, and the array overload passes the given views on unchanged.
     */
    private static final int LAYOUT_HALL_TOOLBAR = 37;
    private static final int LAYOUT_HALL_USER_ITEM = 38;
    private static final int LAYOUT_HOME_MATCH_CHANNEL_ITEM = 39;
    private static final int LAYOUT_HOT_ITEM = 40;
    private static final int LAYOUT_IN_OUT_ORDER_ITEM = 41;
    private static final int LAYOUT_IN_OUT_ORDER_OUT_ITEM = 42;
    private static final int LAYOUT_IN_OUT_SUMMARIZE_ITEM = 43;
    private static final int LAYOUT_INTEGRAL_ACTIVITY = 44;
    private static final int LAYOUT_INTEGRAL_DETAILS_ACTIVITY = 45;
    private static final int LAYOUT_INTEGRAL_DETAILS_ITEM = 46;
    private static final int LAYOUT_INTEGRAL_EXCHANGE_GOODS_ACTIVITY = 47;
    private static final int LAYOUT_INTEGRAL_HEADER_VIEW = 48;
    private static final int LAYOUT_INTEGRAL_PRIZE_ITEM = 49;
    private static final int LAYOUT_INTEGRAL_TASK_ITEM = 50;
    private static final int LAYOUT_INTEGRAL_TASK_VIEW = 51;
    /**
     * These values are used only as switch labels and never as resource ids, which come from
     * R.layout. They must stay distinct, because a repeated value would be a duplicate case label,
     * which Java rejects at compile time.
     */
    private static final int LAYOUT_LOAD_STATE_ITEM = 52;
    private static final int LAYOUT_LOGIN_TX_VERIFY_CODE_DIALOG_FRAGMENT = 53;
    private static final int LAYOUT_MY_EDIT_ORDER_ITEM = 54;
    private static final int LAYOUT_MY_PAGE_ABOUT_US_ACTIVITY = 55;
    private static final int LAYOUT_MY_TRANSPORT_ORDER_ITEM = 56;
    private static final int LAYOUT_MYPAGE_CONNECT_RECORD_ACTIVITY = 57;
    private static final int LAYOUT_MYPAGE_IN_OUT_ORDER_ACTIVITY = 58;
    private static final int LAYOUT_MYPAGE_IN_OUT_ORDER_DELETE_DIALOG_FRAGMENT = 59;
    private static final int LAYOUT_MYPAGE_IN_OUT_ORDER_INFLATER_DIALOG_FRAGMENT = 60;
    private static final int LAYOUT_MYPAGE_MY_ORDER_IN_ACTIVITY = 61;
    private static final int LAYOUT_MYPAGE_MY_ORDER_ITEM = 62;
    private static final int LAYOUT_MYPAGE_MY_ORDER_OUT_ACTIVITY = 63;
    private static final int LAYOUT_MYPAGE_STORE_SETTING_ACTIVITY = 64;
    private static final int LAYOUT_MYPAGE_SUMMARIZE_ACTIVITY = 65;
    private static final int LAYOUT_MYPAGE_SUMMARIZE_DETAIL_ACTIVITY = 66;
    private static final int LAYOUT_MYPAGE_SUMMARIZE_DETAIL_ITEM = 67;
    private static final int LAYOUT_MYPAGE_USER_INFO_ACTIVITY = 68;
    private static final int LAYOUT_NETWORK_STATE_ITEM = 69;
    private static final int LAYOUT_NORMAL_TOOLBAR = 70;
    private static final int LAYOUT_PACKAGE_DATING_ITEM = 71;
    private static final int LAYOUT_PACKAGE_DELIVERED_ITEM = 72;
    private static final int LAYOUT_PACKAGE_PAIED_ITEM = 73;
    private static final int LAYOUT_PACKAGE_UNDELIVERED_ITEM = 74;
    private static final int LAYOUT_PRIVACY_POLICY_ACTIVITY = 75;
    private static final int LAYOUT_PUSH_ITEM = 76;
    private static final int LAYOUT_SCAN_ADD_ACTIVITY = 77;
    private static final int LAYOUT_SCAN_ALARM_ACTIVITY = 78;
    private static final int LAYOUT_SCAN_ALARM_ITEM = 79;
    private static final int LAYOUT_SCAN_ALARM_LINK_ACTIVITY = 80;
    private static final int LAYOUT_SCAN_ALARM_LINK_ITEM = 81;
    private static final int LAYOUT_SCAN_ALARM_SETTING_ACTIVITY = 82;
    private static final int LAYOUT_SCAN_LOGIN_ACTIVITY = 83;
    private static final int LAYOUT_SCAN_PICTURE_HELP_ACTIVITY = 84;
    private static final int LAYOUT_SHOE_ITEM = 85;
    private static final int LAYOUT_SHOW_PICTURE_ACTIVITY = 86;
    private static final int LAYOUT_SIGN_ITEM = 87;
    private static final int LAYOUT_SINGLE_STOCK_ADD_ACTIVITY = 88;
    private static final int LAYOUT_SINGLE_STOCK_EDIT_ACTIVITY = 89;
    private static final int LAYOUT_SINGLE_STOCK_SELL_OUT_ACTIVITY = 90;
    private static final int LAYOUT_SINGLE_STOCK_TRAN_ACTIVITY = 91;
    private static final int LAYOUT_SINGLE_TRANSPORT_SIZE_ITEM = 92;
    private static final int LAYOUT_STORE_ADD_GOODS_ACTIVITY = 93;
    private static final int LAYOUT_STORE_BATCH_PRICE_ACTIVITY = 94;
    private static final int LAYOUT_STORE_CONTENT_ITEM = 95;
    private static final int LAYOUT_STORE_CONTENT_SELL_ITEM = 96;
    private static final int LAYOUT_STORE_DATA_CENTER_ACTIVITY = 97;
    private static final int LAYOUT_STORE_DELETE_DIALOG_FRAGMENT = 98;
    private static final int LAYOUT_STORE_DETAIL_CONTENT_ITEM = 99;
    private static final int LAYOUT_STORE_EDIT_ADDRESS_ACTIVITY = 100;
    private static final int LAYOUT_STORE_EDIT_ITEM = 101;
    private static final int LAYOUT_STORE_PRICE_TREND_ACTIVITY = 102;
    private static final int LAYOUT_STORE_PRICE_TREND_ITEM = 103;
    private static final int LAYOUT_STORE_SEARCH_SHOES_ACTIVITY = 104;
    private static final int LAYOUT_STORE_SELL_FREIGHT_TEMPLATE_ITEM = 105;
    private static final int LAYOUT_STORE_SELL_FREIGHT_TEMPLATE_LIST_ACTIVITY = 106;
    private static final int LAYOUT_STORE_SELL_OUT_FRAGMENT = 107;
    private static final int LAYOUT_STORE_SHELVE_ACTIVITY = 108;
    private static final int LAYOUT_STORE_SHOES_SIZE_ITEM = 109;
    private static final int LAYOUT_STORE_SINGLE_DETAIL_LAYOUT = 110;
    private static final int LAYOUT_STORE_SINGLE_ITEM = 111;
    private static final int LAYOUT_STORE_SINGLE_STOCK_ACTIVITY = 112;
    private static final int LAYOUT_STORE_SINGLE_STOCK_DETAIL_ACTIVITY = 113;
    private static final int LAYOUT_STORE_TRANSPORT_ACTIVITY = 114;
    private static final int LAYOUT_STYLE_ITEM = 115;
    private static final int LAYOUT_SUN_WH_ITEM = 116;
    private static final int LAYOUT_TRANSPORT_ADDRESS_ACTIVITY = 117;
    private static final int LAYOUT_TRANSPORT_ADDRESS_HOME_ACTIVITY = 118;
    private static final int LAYOUT_TRANSPORT_ADDRESS_HOME_ADD_ACTIVITY = 119;
    private static final int LAYOUT_TRANSPORT_ADDRESS_HOME_ITEM = 120;
    private static final int LAYOUT_TRANSPORT_ADDRESS_USUALLY_ITEM = 121;
    private static final int LAYOUT_TRANSPORT_CHECK_ORDER_ACTIVITY = 122;
    private static final int LAYOUT_TRANSPORT_DATING_ACTIVITY = 123;
    private static final int LAYOUT_TRANSPORT_INSTRUCTION_ACTIVITY = 124;
    private static final int LAYOUT_TRANSPORT_PACKAGE_ACTTIVITY = 125;
    private static final int LAYOUT_TRANSPORT_SERVICE_PRICE_ACTIVITY = 126;
    private static final int LAYOUT_TRANSPORT_TRACK_ACTIVITY = 127;
    private static final int LAYOUT_TRANSPORT_TRACK_ITEM = 128;
    private static final int LAYOUT_VIP_BANNER_ITEM = 129;
    private static final int LAYOUT_VIP_CHECK_DIALOG = 130;
    private static final int LAYOUT_VIP_MY_ACTIVITY = 131;
    private static final int LAYOUT_VIP_PAGE_ITEM = 132;
    private static final int LAYOUT_VIP_SET_MEAL_1_LAYOUT = 133;
    private static final int LAYOUT_VIP_SET_MEAL_2_LAYOUT = 134;
    private static final int LAYOUT_VIP_SET_MEAL_3_LAYOUT = 135;
    private static final int LAYOUT_WH_BAR_MAIN = 136;
    private static final int LAYOUT_WH_CALCULATE_FRAGMENT = 137;
    private static final int LAYOUT_WH_CONTENT_ITEM = 138;
    private static final int LAYOUT_WH_DISPATCH_CHART_ITEM = 139;
    private static final int LAYOUT_WH_DISPATCH_FRAGMENT = 140;
    private static final int LAYOUT_WH_DISPATCH_SHARE_ACTIVITY = 141;
    private static final int LAYOUT_WH_DISPATCH_SHARE_ITEM = 142;
    private static final int LAYOUT_WH_HEAD_ITEM = 143;
    private static final int LAYOUT_WH_MENU_OPTION_LAYOUT = 144;
    private static final int LAYOUT_WH_SEARCH_ACTIVITY = 145;
    private static final int LAYOUT_WH_STORE_SORT_DIALOG = 146;
    private static final int LAYOUT_WH_WAIT_ITEM = 147;
    /**
     * The last value, 148, equals the number of constants. It also matches the initial capacity of
     * both lookup tables and the number of entries each one receives.
     */
    private static final int LAYOUT_XG_PUSH_MANAGER_ACTIVITY = 148;

    /**
     * Keyed by the R.layout resource id, valued by the local constant above. 148 is only the
     * initial capacity, so further puts still succeed.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(148);

    static {
        // This static block runs once, when the class is first initialised, so the table is full
        // before any getDataBinder call. The keys are read from R.layout and not written as
        // literals, so renumbered resource ids still map as long as the layout names stay.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_improve, LAYOUT_ACTIVITY_LOGIN_IMPROVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITY_LOGIN_PHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_date_select_activity, LAYOUT_BILL_DATE_SELECT_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_list_activity, LAYOUT_BILL_LIST_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_list_item, LAYOUT_BILL_LIST_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_new_activity, LAYOUT_BILL_NEW_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_button_with_tow, LAYOUT_BOTTOM_BUTTON_WITH_TOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_record_item, LAYOUT_CONNECT_RECORD_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_report_activity, LAYOUT_CONNECT_REPORT_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deposit_add_activity, LAYOUT_DEPOSIT_ADD_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deposit_chart_item, LAYOUT_DEPOSIT_CHART_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cargo, LAYOUT_FRAGMENT_ADD_CARGO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_copy_num, LAYOUT_FRAGMENT_COPY_NUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_nick_name, LAYOUT_FRAGMENT_EDIT_NICK_NAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_wechat, LAYOUT_FRAGMENT_EDIT_WECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hall_page, LAYOUT_FRAGMENT_HALL_PAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hall_people_list, LAYOUT_FRAGMENT_HALL_PEOPLE_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hall_search, LAYOUT_FRAGMENT_HALL_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_view_pager, LAYOUT_FRAGMENT_HOME_VIEW_PAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_view_pager2, LAYOUT_FRAGMENT_HOME_VIEW_PAGER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_improve_phone, LAYOUT_FRAGMENT_IMPROVE_PHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_improve_wechat, LAYOUT_FRAGMENT_IMPROVE_WECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_out_summarize, LAYOUT_FRAGMENT_IN_OUT_SUMMARIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_channel, LAYOUT_FRAGMENT_MAIN_CHANNEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_channel, LAYOUT_FRAGMENT_MATCH_CHANNEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_page2, LAYOUT_FRAGMENT_MY_PAGE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_page3, LAYOUT_FRAGMENT_MY_PAGE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_official_channel_item, LAYOUT_FRAGMENT_OFFICIAL_CHANNEL_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_house, LAYOUT_FRAGMENT_STORE_HOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_page, LAYOUT_FRAGMENT_VIP_PAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wh_page_2, LAYOUT_FRAGMENT_WH_PAGE_2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hall_detail_activity, LAYOUT_HALL_DETAIL_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hall_item, LAYOUT_HALL_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hall_people_item, LAYOUT_HALL_PEOPLE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hall_people_list_item, LAYOUT_HALL_PEOPLE_LIST_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hall_size_item, LAYOUT_HALL_SIZE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hall_toolbar, LAYOUT_HALL_TOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hall_user_item, LAYOUT_HALL_USER_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_match_channel_item, LAYOUT_HOME_MATCH_CHANNEL_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_item, LAYOUT_HOT_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_order_item, LAYOUT_IN_OUT_ORDER_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_order_out_item, LAYOUT_IN_OUT_ORDER_OUT_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_out_summarize_item, LAYOUT_IN_OUT_SUMMARIZE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_activity, LAYOUT_INTEGRAL_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_details_activity, LAYOUT_INTEGRAL_DETAILS_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_details_item, LAYOUT_INTEGRAL_DETAILS_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_exchange_goods_activity, LAYOUT_INTEGRAL_EXCHANGE_GOODS_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_header_view, LAYOUT_INTEGRAL_HEADER_VIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_prize_item, LAYOUT_INTEGRAL_PRIZE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_task_item, LAYOUT_INTEGRAL_TASK_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_task_view, LAYOUT_INTEGRAL_TASK_VIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_state_item, LAYOUT_LOAD_STATE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_tx_verify_code_dialog_fragment, LAYOUT_LOGIN_TX_VERIFY_CODE_DIALOG_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_edit_order_item, LAYOUT_MY_EDIT_ORDER_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_page_about_us_activity, LAYOUT_MY_PAGE_ABOUT_US_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_transport_order_item, LAYOUT_MY_TRANSPORT_ORDER_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_connect_record_activity, LAYOUT_MYPAGE_CONNECT_RECORD_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_in_out_order_activity, LAYOUT_MYPAGE_IN_OUT_ORDER_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_in_out_order_delete_dialog_fragment, LAYOUT_MYPAGE_IN_OUT_ORDER_DELETE_DIALOG_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_in_out_order_inflater_dialog_fragment, LAYOUT_MYPAGE_IN_OUT_ORDER_INFLATER_DIALOG_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_my_order_in_activity, LAYOUT_MYPAGE_MY_ORDER_IN_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_my_order_item, LAYOUT_MYPAGE_MY_ORDER_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_my_order_out_activity, LAYOUT_MYPAGE_MY_ORDER_OUT_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_store_setting_activity, LAYOUT_MYPAGE_STORE_SETTING_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_summarize_activity, LAYOUT_MYPAGE_SUMMARIZE_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_summarize_detail_activity, LAYOUT_MYPAGE_SUMMARIZE_DETAIL_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_summarize_detail_item, LAYOUT_MYPAGE_SUMMARIZE_DETAIL_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mypage_user_info_activity, LAYOUT_MYPAGE_USER_INFO_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_state_item, LAYOUT_NETWORK_STATE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_toolbar, LAYOUT_NORMAL_TOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_dating_item, LAYOUT_PACKAGE_DATING_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_delivered_item, LAYOUT_PACKAGE_DELIVERED_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_paied_item, LAYOUT_PACKAGE_PAIED_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_undelivered_item, LAYOUT_PACKAGE_UNDELIVERED_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_policy_activity, LAYOUT_PRIVACY_POLICY_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_item, LAYOUT_PUSH_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_add_activity, LAYOUT_SCAN_ADD_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_alarm_activity, LAYOUT_SCAN_ALARM_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_alarm_item, LAYOUT_SCAN_ALARM_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_alarm_link_activity, LAYOUT_SCAN_ALARM_LINK_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_alarm_link_item, LAYOUT_SCAN_ALARM_LINK_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_alarm_setting_activity, LAYOUT_SCAN_ALARM_SETTING_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_login_activity, LAYOUT_SCAN_LOGIN_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_picture_help_activity, LAYOUT_SCAN_PICTURE_HELP_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoe_item, LAYOUT_SHOE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_picture_activity, LAYOUT_SHOW_PICTURE_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_item, LAYOUT_SIGN_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_stock_add_activity, LAYOUT_SINGLE_STOCK_ADD_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_stock_edit_activity, LAYOUT_SINGLE_STOCK_EDIT_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_stock_sell_out_activity, LAYOUT_SINGLE_STOCK_SELL_OUT_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_stock_tran_activity, LAYOUT_SINGLE_STOCK_TRAN_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_transport_size_item, LAYOUT_SINGLE_TRANSPORT_SIZE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_add_goods_activity, LAYOUT_STORE_ADD_GOODS_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_batch_price_activity, LAYOUT_STORE_BATCH_PRICE_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_content_item, LAYOUT_STORE_CONTENT_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_content_sell_item, LAYOUT_STORE_CONTENT_SELL_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_data_center_activity, LAYOUT_STORE_DATA_CENTER_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_delete_dialog_fragment, LAYOUT_STORE_DELETE_DIALOG_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_detail_content_item, LAYOUT_STORE_DETAIL_CONTENT_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_edit_address_activity, LAYOUT_STORE_EDIT_ADDRESS_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_edit_item, LAYOUT_STORE_EDIT_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_price_trend_activity, LAYOUT_STORE_PRICE_TREND_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_price_trend_item, LAYOUT_STORE_PRICE_TREND_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_search_shoes_activity, LAYOUT_STORE_SEARCH_SHOES_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_sell_freight_template_item, LAYOUT_STORE_SELL_FREIGHT_TEMPLATE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_sell_freight_template_list_activity, LAYOUT_STORE_SELL_FREIGHT_TEMPLATE_LIST_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_sell_out_fragment, LAYOUT_STORE_SELL_OUT_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_shelve_activity, LAYOUT_STORE_SHELVE_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_shoes_size_item, LAYOUT_STORE_SHOES_SIZE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_single_detail_layout, LAYOUT_STORE_SINGLE_DETAIL_LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_single_item, LAYOUT_STORE_SINGLE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_single_stock_activity, LAYOUT_STORE_SINGLE_STOCK_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_single_stock_detail_activity, LAYOUT_STORE_SINGLE_STOCK_DETAIL_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_transport_activity, LAYOUT_STORE_TRANSPORT_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.style_item, LAYOUT_STYLE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sun_wh_item, LAYOUT_SUN_WH_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_address_activity, LAYOUT_TRANSPORT_ADDRESS_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_address_home_activity, LAYOUT_TRANSPORT_ADDRESS_HOME_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_address_home_add_activity, LAYOUT_TRANSPORT_ADDRESS_HOME_ADD_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_address_home_item, LAYOUT_TRANSPORT_ADDRESS_HOME_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_address_usually_item, LAYOUT_TRANSPORT_ADDRESS_USUALLY_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_check_order_activity, LAYOUT_TRANSPORT_CHECK_ORDER_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_dating_activity, LAYOUT_TRANSPORT_DATING_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_instruction_activity, LAYOUT_TRANSPORT_INSTRUCTION_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_package_acttivity, LAYOUT_TRANSPORT_PACKAGE_ACTTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_service_price_activity, LAYOUT_TRANSPORT_SERVICE_PRICE_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_track_activity, LAYOUT_TRANSPORT_TRACK_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transport_track_item, LAYOUT_TRANSPORT_TRACK_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_banner_item, LAYOUT_VIP_BANNER_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_check_dialog, LAYOUT_VIP_CHECK_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_my_activity, LAYOUT_VIP_MY_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_page_item, LAYOUT_VIP_PAGE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_set_meal_1_layout, LAYOUT_VIP_SET_MEAL_1_LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_set_meal_2_layout, LAYOUT_VIP_SET_MEAL_2_LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_set_meal_3_layout, LAYOUT_VIP_SET_MEAL_3_LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wh_bar_main, LAYOUT_WH_BAR_MAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wh_calculate_fragment, LAYOUT_WH_CALCULATE_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wh_content_item, LAYOUT_WH_CONTENT_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wh_dispatch_chart_item, LAYOUT_WH_DISPATCH_CHART_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wh_dispatch_fragment, LAYOUT_WH_DISPATCH_FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wh_dispatch_share_activity, LAYOUT_WH_DISPATCH_SHARE_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wh_dispatch_share_item, LAYOUT_WH_DISPATCH_SHARE_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wh_head_item, LAYOUT_WH_HEAD_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wh_menu_option_layout, LAYOUT_WH_MENU_OPTION_LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wh_search_activity, LAYOUT_WH_SEARCH_ACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wh_store_sort_dialog, LAYOUT_WH_STORE_SORT_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wh_wait_item, LAYOUT_WH_WAIT_ITEM);
        // A layout that has a case in the switch but no entry here is never reached. The lookup
        // yields 0 for it and getDataBinder returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xg_push_manager_activity, LAYOUT_XG_PUSH_MANAGER_ACTIVITY);
    }

    /**
     * Binds one root view. The id lookup decides whether this mapper knows the layout, the tag
     * check confirms that the view was inflated from that layout, and the matching Impl is
     * constructed. Unknown ids come back as null, and known ids with a wrong or missing tag throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id absent from the table gives 0. That skips the whole block and reaches the null
        // return, which tells the caller this mapper does not handle the layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every layout known here must carry a tag on its root. A view without one fails with
            // a RuntimeException before any case is tried, even when the layout id was valid.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns or throws, so control never falls from one case into the
            // next. The comparison calls equals on the literal, so a tag object that is not a
            // String simply fails the match and throws IllegalArgumentException, never a
            // ClassCastException.
            switch (localizedLayoutId) {
                // The first case shows the pattern all cases share. The tag must be exactly
                // "layout/" plus the layout name plus "_0", and the Impl is constructed from the
                // component and the view.
                case LAYOUT_ACTIVITY_LOGIN_IMPROVE:
                    if ("layout/activity_login_improve_0".equals(tag)) return new ActivityLoginImproveBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for activity_login_improve is invalid. Received: " + tag);
                case LAYOUT_ACTIVITY_LOGIN_PHONE:
                    if ("layout/activity_login_phone_0".equals(tag)) return new ActivityLoginPhoneBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
                case LAYOUT_BILL_DATE_SELECT_ACTIVITY:
                    if ("layout/bill_date_select_activity_0".equals(tag)) return new BillDateSelectActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for bill_date_select_activity is invalid. Received: " + tag);
                case LAYOUT_BILL_LIST_ACTIVITY:
                    if ("layout/bill_list_activity_0".equals(tag)) return new BillListActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for bill_list_activity is invalid. Received: " + tag);
                case LAYOUT_BILL_LIST_ITEM:
                    if ("layout/bill_list_item_0".equals(tag)) return new BillListItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for bill_list_item is invalid. Received: " + tag);
                case LAYOUT_BILL_NEW_ACTIVITY:
                    if ("layout/bill_new_activity_0".equals(tag)) return new BillNewActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for bill_new_activity is invalid. Received: " + tag);
                case LAYOUT_BOTTOM_BUTTON_WITH_TOW:
                    // The Impl of this layout takes a View array, so the single root is wrapped in
                    // a one-element array. The same Impl is built here and in the array overload.
                    if ("layout/bottom_button_with_tow_0".equals(tag)) return new BottomButtonWithTowBindingImpl(component, new View[] {view});
                    throw new IllegalArgumentException("The tag for bottom_button_with_tow is invalid. Received: " + tag);
                case LAYOUT_CONNECT_RECORD_ITEM:
                    if ("layout/connect_record_item_0".equals(tag)) return new ConnectRecordItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for connect_record_item is invalid. Received: " + tag);
                case LAYOUT_CONNECT_REPORT_ACTIVITY:
                    if ("layout/connect_report_activity_0".equals(tag)) return new ConnectReportActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for connect_report_activity is invalid. Received: " + tag);
                case LAYOUT_DEPOSIT_ADD_ACTIVITY:
                    if ("layout/deposit_add_activity_0".equals(tag)) return new DepositAddActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for deposit_add_activity is invalid. Received: " + tag);
                case LAYOUT_DEPOSIT_CHART_ITEM:
                    if ("layout/deposit_chart_item_0".equals(tag)) return new DepositChartItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for deposit_chart_item is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_ADD_CARGO:
                    // The fragment layouts take the same path as the activities and items. Only
                    // the root tag decides, whatever class inflated the view.
                    if ("layout/fragment_add_cargo_0".equals(tag)) return new FragmentAddCargoBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_add_cargo is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_COPY_NUM:
                    if ("layout/fragment_copy_num_0".equals(tag)) return new FragmentCopyNumBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_copy_num is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_EDIT_NICK_NAME:
                    if ("layout/fragment_edit_nick_name_0".equals(tag)) return new FragmentEditNickNameBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_edit_nick_name is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_EDIT_WECHAT:
                    if ("layout/fragment_edit_wechat_0".equals(tag)) return new FragmentEditWechatBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_edit_wechat is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_HALL_PAGE:
                    if ("layout/fragment_hall_page_0".equals(tag)) return new FragmentHallPageBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_hall_page is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_HALL_PEOPLE_LIST:
                    if ("layout/fragment_hall_people_list_0".equals(tag)) return new FragmentHallPeopleListBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_hall_people_list is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_HALL_SEARCH:
                    if ("layout/fragment_hall_search_0".equals(tag)) return new FragmentHallSearchBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_hall_search is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_HOME_VIEW_PAGER:
                    if ("layout/fragment_home_view_pager_0".equals(tag)) return new FragmentHomeViewPagerBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_home_view_pager is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_HOME_VIEW_PAGER2:
                    if ("layout/fragment_home_view_pager2_0".equals(tag)) return new FragmentHomeViewPager2BindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_home_view_pager2 is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_IMPROVE_PHONE:
                    if ("layout/fragment_improve_phone_0".equals(tag)) return new FragmentImprovePhoneBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_improve_phone is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_IMPROVE_WECHAT:
                    if ("layout/fragment_improve_wechat_0".equals(tag)) return new FragmentImproveWechatBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_improve_wechat is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_IN_OUT_SUMMARIZE:
                    if ("layout/fragment_in_out_summarize_0".equals(tag)) return new FragmentInOutSummarizeBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_in_out_summarize is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_MAIN_CHANNEL:
                    if ("layout/fragment_main_channel_0".equals(tag)) return new FragmentMainChannelBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_main_channel is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_MATCH_CHANNEL:
                    if ("layout/fragment_match_channel_0".equals(tag)) return new FragmentMatchChannelBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_match_channel is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_MY_PAGE2:
                    if ("layout/fragment_my_page2_0".equals(tag)) return new FragmentMyPage2BindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_my_page2 is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_MY_PAGE3:
                    if ("layout/fragment_my_page3_0".equals(tag)) return new FragmentMyPage3BindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_my_page3 is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_OFFICIAL_CHANNEL_ITEM:
                    if ("layout/fragment_official_channel_item_0".equals(tag)) return new FragmentOfficialChannelItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_official_channel_item is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_STORE_HOUSE:
                    if ("layout/fragment_store_house_0".equals(tag)) return new FragmentStoreHouseBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_store_house is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_VIP_PAGE:
                    if ("layout/fragment_vip_page_0".equals(tag)) return new FragmentVipPageBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_vip_page is invalid. Received: " + tag);
                case LAYOUT_FRAGMENT_WH_PAGE_2:
                    if ("layout/fragment_wh_page_2_0".equals(tag)) return new FragmentWhPage2BindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for fragment_wh_page_2 is invalid. Received: " + tag);
                case LAYOUT_HALL_DETAIL_ACTIVITY:
                    if ("layout/hall_detail_activity_0".equals(tag)) return new HallDetailActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for hall_detail_activity is invalid. Received: " + tag);
                // Example: getDataBinder(component, view, R.layout.hall_item) looks up 33,
                // LAYOUT_HALL_ITEM. A root tagged "layout/hall_item_0" yields a new
                // HallItemBindingImpl. A root tagged "layout/hot_item_0" throws "The tag for
                // hall_item is invalid. Received: layout/hot_item_0".
                case LAYOUT_HALL_ITEM:
                    if ("layout/hall_item_0".equals(tag)) return new HallItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for hall_item is invalid. Received: " + tag);
                case LAYOUT_HALL_PEOPLE_ITEM:
                    if ("layout/hall_people_item_0".equals(tag)) return new HallPeopleItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for hall_people_item is invalid. Received: " + tag);
                case LAYOUT_HALL_PEOPLE_LIST_ITEM:
                    if ("layout/hall_people_list_item_0".equals(tag)) return new HallPeopleListItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for hall_people_list_item is invalid. Received: " + tag);
                case LAYOUT_HALL_SIZE_ITEM:
                    if ("layout/hall_size_item_0".equals(tag)) return new HallSizeItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for hall_size_item is invalid. Received: " + tag);
                case LAYOUT_HALL_TOOLBAR:
                    // This is the second layout wrapped into a View array, for the same reason as
                    // bottom_button_with_tow.
                    if ("layout/hall_toolbar_0".equals(tag)) return new HallToolbarBindingImpl(component, new View[] {view});
                    throw new IllegalArgumentException("The tag for hall_toolbar is invalid. Received: " + tag);
                case LAYOUT_HALL_USER_ITEM:
                    if ("layout/hall_user_item_0".equals(tag)) return new HallUserItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for hall_user_item is invalid. Received: " + tag);
                case LAYOUT_HOME_MATCH_CHANNEL_ITEM:
                    if ("layout/home_match_channel_item_0".equals(tag)) return new HomeMatchChannelItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for home_match_channel_item is invalid. Received: " + tag);
                case LAYOUT_HOT_ITEM:
                    if ("layout/hot_item_0".equals(tag)) return new HotItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for hot_item is invalid. Received: " + tag);
                case LAYOUT_IN_OUT_ORDER_ITEM:
                    if ("layout/in_out_order_item_0".equals(tag)) return new InOutOrderItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for in_out_order_item is invalid. Received: " + tag);
                case LAYOUT_IN_OUT_ORDER_OUT_ITEM:
                    if ("layout/in_out_order_out_item_0".equals(tag)) return new InOutOrderOutItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for in_out_order_out_item is invalid. Received: " + tag);
                case LAYOUT_IN_OUT_SUMMARIZE_ITEM:
                    if ("layout/in_out_summarize_item_0".equals(tag)) return new InOutSummarizeItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for in_out_summarize_item is invalid. Received: " + tag);
                case LAYOUT_INTEGRAL_ACTIVITY:
                    if ("layout/integral_activity_0".equals(tag)) return new IntegralActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for integral_activity is invalid. Received: " + tag);
                case LAYOUT_INTEGRAL_DETAILS_ACTIVITY:
                    if ("layout/integral_details_activity_0".equals(tag)) return new IntegralDetailsActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for integral_details_activity is invalid. Received: " + tag);
                case LAYOUT_INTEGRAL_DETAILS_ITEM:
                    if ("layout/integral_details_item_0".equals(tag)) return new IntegralDetailsItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for integral_details_item is invalid. Received: " + tag);
                case LAYOUT_INTEGRAL_EXCHANGE_GOODS_ACTIVITY:
                    if ("layout/integral_exchange_goods_activity_0".equals(tag)) return new IntegralExchangeGoodsActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for integral_exchange_goods_activity is invalid. Received: " + tag);
                case LAYOUT_INTEGRAL_HEADER_VIEW:
                    if ("layout/integral_header_view_0".equals(tag)) return new IntegralHeaderViewBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for integral_header_view is invalid. Received: " + tag);
                case LAYOUT_INTEGRAL_PRIZE_ITEM:
                    if ("layout/integral_prize_item_0".equals(tag)) return new IntegralPrizeItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for integral_prize_item is invalid. Received: " + tag);
                case LAYOUT_INTEGRAL_TASK_ITEM:
                    if ("layout/integral_task_item_0".equals(tag)) return new IntegralTaskItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for integral_task_item is invalid. Received: " + tag);
                case LAYOUT_INTEGRAL_TASK_VIEW:
                    if ("layout/integral_task_view_0".equals(tag)) return new IntegralTaskViewBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for integral_task_view is invalid. Received: " + tag);
                // The component is passed unchanged to every Impl. The DataBindingComponent
                // interface declares no members, so nothing is taken from it here.
                case LAYOUT_LOAD_STATE_ITEM:
                    if ("layout/load_state_item_0".equals(tag)) return new LoadStateItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for load_state_item is invalid. Received: " + tag);
                case LAYOUT_LOGIN_TX_VERIFY_CODE_DIALOG_FRAGMENT:
                    if ("layout/login_tx_verify_code_dialog_fragment_0".equals(tag)) return new LoginTxVerifyCodeDialogFragmentBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for login_tx_verify_code_dialog_fragment is invalid. Received: " + tag);
                case LAYOUT_MY_EDIT_ORDER_ITEM:
                    if ("layout/my_edit_order_item_0".equals(tag)) return new MyEditOrderItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for my_edit_order_item is invalid. Received: " + tag);
                case LAYOUT_MY_PAGE_ABOUT_US_ACTIVITY:
                    if ("layout/my_page_about_us_activity_0".equals(tag)) return new MyPageAboutUsActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for my_page_about_us_activity is invalid. Received: " + tag);
                case LAYOUT_MY_TRANSPORT_ORDER_ITEM:
                    if ("layout/my_transport_order_item_0".equals(tag)) return new MyTransportOrderItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for my_transport_order_item is invalid. Received: " + tag);
                case LAYOUT_MYPAGE_CONNECT_RECORD_ACTIVITY:
                    if ("layout/mypage_connect_record_activity_0".equals(tag)) return new MypageConnectRecordActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for mypage_connect_record_activity is invalid. Received: " + tag);
                case LAYOUT_MYPAGE_IN_OUT_ORDER_ACTIVITY:
                    if ("layout/mypage_in_out_order_activity_0".equals(tag)) return new MypageInOutOrderActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for mypage_in_out_order_activity is invalid. Received: " + tag);
                case LAYOUT_MYPAGE_IN_OUT_ORDER_DELETE_DIALOG_FRAGMENT:
                    if ("layout/mypage_in_out_order_delete_dialog_fragment_0".equals(tag)) return new MypageInOutOrderDeleteDialogFragmentBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for mypage_in_out_order_delete_dialog_fragment is invalid. Received: " + tag);
                case LAYOUT_MYPAGE_IN_OUT_ORDER_INFLATER_DIALOG_FRAGMENT:
                    if ("layout/mypage_in_out_order_inflater_dialog_fragment_0".equals(tag)) return new MypageInOutOrderInflaterDialogFragmentBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for mypage_in_out_order_inflater_dialog_fragment is invalid. Received: " + tag);
                case LAYOUT_MYPAGE_MY_ORDER_IN_ACTIVITY:
                    if ("layout/mypage_my_order_in_activity_0".equals(tag)) return new MypageMyOrderInActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for mypage_my_order_in_activity is invalid. Received: " + tag);
                case LAYOUT_MYPAGE_MY_ORDER_ITEM:
                    if ("layout/mypage_my_order_item_0".equals(tag)) return new MypageMyOrderItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for mypage_my_order_item is invalid. Received: " + tag);
                case LAYOUT_MYPAGE_MY_ORDER_OUT_ACTIVITY:
                    if ("layout/mypage_my_order_out_activity_0".equals(tag)) return new MypageMyOrderOutActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for mypage_my_order_out_activity is invalid. Received: " + tag);
                case LAYOUT_MYPAGE_STORE_SETTING_ACTIVITY:
                    if ("layout/mypage_store_setting_activity_0".equals(tag)) return new MypageStoreSettingActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for mypage_store_setting_activity is invalid. Received: " + tag);
                case LAYOUT_MYPAGE_SUMMARIZE_ACTIVITY:
                    if ("layout/mypage_summarize_activity_0".equals(tag)) return new MypageSummarizeActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for mypage_summarize_activity is invalid. Received: " + tag);
                case LAYOUT_MYPAGE_SUMMARIZE_DETAIL_ACTIVITY:
                    if ("layout/mypage_summarize_detail_activity_0".equals(tag)) return new MypageSummarizeDetailActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for mypage_summarize_detail_activity is invalid. Received: " + tag);
                case LAYOUT_MYPAGE_SUMMARIZE_DETAIL_ITEM:
                    if ("layout/mypage_summarize_detail_item_0".equals(tag)) return new MypageSummarizeDetailItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for mypage_summarize_detail_item is invalid. Received: " + tag);
                case LAYOUT_MYPAGE_USER_INFO_ACTIVITY:
                    if ("layout/mypage_user_info_activity_0".equals(tag)) return new MypageUserInfoActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for mypage_user_info_activity is invalid. Received: " + tag);
                case LAYOUT_NETWORK_STATE_ITEM:
                    if ("layout/network_state_item_0".equals(tag)) return new NetworkStateItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for network_state_item is invalid. Received: " + tag);
                case LAYOUT_NORMAL_TOOLBAR:
                    if ("layout/normal_toolbar_0".equals(tag)) return new NormalToolbarBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for normal_toolbar is invalid. Received: " + tag);
                case LAYOUT_PACKAGE_DATING_ITEM:
                    if ("layout/package_dating_item_0".equals(tag)) return new PackageDatingItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for package_dating_item is invalid. Received: " + tag);
                case LAYOUT_PACKAGE_DELIVERED_ITEM:
                    if ("layout/package_delivered_item_0".equals(tag)) return new PackageDeliveredItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for package_delivered_item is invalid. Received: " + tag);
                case LAYOUT_PACKAGE_PAIED_ITEM:
                    if ("layout/package_paied_item_0".equals(tag)) return new PackagePaiedItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for package_paied_item is invalid. Received: " + tag);
                case LAYOUT_PACKAGE_UNDELIVERED_ITEM:
                    if ("layout/package_undelivered_item_0".equals(tag)) return new PackageUndeliveredItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for package_undelivered_item is invalid. Received: " + tag);
                case LAYOUT_PRIVACY_POLICY_ACTIVITY:
                    if ("layout/privacy_policy_activity_0".equals(tag)) return new PrivacyPolicyActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for privacy_policy_activity is invalid. Received: " + tag);
                // Only the "_0" suffix is accepted, so a root tagged "layout/push_item_1" is
                // rejected by this case and throws.
                case LAYOUT_PUSH_ITEM:
                    if ("layout/push_item_0".equals(tag)) return new PushItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for push_item is invalid. Received: " + tag);
                case LAYOUT_SCAN_ADD_ACTIVITY:
                    if ("layout/scan_add_activity_0".equals(tag)) return new ScanAddActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for scan_add_activity is invalid. Received: " + tag);
                case LAYOUT_SCAN_ALARM_ACTIVITY:
                    if ("layout/scan_alarm_activity_0".equals(tag)) return new ScanAlarmActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for scan_alarm_activity is invalid. Received: " + tag);
                case LAYOUT_SCAN_ALARM_ITEM:
                    if ("layout/scan_alarm_item_0".equals(tag)) return new ScanAlarmItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for scan_alarm_item is invalid. Received: " + tag);
                case LAYOUT_SCAN_ALARM_LINK_ACTIVITY:
                    if ("layout/scan_alarm_link_activity_0".equals(tag)) return new ScanAlarmLinkActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for scan_alarm_link_activity is invalid. Received: " + tag);
                case LAYOUT_SCAN_ALARM_LINK_ITEM:
                    if ("layout/scan_alarm_link_item_0".equals(tag)) return new ScanAlarmLinkItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for scan_alarm_link_item is invalid. Received: " + tag);
                case LAYOUT_SCAN_ALARM_SETTING_ACTIVITY:
                    if ("layout/scan_alarm_setting_activity_0".equals(tag)) return new ScanAlarmSettingActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for scan_alarm_setting_activity is invalid. Received: " + tag);
                case LAYOUT_SCAN_LOGIN_ACTIVITY:
                    if ("layout/scan_login_activity_0".equals(tag)) return new ScanLoginActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for scan_login_activity is invalid. Received: " + tag);
                case LAYOUT_SCAN_PICTURE_HELP_ACTIVITY:
                    if ("layout/scan_picture_help_activity_0".equals(tag)) return new ScanPictureHelpActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for scan_picture_help_activity is invalid. Received: " + tag);
                case LAYOUT_SHOE_ITEM:
                    if ("layout/shoe_item_0".equals(tag)) return new ShoeItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for shoe_item is invalid. Received: " + tag);
                case LAYOUT_SHOW_PICTURE_ACTIVITY:
                    if ("layout/show_picture_activity_0".equals(tag)) return new ShowPictureActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for show_picture_activity is invalid. Received: " + tag);
                case LAYOUT_SIGN_ITEM:
                    if ("layout/sign_item_0".equals(tag)) return new SignItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for sign_item is invalid. Received: " + tag);
                case LAYOUT_SINGLE_STOCK_ADD_ACTIVITY:
                    if ("layout/single_stock_add_activity_0".equals(tag)) return new SingleStockAddActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for single_stock_add_activity is invalid. Received: " + tag);
                case LAYOUT_SINGLE_STOCK_EDIT_ACTIVITY:
                    if ("layout/single_stock_edit_activity_0".equals(tag)) return new SingleStockEditActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for single_stock_edit_activity is invalid. Received: " + tag);
                case LAYOUT_SINGLE_STOCK_SELL_OUT_ACTIVITY:
                    if ("layout/single_stock_sell_out_activity_0".equals(tag)) return new SingleStockSellOutActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for single_stock_sell_out_activity is invalid. Received: " + tag);
                case LAYOUT_SINGLE_STOCK_TRAN_ACTIVITY:
                    if ("layout/single_stock_tran_activity_0".equals(tag)) return new SingleStockTranActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for single_stock_tran_activity is invalid. Received: " + tag);
                case LAYOUT_SINGLE_TRANSPORT_SIZE_ITEM:
                    if ("layout/single_transport_size_item_0".equals(tag)) return new SingleTransportSizeItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for single_transport_size_item is invalid. Received: " + tag);
                case LAYOUT_STORE_ADD_GOODS_ACTIVITY:
                    if ("layout/store_add_goods_activity_0".equals(tag)) return new StoreAddGoodsActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_add_goods_activity is invalid. Received: " + tag);
                case LAYOUT_STORE_BATCH_PRICE_ACTIVITY:
                    if ("layout/store_batch_price_activity_0".equals(tag)) return new StoreBatchPriceActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_batch_price_activity is invalid. Received: " + tag);
                // store_content_item and store_content_sell_item share a prefix, but each is
                // matched by exact equality. One layout's tag never satisfies the other's case.
                case LAYOUT_STORE_CONTENT_ITEM:
                    if ("layout/store_content_item_0".equals(tag)) return new StoreContentItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_content_item is invalid. Received: " + tag);
                case LAYOUT_STORE_CONTENT_SELL_ITEM:
                    if ("layout/store_content_sell_item_0".equals(tag)) return new StoreContentSellItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_content_sell_item is invalid. Received: " + tag);
                case LAYOUT_STORE_DATA_CENTER_ACTIVITY:
                    if ("layout/store_data_center_activity_0".equals(tag)) return new StoreDataCenterActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_data_center_activity is invalid. Received: " + tag);
                case LAYOUT_STORE_DELETE_DIALOG_FRAGMENT:
                    if ("layout/store_delete_dialog_fragment_0".equals(tag)) return new StoreDeleteDialogFragmentBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_delete_dialog_fragment is invalid. Received: " + tag);
                case LAYOUT_STORE_DETAIL_CONTENT_ITEM:
                    if ("layout/store_detail_content_item_0".equals(tag)) return new StoreDetailContentItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_detail_content_item is invalid. Received: " + tag);
                case LAYOUT_STORE_EDIT_ADDRESS_ACTIVITY:
                    if ("layout/store_edit_address_activity_0".equals(tag)) return new StoreEditAddressActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_edit_address_activity is invalid. Received: " + tag);
                case LAYOUT_STORE_EDIT_ITEM:
                    if ("layout/store_edit_item_0".equals(tag)) return new StoreEditItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_edit_item is invalid. Received: " + tag);
                case LAYOUT_STORE_PRICE_TREND_ACTIVITY:
                    if ("layout/store_price_trend_activity_0".equals(tag)) return new StorePriceTrendActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_price_trend_activity is invalid. Received: " + tag);
                case LAYOUT_STORE_PRICE_TREND_ITEM:
                    if ("layout/store_price_trend_item_0".equals(tag)) return new StorePriceTrendItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_price_trend_item is invalid. Received: " + tag);
                case LAYOUT_STORE_SEARCH_SHOES_ACTIVITY:
                    if ("layout/store_search_shoes_activity_0".equals(tag)) return new StoreSearchShoesActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_search_shoes_activity is invalid. Received: " + tag);
                case LAYOUT_STORE_SELL_FREIGHT_TEMPLATE_ITEM:
                    if ("layout/store_sell_freight_template_item_0".equals(tag)) return new StoreSellFreightTemplateItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_sell_freight_template_item is invalid. Received: " + tag);
                case LAYOUT_STORE_SELL_FREIGHT_TEMPLATE_LIST_ACTIVITY:
                    if ("layout/store_sell_freight_template_list_activity_0".equals(tag)) return new StoreSellFreightTemplateListActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_sell_freight_template_list_activity is invalid. Received: " + tag);
                case LAYOUT_STORE_SELL_OUT_FRAGMENT:
                    if ("layout/store_sell_out_fragment_0".equals(tag)) return new StoreSellOutFragmentBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_sell_out_fragment is invalid. Received: " + tag);
                case LAYOUT_STORE_SHELVE_ACTIVITY:
                    if ("layout/store_shelve_activity_0".equals(tag)) return new StoreShelveActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_shelve_activity is invalid. Received: " + tag);
                case LAYOUT_STORE_SHOES_SIZE_ITEM:
                    if ("layout/store_shoes_size_item_0".equals(tag)) return new StoreShoesSizeItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_shoes_size_item is invalid. Received: " + tag);
                case LAYOUT_STORE_SINGLE_DETAIL_LAYOUT:
                    if ("layout/store_single_detail_layout_0".equals(tag)) return new StoreSingleDetailLayoutBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_single_detail_layout is invalid. Received: " + tag);
                case LAYOUT_STORE_SINGLE_ITEM:
                    if ("layout/store_single_item_0".equals(tag)) return new StoreSingleItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_single_item is invalid. Received: " + tag);
                case LAYOUT_STORE_SINGLE_STOCK_ACTIVITY:
                    if ("layout/store_single_stock_activity_0".equals(tag)) return new StoreSingleStockActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_single_stock_activity is invalid. Received: " + tag);
                case LAYOUT_STORE_SINGLE_STOCK_DETAIL_ACTIVITY:
                    if ("layout/store_single_stock_detail_activity_0".equals(tag)) return new StoreSingleStockDetailActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_single_stock_detail_activity is invalid. Received: " + tag);
                case LAYOUT_STORE_TRANSPORT_ACTIVITY:
                    if ("layout/store_transport_activity_0".equals(tag)) return new StoreTransportActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for store_transport_activity is invalid. Received: " + tag);
                case LAYOUT_STYLE_ITEM:
                    if ("layout/style_item_0".equals(tag)) return new StyleItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for style_item is invalid. Received: " + tag);
                case LAYOUT_SUN_WH_ITEM:
                    if ("layout/sun_wh_item_0".equals(tag)) return new SunWhItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for sun_wh_item is invalid. Received: " + tag);
                case LAYOUT_TRANSPORT_ADDRESS_ACTIVITY:
                    if ("layout/transport_address_activity_0".equals(tag)) return new TransportAddressActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for transport_address_activity is invalid. Received: " + tag);
                case LAYOUT_TRANSPORT_ADDRESS_HOME_ACTIVITY:
                    if ("layout/transport_address_home_activity_0".equals(tag)) return new TransportAddressHomeActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for transport_address_home_activity is invalid. Received: " + tag);
                case LAYOUT_TRANSPORT_ADDRESS_HOME_ADD_ACTIVITY:
                    if ("layout/transport_address_home_add_activity_0".equals(tag)) return new TransportAddressHomeAddActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for transport_address_home_add_activity is invalid. Received: " + tag);
                case LAYOUT_TRANSPORT_ADDRESS_HOME_ITEM:
                    if ("layout/transport_address_home_item_0".equals(tag)) return new TransportAddressHomeItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for transport_address_home_item is invalid. Received: " + tag);
                case LAYOUT_TRANSPORT_ADDRESS_USUALLY_ITEM:
                    if ("layout/transport_address_usually_item_0".equals(tag)) return new TransportAddressUsuallyItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for transport_address_usually_item is invalid. Received: " + tag);
                case LAYOUT_TRANSPORT_CHECK_ORDER_ACTIVITY:
                    if ("layout/transport_check_order_activity_0".equals(tag)) return new TransportCheckOrderActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for transport_check_order_activity is invalid. Received: " + tag);
                case LAYOUT_TRANSPORT_DATING_ACTIVITY:
                    if ("layout/transport_dating_activity_0".equals(tag)) return new TransportDatingActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for transport_dating_activity is invalid. Received: " + tag);
                case LAYOUT_TRANSPORT_INSTRUCTION_ACTIVITY:
                    if ("layout/transport_instruction_activity_0".equals(tag)) return new TransportInstructionActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for transport_instruction_activity is invalid. Received: " + tag);
                case LAYOUT_TRANSPORT_PACKAGE_ACTTIVITY:
                    if ("layout/transport_package_acttivity_0".equals(tag)) return new TransportPackageActtivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for transport_package_acttivity is invalid. Received: " + tag);
                case LAYOUT_TRANSPORT_SERVICE_PRICE_ACTIVITY:
                    if ("layout/transport_service_price_activity_0".equals(tag)) return new TransportServicePriceActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for transport_service_price_activity is invalid. Received: " + tag);
                case LAYOUT_TRANSPORT_TRACK_ACTIVITY:
                    if ("layout/transport_track_activity_0".equals(tag)) return new TransportTrackActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for transport_track_activity is invalid. Received: " + tag);
                case LAYOUT_TRANSPORT_TRACK_ITEM:
                    if ("layout/transport_track_item_0".equals(tag)) return new TransportTrackItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for transport_track_item is invalid. Received: " + tag);
                case LAYOUT_VIP_BANNER_ITEM:
                    if ("layout/vip_banner_item_0".equals(tag)) return new VipBannerItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for vip_banner_item is invalid. Received: " + tag);
                case LAYOUT_VIP_CHECK_DIALOG:
                    if ("layout/vip_check_dialog_0".equals(tag)) return new VipCheckDialogBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for vip_check_dialog is invalid. Received: " + tag);
                case LAYOUT_VIP_MY_ACTIVITY:
                    if ("layout/vip_my_activity_0".equals(tag)) return new VipMyActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for vip_my_activity is invalid. Received: " + tag);
                case LAYOUT_VIP_PAGE_ITEM:
                    if ("layout/vip_page_item_0".equals(tag)) return new VipPageItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for vip_page_item is invalid. Received: " + tag);
                case LAYOUT_VIP_SET_MEAL_1_LAYOUT:
                    if ("layout/vip_set_meal_1_layout_0".equals(tag)) return new VipSetMeal1LayoutBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for vip_set_meal_1_layout is invalid. Received: " + tag);
                case LAYOUT_VIP_SET_MEAL_2_LAYOUT:
                    if ("layout/vip_set_meal_2_layout_0".equals(tag)) return new VipSetMeal2LayoutBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for vip_set_meal_2_layout is invalid. Received: " + tag);
                case LAYOUT_VIP_SET_MEAL_3_LAYOUT:
                    if ("layout/vip_set_meal_3_layout_0".equals(tag)) return new VipSetMeal3LayoutBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for vip_set_meal_3_layout is invalid. Received: " + tag);
                case LAYOUT_WH_BAR_MAIN:
                    if ("layout/wh_bar_main_0".equals(tag)) return new WhBarMainBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for wh_bar_main is invalid. Received: " + tag);
                case LAYOUT_WH_CALCULATE_FRAGMENT:
                    if ("layout/wh_calculate_fragment_0".equals(tag)) return new WhCalculateFragmentBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for wh_calculate_fragment is invalid. Received: " + tag);
                case LAYOUT_WH_CONTENT_ITEM:
                    if ("layout/wh_content_item_0".equals(tag)) return new WhContentItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for wh_content_item is invalid. Received: " + tag);
                case LAYOUT_WH_DISPATCH_CHART_ITEM:
                    if ("layout/wh_dispatch_chart_item_0".equals(tag)) return new WhDispatchChartItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for wh_dispatch_chart_item is invalid. Received: " + tag);
                case LAYOUT_WH_DISPATCH_FRAGMENT:
                    if ("layout/wh_dispatch_fragment_0".equals(tag)) return new WhDispatchFragmentBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for wh_dispatch_fragment is invalid. Received: " + tag);
                case LAYOUT_WH_DISPATCH_SHARE_ACTIVITY:
                    if ("layout/wh_dispatch_share_activity_0".equals(tag)) return new WhDispatchShareActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for wh_dispatch_share_activity is invalid. Received: " + tag);
                case LAYOUT_WH_DISPATCH_SHARE_ITEM:
                    if ("layout/wh_dispatch_share_item_0".equals(tag)) return new WhDispatchShareItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for wh_dispatch_share_item is invalid. Received: " + tag);
                case LAYOUT_WH_HEAD_ITEM:
                    if ("layout/wh_head_item_0".equals(tag)) return new WhHeadItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for wh_head_item is invalid. Received: " + tag);
                case LAYOUT_WH_MENU_OPTION_LAYOUT:
                    if ("layout/wh_menu_option_layout_0".equals(tag)) return new WhMenuOptionLayoutBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for wh_menu_option_layout is invalid. Received: " + tag);
                case LAYOUT_WH_SEARCH_ACTIVITY:
                    if ("layout/wh_search_activity_0".equals(tag)) return new WhSearchActivityBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for wh_search_activity is invalid. Received: " + tag);
                case LAYOUT_WH_STORE_SORT_DIALOG:
                    if ("layout/wh_store_sort_dialog_0".equals(tag)) return new WhStoreSortDialogBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for wh_store_sort_dialog is invalid. Received: " + tag);
                case LAYOUT_WH_WAIT_ITEM:
                    if ("layout/wh_wait_item_0".equals(tag)) return new WhWaitItemBindingImpl(component, view);
                    throw new IllegalArgumentException("The tag for wh_wait_item is invalid. Received: " + tag);
                case LAYOUT_XG_PUSH_MANAGER_ACTIVITY:
                    if ("layout/xg_push_manager_activity_0".equals(tag)) return new XgPushManagerActivityBindingImpl(component, view);
                    // The switch has no default branch. A constant present in the table but
                    // missing here would fall out of the switch and return null rather than throw.
                    throw new IllegalArgumentException("The tag for xg_push_manager_activity is invalid. Received: " + tag);
            }
        }
        // Reached when the layout id is unknown to this mapper. It is not reached for a bad tag,
        // which has already thrown.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present.
        if (views == null || views.length == 0) {
            return null;
        }
        // The array overload uses the same table as the single-view method, so an id either maps
        // here or yields 0 in both.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. Any further views in the array are passed to
            // the Impl without inspection.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the two View-array layouts have cases here. Example: R.layout.hall_item maps to
            // 33, which has no case, so the switch is left and the method returns null, not an
            // exception.
            switch (localizedLayoutId) {
                case LAYOUT_BOTTOM_BUTTON_WITH_TOW:
                    if ("layout/bottom_button_with_tow_0".equals(tag)) return new BottomButtonWithTowBindingImpl(component, views);
                    throw new IllegalArgumentException("The tag for bottom_button_with_tow is invalid. Received: " + tag);
                case LAYOUT_HALL_TOOLBAR:
                    if ("layout/hall_toolbar_0".equals(tag)) return new HallToolbarBindingImpl(component, views);
                    throw new IllegalArgumentException("The tag for hall_toolbar is invalid. Received: " + tag);
            }
        }
        // A null result here covers both unknown ids and known layouts that are not View-array
        // layouts.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 before the map is touched. Zero is the same "unknown" answer used for
        // a tag that is absent from the map.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/push_item_0" returns R.layout.push_item. "layout/push_item_1" or
        // "push_item" returns 0, because only the exact "layout/<name>_0" strings are keys.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Example: 15 gives "loading". Any id outside 0 to 75, such as 76 or -1, gives null, since
        // SparseArray.get returns null for a missing key.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new one-element list on each call. It holds the base adapters mapper, so the merged
        // mapper also consults that mapper for layouts this class returns null for.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * A nested holder class, so its table is built only when convertBrIdToString first touches
     * sKeys, not when the outer class loads. It holds 76 entries, ids 0 to 75, matching the
     * capacity given.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(76);

        static {
            // Id 0 maps to "_all", the name data binding uses for a change to every property at
            // once.
            sKeys.put(0, "_all");
            sKeys.put(1, "activity");
            sKeys.put(2, "address");
            sKeys.put(3, "assessTime");
            sKeys.put(4, "storeSubtitle");
            sKeys.put(5, "confirmEnabled");
            sKeys.put(6, "extraFlag");
            sKeys.put(7, "checked");
            sKeys.put(8, "code");
            sKeys.put(9, "remark");
            sKeys.put(10, "title");
            sKeys.put(11, "bill");
            sKeys.put(12, "duPrice");
            sKeys.put(13, "moneyTotal");
            sKeys.put(14, "encrypted");
            sKeys.put(15, "loading");
            sKeys.put(16, "fragmentManager");
            // "activity" appears again here after id 1. Several names repeat across ids, so the
            // mapping is many-to-one and a name alone does not identify a single id.
            sKeys.put(17, "activity");
            sKeys.put(18, "hallList");
            sKeys.put(19, "isIn");
            sKeys.put(20, "item");
            sKeys.put(21, "sellMode");
            // "checked" is held by ids 7, 22 and 58. Each lookup by id still returns exactly one
            // name.
            sKeys.put(22, "checked");
            sKeys.put(23, "showSummary");
            sKeys.put(24, "selected");
            sKeys.put(25, "editing");
            sKeys.put(26, "editable");
            sKeys.put(27, "inOutFlag");
            sKeys.put(28, "position");
            // "selected" is held by ids 24, 29 and 45, and "position" by 28, 37 and 66.
            sKeys.put(29, "selected");
            sKeys.put(30, "refreshing");
            sKeys.put(31, "leftText");
            sKeys.put(32, "dialogFragment");
            sKeys.put(33, "intentData");
            sKeys.put(34, "order");
            sKeys.put(35, "orderNumber");
            sKeys.put(36, "statistic");
            sKeys.put(37, "position");
            sKeys.put(38, "handler");
            sKeys.put(39, "singleStore");
            sKeys.put(40, "price");
            sKeys.put(41, "priceTime");
            sKeys.put(42, "rightText");
            sKeys.put(43, "hall");
            sKeys.put(44, "tabIndex");
            sKeys.put(45, "selected");
            sKeys.put(46, "quantity");
            sKeys.put(47, "price");
            sKeys.put(48, "priceText");
            sKeys.put(49, "du");
            sKeys.put(50, "checkPrice");
            sKeys.put(51, "packagePrice");
            // "hall" is held by ids 43, 52 and 53, and "price" by 40 and 47.
            sKeys.put(52, "hall");
            sKeys.put(53, "hall");
            sKeys.put(54, "priceTrend");
            sKeys.put(55, "size");
            sKeys.put(56, "matched");
            sKeys.put(57, "priceVisible");
            sKeys.put(58, "checked");
            sKeys.put(59, "contentVisible");
            sKeys.put(60, "size");
            sKeys.put(61, "storeCount");
            sKeys.put(62, "storeInfo");
            sKeys.put(63, "headerText");
            sKeys.put(64, "viewModel");
            sKeys.put(65, "name");
            sKeys.put(66, "position");
            sKeys.put(67, "intentData");
            sKeys.put(68, "userInfo");
            sKeys.put(69, "version");
            // "viewModel" is held by ids 64, 70, 71 and 72, the name repeated most often in this
            // table.
            sKeys.put(70, "viewModel");
            sKeys.put(71, "viewModel");
            sKeys.put(72, "viewModel");
            sKeys.put(73, "nickName");
            sKeys.put(74, "popupWindow");
            // The last entry, 75. Every id above it has no name here.
            sKeys.put(75, "signView");
        }
    }

    /**
     * Like InnerBrLookup, this table is built on first use, by getLayoutId, not when the outer
     * class loads. It maps each of the 148 root tags to its R.layout id, the reverse of the tag
     * checks in getDataBinder.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(148);

        static {
            // Each key must be the exact string that getDataBinder compares against for the same
            // layout. If the two drift apart, getLayoutId and getDataBinder stop agreeing on which
            // tag belongs to a layout.
            sKeys.put("layout/activity_login_improve_0", R.layout.activity_login_improve);
            sKeys.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
            sKeys.put("layout/bill_date_select_activity_0", R.layout.bill_date_select_activity);
            sKeys.put("layout/bill_list_activity_0", R.layout.bill_list_activity);
            sKeys.put("layout/bill_list_item_0", R.layout.bill_list_item);
            sKeys.put("layout/bill_new_activity_0", R.layout.bill_new_activity);
            sKeys.put("layout/bottom_button_with_tow_0", R.layout.bottom_button_with_tow);
            sKeys.put("layout/connect_record_item_0", R.layout.connect_record_item);
            sKeys.put("layout/connect_report_activity_0", R.layout.connect_report_activity);
            sKeys.put("layout/deposit_add_activity_0", R.layout.deposit_add_activity);
            sKeys.put("layout/deposit_chart_item_0", R.layout.deposit_chart_item);
            sKeys.put("layout/fragment_add_cargo_0", R.layout.fragment_add_cargo);
            sKeys.put("layout/fragment_copy_num_0", R.layout.fragment_copy_num);
            sKeys.put("layout/fragment_edit_nick_name_0", R.layout.fragment_edit_nick_name);
            sKeys.put("layout/fragment_edit_wechat_0", R.layout.fragment_edit_wechat);
            sKeys.put("layout/fragment_hall_page_0", R.layout.fragment_hall_page);
            sKeys.put("layout/fragment_hall_people_list_0", R.layout.fragment_hall_people_list);
            sKeys.put("layout/fragment_hall_search_0", R.layout.fragment_hall_search);
            sKeys.put("layout/fragment_home_view_pager_0", R.layout.fragment_home_view_pager);
            sKeys.put("layout/fragment_home_view_pager2_0", R.layout.fragment_home_view_pager2);
            sKeys.put("layout/fragment_improve_phone_0", R.layout.fragment_improve_phone);
            sKeys.put("layout/fragment_improve_wechat_0", R.layout.fragment_improve_wechat);
            sKeys.put("layout/fragment_in_out_summarize_0", R.layout.fragment_in_out_summarize);
            sKeys.put("layout/fragment_main_channel_0", R.layout.fragment_main_channel);
            sKeys.put("layout/fragment_match_channel_0", R.layout.fragment_match_channel);
            sKeys.put("layout/fragment_my_page2_0", R.layout.fragment_my_page2);
            sKeys.put("layout/fragment_my_page3_0", R.layout.fragment_my_page3);
            sKeys.put("layout/fragment_official_channel_item_0", R.layout.fragment_official_channel_item);
            sKeys.put("layout/fragment_store_house_0", R.layout.fragment_store_house);
            sKeys.put("layout/fragment_vip_page_0", R.layout.fragment_vip_page);
            sKeys.put("layout/fragment_wh_page_2_0", R.layout.fragment_wh_page_2);
            sKeys.put("layout/hall_detail_activity_0", R.layout.hall_detail_activity);
            sKeys.put("layout/hall_item_0", R.layout.hall_item);
            sKeys.put("layout/hall_people_item_0", R.layout.hall_people_item);
            sKeys.put("layout/hall_people_list_item_0", R.layout.hall_people_list_item);
            sKeys.put("layout/hall_size_item_0", R.layout.hall_size_item);
            sKeys.put("layout/hall_toolbar_0", R.layout.hall_toolbar);
            sKeys.put("layout/hall_user_item_0", R.layout.hall_user_item);
            sKeys.put("layout/home_match_channel_item_0", R.layout.home_match_channel_item);
            sKeys.put("layout/hot_item_0", R.layout.hot_item);
            sKeys.put("layout/in_out_order_item_0", R.layout.in_out_order_item);
            sKeys.put("layout/in_out_order_out_item_0", R.layout.in_out_order_out_item);
            sKeys.put("layout/in_out_summarize_item_0", R.layout.in_out_summarize_item);
            sKeys.put("layout/integral_activity_0", R.layout.integral_activity);
            sKeys.put("layout/integral_details_activity_0", R.layout.integral_details_activity);
            sKeys.put("layout/integral_details_item_0", R.layout.integral_details_item);
            sKeys.put("layout/integral_exchange_goods_activity_0", R.layout.integral_exchange_goods_activity);
            sKeys.put("layout/integral_header_view_0", R.layout.integral_header_view);
            sKeys.put("layout/integral_prize_item_0", R.layout.integral_prize_item);
            sKeys.put("layout/integral_task_item_0", R.layout.integral_task_item);
            sKeys.put("layout/integral_task_view_0", R.layout.integral_task_view);
            sKeys.put("layout/load_state_item_0", R.layout.load_state_item);
            sKeys.put("layout/login_tx_verify_code_dialog_fragment_0", R.layout.login_tx_verify_code_dialog_fragment);
            sKeys.put("layout/my_edit_order_item_0", R.layout.my_edit_order_item);
            sKeys.put("layout/my_page_about_us_activity_0", R.layout.my_page_about_us_activity);
            sKeys.put("layout/my_transport_order_item_0", R.layout.my_transport_order_item);
            sKeys.put("layout/mypage_connect_record_activity_0", R.layout.mypage_connect_record_activity);
            sKeys.put("layout/mypage_in_out_order_activity_0", R.layout.mypage_in_out_order_activity);
            sKeys.put("layout/mypage_in_out_order_delete_dialog_fragment_0", R.layout.mypage_in_out_order_delete_dialog_fragment);
            sKeys.put("layout/mypage_in_out_order_inflater_dialog_fragment_0", R.layout.mypage_in_out_order_inflater_dialog_fragment);
            sKeys.put("layout/mypage_my_order_in_activity_0", R.layout.mypage_my_order_in_activity);
            sKeys.put("layout/mypage_my_order_item_0", R.layout.mypage_my_order_item);
            sKeys.put("layout/mypage_my_order_out_activity_0", R.layout.mypage_my_order_out_activity);
            sKeys.put("layout/mypage_store_setting_activity_0", R.layout.mypage_store_setting_activity);
            sKeys.put("layout/mypage_summarize_activity_0", R.layout.mypage_summarize_activity);
            sKeys.put("layout/mypage_summarize_detail_activity_0", R.layout.mypage_summarize_detail_activity);
            sKeys.put("layout/mypage_summarize_detail_item_0", R.layout.mypage_summarize_detail_item);
            sKeys.put("layout/mypage_user_info_activity_0", R.layout.mypage_user_info_activity);
            sKeys.put("layout/network_state_item_0", R.layout.network_state_item);
            sKeys.put("layout/normal_toolbar_0", R.layout.normal_toolbar);
            sKeys.put("layout/package_dating_item_0", R.layout.package_dating_item);
            sKeys.put("layout/package_delivered_item_0", R.layout.package_delivered_item);
            sKeys.put("layout/package_paied_item_0", R.layout.package_paied_item);
            sKeys.put("layout/package_undelivered_item_0", R.layout.package_undelivered_item);
            sKeys.put("layout/privacy_policy_activity_0", R.layout.privacy_policy_activity);
            sKeys.put("layout/push_item_0", R.layout.push_item);
            sKeys.put("layout/scan_add_activity_0", R.layout.scan_add_activity);
            sKeys.put("layout/scan_alarm_activity_0", R.layout.scan_alarm_activity);
            sKeys.put("layout/scan_alarm_item_0", R.layout.scan_alarm_item);
            sKeys.put("layout/scan_alarm_link_activity_0", R.layout.scan_alarm_link_activity);
            sKeys.put("layout/scan_alarm_link_item_0", R.layout.scan_alarm_link_item);
            sKeys.put("layout/scan_alarm_setting_activity_0", R.layout.scan_alarm_setting_activity);
            sKeys.put("layout/scan_login_activity_0", R.layout.scan_login_activity);
            sKeys.put("layout/scan_picture_help_activity_0", R.layout.scan_picture_help_activity);
            sKeys.put("layout/shoe_item_0", R.layout.shoe_item);
            sKeys.put("layout/show_picture_activity_0", R.layout.show_picture_activity);
            sKeys.put("layout/sign_item_0", R.layout.sign_item);
            sKeys.put("layout/single_stock_add_activity_0", R.layout.single_stock_add_activity);
            sKeys.put("layout/single_stock_edit_activity_0", R.layout.single_stock_edit_activity);
            sKeys.put("layout/single_stock_sell_out_activity_0", R.layout.single_stock_sell_out_activity);
            sKeys.put("layout/single_stock_tran_activity_0", R.layout.single_stock_tran_activity);
            sKeys.put("layout/single_transport_size_item_0", R.layout.single_transport_size_item);
            sKeys.put("layout/store_add_goods_activity_0", R.layout.store_add_goods_activity);
            sKeys.put("layout/store_batch_price_activity_0", R.layout.store_batch_price_activity);
            sKeys.put("layout/store_content_item_0", R.layout.store_content_item);
            sKeys.put("layout/store_content_sell_item_0", R.layout.store_content_sell_item);
            sKeys.put("layout/store_data_center_activity_0", R.layout.store_data_center_activity);
            sKeys.put("layout/store_delete_dialog_fragment_0", R.layout.store_delete_dialog_fragment);
            sKeys.put("layout/store_detail_content_item_0", R.layout.store_detail_content_item);
            sKeys.put("layout/store_edit_address_activity_0", R.layout.store_edit_address_activity);
            sKeys.put("layout/store_edit_item_0", R.layout.store_edit_item);
            sKeys.put("layout/store_price_trend_activity_0", R.layout.store_price_trend_activity);
            sKeys.put("layout/store_price_trend_item_0", R.layout.store_price_trend_item);
            sKeys.put("layout/store_search_shoes_activity_0", R.layout.store_search_shoes_activity);
            sKeys.put("layout/store_sell_freight_template_item_0", R.layout.store_sell_freight_template_item);
            sKeys.put("layout/store_sell_freight_template_list_activity_0", R.layout.store_sell_freight_template_list_activity);
            sKeys.put("layout/store_sell_out_fragment_0", R.layout.store_sell_out_fragment);
            sKeys.put("layout/store_shelve_activity_0", R.layout.store_shelve_activity);
            sKeys.put("layout/store_shoes_size_item_0", R.layout.store_shoes_size_item);
            sKeys.put("layout/store_single_detail_layout_0", R.layout.store_single_detail_layout);
            sKeys.put("layout/store_single_item_0", R.layout.store_single_item);
            sKeys.put("layout/store_single_stock_activity_0", R.layout.store_single_stock_activity);
            sKeys.put("layout/store_single_stock_detail_activity_0", R.layout.store_single_stock_detail_activity);
            sKeys.put("layout/store_transport_activity_0", R.layout.store_transport_activity);
            sKeys.put("layout/style_item_0", R.layout.style_item);
            sKeys.put("layout/sun_wh_item_0", R.layout.sun_wh_item);
            sKeys.put("layout/transport_address_activity_0", R.layout.transport_address_activity);
            sKeys.put("layout/transport_address_home_activity_0", R.layout.transport_address_home_activity);
            sKeys.put("layout/transport_address_home_add_activity_0", R.layout.transport_address_home_add_activity);
            sKeys.put("layout/transport_address_home_item_0", R.layout.transport_address_home_item);
            sKeys.put("layout/transport_address_usually_item_0", R.layout.transport_address_usually_item);
            sKeys.put("layout/transport_check_order_activity_0", R.layout.transport_check_order_activity);
            sKeys.put("layout/transport_dating_activity_0", R.layout.transport_dating_activity);
            sKeys.put("layout/transport_instruction_activity_0", R.layout.transport_instruction_activity);
            sKeys.put("layout/transport_package_acttivity_0", R.layout.transport_package_acttivity);
            sKeys.put("layout/transport_service_price_activity_0", R.layout.transport_service_price_activity);
            sKeys.put("layout/transport_track_activity_0", R.layout.transport_track_activity);
            sKeys.put("layout/transport_track_item_0", R.layout.transport_track_item);
            sKeys.put("layout/vip_banner_item_0", R.layout.vip_banner_item);
            sKeys.put("layout/vip_check_dialog_0", R.layout.vip_check_dialog);
            sKeys.put("layout/vip_my_activity_0", R.layout.vip_my_activity);
            sKeys.put("layout/vip_page_item_0", R.layout.vip_page_item);
            sKeys.put("layout/vip_set_meal_1_layout_0", R.layout.vip_set_meal_1_layout);
            sKeys.put("layout/vip_set_meal_2_layout_0", R.layout.vip_set_meal_2_layout);
            sKeys.put("layout/vip_set_meal_3_layout_0", R.layout.vip_set_meal_3_layout);
            sKeys.put("layout/wh_bar_main_0", R.layout.wh_bar_main);
            sKeys.put("layout/wh_calculate_fragment_0", R.layout.wh_calculate_fragment);
            sKeys.put("layout/wh_content_item_0", R.layout.wh_content_item);
            sKeys.put("layout/wh_dispatch_chart_item_0", R.layout.wh_dispatch_chart_item);
            sKeys.put("layout/wh_dispatch_fragment_0", R.layout.wh_dispatch_fragment);
            sKeys.put("layout/wh_dispatch_share_activity_0", R.layout.wh_dispatch_share_activity);
            sKeys.put("layout/wh_dispatch_share_item_0", R.layout.wh_dispatch_share_item);
            sKeys.put("layout/wh_head_item_0", R.layout.wh_head_item);
            sKeys.put("layout/wh_menu_option_layout_0", R.layout.wh_menu_option_layout);
            sKeys.put("layout/wh_search_activity_0", R.layout.wh_search_activity);
            sKeys.put("layout/wh_store_sort_dialog_0", R.layout.wh_store_sort_dialog);
            sKeys.put("layout/wh_wait_item_0", R.layout.wh_wait_item);
            // A layout missing from this table would still bind through getDataBinder, but
            // getLayoutId would return 0 for its tag.
            sKeys.put("layout/xg_push_manager_activity_0", R.layout.xg_push_manager_activity);
        }
    }
}
