/*
 * Holds one warehouse-entry line as a plain mutable object: a shoe number, a size, a quantity and
 * an optional id. The two constructors differ only in whether id is set, and toString prints all
 * four fields.
 */
package com.cn.ixrivik.ui.scan.bean;

import androidx.annotation.Keep;

@Keep
public class AddDeposit {
    private String id; // 待提交的id
    private String num; //入仓数量
    private String shoeNum;
    private String size;

    /**
     * Leaves id null. The arguments come in the order shoeNum, size, num, which differs from the
     * order of the fields.
     */
    public AddDeposit(String shoeNum, String size, String num) {
        this.num = num;
        this.shoeNum = shoeNum;
        this.size = size;
    }

    /**
     * Same as the constructor above, but also carries the id of the line being submitted.
     */
    public AddDeposit(String id, String shoeNum, String size, String num){
        this.id = id;
        this.num = num;
        this.shoeNum = shoeNum;
        this.size = size;
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public String getSize() {
        return size;
    }

    public void setId(String id) { this.id = id; }

    public void setNum(String num) {
        this.num = num;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "AddDeposit{" +
                "id='" + id + '\'' +
                ", num='" + num + '\'' +
                ", shoeNum='" + shoeNum + '\'' +
                ", size='" + size + '\'' +
                '}';
    }
}
