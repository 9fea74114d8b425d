/*
 * Mutable holder for four string values: an id, an identification code, a shoe number and a size.
 * Each value is read and written only through its own getter and setter, and @Keep stops code
 * shrinking from removing or renaming the class and its members.
 */
package com.cn.ixrivik.ui.login.bean;

import androidx.annotation.Keep;

@Keep
public class QRShoeInfo {
    private String id;

    private String identificationCode;

    private String shoeNum;

    private String shoeSize;

    public String getId() {
        return id;
    }

    public String getIdentificationCode() {
        return identificationCode;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public String getShoeSize() {
        return shoeSize;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentificationCode(String identificationCode) {
        this.identificationCode = identificationCode;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    public void setShoeSize(String shoeSize) {
        this.shoeSize = shoeSize;
    }
}
