/*
 * App-wide constants: which empty view a list shows, why goods are being added, why an address is
 * being picked, the fixed service fees (yuan) of the dispatch calculation, and the package states
 * of the transport tabs (also the status the server filters v2 post lists by).
 */
package com.cn.ixrivik.base;

public class GoConstants {
    /** Chooses the empty view of a list footer (NetworkStateItemViewHolder). */
    public enum EmptyType {
        EmptyNormal, WareHouse, WareHouseSearch_Connect, WareHouseSearch_Add, HallSearch
    }

    /** Passed as the Serializable extra "AddHallData" to AddNewGoodsActivity and its search. */
    public enum AddGoodsType {
        AddHallData, WhDispatch, AddAlarmData
    }

    /** Passed as the Serializable extra "SelectAddress" to AddressHomeActivity. */
    public enum SelectAddressType {
        ModifyDatingAddress, DatingSelectAddress
    }

    /** Transfer fee as a share of the price (WhCalculateFragment: "转款费 %"). */
    public static final Double MONEY_TRANSFER = 0.01;
    /** Inspection fee per pair. */
    public static final Double MONEY_CHECK = 5.0;
    /** Authentication fee per pair. */
    public static final Double MONEY_DISCERN = 10.0;
    /** Packing fee per pair. */
    public static final Double MONEY_PACKAGE = 3.0;
    /** Earnest money as a share of the total (bounded by the wh_calculate_earnest_money strings). */
    public static final Double MONEY_EarnestMoney = 0.1;

    /** Package states, in the order of PackageActivity's tabs, numbered as the package rows read them. */
    public static final int Package_Dating = 1;
    public static final int Package_In_Store = 2;
    public static final int Package_Pay = 3;
    public static final int Package_Un_Delivered = 4;
    public static final int Package_Delivered = 5;
}
