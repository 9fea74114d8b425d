/*
 * Receives WeChat SDK callbacks for payments. Intents from onCreate and onNewIntent go through
 * IWXAPI.handleIntent to onResp. For pay responses, onResp toasts success, failure or cancel and
 * broadcasts the raw errCode within this app's package. The activity finishes after every
 * response.
 */
package com.cn.ixrivik.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cn.ixrivik.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
	private IWXAPI wxApi;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);



    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Updates getIntent so later reads see the newest intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);//必须调用此句话
    }
    
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {


        String str1 = "onPayFinish, errCode = " + resp.errCode;
        String str2 = "onPayFinish, errStr = " + resp.transaction;

        Intent intent = new Intent();
        intent.setAction("com.cn.ixrivik.WXPayBroadcastReceiver");
        intent.setPackage(getPackageName());

        // 微信支付结果
        if (resp.getType() == 5) {
            // ERR_SENT_FAILED and unlisted codes show no toast but are still broadcast below.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    String text = String.format(getString(R.string.pay_success),  getString(R.string.pay_wechart));
                    ToastUtils.showMessageToast(text);
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    text = String.format(getString(R.string.pay_failed),  getString(R.string.pay_wechart));
                    ToastUtils.showMessageToast(text);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    text = String.format(getString(R.string.pay_cancel),  getString(R.string.pay_wechart));
                    ToastUtils.showMessageToast(text);
                    break;

                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    break;
                default:
                {
                    break;
                }
            }

            // The extra holds the raw errCode rather than a boolean, so receivers must compare it
            // with ERR_OK.
            intent.putExtra("WxPaySucceed", resp.errCode);
            WXPayEntryActivity.this.sendBroadcast(intent);
        }


		// Non-pay responses also end here without any broadcast.
		finish();
	}
}
