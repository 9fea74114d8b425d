// Stand-in for bga-qrcode 1.3.x's ZXingView (cn.bingoogolapple:bga-qrcode-zxing, which no registry
// serves): the ZXing-decoding scanner view. With no camera to decode from, deliverScan is the way
// a test or host hands in the text the camera would have read.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.DecodeHintType;

import java.util.Map;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    private BarcodeType barcodeType = BarcodeType.ALL;

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The kinds of code to look for; the stand-in ignores hintMap (may be null). */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
        this.barcodeType = barcodeType;
    }

    /**
     * Test and host hook: reports text as a scanned code, the way the camera would. Like a real
     * scan it reaches the Delegate's onScanQRCodeSuccess only while the camera is open and the
     * view is spotting (startCamera and startSpotAndShowRect called, not stopped since).
     *
     * @return whether the scan was delivered
     */
    public boolean deliverScan(String text) {
        if (!isSpotting() || delegate == null) {
            return false;
        }
        delegate.onScanQRCodeSuccess(text);
        return true;
    }
}
