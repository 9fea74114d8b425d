/*
 * Builds the membership page: a horizontal list of five fixed benefit cards, the user's name and
 * avatar, a get-or-renew button, and a row of invited-friend avatars with a share button. A
 * VipViewModel kept in this fragment's own store is created in onCreateView, and onViewCreated and
 * onResume use it, so they depend on that order. Price rules loaded through it are copied into
 * orderList, which the button hands to MyVipActivity as a parcelable list. Share-friend results
 * fill three avatar slots, and the membership-status result switches the expiry text, the badge
 * and the button label. Static getters give the anonymous listeners access to the fragment's
 * fields.
 */
package com.cn.ixrivik.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.FragmentVipPageBinding;
import com.cn.ixrivik.ui.adapter.VipAdapter;
import com.cn.ixrivik.ui.login.PrivacyPolicyActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.vippage.MyVipActivity;
import com.cn.ixrivik.ui.vippage.bean.OrderInfo;
import com.cn.ixrivik.ui.vippage.bean.ShareFriends;
import com.cn.ixrivik.ui.vippage.bean.VipData;
import com.cn.ixrivik.ui.vippage.bean.VipInfo;
import com.cn.ixrivik.ui.vippage.viewmodel.VipViewModel;
import com.cn.ixrivik.ui.vippage.viewmodel.VipViewModelFactory;
import com.cn.ixrivik.utils.WechatShareManager;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * vip界面的fragment
 */
public class VipPageFragment extends Fragment {

    //使用databing的方式获取控件
    private FragmentVipPageBinding binding;

//图片加载
    private RequestManager requestManager;

    //vip项数据的装载
    private VipAdapter vipAdapter;

    /**
     * Found by id from the same inflated view that the binding is bound to, so these fields and
     * the binding's fields point at the same widgets.
     */
    private RecyclerView recyclerView;

    private TextView userNameView;

    private ImageView headImage;

    /**
     * Obtained once in onCreate from getInstance with the host activity, and used only by the
     * share button.
     */
    private WechatShareManager shareManager;

    /**
     * Starts empty, so tapping the button before any rules arrive passes an empty list; the rules
     * observer replaces its contents in place.
     */
    private ArrayList<OrderInfo> orderList = new ArrayList<>();

    /**
     * A format string with one placeholder, filled with either the renew label or the get label;
     * it is read in onCreate so every later format can reuse it.
     */
    private String vipPowerText;

    private VipViewModel vipViewModel;


    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        // A Glide manager tied to this fragment's lifecycle, so friend-avatar loads stop when the
        // fragment is destroyed.
        requestManager = Glide.with(this);
        shareManager = WechatShareManager.getInstance(requireActivity());
        vipPowerText = getString(R.string.vip_power_get);

//        网络状态监听
        getParentFragmentManager().setFragmentResultListener("networking", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                Boolean isNetworking=result.getBoolean("networkState");
                if(isNetworking){

                }

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.fragment_vip_page, container,false);
        // bind attaches a binding to a view that is already inflated, instead of inflating a new
        // one.
        binding = DataBindingUtil.bind(fragmentView);
        recyclerView = fragmentView.findViewById(R.id.vip_recycler);
        headImage = fragmentView.findViewById(R.id.head_img);
        userNameView = fragmentView.findViewById(R.id.user_name);

        //获得用户个人信息的数据
        UserInfo userInfo = UserInfo.getUserInfo(requireContext());
        // Starts from stored user info; the button label is formatted again when the
        // membership-status result arrives.
        userNameView.setText(userInfo.getUserName());
        // For a member the renew label goes into the placeholder, and for anyone else the get
        // label does.
        binding.getVipButton.setText(String.format(vipPowerText,
                userInfo.getIsVip() ? getString(R.string.vip_power_renew_vip): getString(R.string.vip_power_get_vip)));

        Glide.with(VipPageFragment.this)
                .load(userInfo.getImg())
                .apply(RequestOptions.circleCropTransform())
                .into(headImage);


//recyclerview的对象创建
        List<VipData> vipDataList = new ArrayList<>();
        // Each card holds a title, a description, a background color resolved to an ARGB int for
        // the current theme, and a mipmap image id.
        vipDataList.add(new VipData(getString(R.string.vip_power_1),
                getString(R.string.vip_power_des_1),
                ContextCompat.getColor(requireContext(), R.color.vip_bg_1),
                R.mipmap.vip_page_1));
        vipDataList.add(new VipData(getString(R.string.vip_power_2),
                getString(R.string.vip_power_des_2),
                ContextCompat.getColor(requireContext(), R.color.vip_bg_2),
                R.mipmap.vip_page_2));
        vipDataList.add(new VipData(getString(R.string.vip_power_3),
                getString(R.string.vip_power_des_3),
                ContextCompat.getColor(requireContext(), R.color.vip_bg_3),
                R.mipmap.vip_page_3));
        vipDataList.add(new VipData(getString(R.string.vip_power_4),
                getString(R.string.vip_power_des_4),
                ContextCompat.getColor(requireContext(), R.color.vip_bg_4),
                R.mipmap.vip_page_4));
        vipDataList.add(new VipData(getString(R.string.vip_power_5),
                getString(R.string.vip_power_des_5),
                ContextCompat.getColor(requireContext(), R.color.vip_bg_5),
                R.mipmap.vip_page_5));


        vipAdapter = new VipAdapter(vipDataList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // Horizontal orientation makes the cards scroll sideways rather than stack.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(vipAdapter);


        // Created here rather than in onCreate, so the view model exists before onViewCreated
        // attaches observers to it and before onResume.
        vipViewModel = new ViewModelProvider(this,
                new VipViewModelFactory(requireActivity())).get(VipViewModel.class);

        // Rules and share friends load once per view creation, while membership status loads again
        // on every resume.
        vipViewModel.loadRules();
        vipViewModel.loadShareFriends();


        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the status shown after coming back from another screen is up to
        // date.
        vipViewModel.loadVipInfo();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

//        问号按键的监听
        binding.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens PrivacyPolicyActivity with a help page address under "WebPage".
                Intent intent = new Intent(view.getContext(), PrivacyPolicyActivity.class);
                intent.putExtra("WebPage", "https://www.app.example/help/index.html");
                // Passes the string resource id as an int extra, not the resolved text.
                intent.putExtra("VipTitle", R.string.vip_help_title);
                view.getContext().startActivity(intent);
            }
        });

        view.findViewById(R.id.get_vip_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireActivity(), MyVipActivity.class);
                Bundle bundle = new Bundle();

                // Puts the current orderList in the bundle as a parcelable list.
                bundle.putParcelableArrayList("vipPriceList", orderList);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        vipViewModel.getRules().observe(getViewLifecycleOwner(), new Observer<List<OrderInfo>>() {
            @Override
            public void onChanged(List<OrderInfo> orderInfos) {
                // An empty list is ignored and the earlier rules are kept; otherwise the list is
                // cleared and refilled, so its contents are fully replaced.
                if( orderInfos.size() == 0 ) return;
                VipPageFragment.getOrderList(VipPageFragment.this).clear();

                VipPageFragment.getOrderList(VipPageFragment.this).addAll(orderInfos);

            }
        });

        vipViewModel.getShareFriends().observe(getViewLifecycleOwner(), new Observer<List<ShareFriends>>() {
            @Override
            public void onChanged(List<ShareFriends> shareFriends) {

                // The share button is hidden when exactly three friends are returned.
                if (shareFriends.size() == 3) {
                    VipPageFragment.getBinding(VipPageFragment.this).shareButton.setVisibility(View.GONE);
                }

                // Indices 0, 1 and 2 select the first, second and third friend image slots in
                // turn.
                ImageView imageView = null;
                for (int i = 0; i < shareFriends.size(); i++) {
                    if (i == 0) {
                        imageView = VipPageFragment.getBinding(VipPageFragment.this).friend1Image;
                    }
                    if (i == 1) {
                        imageView = VipPageFragment.getBinding(VipPageFragment.this).friend2Image;
                    }
                    if (i == 2) {
                        imageView = VipPageFragment.getBinding(VipPageFragment.this).friend3Image;
                    }
                    // Each friend's avatar is loaded with a circle crop through the
                    // fragment-scoped request manager.
                    VipPageFragment.getRequestManager(VipPageFragment.this).
                            load(shareFriends.get(i).getImg()).
                            apply(RequestOptions.circleCropTransform()).
                            into(imageView);
                }

            }
        });

        vipViewModel.getVipInfo().observe(getViewLifecycleOwner(), new Observer<VipInfo>() {
            @Override
            public void onChanged(VipInfo vipInfo) {
                Boolean isVip = vipInfo.getIsVip();

                // The expiry text is set only for members.
                if (vipInfo.getIsVip()) {
                    VipPageFragment.getBinding(VipPageFragment.this).vipTimeText.
                            setText(String.format(getString(R.string.vip_time), vipInfo.getExpireDate()));
                }

                // The exclusive badge is visible only for members.
                VipPageFragment.getBinding(VipPageFragment.this).vipExclusiveLogo.
                        setVisibility(isVip ? View.VISIBLE : View.GONE);
                // The same format as in onCreateView, so the label flips between renew and get as
                // membership changes.
                VipPageFragment.getBinding(VipPageFragment.this).getVipButton.
                        setText(String.format(VipPageFragment.getVipPowerText(VipPageFragment.this), vipInfo.getIsVip() ?
                                getString(R.string.vip_power_renew_vip) : getString(R.string.vip_power_get_vip)));
            }
        });

//        微信分享的函数实现
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String shareUrl = RetrofitClient.API_SHARE_VIP_H5 +
                        UserInfo.getUserId(requireContext());
                String userName = UserInfo.getUserInfo(requireContext()).getUserName();//用户名字的获取
                // Page content is built from the user's name plus a fixed invitation title, a
                // fixed description, a link made of the share endpoint and the user id, and the
                // launcher icon; it is then shared with scene value 0.
                WechatShareManager.ShareContentWebPage sharePage = (WechatShareManager.ShareContentWebPage)
                        VipPageFragment.getShareManager(VipPageFragment.this).
                                getShareContentWebPage(
                                        userName+"邀请你加入GO球鞋仓库",
                                        "GO球鞋仓库是国内领先的球鞋/潮服库存管理系统，查看实时行情价格、调货等一体化的新一代管理系统！",
                                        RetrofitClient.API_SHARE_VIP_H5 +
                                                UserInfo.getUserId(requireContext()),
                                        R.mipmap.ic_launch);

                //微信分享
                VipPageFragment.getShareManager(VipPageFragment.this).shareByWechat(sharePage, 0);
            }
        });

    }

    /**
     * Lets the anonymous observers and listeners reach the binding through an explicit fragment
     * reference.
     */
    public static FragmentVipPageBinding getBinding(VipPageFragment vPage) {
        return vPage.binding;
    }

    //  图片加载
    public static RequestManager getRequestManager(VipPageFragment vipPage) {
        return vipPage.requestManager;
    }

    public static String getVipPowerText(VipPageFragment vipPage) {
        return vipPage.vipPowerText;
    }

    public static WechatShareManager getShareManager(VipPageFragment vipPage) {
        return vipPage.shareManager;
    }

    /**
     * Returns the raw list itself rather than a copy, so the rules observer's clear and addAll
     * change the fragment's own field.
     */
    public static ArrayList getOrderList(VipPageFragment vipPage) {
        return vipPage.orderList;
    }


}
