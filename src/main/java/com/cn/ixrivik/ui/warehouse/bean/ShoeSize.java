/*
 * Holds one shoe size with an isShelve flag, a count string and an id, and can be passed between
 * Android components as a Parcelable. getSize removes bracket, quote and backslash characters from
 * the stored size and keeps the cleaned value, so every later read and the parcelled form carry
 * the cleaned text. The Parcel constructor and writeToParcel must handle the fields in the same
 * order.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ShoeSize implements Parcelable {
    private String size;
    /**
     * Starts as false for the constructors that do not set it, but can come back as null from a
     * Parcel.
     */
    private Boolean isShelve = false;
    private String sizeCount;
    private String id;

    /**
     * 下面是属性的get//set
     */
    public String getId() {
        return id;
    }

    public Boolean getShelve() {
        return isShelve;
    }

    public String getSize() {
        // Each check removes one kind of character and trims, and the result is written back into
        // the field; for example, the stored text ["42.5"] comes out as 42.5.
        if (size.contains("[")) {
            size = size.replace("[", "").trim();
        }
        // The literal is a single backslash character, so every backslash is removed.
        if (size.contains("\\")) {
            String spec = "\\";
            size = size.replace(spec, "").trim();
        }
        if (size.contains("\"")) {
            String spec = "\"";
            size = size.replace(spec, "").trim();
        }
        if (size.contains("]")) {
            size = size.replace("]", "").trim();
        }
        return size;
    }

    public String getSizeCount() {
        return sizeCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShelve(Boolean shelve) {
        isShelve = shelve;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSizeCount(String sizeCount) {
        this.sizeCount = sizeCount;
    }

    public ShoeSize(String size) {
        this.size = size;
    }

    public ShoeSize(String size, String id) {
        this.size = size;
        this.id = id;
    }

    public ShoeSize(String size, Boolean isShelve) {
        this.size = size;
        this.isShelve = isShelve;
    }

    public ShoeSize(Parcel in) {
        size = in.readString();
        byte tmpIsShelve = in.readByte();
        // Byte 0 restores null, 1 restores true, and any other byte (writeToParcel writes 2 for
        // false) restores false; the read order must match writeToParcel.
        isShelve = tmpIsShelve == 0 ? null : tmpIsShelve == 1;
        sizeCount = in.readString();
        id = in.readString();
    }

    public static final Creator<ShoeSize> CREATOR = new Creator<ShoeSize>() {
        @Override
        public ShoeSize createFromParcel(Parcel in) {
            return new ShoeSize(in);
        }

        @Override
        public ShoeSize[] newArray(int size) {
            return new ShoeSize[size];
        }
    };

    @Override
    public String toString() {
        // Only size and isShelve are printed; sizeCount and id are left out.
        return "ShoeSize{" +
                "size='" + size + '\'' +
                ", isShelve=" + isShelve +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(size);
        // Three-state encoding: 0 for null, 1 for true and 2 for false.
        dest.writeByte((byte) (isShelve == null ? 0 : isShelve ? 1 : 2));
        dest.writeString(sizeCount);
        dest.writeString(id);
    }
}
