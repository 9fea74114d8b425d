/*
 * Holds one edit-history record whose type decides how its value strings are shown. For type 1,
 * getChangeContent, getOrigData and getUpdateData pass the stored text through
 * InputFilterUtil.divideStringByHundred and format it with two decimals. Type 3 change text is
 * returned untouched, and other types keep their raw text. getChangeContent also prefixes a plus
 * sign to anything that does not already start with a minus, and getChangeContentColor reports the
 * sign of the raw change text.
 */
package com.cn.ixrivik.ui.mypage.bean;

import androidx.annotation.Keep;

import java.text.DecimalFormat;

import app.util.InputFilterUtil;

/**
 * desc: 编辑订单
 */
@Keep
public class EditOrder {

    private int type;
    private String changeContent;
    private String createTime;
    private String id;
    private String inventoryId;
    private String origData;
    private String shoeName;
    private String shoeNum;
    private String size;
    private String updateData;
    private String userId;


    public String getChangeContent() {

        // Starts as the raw text so that types other than 1 and 3 reach the sign step unchanged;
        // for example "5" becomes "+5" and "-5" stays "-5".
        String content = changeContent;
        if (type == 3) {
            return changeContent;
        } else if (type == 1) {
            try {
                // If the conversion fails, the raw text is returned with a plus sign in front,
                // even when it already starts with a minus.
                content = new DecimalFormat("#0.00").format(InputFilterUtil.divideStringByHundred(changeContent));
            } catch (Exception e) {
                e.printStackTrace();
                return "+" + changeContent;
            }
        }
        // Only results without a leading minus gain a plus, so a formatted type 1 value of 12.50
        // becomes "+12.50".
        return content.startsWith("-") ? content : "+" + content;

    }

    public Boolean getChangeContentColor() {
        // Reads the raw field, not the formatted text, and throws NullPointerException when
        // changeContent is null.
        return changeContent.startsWith("-");
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public String getOrigData() {
        if (type == 1) {
            // Unlike getChangeContent there is no try/catch here, so a conversion failure reaches
            // the caller.
            return new DecimalFormat("#0.00").format(InputFilterUtil.divideStringByHundred(origData));
        }
        return origData;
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

    public int getType() {
        return type;
    }

    public String getUpdateData() {
        if (type == 1) {
            // Formatted the same way as origData for type 1, also without catching failures.
            return new DecimalFormat("#0.00").format(InputFilterUtil.divideStringByHundred(updateData));
        }
        return updateData;
    }

    public String getUserId() {
        return userId;
    }

    public void setChangeContent(String changeContent) {
        this.changeContent = changeContent;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setOrigData(String origData) {
        this.origData = origData;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateData(String updateData) {
        this.updateData = updateData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
