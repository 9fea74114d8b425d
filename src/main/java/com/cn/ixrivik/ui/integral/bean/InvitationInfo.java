/*
 * A plain data holder filled from the invite answer. Every field, counts included, stays a String,
 * so any arithmetic or formatting is left to whoever reads these getters.
 */
package com.cn.ixrivik.ui.integral.bean;

import androidx.annotation.Keep;

/** The user's invitations (shoe/sign/invite): own invite id, friends invited, points earned by them. */
@Keep
public class InvitationInfo {
    private String uid;
    /**
     * Kept as text, so a missing count reads as null rather than zero.
     */
    private String inviteNum;
    private String inviteIntegral;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum;
    }

    public String getInviteIntegral() {
        return inviteIntegral;
    }

    public void setInviteIntegral(String inviteIntegral) {
        this.inviteIntegral = inviteIntegral;
    }
}
