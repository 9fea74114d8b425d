/*
 * Shows a bottom-anchored share sheet for a captured picture with two targets, a WeChat chat and
 * the WeChat timeline. onCreate builds one SendMessageToWX request holding the image and a PNG
 * thumbnail, and both buttons reuse it, changing only its scene. Without a bitmap no request is
 * built, and the buttons do nothing. onStart widens the window to full width at the bottom with a
 * transparent background.
 */
package com.cn.ixrivik.ui.mypage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cn.ixrivik.R;
import com.cn.ixrivik.utils.WechatShareManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastUtils;
import app.util.FileUtils;

/** 长图分享弹框 */
public class MyOrderDialogFragment extends DialogFragment {
    /**
     * The thumbnail is scaled to 150 by 300 pixels, whatever the captured picture's shape.
     */
    private static final int THUMBNAIL_WIDTH = 150;
    private Bitmap bitmap;
    private WechatShareManager shareManager;
    private IWXAPI wxApi;
    /**
     * Built once in onCreate and shared by both buttons, which set only its scene before sending.
     */
    private SendMessageToWX.Req sendRequest;

    /**
     * The framework uses this constructor when it recreates the fragment, which leaves bitmap
     * null.
     */
    public MyOrderDialogFragment() {
    }

    public MyOrderDialogFragment(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        // With no bitmap, shareManager, wxApi and sendRequest stay null, and both click handlers
        // return on the same null check before touching them.
        if (bitmap == null) {
            return;
        }
        shareManager = WechatShareManager.getInstance(requireActivity());
        wxApi = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WECHAT_APP_ID", false);

        WXImageObject imageObject = new WXImageObject(bitmap);
        final WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMBNAIL_WIDTH, 2 * THUMBNAIL_WIDTH, true);
        // The field is recycled here but stays non-null, so the click handlers still treat it as
        // present; onDestroyView checks isRecycled before recycling again.
        bitmap.recycle();
        message.thumbData = FileUtils.bitmapToPngBytes(thumbBitmap, true);
        sendRequest = new SendMessageToWX.Req();
        // Gives "img" followed by the current time in milliseconds, so each dialog's request gets
        // its own transaction id.
        sendRequest.transaction = buildTransaction("img");
        sendRequest.message = message;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View contentView = inflater.inflate(R.layout.mypage_my_order_share_dialog, container, false);
        contentView.findViewById(R.id.wx_btn).setOnClickListener(new View.OnClickListener() {//好友
            @Override
            public void onClick(View v) {
                if (bitmap == null) {
                    return;
                }
                // Shows a toast and sends nothing when WeChat is not installed.
                if (!shareManager.isWechatInstalled()) {
                    ToastUtils.showToast(R.string.app_uninstall_wechat);
                    return;
                }
                // Session sends to a chat; the other button picks the timeline scene instead.
                sendRequest.scene=SendMessageToWX.Req.WXSceneSession;
                wxApi.sendReq(sendRequest);
            }
        });
        contentView.findViewById(R.id.friend_btn).setOnClickListener(new View.OnClickListener() {//朋友圈
            @Override
            public void onClick(View v) {
                if (bitmap == null) {
                    return;
                }
                if (!shareManager.isWechatInstalled()) {
                    ToastUtils.showToast(R.string.app_uninstall_wechat);
                    return;
                }
                sendRequest.scene = SendMessageToWX.Req.WXSceneTimeline;
                wxApi.sendReq(sendRequest);
            }
        });
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(bitmap!=null&&!bitmap.isRecycled()){
            bitmap.recycle();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, so layout params set here apply to the shown
        // window.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private String buildTransaction(final String type) {
        // A null type gives just the millisecond string with no prefix.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
