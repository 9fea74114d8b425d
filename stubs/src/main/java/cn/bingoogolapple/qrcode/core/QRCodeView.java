// Stand-in for bga-qrcode 1.3.x's QRCodeView (cn.bingoogolapple:bga-qrcode-zxing, which no
// registry serves): a camera scanner view. There is no camera here: the view keeps the camera and
// scanning state the app sets, draws a dark preview with the scan frame, and passes on to its
// Delegate the scans a host or test hands in (see ZXingView.deliverScan).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public abstract class QRCodeView extends View {

    /** What the scanner reports to its host. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;
    private boolean rectShown;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOpen = true;
        invalidate();
    }

    /** Opens the camera if needed, starts looking for codes and shows the scan frame. */
    public void startSpotAndShowRect() {
        startCamera();
        spotting = true;
        rectShown = true;
        invalidate();
    }

    public void stopSpot() {
        spotting = false;
    }

    /** Stops looking for codes, hides the frame and releases the camera. */
    public void stopCamera() {
        spotting = false;
        rectShown = false;
        cameraOpen = false;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** True while the camera is open and the view looks for codes, the only time scans are reported. */
    public boolean isSpotting() {
        return cameraOpen && spotting;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(cameraOpen ? Color.rgb(34, 34, 34) : Color.BLACK);
        if (rectShown) {
            float side = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - side) / 2f, top = (getHeight() - side) / 2f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
            paint.setColor(Color.WHITE);
            canvas.drawRect(left, top, left + side, top + side, paint);
        }
    }
}
