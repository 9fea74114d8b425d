/*
 * Both share buttons go through share, each with its WeChat scene constant; cancel only dismisses.
 * share takes the link from the notice content, passes a web-page message to the
 * WechatShareManager instance, and closes the sheet on every path.
 */
package com.cn.ixrivik.ui.mainpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mainpage.bean.Notice;
import com.cn.ixrivik.utils.WechatShareManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import app.util.SpanTextUtils;
import app.util.ToastUtils;

/**
 * Shares one official notice to WeChat, to a chat or to the moments: a web page with the notice's
 * title, its subtitle and the link found in its content.
 */
public class ShareDialogFragment extends BottomSheetDialogFragment {

    private final Notice notice;

    /**
     * The system uses this constructor when it recreates the fragment, leaving notice null; share
     * then shows the link error instead of sending.
     */
    public ShareDialogFragment() {
        this.notice = null;
    }

    public ShareDialogFragment(Notice notice) {
        this.notice = notice;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_share_dialog, container, false);
        view.findViewById(R.id.home_share_session).setOnClickListener(v -> share(SendMessageToWX.Req.WXSceneSession));
        view.findViewById(R.id.home_share_timeline).setOnClickListener(v -> share(SendMessageToWX.Req.WXSceneTimeline));
        view.findViewById(R.id.home_share_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    private void share(int scene) {
        // A null notice gives a null url here, handled the same way as content without a link.
        String url = notice == null ? null : SpanTextUtils.extractUrl(notice.getContent());
        if (url == null) {
            ToastUtils.showToast(R.string.app_share_url_error);
            dismiss();
            return;
        }
        WechatShareManager manager = WechatShareManager.getInstance(requireContext());
        manager.share(manager.createWebPageContent(notice.getTitle(), notice.getMainTitle(), url, R.mipmap.ic_launch), scene);
        // Dismisses right after handing the message over, whatever the outcome of the share.
        dismiss();
    }
}
