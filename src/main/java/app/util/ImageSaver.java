/*
 * Downloads an image from a URL on a background thread, saves it to the gallery through FileUtils
 * and reports the outcome with a toast. All state is static: saveImage stores the context and URL,
 * shows a progress dialog and starts saveRunnable. The runnable fills bitmap and messageRes, then
 * posts a delayed message to handler, whose callback dismisses the dialog and shows the message.
 * Because the fields are shared, each call overwrites what the previous one stored.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cn.ixrivik.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageSaver {

    private static final String TAG = "DownloadSaveImg";
    private static String url;
    private static Bitmap bitmap;
    private static Context context;
    private static int messageRes = R.string.download_picture_fail;
    /**
     * Created with the Looper of the thread that first initialises ImageSaver, so the dismissal
     * and the toast run on that thread rather than on the download thread.
     */
    private static Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            ProgressDialog dialog = getProgressDialog();
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                progressDialog = null;
            }
            ToastUtils.showToast(getMessageRes());
            return false;
        }

    });
    private static ProgressDialog progressDialog;

    private static Runnable saveRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                // With an empty url nothing is fetched, and the bitmap already held in the static
                // field is the one saved.
                if (!TextUtils.isEmpty(getUrl())) {
                    // 加载网络图片
                    URL bm_url = new URL(getUrl());
                    InputStream is = bm_url.openStream();
                    setBitmap(BitmapFactory.decodeStream(is));
                    is.close();
                }

                boolean isSuccess = FileUtils.saveBitmapToGallery(getContext(), getBitmap());
                if (isSuccess) {
                    setMessageRes(R.string.download_picture_save_success);
                } else {
                    setMessageRes(R.string.download_picture_save_fail);
                }


            } catch (IOException e) {
                setMessageRes(R.string.download_picture_save_fail);
                e.printStackTrace();
            } catch (Exception e) {
                setMessageRes(R.string.download_picture_save_fail);
                e.printStackTrace();
            }
            // The message is posted about a second later even after a failure, so the dialog is
            // dismissed in that case too.
            getHandler().sendMessageDelayed(getHandler().obtainMessage(), 1000);
        }
    };

    public static String getUrl() {
        return url;
    }

    public static Bitmap getBitmap() {
        return bitmap;
    }

    public static Bitmap setBitmap(Bitmap bitmap) {
        ImageSaver.bitmap = bitmap;
        return bitmap;
    }

    public static Context getContext() {
        return context;
    }

    public static int getMessageRes() {
        return messageRes;
    }

    public static int setMessageRes(int messageRes) {
        ImageSaver.messageRes = messageRes;
        return messageRes;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public static void saveImage(Context context, String url) {
        ImageSaver.context = context.getApplicationContext();
        ImageSaver.url = url;
        // Shows an indeterminate dialog before the thread starts; the handler callback dismisses
        // it.
        progressDialog = ProgressDialog.show(context,
                context.getString(R.string.download_picture_save),
                context.getString(R.string.download_picture_saving), true);
        new Thread(saveRunnable).start();
    }
}
