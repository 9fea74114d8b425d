/*
 * Collects a phone number, SMS code, nickname and optional wxNum to complete the stored account,
 * through the LoginViewModel it shares with its host Activity. The code button checks the phone
 * format first and then opens a verification dialog. That dialog's ticket and randstr go to
 * sendSmsCode, and the view model's countdown then locks the button and shows the seconds left.
 * Submit sends the stored UserInfo ids plus the edited fields to updateUserPhone. When loginResult
 * turns true, the new phone and wxNum are saved locally and HomeMainActivity replaces this screen.
 */
package com.cn.ixrivik.ui.login;

import app.widget.ConfirmDialog;

import android.content.DialogInterface;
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ShoesApplication;
import com.cn.ixrivik.databinding.FragmentImproveWechatBinding;
import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModel;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModelFactory;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

import app.util.SpanTextUtils;

public class ImproveWechatFragment extends Fragment {
    private FragmentImproveWechatBinding binding;
    private RequestManager imageLoader;
    private LoginViewModel viewModel;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private UserInfo userInfo;
    private String param1;
    private String param2;

    /**
     * The phone number is read when the callback fires, not when the dialog opens, so an edit made
     * while the dialog is up is the one used.
     */
    private void showVerifyCodeDialog() {
        TxVerifyCodeDialogFragment d = new TxVerifyCodeDialogFragment();
        d.setVerifyCodeCallback(new TxVerifyCodeDialogFragment.VerifyCodeCallback() {
            @Override
            public void onVerifyCode(@NotNull String ticket, @NotNull String randstr) {
                viewModel.sendSmsCode(binding.phoneEdit.getText().toString().trim(), ticket, randstr);
            }
        });
        d.show(getChildFragmentManager(), "TxVerifyCodeDialogFragment");
    }

    public static ImproveWechatFragment newInstance() {
        ImproveWechatFragment fragment = new ImproveWechatFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the root is returned from this method for the Fragment
        // to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_improve_wechat, container, false);
        binding.setStep(R.string.login_improve);
        // A click anywhere on the toolbar opens the same leave-confirmation dialog the host
        // Activity uses for the back key.
        binding.getRoot().findViewById(R.id.toolbar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConfirmDialog.Builder(v.getContext())
                        .setTitle(R.string.app_tip)
                        .setContentText("请绑定手机号，否则无法正常使用我们的程序哦！").setPositiveButton(R.string.app_set, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setNegativeButton(R.string.app_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The same order as the host: close the tracked activities, open
                        // LoginActivity, then finish the host Activity.
                        ShoesApplication.instance.finishActivities();
                        startActivity(new Intent(v.getContext(), LoginActivity.class));
                        requireActivity().finish();
                    }
                }).create().show();
            }
        });
        // Read once per view creation; submit takes appleId, id, img and unoinId from this
        // snapshot.
        userInfo = UserInfo.getUserInfo(getContext());
        // Scoped to the Activity, so this is the same LoginViewModel instance ImproveInfoActivity
        // created, with the same countdown and loginResult.
        viewModel = ViewModelProviders.of(getActivity(), new LoginViewModelFactory(requireActivity())).get(LoginViewModel.class);
        imageLoader = Glide.with(getActivity());
        // The nickname field starts with the stored userName, so submitting without editing sends
        // it back unchanged.
        binding.nickNameEdit.setText(userInfo.getUserName());
        imageLoader.load(userInfo.getImg()).apply(RequestOptions.circleCropTransform()).into(binding.headImage);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view's lifecycle owner, so the observer is dropped with the view and
        // registered again if the view is rebuilt.
        viewModel.getCountdown().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer secondsLeft) {
                // Any non-zero value locks the button and shows the number through prompt_code_re,
                // for example 45; 0 restores the plain prompt_code label and makes the button
                // clickable again.
                if (secondsLeft != 0) {
                    binding.codeButton.setText(String.format(getString(R.string.prompt_code_re), secondsLeft));
                    binding.codeButton.setClickable(false);
                } else {
                    binding.codeButton.setText(getString(R.string.prompt_code));
                    binding.codeButton.setClickable(true);
                }
            }
        });
        binding.helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Added to the host Activity's frameLayout on top of this fragment, with a
                // back-stack entry so the back key pops the help page off again.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.add(R.id.frameLayout, HowToGetWxNumFragment.newInstance());
                ft.addToBackStack(null);
                ft.commit();
            }
        });
        binding.codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An invalid number does nothing: no dialog is opened and no message is shown.
                if (SpanTextUtils.isValidPhone(binding.phoneEdit.getText().toString().trim())) {
                    showVerifyCodeDialog();
                }
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> params = new HashMap<>();
                params.put("appleId", userInfo.getAppleId());
                params.put("code", binding.codeEdit.getText().toString().trim());
                params.put("id", userInfo.getId());
                params.put("img", userInfo.getImg());
                params.put("phoneNum", binding.phoneEdit.getText().toString().trim());
                params.put("unoinId", userInfo.getUnoinId());
                params.put("userName", binding.nickNameEdit.getText().toString().trim());
                String wxNum = binding.wechatNameEdit.getText().toString().trim();
                // wxNum is sent only when the trimmed text is non-empty; a blank field leaves the
                // key out of the map.
                if (!wxNum.isEmpty()) {
                    params.put("wxNum", wxNum);
                }
                viewModel.updateUserPhone(params);
            }
        });
        viewModel.getLoginResult().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // A false result is ignored and the user stays on this screen.
                if (success) {
                    // Stores the values typed in the fields at the time the result arrives, then
                    // saves them before leaving.
                    userInfo.setPhoneNum(binding.phoneEdit.getText().toString().trim());
                    userInfo.setWxNum(binding.wechatNameEdit.getText().toString().trim());
                    UserInfo.saveUserInfo(getActivity(), userInfo);
                    // HomeMainActivity is started before the host finishes, so the back key cannot
                    // return to this step.
                    getActivity().startActivity(new Intent(getActivity(), HomeMainActivity.class));
                    ShoesApplication.instance.finishActivities();
                    getActivity().finish();
                }
            }
        });
    }
}
