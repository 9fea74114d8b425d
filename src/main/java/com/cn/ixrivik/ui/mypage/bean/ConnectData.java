/*
 * Holds one record of user and matched-user fields plus item fields, filled through setters and
 * read through getters. @Keep retains the class and its members through code shrinking, so the
 * field names stay as declared. Only the createTime getters do any work: getCreateTime and getTime
 * both parse the stored text with the pattern yyyy-MM-dd HH:mm:ss and reformat it, while
 * getCreateTime2 returns the raw string.
 */
package com.cn.ixrivik.ui.mypage.bean;

import androidx.annotation.Keep;

import app.util.DateUtils;

@Keep
public class ConnectData {
    private String shoeNum;
    private String matchUserId;
    private String dateTitle;
    private String shoeName;
    private String userImg;
    /**
     * Raw timestamp text; getCreateTime and getTime assume it matches yyyy-MM-dd HH:mm:ss, because
     * both parse it with exactly that pattern.
     */
    private String createTime;
    private int type;
    private String userId;
    private String userName;
    private String outId;
    private String wxNum;
    private String size;
    private String matchWxNum;
    private String matchUserName;
    private String corlor;
    private String matchUserImg;
    private int isVip;
    private String img;
    private int matchIsVip;
    private String muExtend;
    private int uExtend;

    /**
     * Drops the year and the seconds, so a stored value with month 03, day 07 and time 09:41:20
     * comes back as 03-07 09:41.
     */
    public String getCreateTime() {
        return DateUtils.formatDate(DateUtils.parseDate(createTime,
                "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm");
    }

    /**
     * Returns createTime as stored, without parsing or reformatting.
     */
    public String getCreateTime2() {
        return createTime;
    }

    /*
        时间前加上时段（凌晨/上午/下午/晚上）
     */
    public String getTime() {
        // The same timestamp is parsed twice: once for the HH:mm text that is shown, and once for
        // the hour number that picks the label.
        String hm = DateUtils.formatDate(DateUtils.parseDate(createTime,
                "yyyy-MM-dd HH:mm:ss"), "HH:mm");
        // HH yields a zero-padded 24-hour value from 00 to 23, which parseInt turns into 0 to 23.
        int h = Integer.parseInt(DateUtils.formatDate(DateUtils.parseDate(createTime,
                "yyyy-MM-dd HH:mm:ss"), "HH"));

        // Hours 0 to 5 get the early-morning label. Each label carries a leading space that stays
        // in the result, so 03:15 becomes " 凌晨03:15".
        if (h >= 0 && h <= 5) {
            return " 凌晨" + hm;
        }
        // Hours 6 to 11 are morning, so 09:30 gives " 上午09:30".
        if (h > 5 && h < 12) {
            return " 上午" + hm;
        }
        // Hours 12 to 18 inclusive are afternoon, so 18:59 still lands here while 19:00 falls to
        // the next branch.
        if (h >= 12 && h <= 18) {
            return " 下午" + hm;
        }
        // Hour 19 onward is evening; because HH never exceeds 23, the upper bound of 24 never
        // decides the outcome.
        if (h > 18 && h <= 24) {
            return " 晚上" + hm;
        }
        return hm;
    }

    public String getShoeNum() {
        return shoeNum;
    }

    public String getMatchUserId() {
        return matchUserId;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public String getShoeName() {
        return shoeName;
    }

    public String getUserImg() {
        return userImg;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getOutId() {
        return outId;
    }

    public String getWxNum() {
        return wxNum;
    }

    public String getSize() {
        return size;
    }

    public String getMatchWxNum() {
        return matchWxNum;
    }

    public String getMatchUserName() {
        return matchUserName;
    }

    public String getCorlor() {
        return corlor;
    }

    public String getMatchUserImg() {
        return matchUserImg;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getImg() {
        return img;
    }

    public int getMatchIsVip() {
        return matchIsVip;
    }

    public String getMuExtend() {
        return muExtend;
    }

    /**
     * The getter and setter keep the lowercase u after get/set, matching the field name uExtend.
     */
    public int getuExtend() {
        return uExtend;
    }

    public void setShoeNum(String shoeNum) {
        this.shoeNum = shoeNum;
    }

    public void setMatchUserId(String matchUserId) {
        this.matchUserId = matchUserId;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public void setShoeName(String shoeName) {
        this.shoeName = shoeName;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOutId(String outId) {
        this.outId = outId;
    }

    public void setWxNum(String wxNum) {
        this.wxNum = wxNum;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setMatchWxNum(String matchWxNum) {
        this.matchWxNum = matchWxNum;
    }

    public void setMatchUserName(String matchUserName) {
        this.matchUserName = matchUserName;
    }

    public void setCorlor(String corlor) {
        this.corlor = corlor;
    }

    public void setMatchUserImg(String matchUserImg) {
        this.matchUserImg = matchUserImg;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMatchIsVip(int matchIsVip) {
        this.matchIsVip = matchIsVip;
    }

    public void setMuExtend(String muExtend) {
        this.muExtend = muExtend;
    }

    public void setuExtend(int uExtend) {
        this.uExtend = uExtend;
    }
}
