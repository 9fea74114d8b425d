/*
 * Extends the Hall record with warehouse-entry details for one shoe: the full and currently
 * allowed size lists, the allowed quantity, an image url and a nested list of size and quantity
 * pairs. Because it is Parcelable, Hall's fields are written and read first and the subclass
 * fields follow in one fixed order. getAllSizes turns the stored size text into a JSON array
 * string.
 */
package com.cn.ixrivik.ui.scan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.cn.ixrivik.ui.hall.bean.Hall;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class DepositList extends Hall implements Parcelable {
    private String allSizes; //该鞋号的所有尺码
    private String delFlag;
    /**
     * Nested num and size pairs, parcelled with DataList.CREATOR.
     */
    private List<DataList> list;
    private String modifyTime;
    private String monitorId;
    private String num;
    private String quantity; //现可入仓数量
    private String sizeList; //现可选入仓尺码
    private String url; //图片链接

    /**
     * super(in) reads Hall's part of the parcel first. The reads below must keep the exact order
     * of writeToParcel, including the typed list in third place, or every later field shifts.
     */
    public DepositList(Parcel in) {
        super(in);
        allSizes = in.readString();
        delFlag = in.readString();
        list = in.createTypedArrayList(DataList.CREATOR);
        modifyTime = in.readString();
        monitorId = in.readString();
        num = in.readString();
        quantity = in.readString();
        sizeList = in.readString();
        url = in.readString();
    }

    /**
     * Returns a JSON array string, not a list; the parsed list only checks that the text is valid.
     * allSizes must be non-null, because contains is called on it directly. Example: "40,41" has
     * no brackets, so it is wrapped to "[40,41]", Gson reads it as a string list, and "[40,41]" is
     * returned.
     */
    public String getAllSizes() {
        String tempStr = allSizes;
        if(tempStr.contains("[")){
            tempStr = tempStr.replace("[", "").trim();
        }
        if(tempStr.contains("\\")){
            tempStr = tempStr.replace("\\", "").trim();
        }
        if(tempStr.contains("\"")){
            tempStr = tempStr.replace("\"", "").trim();
        }
        if(tempStr.contains("]")){
            tempStr = tempStr.replace("]", "").trim();
        }
        // Both kinds of bracket were stripped above, so this wraps the bare items back into a
        // single array.
        if (!tempStr.contains("[") && !tempStr.contains("]")){
            tempStr = String.format("[%s]", tempStr);
        }

        ArrayList<String> sizeList = null;
        try{
            sizeList = new Gson().fromJson(tempStr, new TypeToken<ArrayList<String>>(){}.getType());
        }catch (JsonSyntaxException e) {
            // 不是合法的JSON时，按逗号拆分原始值再转成JSON数组
            sizeList = new ArrayList<>();
            // The fallback splits the original allSizes, not the cleaned text, so any brackets or
            // quotes it contains stay inside the items.
            sizeList.addAll(Arrays.asList(allSizes.split(",")));
            tempStr = new Gson().toJson(sizeList);
        }
        return tempStr;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public List<DataList> getList() {
        return list;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getMonitorId() {
        return monitorId;
    }

    public String getNum() {
        return num;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSizeList() {
        return sizeList;
    }

    public String getUrl() {
        return url;
    }

    public void setAllSizes(String allSizes) {
        this.allSizes = allSizes;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setList(List<DataList> list) {
        this.list = list;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSizeList(String sizeList) {
        this.sizeList = sizeList;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static final Creator<DepositList> CREATOR = new Creator<DepositList>() {
        @Override
        public DepositList createFromParcel(Parcel in) {
            return new DepositList(in);
        }

        @Override
        public DepositList[] newArray(int size) {
            return new DepositList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // Hall's fields go first, to match super(in) in the Parcel constructor.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.allSizes);
        parcel.writeString(this.delFlag);
        parcel.writeTypedList(this.list);
        parcel.writeString(this.modifyTime);
        parcel.writeString(this.monitorId);
        parcel.writeString(this.num);
        parcel.writeString(this.quantity);
        parcel.writeString(this.sizeList);
        parcel.writeString(this.url);
    }
}
