/*
 * Shows a web page inside a toolbar screen, taking the address from the WebPage extra and the
 * title from the WebPageTitle extra.
 */
package com.cn.ixrivik.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.PrivacyPolicyActivityBinding;

public class UserPolicyActivity extends AppCompatActivity {

    private String webPageUrl;
    private PrivacyPolicyActivityBinding binding;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.privacy_policy_activity);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webPageUrl = getIntent().getStringExtra("WebPage");
        String title = getIntent().getStringExtra("WebPageTitle");
        // A missing title becomes empty text, so the title view never receives null.
        if(title==null){
            title = "";
        }
        binding.titleText.setText(title);
        // Without a WebPage extra nothing is loaded and the web view stays blank.
        if(webPageUrl==null){

        }else{
            binding.policyWebView.loadUrl(webPageUrl);
        }
    }
}
