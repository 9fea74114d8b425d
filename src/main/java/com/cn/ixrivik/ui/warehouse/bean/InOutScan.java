/*
 * Holds what comes back for one scanned shoe: brand, image, name, shoe number, one size and a list
 * of sizes. Each field has a plain getter and setter with no checks or conversion. @Keep stops the
 * code shrinker from removing or renaming the class, so its field names stay available to
 * reflection-based mapping.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class InOutScan {
   private String brand;
   private String img;
   private String shoeName;
   private String shoeNum;
   private String size;
   /**
    * The getter hands back this same list object, so changes made through it also change the bean.
    */
   private ArrayList<String> sizeArray;

    public String getBrand() {
        return brand;
    }

    public String getImg() {
        return img;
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

    public ArrayList<String> getSizeArray() {
        return sizeArray;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setShoeName(String shoeName) {
        this.shoeName = shoeName;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSizeArray(ArrayList<String> sizeArray) {
        this.sizeArray = sizeArray;
    }
}
