/*
 * Queues file downloads through the system DownloadManager and removes them by the id that
 * enqueueDownload returns.
 */
package app.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class ApkDownloader {

    private Context context;

    public ApkDownloader(Context context) {
        this.context = context;
    }

    public void removeDownload(long downloadID) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            // An IllegalArgumentException from remove is printed and not rethrown.
            downloadManager.remove(downloadID);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public long enqueueDownload(String url, String path, String title) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request req = new DownloadManager.Request(uri);
        // Transfers only over Wi-Fi; the notification stays visible during the download and after
        // it completes.
        req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes into the app's external Downloads folder under path, and path is also the
        // title shown, while the title argument becomes the description.
        req.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, path);
        req.setTitle(path);
        req.setDescription(title);

        req.setMimeType("application/vnd.android.package-archive");
        DownloadManager manager =(DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(req);
    }
}
