/*
 * Shares text and web pages to WeChat through the WeChat OpenSDK. Contents are built first
 * (ShareContentText, ShareContentWebPage) and then sent to a scene (0 = chat session,
 * SendMessageToWX.Req.WXSceneSession). Several builder and sender names are used by the screens;
 * they are the same operations.
 */
package com.cn.ixrivik.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Singleton wrapper around one IWXAPI that is registered at creation; every share goes through
 * send.
 */
public class WechatShareManager {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final int THUMB_SIZE = 120;

    /**
     * Single shared instance, created by the first getInstance call.
     */
    private static WechatShareManager instance;
    private final Context context;
    private final IWXAPI api;

    private WechatShareManager(Context context) {
        // Keeps the application context, so the shared instance does not hold on to the activity
        // that created it.
        this.context = context.getApplicationContext();
        // Created without signature checking, then registered under the same app id before any
        // request is sent.
        api = WXAPIFactory.createWXAPI(this.context, WECHAT_APP_ID, false);
        api.registerApp(WECHAT_APP_ID);
    }

    /**
     * Synchronized so that two threads cannot create two instances; once the instance exists, the
     * context passed in later calls is ignored.
     */
    public static synchronized WechatShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new WechatShareManager(context);
        }
        return instance;
    }

    public boolean isWechatInstalled() {
        return api.isWXAppInstalled();
    }

    /**
     * Title and content common to the text and web page kinds; share picks how to send by the
     * concrete type.
     */
    public abstract static class ShareContent {
        public abstract String getTitle();

        public abstract String getContent();
    }

    public static class ShareContentText extends ShareContent {
        private final String title;
        private final String content;

        public ShareContentText(String title, String content) {
            this.title = title;
            this.content = content;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getContent() {
            return content;
        }
    }

    public static class ShareContentWebPage extends ShareContent {
        private final String title;
        private final String content;
        private final String url;
        private final int pictureResource;

        public ShareContentWebPage(String title, String content, String url, int pictureResource) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.pictureResource = pictureResource;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public int getPictureResource() {
            return pictureResource;
        }
    }

    /** A text share: text is what the chat receives, title goes along as its title. */
    public ShareContent createContent(String text, String title) {
        // The argument order is swapped: text becomes the content and title becomes the title.
        return new ShareContentText(title, text);
    }

    public ShareContent createShareContentText(String title, String description) {
        return new ShareContentText(title, description);
    }

    public ShareContent getShareContentText(String text) {
        // The same string serves as both title and content.
        return new ShareContentText(text, text);
    }

    public ShareContent getShareContentWebPage(String title, String description, String url, int pictureResource) {
        return new ShareContentWebPage(title, description, url, pictureResource);
    }

    public ShareContent createWebPageContent(String title, String description, String url, int pictureResource) {
        // Same as getShareContentWebPage.
        return getShareContentWebPage(title, description, url, pictureResource);
    }

    public void share(ShareContent content, int scene) {
        // A ShareContentWebPage goes out as a link with a thumbnail; every other ShareContent is
        // sent as text.
        if (content instanceof ShareContentWebPage) {
            shareWebPage((ShareContentWebPage) content, scene);
        } else {
            shareText(content, scene);
        }
    }

    public void shareByWechat(ShareContent content, int scene) {
        // Same as share.
        share(content, scene);
    }

    public void shareText(ShareContent content, int scene) {
        WXTextObject textObject = new WXTextObject();
        // The content is both the text the chat receives and the description.
        textObject.text = content.getContent();
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.title = content.getTitle();
        msg.description = content.getContent();
        send(msg, "text", scene);
    }

    private void shareWebPage(ShareContentWebPage content, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = content.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = content.getTitle();
        msg.description = content.getContent();
        // decodeResource gives null when the resource cannot be decoded, and the page is then sent
        // without a thumbnail.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), content.getPictureResource());
        if (bitmap != null) {
            // Scaled to a square whatever its shape: a 240 by 120 image is squeezed to 120 by 120.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect.
            thumb.compress(Bitmap.CompressFormat.PNG, 100, out);
            msg.thumbData = out.toByteArray();
        }
        send(msg, "webpage", scene);
    }

    private void send(WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type plus the current time in milliseconds labels the request, so shares made in
        // different milliseconds get different transaction ids.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // Hands the request to the WeChat app; the scene chosen by the caller decides where it
        // goes.
        api.sendReq(req);
    }
}
