/*
 * Shows the About Us screen: a title, the app version name, a body rendered from an HTML asset
 * with tappable links, and a highlighted privacy-policy line that opens a web page in
 * UserPolicyActivity. onCreate binds the layout, styles the status bar against its root, then
 * fills each view in turn.
 */
package com.cn.ixrivik.ui.mypage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.MyPageAboutUsActivityBinding;
import com.cn.ixrivik.ui.login.UserPolicyActivity;

import java.io.IOException;
import java.io.InputStream;

import app.util.AppUtil;
import app.util.SpanTextUtils;
import app.util.StatusBarUtils;

public class AboutUsActivity extends AppCompatActivity {
    private MyPageAboutUsActivityBinding binding;

    /**
     * Reads the whole about_us.html asset into one buffer sized by available() and decodes it with
     * the platform default charset. On an IOException it prints the trace and returns null.
     */
    private String loadAboutUsHtml(Context context) {

        String s = null;
        InputStream in = null;
        try {
            in = context.getResources().getAssets().open("about_us.html");

            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            s = new String(buffer);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing is attempted whether or not the read succeeded.
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return s;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(AboutUsActivity.this, R.layout.my_page_about_us_activity);
        binding.setTitleResId(R.string.about_us);
        StatusBarUtils.setStatusBar(AboutUsActivity.this, binding.getRoot());
        binding.setVersion(AppUtil.getVersionName(AboutUsActivity.this));

        // The cast relies on Html.fromHtml returning a spannable result. Setting
        // LinkMovementMethod on the next lines is what makes anchors in the HTML respond to taps.
        Spannable spannable = (Spannable) Html.fromHtml(loadAboutUsHtml(AboutUsActivity.this));
        binding.contentText.setText(spannable);
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());

        // The %s in the format string is filled with the policy title, which is coloured with
        // colorPrimary. The whole TextView takes the click, not just the coloured span.
        binding.policyText.setText(SpanTextUtils.buildColoredHighlight("查看%s", "《隐私政策》", ContextCompat.getColor(AboutUsActivity.this, R.color.colorPrimary)));
        binding.policyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // UserPolicyActivity receives the page address under WebPage and the localized
                // title under WebPageTitle.
                Intent intent = new Intent(AboutUsActivity.this, UserPolicyActivity.class);
                intent.putExtra("WebPage", "https://www.shoeapp.example/privacy.html");
                intent.putExtra("WebPageTitle", getString(R.string.privacy_policy_title));
                startActivity(intent);
            }
        });
    }
}
