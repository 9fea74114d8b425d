// Stand-in for TPNS/XG push's XGPushRegisterResult (com.tencent.android.tpush, which no registry
// serves): the outcome of registering the device with the push service.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    private final String token;

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    /** The device token the push service addresses this install by. */
    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult [token=" + token + "]";
    }
}
