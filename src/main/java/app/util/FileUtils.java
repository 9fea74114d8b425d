/*
 * Bitmap helpers that turn views, list items and scroll containers into images, stack images
 * vertically, encode them as PNG bytes and write them as JPEG files into the public pictures
 * directory. Capture methods render views onto Canvases backed by fresh bitmaps, either through
 * the view drawing cache or a direct draw call. saveBitmapToGallery relies on createImageFile for
 * a unique target file and then asks the media scanner to index it. All methods are static and
 * share no state.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.LruCache;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.adapter.MyOrderAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    /**
     * PNG is lossless, so the quality argument of 100 has no effect. Recycling happens after
     * compress has returned, when the bytes are already in the stream; closing a
     * ByteArrayOutputStream has no effect, so the catch only logs.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean shouldRecycle) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        if (shouldRecycle) {
            bitmap.recycle();
        }
        byte[] result = os.toByteArray();
        try {
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Renders every adapter item, not just the visible ones, by creating and binding a fresh
     * holder per position, measuring it at the list's exact width with unbounded height, and
     * snapshotting its drawing cache. The snapshots are then stacked top to bottom on one RGB_565
     * bitmap as tall as all items together. Returns null when the list has no adapter; any other
     * adapter type fails the MyOrderAdapter cast.
     */
    public static Bitmap captureRecyclerView(RecyclerView recyclerView) {
        Bitmap bigBitmap = null;
        MyOrderAdapter adapter = (MyOrderAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            int size = adapter.getItemCount();
            int height = 0;
            Paint paint = new Paint();
            int iHeight = 0;
            final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            final int cacheSize = maxMemory / 8;
            // sizeOf is not overridden, so the limit counts entries rather than kilobytes: with a
            // 256 MB heap, maxMemory is 262144 and the cache holds up to 32768 bitmaps.
            LruCache<String, Bitmap> bitmaCache = new LruCache<>(cacheSize);
            for (int i = 0; i < size; i++) {
                MyOrderAdapter.MyOrderViewHolder holder = (MyOrderAdapter.MyOrderViewHolder) adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    bitmaCache.put(String.valueOf(i), drawingCache);
                }
                height += holder.itemView.getMeasuredHeight();
            }

            bigBitmap = createBitmap(recyclerView.getMeasuredWidth(), height);
            Canvas bigCanvas = new Canvas(bigBitmap);
            Drawable lBackground = recyclerView.getBackground();
            // Only a plain color background is painted onto the combined image; other drawables
            // leave it as created.
            if (lBackground instanceof ColorDrawable) {
                ColorDrawable lColorDrawable = (ColorDrawable) lBackground;
                int lColor = lColorDrawable.getColor();
                bigCanvas.drawColor(lColor);
            }

            for (int i = 0; i < size; i++) {
                Bitmap bitmap = bitmaCache.get(String.valueOf(i));
                if (bitmap == null) {
                    continue;
                }
                bigCanvas.drawBitmap(bitmap, 0, iHeight, paint);
                iHeight += bitmap.getHeight();
                // Each snapshot is recycled once drawn, since the combined bitmap now holds its
                // pixels.
                bitmap.recycle();
            }
        }

        return bigBitmap;
    }


    /**
     * The drawing cache is copied with createBitmap before destroyDrawingCache, so the returned
     * bitmap outlives the cache it came from. Measuring with EXACTLY at the current width and
     * height and laying out at the current position keeps the view's size and place unchanged.
     */
    public static Bitmap captureView(View view) {
        //set cache
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        //actual measure
        view.measure(
                View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY)
        );
        //actual layout
        view.layout((int)view.getX(), (int)view.getY(), (int)view.getX() + view.getMeasuredWidth(),(int)view.getY() + view.getMeasuredHeight());
        //create new bitmap
        Bitmap cache = view.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(cache, 0, 0, view.getMeasuredWidth(),view.getMeasuredHeight());
        //release cache
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return bitmap;
    }


    /**
     * RGB_565 takes two bytes per pixel and has no alpha, so 1080 by 5000 needs about 10.8 MB. On
     * OutOfMemoryError it requests a collection and finalization and tries once more; a second
     * failure propagates.
     */
    public static Bitmap createBitmap(int w, int h) {
        Bitmap bmp;
        try {
            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        } catch (java.lang.OutOfMemoryError e) {
            System.gc();
            System.runFinalization();
            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        }
        return bmp;
    }

    /**
     * The file goes in a subfolder of the public Pictures directory, and both folders are created
     * if absent. createTempFile appends a random part to the time-stamped JPEG_ prefix, so two
     * calls in the same second still get distinct names. mkdirs results are unchecked, so a
     * missing folder surfaces as an IOException from createTempFile.
     */
    public static File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File myFile = new File(storageDir, "GoShoes");
        if (!myFile.exists()) {
            myFile.mkdirs();
        }

        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                myFile      /* directory */
        );
    }

    /**
     * Same as loadBitmapWithFlag with the flag set to false.
     */
    public static Bitmap loadBitmap(Context context, String content, int size) {
        return loadBitmapWithFlag(context, content, size, false);
    }

    /**
     * size is in dp; DensityUtil.dp2px converts it once and the result is passed as both width
     * and height.
     */
    public static Bitmap loadBitmapWithFlag(Context context, String content, int size, Boolean flag) {
        float sizeDp = size;
        return QrCodeUtils.createQrCodeWithLogo(content, DensityUtil.dp2px(context, sizeDp), DensityUtil.dp2px(context, sizeDp), flag);
    }

    /**
     * Vertically merges the given bitmaps into one picture
     *
     * @param mListPics pictures to merge
     * @return the combined picture
     */
    public static Bitmap concatVertical(ArrayList<Bitmap> mListPics) {
        // The output is as wide as the widest input and as tall as all inputs together: 100x50 and
        // 80x30 give 100x80, with the second image at y 50 and a 20-pixel black strip to its right
        // from the fill. An empty list throws from get(0).
        int width = mListPics.get(0).getWidth(), height = mListPics.get(0).getHeight(), dest_height_tmp = 0;

        for (int m = 1; m < mListPics.size(); m++) {
            if (width < mListPics.get(m).getWidth()) {
                width = mListPics.get(m).getWidth();
            }

            height += mListPics.get(m).getHeight();
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.parseColor("#000000"));
        Paint p = new Paint();
        p.setDither(true);
        for (int n = 0; n < mListPics.size(); n++) {
            canvas.drawBitmap(mListPics.get(n), 0, dest_height_tmp, p);
            dest_height_tmp = dest_height_tmp + mListPics.get(n).getHeight();
        }
        return result;
    }

    /**
     * Height is the sum of the children's heights rather than the scroll view's own, so content
     * scrolled out of sight is included. Children keep the white background after the call. Zero
     * width or zero content height makes createBitmap throw.
     */
    public static Bitmap captureScrollView(Context context, NestedScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        // Get ScrollViewHeight
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // create bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }


    /**
     * Same as captureScrollView, but one Drawable instance is set on, and shared by, every child.
     */
    public static Bitmap captureScrollViewWithBackground(NestedScrollView scrollView, Drawable background) {
        int h = 0;
        Bitmap bitmap;
        // Get ScrollViewHeight
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackground(background);
        }

        // create bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * An IOException from createImageFile propagates, while one during writing returns false.
     * Otherwise the result reports whether JPEG compression at quality 80 succeeded, and the scan
     * broadcast is sent either way.
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap) throws IOException {
        // Create the target file in the public pictures directory
        File file = createImageFile();
        boolean saved;
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Compress the bitmap to a JPG file
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            // Write the bytes in the fos
            fos.flush();
            fos.close();
            // notify on new image saved (scan)
            Uri contentUri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return saved;
    }

}
