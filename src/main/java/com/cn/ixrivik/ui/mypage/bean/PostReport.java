package com.cn.ixrivik.ui.mypage.bean;

import androidx.annotation.Keep;

/**
 * Body of POST v2/userReport/save: the reasons picked ("a|b"), the reported user and the user
 * who reports.
 */
@Keep
public class PostReport {

    private String content;
    private String reportUserId;
    private String userId;

    public PostReport(String content, String reportUserId, String userId) {
        this.content = content;
        this.reportUserId = reportUserId;
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public String getReportUserId() {
        return reportUserId;
    }

    public String getUserId() {
        return userId;
    }
}
