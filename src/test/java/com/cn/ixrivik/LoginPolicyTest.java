/*
 * Checks the policy pages, both as reached from the login screen and as PrivacyPolicyActivity
 * opened directly. The first test pulls the ClickableSpans out of the login screen's policy text
 * and clicks each in order. Each click must start a UserPolicyActivity whose web view loaded the
 * intent's WebPage extra and whose title matches that link. The second test opens
 * PrivacyPolicyActivity with no extras, then with WebPage and VipTitle. It checks that the loaded
 * URL and title follow those extras.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.cn.ixrivik.ui.login.LoginActivity;
import com.cn.ixrivik.ui.login.PrivacyPolicyActivity;
import com.cn.ixrivik.ui.login.UserPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Policy pages: the login screen's links open UserPolicyActivity; PrivacyPolicyActivity shows its page. */
@RunWith(RobolectricTestRunner.class)
public class LoginPolicyTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static String loaded(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.policy_webview)).getLastLoadedUrl();
    }

    private static CharSequence title(Activity page) {
        return ((TextView) page.findViewById(R.id.title_text)).getText();
    }

    @Test
    public void loginPolicyLinksShowTheirPages() throws Exception {
        Activity login = Screens.open(new Intent(app, LoginActivity.class));
        TextView text = login.findViewById(R.id.policy_text);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links, matched to titles by span order: first the user policy, then the
        // privacy policy.
        assertEquals(2, links.length);
        String[] titles = {app.getString(R.string.privacy_user_policy_title), app.getString(R.string.privacy_policy_title)};
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(text);
            Intent intent = Screens.awaitStarted();
            Activity page = Screens.open(intent);
            assertEquals(UserPolicyActivity.class, page.getClass());
            assertNotNull(intent.getStringExtra("WebPage"));
            assertEquals(intent.getStringExtra("WebPage"), loaded(page));
            assertEquals(titles[i], title(page).toString());
        }
    }

    @Test
    public void privacyPolicyShowsBuiltInPageOrTheGivenOne() throws Exception {
        Activity builtIn = Screens.open(new Intent(app, PrivacyPolicyActivity.class));
        // With no WebPage extra the activity still loads a page of its own and uses the privacy
        // policy title.
        assertNotNull(loaded(builtIn));
        assertEquals(app.getString(R.string.privacy_policy_title), title(builtIn).toString());

        Intent help = new Intent(app, PrivacyPolicyActivity.class)
                .putExtra("WebPage", "http://127.0.0.1/help/index.html").putExtra("VipTitle", R.string.vip_help_title);
        Activity page = Screens.open(help);
        assertEquals("http://127.0.0.1/help/index.html", loaded(page));
        assertEquals(app.getString(R.string.vip_help_title), title(page).toString());
    }
}
