// Stand-in for TPNS/XG push's XGPushClickedResult (com.tencent.android.tpush, which no registry
// serves): a notification the user tapped or cleared.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private final long msgId;
    private final String title;
    private final String content;
    private final int actionType;

    public XGPushClickedResult(long msgId, String title, String content, int actionType) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.actionType = actionType;
    }

    /** A NotificationAction type: clicked or delete. */
    public int getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [msgId=" + msgId + ", title=" + title + ", content=" + content
                + ", actionType=" + actionType + "]";
    }
}
