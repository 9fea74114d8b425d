/*
 * The improve step after a phone login: the phone is already verified, so this step completes the
 * profile with a nickname and an optional WeChat id, through the LoginViewModel it shares with
 * ImproveInfoActivity. Submit sends the stored UserInfo ids plus the edited fields to
 * updateUserInfo; when loginResult turns true the fields are saved locally and HomeMainActivity
 * replaces this screen.
 */
package com.cn.ixrivik.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.FragmentImprovePhoneBinding;
import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModel;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModelFactory;

import java.util.HashMap;
import java.util.Map;

import app.util.ToastUtils;

public class ImprovePhoneFragment extends Fragment {
    private FragmentImprovePhoneBinding binding;
    private LoginViewModel viewModel;
    private UserInfo userInfo;

    public static ImprovePhoneFragment newInstance() {
        return new ImprovePhoneFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_improve_phone, container, false);
        binding.setStep(R.string.login_improve);
        userInfo = UserInfo.getUserInfo(getContext());
        // The Activity's LoginViewModel, the one ImproveInfoActivity created.
        viewModel = new ViewModelProvider(requireActivity(), new LoginViewModelFactory(requireActivity()))
                .get(LoginViewModel.class);
        if (userInfo != null) {
            binding.nickNameEdit.setText(userInfo.getUserName());
            binding.wechatNameEdit.setText(userInfo.getWxNum());
            Glide.with(this).load(userInfo.getImg()).apply(RequestOptions.circleCropTransform())
                    .into(binding.headImage);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.helpIcon.setOnClickListener(v -> {
            FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
            ft.add(R.id.frameLayout, HowToGetWxNumFragment.newInstance());
            ft.addToBackStack(null);
            ft.commit();
        });
        binding.submitButton.setOnClickListener(v -> {
            String userName = binding.nickNameEdit.getText().toString().trim();
            if (userName.isEmpty()) {
                ToastUtils.showToast(R.string.mypage_nickname_edit_wrong);
                return;
            }
            Map<String, String> params = new HashMap<>();
            if (userInfo != null) {
                params.put("appleId", userInfo.getAppleId());
                params.put("id", userInfo.getId());
                params.put("img", userInfo.getImg());
                params.put("phoneNum", userInfo.getPhoneNum());
                params.put("unoinId", userInfo.getUnoinId());
            }
            params.put("userName", userName);
            String wxNum = binding.wechatNameEdit.getText().toString().trim();
            if (!wxNum.isEmpty()) {
                params.put("wxNum", wxNum);
            }
            viewModel.updateUserInfo(params);
        });
        viewModel.getLoginResult().observe(getViewLifecycleOwner(), success -> {
            if (success != null && success && userInfo != null) {
                userInfo.setUserName(binding.nickNameEdit.getText().toString().trim());
                userInfo.setWxNum(binding.wechatNameEdit.getText().toString().trim());
                UserInfo.saveUserInfo(requireActivity(), userInfo);
                startActivity(new Intent(requireActivity(), HomeMainActivity.class));
                requireActivity().finish();
            }
        });
    }
}
