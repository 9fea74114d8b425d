/*
 * Item of the list loaded by VipViewModel.loadShareFriends, pairing an image value with a wxNum
 * string.
 */
package com.cn.ixrivik.ui.vippage.bean;

import androidx.annotation.Keep;

@Keep
public class ShareFriends {
    private String img;
    private String wxNum;

    public String getImg() {
        return img;
    }

    public String getWxNum() {
        return wxNum;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setWxNum(String wxNum) {
        this.wxNum = wxNum;
    }
}
