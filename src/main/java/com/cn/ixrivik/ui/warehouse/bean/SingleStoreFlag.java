/*
 * Wraps one SingleStore together with its adapter position and a selection flag. Wrappers are
 * ordered by the numeric in-price from Price's getInPriceNormal, lowest first.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

@Keep
public class SingleStoreFlag implements Comparable<SingleStoreFlag> {
    private int adapterPosition; // 存储当前元素在adapter 的位置
    /*
    是否选中
     */
    private Boolean isSelected = false;
    /*
    单款的内容
     */
    private SingleStore singleStore;

    public SingleStoreFlag() {
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public SingleStore getSingleStore() {
        return singleStore;
    }


    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setSingleStore(SingleStore singleStore) {
        this.singleStore = singleStore;
    }

    @Override
    public String toString() {
        return "SingleStoreFlag{" +
                "adapterPosition=" + adapterPosition +
                ", isSelected=" + isSelected +
                ", singleStore=" + singleStore +
                '}';
    }

    public SingleStoreFlag(SingleStore singleStore) {
        this.singleStore = singleStore;
    }

    @Override
    public int compareTo(SingleStoreFlag o) {
        // Any in-price that Long.parseLong rejects, such as null, a decimal or empty text, maps to
        // Long.MAX_VALUE. Those rows sort after every numeric one in an ascending sort and compare
        // equal to each other. Both wrappers must hold a SingleStore.
        return Long.compare(inPriceKey(singleStore), inPriceKey(o.getSingleStore()));
    }

    private static long inPriceKey(SingleStore s) {
        try {
            return Long.parseLong(s.getInPriceNormal());
        }catch (NumberFormatException e){
            return Long.MAX_VALUE;
        }
    }
}
