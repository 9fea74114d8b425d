/*
 * Shows the membership page: the signed-in user's name and avatar, a horizontal strip of five
 * fixed benefit cards, a list of plans to buy, and up to three avatars of invited friends.
 * onCreate builds the fixed views and starts the rules and share-friend loads on a VipViewModel,
 * and onResume reloads membership status each time the screen returns. onStart wires the click
 * handlers and the LiveData observers that copy each loaded result into the views. The plan list
 * from the rules observer is kept in orderList and handed to MyVipActivity when the buy button is
 * pressed, so that screen only sees plans that have already loaded.
 */
package com.cn.ixrivik.ui.vippage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.FragmentVipPageBinding;
import com.cn.ixrivik.ui.adapter.VipAdapter;
import com.cn.ixrivik.ui.adapter.VipSetMealAdapter;
import com.cn.ixrivik.ui.login.PrivacyPolicyActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.vippage.bean.OrderInfo;
import com.cn.ixrivik.ui.vippage.bean.ShareFriends;
import com.cn.ixrivik.ui.vippage.bean.VipData;
import com.cn.ixrivik.ui.vippage.bean.VipInfo;
import com.cn.ixrivik.ui.vippage.viewmodel.VipViewModel;
import com.cn.ixrivik.ui.vippage.viewmodel.VipViewModelFactory;
import com.cn.ixrivik.utils.WechatShareManager;
import com.cn.ixrivik.views.VIPDecorationGridSpace;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class VipPageActivity extends AppCompatActivity {
    private FragmentVipPageBinding binding;
    private VipAdapter vipAdapter;
    /**
     * Shared by two paths: the rules observer refills it and the buy button passes it on as a
     * parcelable list. It stays empty until a non-empty rule list arrives.
     */
    private ArrayList<OrderInfo> orderList = new ArrayList<>();
    private VipViewModel vipViewModel;
    private VipSetMealAdapter setMealAdapter;
    /**
     * A format string with one slot, filled with either the renew wording or the get wording. It
     * is kept so the vip-info observer can relabel the button later without reloading the string.
     */
    private String vipPowerText;
    private RequestManager imageManager;
    private WechatShareManager wechatShareManager;
    private boolean observersAdded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_vip_page);
        // User data comes from local storage at creation. Until loadVipInfo in onResume delivers
        // the server value, the button label and avatar use this cached membership flag.
        UserInfo userInfo = UserInfo.getUserInfo(this);

        binding.userName.setText(userInfo.getUserName());
        imageManager = Glide.with(this);
        wechatShareManager = WechatShareManager.getInstance(this);

        vipPowerText = getString(R.string.vip_power_get);
        binding.getVipButton.setText(String.format(vipPowerText, (userInfo.getIsVip() ? getString(R.string.vip_power_renew_vip) : getString(R.string.vip_power_get_vip))));
        Glide.with(this).load(userInfo.getImg()).apply(RequestOptions.circleCropTransform()).into(binding.headImage);

        // The benefit cards never change: five entries, numbered 1 to 5 in the same order, each
        // pairing a title, a description, a background colour and an image resource.
        List<VipData> beans = new ArrayList<>();
        beans.add(new VipData(getString(R.string.vip_power_1), getString(R.string.vip_power_des_1), ContextCompat.getColor(this, R.color.vip_bg_1), R.mipmap.vip_page_1));
        beans.add(new VipData(getString(R.string.vip_power_2), getString(R.string.vip_power_des_2), ContextCompat.getColor(this, R.color.vip_bg_2), R.mipmap.vip_page_2));
        beans.add(new VipData(getString(R.string.vip_power_3), getString(R.string.vip_power_des_3), ContextCompat.getColor(this, R.color.vip_bg_3), R.mipmap.vip_page_3));
        beans.add(new VipData(getString(R.string.vip_power_4), getString(R.string.vip_power_des_4), ContextCompat.getColor(this, R.color.vip_bg_4), R.mipmap.vip_page_4));
        beans.add(new VipData(getString(R.string.vip_power_5), getString(R.string.vip_power_des_5), ContextCompat.getColor(this, R.color.vip_bg_5), R.mipmap.vip_page_5));

        vipAdapter = new VipAdapter(beans);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.vipRecycler.setLayoutManager(layoutManager);
        binding.vipRecycler.setAdapter(vipAdapter);
        // Passing this activity to ViewModelProvider scopes the view model to the activity, so it
        // survives configuration changes together with its LiveData.
        vipViewModel = new ViewModelProvider(this, new VipViewModelFactory(this)).get(VipViewModel.class);

        setMealAdapter = new VipSetMealAdapter(VipSetMealAdapter.TYPE_SET_MEAL_1);
        binding.vipSetMealRecycler.setAdapter(setMealAdapter);

        VIPDecorationGridSpace gridSpace = new VIPDecorationGridSpace(0, (int) getResources().getDimension(R.dimen.margin_12dp), true);
        binding.vipSetMealRecycler.addItemDecoration(gridSpace);

        // Rules and shared friends are requested once per creation. Their results arrive through
        // the observers registered in onStart.
        vipViewModel.loadRules();
        vipViewModel.loadShareFriends();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the screen, so the expiry text and button label refresh
        // after the user comes back from buying.
        vipViewModel.loadVipInfo();
    }

    @Override
    public void onStart() {
        super.onStart();

        binding.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(v.getContext(), PrivacyPolicyActivity.class);
                i.putExtra("WebPage", "https://www.shoes-app.example/help/index.html");
                // The help page opens in PrivacyPolicyActivity, which receives the page address
                // and a title string resource id through extras.
                i.putExtra("VipTitle", R.string.vip_help_title);
                v.getContext().startActivity(i);
            }
        });


        binding.getVipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent MyVip_intent = new Intent(v.getContext(), MyVipActivity.class);
                Bundle bundle = new Bundle();
                // The current plan list is sent under vipPriceList. If the rules have not loaded
                // yet, the list sent is empty.
                bundle.putParcelableArrayList("vipPriceList", orderList);
                MyVip_intent.putExtras(bundle);
                startActivity(MyVip_intent);
            }
        });


        if (observersAdded) {
            return;
        }
        observersAdded = true;
        vipViewModel.getRules().observe(this, new Observer<List<OrderInfo>>() {
            @Override
            public void onChanged(List<OrderInfo> orderInfos) {
                // An empty result is ignored, so the plans already shown and orderList stay in
                // place. Otherwise orderList is replaced and the adapter gets that same list
                // instance.
                if (orderInfos.size() != 0) {
                    orderList.clear();
                    orderList.addAll(orderInfos);
                    setMealAdapter.setOrderInfos(orderList);
                }
            }
        });

        vipViewModel.getShareFriends().observe(this, new Observer<List<ShareFriends>>() {
            @Override
            public void onChanged(List<ShareFriends> shareFriends) {
                // Exactly three friends hides the share button; any other count leaves it as it
                // is. Friends map by index onto three fixed image views, and imageView keeps its
                // last value. With four entries, the fourth avatar therefore loads into
                // friend3Image over the third.
                if (shareFriends.size() == 3) {
                    binding.shareButton.setVisibility(View.GONE);
                }
                ImageView imageView = null;
                for (int i = 0; i < shareFriends.size(); i++) {
                    if (i == 0) {
                        imageView = binding.friend1Image;
                    }
                    if (i == 1) {
                        imageView = binding.friend2Image;
                    }
                    if (i == 2) {
                        imageView = binding.friend3Image;
                    }
                    imageManager.load(shareFriends.get(i).getImg()).apply(RequestOptions.circleCropTransform()).into(imageView);
                }
            }
        });

        vipViewModel.getVipInfo().observe(this, new Observer<VipInfo>() {
            @Override
            public void onChanged(VipInfo vipInfo) {
                // The expiry text is set only for members, so for non-members it keeps whatever it
                // showed before. The exclusive logo and the button label follow the flag on every
                // update.
                Boolean isVip = vipInfo.getIsVip();

                if (vipInfo.getIsVip()) {
                    binding.vipTimeText.setText(String.format(getString(R.string.vip_time), vipInfo.getExpireDate()));
                }
                binding.vipExclusiveLogo.setVisibility(isVip ? View.VISIBLE : View.GONE);
                binding.getVipButton.setText(String.format(vipPowerText, getString((vipInfo.getIsVip() ? R.string.vip_power_renew_vip : R.string.vip_power_get_vip))));
            }
        });

        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share link is the base H5 address with the user id appended. The web-page
                // content is built with the user's name in the title and the launcher icon, then
                // passed to WechatShareManager.share with 0 as the second argument.
                String shareUrl = RetrofitClient.API_SHARE_VIP_H5 + UserInfo.getUserId(v.getContext());
                String userName = UserInfo.getUserInfo(v.getContext()).getUserName();
                WechatShareManager.ShareContentWebPage shareContentWebPage = (WechatShareManager.ShareContentWebPage) wechatShareManager.createWebPageContent(
                        userName + "邀请你加入GO球鞋仓库",
                        "GO球鞋仓库是国内领先的球鞋/潮服库存管理系统，查看实时行情价格、调货等一体化的新一代管理系统！",
                        RetrofitClient.API_SHARE_VIP_H5 + UserInfo.getUserId(v.getContext()),
                        R.mipmap.ic_launch
                );
                wechatShareManager.share(shareContentWebPage, 0);
            }
        });
    }
}
