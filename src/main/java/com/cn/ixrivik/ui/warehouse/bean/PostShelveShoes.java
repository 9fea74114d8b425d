/*
 * Bundles a customInventoryId, an isUpDodn value and a list of PostInventirys entries for one
 * shelving request, and can also return that list as a JSON string.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.util.List;

@Keep
public class PostShelveShoes {

    public static int UP = 1;
    public static int DOWN = 0;

    private String customInventoryId;
    private List<PostInventirys> inventirys;

    private Integer isUpDodn;

    public String getCustomInventoryId() {
        return customInventoryId;
    }

    public List<PostInventirys> getInventirys() {
        return inventirys;
    }

    /**
     * A new Gson is built on each call and serialises the list as it is at that moment; a null
     * list gives the text "null" and an empty list gives "[]".
     */
    public String getInventirysString(){
        return new Gson().toJson(inventirys);
    }

    public Integer getIsUpDodn() {
        return isUpDodn;
    }

    public void setCustomInventoryId(String customInventoryId) {
        this.customInventoryId = customInventoryId;
    }

    public void setInventirys(List<PostInventirys> inventirys) {
        this.inventirys = inventirys;
    }

    public void setIsUpDodn(Integer isUpDodn) {
        this.isUpDodn = isUpDodn;
    }
}
