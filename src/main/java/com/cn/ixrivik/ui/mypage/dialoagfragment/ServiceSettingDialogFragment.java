package com.cn.ixrivik.ui.mypage.dialoagfragment;

import android.text.InputType;

import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModel;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModelFactory;

import app.util.ToastUtils;

/**
 * Edits the service fee rate (percent). With a callback attached, the text confirmed goes to it
 * (the dispatch calculator uses its own rate; the callback dismisses); without one, the rate is
 * saved for the user through the host activity's LoginViewModel and the dialog closes. A copy the
 * system restores has lost any callback, so its confirm only closes it.
 */
public class ServiceSettingDialogFragment extends InputDialogFragment {

    public interface InputCallback {
        void onInputConfirmed(String content);
    }

    private InputCallback callback;
    private boolean restored;

    public ServiceSettingDialogFragment() {
        super(null);
        restored = true;
    }

    public ServiceSettingDialogFragment(String serviceFeeRate) {
        super(serviceFeeRate);
    }

    public void attachCallback(InputCallback callback) {
        this.callback = callback;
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
