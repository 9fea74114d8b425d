package com.cn.ixrivik.ui.hall.bean;

import androidx.annotation.Keep;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Body of POST v2/supplyDemandNotice/contact: the current user (userId) contacts another user
 * (matchUserId) about that user's post (matchId = the post's outId) for a shoe and size. type is
 * the hall type as text ("0" buy, "1" sell); createTime is the moment the request was built,
 * "yyyy-MM-dd HH:mm:ss".
 */
@Keep
public class PostHallConnect {

    private String userId;
    private String matchUserId;
    private String matchId;
    private String shoeNum;
    private String size;
    private String type;
    private String createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMatchUserId() {
        return matchUserId;
    }

    public void setMatchUserId(String matchUserId) {
        this.matchUserId = matchUserId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
