package com.cn.ixrivik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.util.JsBridge;
import standin.server.StandInServer;

/** Login test helpers: the captcha page's verify tap, the SMS code request, and the WeChat app's side. */
public final class LoginScreens {
    private LoginScreens() {}

    /** Types text into an EditText of the screen, as the user does. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The web view of the captcha dialog shown last. */
    public static WebView captchaPage() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.webView);
    }

    /** The bridge the captcha page's script calls (no script runs under Robolectric). */
    public static JsBridge bridge(WebView page) {
        return (JsBridge) shadowOf(page).getJavascriptInterface("jsBridge");
    }

    /** What the page's verify button fetches: a ticket and randstr (POST "ticket" beside the page). */
    public static String[] ticket(String pageUrl) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(new URL(pageUrl), "ticket").openConnection();
            c.setRequestMethod("POST");
            try (InputStream in = c.getInputStream()) {
                JsonObject data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject("data");
                return new String[] {data.get("ticket").getAsString(), data.get("randstr").getAsString()};
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The page's verify tap as its script does it: fetch a ticket, hand it to the bridge. */
    public static void passCaptcha(WebView page) {
        String[] t = ticket(shadowOf(page).getLastLoadedUrl());
        bridge(page).getTxVerifyData(0, t[0], t[1]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the phone and taps "get code": the captcha dialog opens; returns its web view. */
    public static WebView openCaptcha(Activity screen, String phone) {
        type(screen, R.id.phone_edit, phone);
        screen.findViewById(R.id.code_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return captchaPage();
    }

    /** Types the phone, taps "get code" and passes the captcha: the app then asks for the SMS. */
    public static void askCode(Activity screen, String phone) {
        passCaptcha(openCaptcha(screen, phone));
    }

    /** askCode, then waits for the server's SMS and the locked code button; returns the code. */
    public static String requestSmsCode(Activity screen, StandInServer server, String phone) {
        askCode(screen, phone);
        Screens.waitFor(() -> server.lastSmsCode(phone) != null && !screen.findViewById(R.id.code_btn).isClickable());
        return server.lastSmsCode(phone);
    }

    /** A WeChat app on the device (the app's checks only ask whether it is installed). */
    public static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * The intent the WeChat app opens WXEntryActivity with after an auth request: the SDK's own
     * channel (MMessageActV2, with its checksum) carrying the response, plus WeChat's token key.
     */
    public static Intent weChatReply(BaseResp resp) {
        Context app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = extras;
        MMessageActV2.send(app, args);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
