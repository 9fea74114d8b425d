// Stand-in for TPNS/XG push's XGPushShowedResult (com.tencent.android.tpush, which no registry
// serves): a notification the push service has shown.
package com.tencent.android.tpush;

public class XGPushShowedResult {
    private final long msgId;
    private final String title;
    private final String content;
    private final int notificationActionType;
    private final String activity;
    private final int pushChannel;

    public XGPushShowedResult(long msgId, String title, String content, int notificationActionType,
                              String activity, int pushChannel) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.notificationActionType = notificationActionType;
        this.activity = activity;
        this.pushChannel = pushChannel;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getNotificationActionType() {
        return notificationActionType;
    }

    /** What a tap opens: an activity name or an intent URI, as the sender set it. */
    public String getActivity() {
        return activity;
    }

    public int getPushChannel() {
        return pushChannel;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult [msgId=" + msgId + ", title=" + title + ", content=" + content
                + ", notificationActionType=" + notificationActionType + ", activity=" + activity + "]";
    }
}
