/*
 * Stand-in for the Tencent captcha (a sign-in service that can't be reached here): the page the
 * app's captcha dialog loads (GET captcha/page), whose button asks for a ticket (POST
 * captcha/ticket) and hands it with its randstr to the app's bridge, as the solved captcha does;
 * its close button reports a closed captcha. The SMS-code request then spends the ticket (check).
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class CaptchaPage {

    private CaptchaPage() {
    }

    private static final String PAGE = """
            <!DOCTYPE html>
            <html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width">
            <title>安全验证</title></head>
            <body style="font-family:sans-serif;text-align:center;padding:16px">
            <h3>安全验证</h3>
            <p>点击下方按钮完成验证</p>
            <p><button style="font-size:18px;padding:8px 24px" onclick="verify()">点击验证</button></p>
            <p><button onclick="jsBridge.getTxVerifyData(2, '', '')">关闭</button></p>
            <script>
            function verify() {
              fetch('ticket', {method: 'POST'}).then(function (r) { return r.json(); }).then(function (j) {
                if (j.code == 0) jsBridge.getTxVerifyData(0, j.data.ticket, j.data.randstr);
                else jsBridge.getTxVerifyData(1, '', '');
              }).catch(function () { jsBridge.getTxVerifyData(1, '', ''); });
            }
            </script>
            </body></html>
            """;

    static void register(Router rt, State st) {
        rt.get("captcha/page", r -> new Router.Raw("text/html; charset=utf-8", PAGE.getBytes(StandardCharsets.UTF_8)));
        rt.post("captcha/ticket", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ticket", "t03" + Long.toHexString(st.random.nextLong()) + Long.toHexString(st.random.nextLong()));
            m.put("randstr", "@" + Integer.toHexString(st.random.nextInt()));
            st.table("captcha").add(m);
            return m;
        });
    }

    /** Spends a ticket this page issued with this randstr; false for any other or one spent. */
    static boolean check(State st, String ticket, String randstr) {
        return st.table("captcha").removeIf(m -> m.get("ticket").equals(ticket) && m.get("randstr").equals(randstr));
    }
}
