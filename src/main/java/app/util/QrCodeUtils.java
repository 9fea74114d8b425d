/*
 * Renders text as a QR code bitmap with ZXing and can overlay the launcher icon in the middle. The
 * public create methods fill in defaults, and all of them end in encodeQrCode. That method encodes
 * the text to a BitMatrix, copies it into a pixel array using the two given colours, builds an
 * ARGB_8888 bitmap and, if asked, passes it to overlayLogo. Null comes back for empty text,
 * negative sizes or an encoding failure.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeUtils {
    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap overlayLogo(Bitmap bitmap, Bitmap logo) {
        // A missing or zero-sized code bitmap yields null, while a missing or zero-sized logo
        // returns the code bitmap unchanged.
        Bitmap result = null;

        //Basic verification fist
        if (bitmap == null) {
            return null;
        }

        if (logo == null) {
            return bitmap;
        }

        int bmpW = bitmap.getWidth();
        int bmpH = bitmap.getHeight();
        int logoW = logo.getWidth();
        int logoH = logo.getHeight();

        if (bmpW == 0 || bmpH == 0) {
            return null;
        }

        if (logoW == 0 || logoH == 0) {
            return bitmap;
        }

        // Scaling by bmpW / 5 / logoW makes the logo one fifth of the code's width; e.g. a 500 px
        // code and a 200 px logo give 0.5, so the logo is drawn 100 px wide. The canvas is scaled
        // about its centre and the logo is placed centred in unscaled coordinates, so it stays
        // centred after scaling, and its height shrinks by the same factor.
        float scaleFactor = bmpW * 1.0f / 5 / logoW;      // Calculate the scaling ratio of the picture
        // result is a new bitmap, so the input bitmap is copied into it and is never modified.
        result = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.scale(scaleFactor, scaleFactor, bmpW>>1, bmpH>>1);
            canvas.drawBitmap(logo, (bmpW-logoW)/2, (bmpH-logoH)/2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // A drawing failure returns null rather than the undecorated code.
            result = null;
            e.getStackTrace();
        }

        return result;
    }

    public static Bitmap createQrCode(String text, int width, int height) {
        return createQrCodeWithLogo(text, width, height, false);
    }

    public static Bitmap createQrCodeWithLogo(String text, int width, int height, boolean withLogo) {
        // Defaults are UTF-8 content, error correction level H, a margin of 2, and black on white.
        return encodeQrCode(text, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE, withLogo);
    }

    /**
     * Passes every hint value and colour through but never embeds the logo.
     */
    public static Bitmap createQrCodeWithOptions(String text, int width, int height, String characterSet, String errorCorrection, String margin, int foregroundColor, int backgroundColor) {
        return encodeQrCode(text, width, height, characterSet, errorCorrection, margin, foregroundColor, backgroundColor, false);
    }

    public static Bitmap encodeQrCode(String text, int width, int height,
                                      String characterSet, String errorCorrection, String margin,
                                      int foregroundColor, int backgroundColor, boolean needEmbedLogo) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (width < 0 || height < 0) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // Empty hint strings are left out, so ZXing's own default applies to that setting.
            if (!TextUtils.isEmpty(characterSet)) {
                // 设置二维码内容的编码
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrection)) {
                //设置qr码错误纠正级别H（最高），这样的 qr码即使是出现部分损坏的情况也能被扫描出来
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }
            if (!TextUtils.isEmpty(margin)) {
                //设置空白边距的宽度
                hints.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix bitMatrix = new QRCodeWriter()
                    .encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row at index y * width + x; e.g. with width 200 the point
            // (3, 2) lands at 403, and setPixels below reads them with the same stride.
            int[] pixels = new int[width * height];
            // 按照二维码的算法,逐个生成二维码的图片，两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y))
                        pixels[y * width + x] = foregroundColor;
                    else
                        pixels[y * width + x] = backgroundColor;
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (needEmbedLogo) {
                Resources res = ShoesApplication.instance.getResources();
                // The logo is read through the resources of ShoesApplication.instance, so this
                // path depends on that instance being set.
                Bitmap bitmapLogo = BitmapFactory.decodeResource(res, R.mipmap.ic_launch);
                bitmap = overlayLogo(bitmap, bitmapLogo);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
