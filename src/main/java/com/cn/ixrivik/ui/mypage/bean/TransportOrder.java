package com.cn.ixrivik.ui.mypage.bean;

import androidx.annotation.Keep;

/**
 * One stock transfer record (GET v2/inventory/getChangeList): num pairs of a shoe/size moved from
 * the store origInventoryName to inventoryName at createTime; type tells the kind of transfer.
 */
@Keep
public class TransportOrder {

    private int id;
    private String createTime;
    private String inventoryName;
    private String origInventoryName;
    private String num;
    private String shoeName;
    private String shoeNum;
    private String size;
    private int type;

    public int getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInventoryName() {
        return inventoryName;
    }

    public String getOrigInventoryName() {
        return origInventoryName;
    }

    public String getNum() {
        return num;
    }

    public String getShoeName() {
        return shoeName;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public String getSize() {
        return size;
    }

    public int getType() {
        return type;
    }
}
