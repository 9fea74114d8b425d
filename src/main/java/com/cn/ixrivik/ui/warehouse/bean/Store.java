/*
 * Describes the chosen store and keeps it in the app's private SharedPreferences as Gson JSON
 * under the key "CurrentStore". saveCurrentStore writes it, and getCurrentStore reads it back.
 * When nothing is saved or the JSON cannot be parsed, getCurrentStore falls back to a default
 * Store with an empty id. getCurrentStoreId builds on getCurrentStore.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import com.cn.ixrivik.R;
import com.google.gson.Gson;

@Keep
public class Store {

    private Integer isNumber;
    /**
     * These defaults are what getCurrentStore's fallback Store carries.
     */
    private String id = "";
    private String userName = "仓库";

    public static void saveCurrentStore(Context context, Store currentStore) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        editor.putString("CurrentStore", gson.toJson(currentStore));
        // commit() writes on the calling thread and blocks until the value is stored, so a read
        // right after this call sees it.
        editor.commit();
    }

    public static Store getCurrentStore(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        String currentStore = preferences.getString("CurrentStore", null);
        if (currentStore == null) {
            return new Store();
        } else {
            Gson gson = new Gson();
            try {
                return gson.fromJson(currentStore, Store.class);
            } catch (Exception e) {
                return new Store();
            }
        }
    }

    public static String getCurrentStoreId(Context context) {
        Store currentStore = getCurrentStore(context);
        // Gson's fromJson returns null for an empty saved string, which is the case this check
        // handles; otherwise a fresh Store gives "".
        if (currentStore == null) return null;
        else return currentStore.getId();
    }

    public String getId() {
        return id;
    }

    public Integer getIsNumber() {
        return isNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsNumber(Integer isNumber) {
        this.isNumber = isNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "Store{" +
                "isNumber=" + isNumber +
                ", id='" + id + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
