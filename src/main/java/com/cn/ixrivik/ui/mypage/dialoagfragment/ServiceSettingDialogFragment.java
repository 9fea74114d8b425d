package com.cn.ixrivik.ui.mypage.dialoagfragment;

import android.os.Bundle;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModel;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModelFactory;

import app.util.ToastUtils;

/**
 * Edits the service fee rate (percent). With a callback attached, the text confirmed goes to it
 * (the dispatch calculator uses its own rate; the callback dismisses); without one, the rate is
 * saved for the user through the host activity's LoginViewModel and the dialog closes. A copy the
 * system restores has lost any callback, so one shown with a callback closes; one shown without
 * still saves the rate.
 */
public class ServiceSettingDialogFragment extends InputDialogFragment {

    public interface InputCallback {
        void onInputConfirmed(String content);
    }

    private InputCallback callback;
    private boolean restored;

    public ServiceSettingDialogFragment() {
        super(null);
    }

    public ServiceSettingDialogFragment(String serviceFeeRate) {
        super(serviceFeeRate);
    }

    public void attachCallback(InputCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restored = savedInstanceState != null && savedInstanceState.getBoolean("HasCallback");
        if (restored) {
            dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("HasCallback", callback != null || restored);
    }

    @Override
    protected int getTitleRes() {
        return R.string.home_service_setting_title;
    }

    @Override
    protected int getInputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    }

    @Override
    protected void onConfirmed(String content) {
        if (restored) {
            dismiss();
            return;
        }
        if (callback != null) {
            callback.onInputConfirmed(content);
            return;
        }
        if (content.isEmpty()) {
            ToastUtils.showToast(R.string.home_input_empty);
            return;
        }
        new ViewModelProvider(requireActivity(), new LoginViewModelFactory(requireActivity()))
                .get(LoginViewModel.class).updateServiceFeeRate(content);
        dismiss();
    }
}
