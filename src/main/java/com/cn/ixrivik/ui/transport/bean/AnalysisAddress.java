/*
 * A plain data holder for an address split into parts. It has province, city, county and town
 * levels, each with an id, a name and a code, plus a detail line, a contact name, phone and
 * mobile, and original and note strings. It has no logic beyond getters and setters, and every
 * field is a String that stays null until set. Unlike Address, it does not implement Parcelable,
 * so it cannot be written to a Parcel through that interface.
 */
package com.cn.ixrivik.ui.transport.bean;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming this class, whose underscore-style member
 * names are used as they stand.
 */
@Keep
public class AnalysisAddress {

    /**
     * Province level: id, name, short name and code, all as text.
     */
    private String province_id;
    private String province_name;
    private String province_shortname;
    private String province_code;
    /**
     * City level, with the same four parts as the province.
     */
    private String city_id;
    private String city_name;
    private String city_shortname;
    private String city_code;
    /**
     * County level, again with id, name, short name and code.
     */
    private String county_id;
    private String county_name;
    private String county_shortname;
    private String county_code;
    /**
     * Town level has no short name, only an id, a name and a code.
     */
    private String town_id;
    private String town_name;
    private String town_code;
    /**
     * The fields from detail to note are not tied to any one region level.
     */
    private String detail;
    private String name;
    private String phone;
    /**
     * Phone and mobile are separate fields, and nothing here copies one into the other or chooses
     * between them.
     */
    private String mobile;
    private String original;
    private String note;

    /**
     * Each getter returns the stored field as it is, and each setter overwrites it with no check,
     * so null or empty values pass straight through.
     */
    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getProvince_shortname() {
        return province_shortname;
    }

    public void setProvince_shortname(String province_shortname) {
        this.province_shortname = province_shortname;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_shortname() {
        return city_shortname;
    }

    public void setCity_shortname(String city_shortname) {
        this.city_shortname = city_shortname;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCounty_id() {
        return county_id;
    }

    public void setCounty_id(String county_id) {
        this.county_id = county_id;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getCounty_shortname() {
        return county_shortname;
    }

    public void setCounty_shortname(String county_shortname) {
        this.county_shortname = county_shortname;
    }

    public String getCounty_code() {
        return county_code;
    }

    public void setCounty_code(String county_code) {
        this.county_code = county_code;
    }

    public String getTown_id() {
        return town_id;
    }

    public void setTown_id(String town_id) {
        this.town_id = town_id;
    }

    public String getTown_name() {
        return town_name;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }

    public String getTown_code() {
        return town_code;
    }

    public void setTown_code(String town_code) {
        this.town_code = town_code;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
