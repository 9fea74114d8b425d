// Stand-in for TPNS/XG push's NotificationAction (com.tencent.android.tpush, which no registry
// serves): what the user did with a push notification.
package com.tencent.android.tpush;

public enum NotificationAction {
    clicked(0), delete(2);

    private final int type;

    NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
