/*
 * Shows a web page in a WebView, loading the URL from the WebPage extra or a built-in
 * privacy-policy page when none is given. The title comes first from the VipTitle resource extra,
 * then the WebPageTitle text extra, then the default privacy title. The toolbar arrow steps back
 * through WebView history before closing, while the hardware back key does so only for a passed-in
 * URL.
 */
package com.cn.ixrivik.ui.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.PrivacyPolicyActivityBinding;

import app.util.DensityUtil;

/**
 * 隐私政策
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    private PrivacyPolicyActivityBinding binding;
    //要加载的网页地址
    private String webPageUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.privacy_policy_activity);
        //Toolbar
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.policyWebView.canGoBack()){
                    binding.policyWebView.goBack();
                }else {
                    finish();
                }
            }
        });
        // Null or empty selects the default policy page; onKeyDown checks this field again.
        webPageUrl = getIntent().getStringExtra("WebPage");

        WebSettings webSettings = binding.policyWebView.getSettings();
        webSettings.setSupportZoom(true);   // 支持缩放
        webSettings.setJavaScriptEnabled(true);  // 启用js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  // 允许JS自动打开窗口
        // 不阻止网络图片加载
        webSettings.setBlockNetworkImage(false);

        // 使用localStorage则必须打开
        webSettings.setDomStorageEnabled(true);
        // 使页面支持缩放
        webSettings.setBuiltInZoomControls(true);
        // 使用宽视口并适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 默认的编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        binding.policyWebView.requestFocus();
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        // -1 means no title resource was passed; any other value is used as a string resource id.
        int vipTitle = getIntent().getIntExtra("VipTitle",-1);
        if(webPageUrl!=null&&!webPageUrl.isEmpty()) {
            if(vipTitle!=-1) {
                binding.titleText.setText(vipTitle);
            }else{
                String pageTitle = getIntent().getStringExtra("WebPageTitle");
                if(pageTitle!=null&&!pageTitle.isEmpty()){
                    binding.titleText.setText(pageTitle);
                }else {
                    binding.titleText.setText(R.string.privacy_policy_title);
                }
            }
            binding.policyWebView.loadUrl(webPageUrl);
        }else {
            binding.titleText.setText(R.string.privacy_policy_title);
            binding.policyWebView.loadUrl("https://www.shop-sample.example/privacy.html");
            // Replaces the NORMAL size set above, but only for the default page.
            webSettings.setTextSize(WebSettings.TextSize.LARGEST);

            // Margins are added only for the default page; passed-in pages keep the layout's
            // params.
            applyWebViewMargins();
        }

    }
    /**
     * Sets 16 dp margins left, right and bottom. Params without margin support are wrapped in new
     * MarginLayoutParams built from them so that margins can be set.
     */
    private void applyWebViewMargins(){
        ViewGroup.LayoutParams contentLayout = binding.policyWebView.getLayoutParams();

        ViewGroup.MarginLayoutParams params = null;
        if (contentLayout instanceof ViewGroup.MarginLayoutParams) {
            params = ((ViewGroup.MarginLayoutParams) contentLayout);
        } else {
            params = new ViewGroup.MarginLayoutParams(contentLayout);
        }
        params.setMargins(DensityUtil.dp2px(this, 16), 0, DensityUtil.dp2px(this, 16), DensityUtil.dp2px(this, 16));
        binding.policyWebView.setLayoutParams(params);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键时，若加载的是传入的网页且WebView可以回退，则回退
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK ){
            // For the default page, back goes straight to the default handling even when the
            // WebView has history.
            if(webPageUrl==null||webPageUrl.isEmpty()){
                return super.onKeyDown(keyCode, event);
            }
            // For a passed-in page with history, the key is consumed by going back one page;
            // without history the default handling runs.
            if (binding.policyWebView.canGoBack()) {
                binding.policyWebView.goBack();// 返回前一个页面
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
