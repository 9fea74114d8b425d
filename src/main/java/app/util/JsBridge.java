/*
 * Forwards a verification result from page JavaScript to a VerifyCallback, mapping the numeric
 * result to success, cancel or error.
 */
package app.util;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class JsBridge {

    private Context context;
    private VerifyCallback callback;

    public JsBridge(Context context) {
        this.context = context;
    }

    public JsBridge(Context context, VerifyCallback callback) {
        this.context = context;
        this.callback = callback;
    }


    @JavascriptInterface
    public void getTxVerifyData(int result, String ticket, String randstr) {
        //result为0时验证成功
        //result为2时用户关闭了验证码
        //其他result值视为出错
        if (callback != null) {
            if (result == 0) {
                callback.onSuccess(ticket, randstr);
            } else if (result == 2) {
                callback.onCancel();
            } else {
                callback.onError();
            }
        }
    }

    /**
     * Receives the ticket and randstr only on success; the other two methods get no data.
     */
    public interface VerifyCallback {
        void onSuccess(String ticket, String randstr);

        void onError();

        void onCancel();
    }
}
