/*
 * Brand tag for the stock list, passed in Bundles as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, with the nullable count marked by a
 * leading byte.
 */
package com.cn.ixrivik.ui.warehouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 库存中品牌标签实体
 */
@Keep
public class Brand implements Parcelable {

    /**
     * Nullable count; the marker byte in writeToParcel keeps null distinct from 0.
     */
    private Integer classCount;
    private String classLogo;
    private String classification;

    /**
     * Empty constructor; all fields stay null until the setters are called.
     */
    public Brand() {
    }

    public Integer getClassCount() {
        return classCount;
    }

    public String getClassLogo() {
        return classLogo;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassCount(Integer classCount) {
        this.classCount = classCount;
    }

    public void setClassLogo(String classLogo) {
        this.classLogo = classLogo;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 0 for null, or 1 followed by the int, and the Parcel constructor reads the byte
        // before deciding whether to read the int.
        if (this.classCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.classCount);
        }
        dest.writeString(this.classLogo);
        dest.writeString(this.classification);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing one side without the
     * other corrupts every field that follows.
     */
    public Brand(Parcel in) {
        if (in.readByte() == 0) {
            this.classCount = null;
        } else {
            this.classCount = in.readInt();
        }
        this.classLogo = in.readString();
        this.classification = in.readString();
    }

    /**
     * Parcelable creator that getParcelable uses to rebuild a Brand from the arguments Bundle.
     */
    public static final Parcelable.Creator<Brand> CREATOR = new Parcelable.Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel source) {
            return new Brand(source);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };
}
