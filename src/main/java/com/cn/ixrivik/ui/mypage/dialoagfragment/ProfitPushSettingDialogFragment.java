package com.cn.ixrivik.ui.mypage.dialoagfragment;

import android.text.InputType;

import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModel;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModelFactory;

import app.util.InputFilterUtil;
import app.util.ToastUtils;

/**
 * Edits the profit value above which a sale is pushed to the user; the value is saved through the
 * host activity's LoginViewModel, whose settingUpdated the host observes.
 */
public class ProfitPushSettingDialogFragment extends InputDialogFragment {

    public ProfitPushSettingDialogFragment() {
        super(null);
    }

    public ProfitPushSettingDialogFragment(String profitNumber) {
        super(profitNumber);
    }

    @Override
    protected int getTitleRes() {
        return R.string.home_profit_push_title;
    }

    @Override
    protected int getInputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    }

    @Override
    protected void onConfirmed(String content) {
        if (content.isEmpty()) {
            ToastUtils.showToast(R.string.home_input_empty);
            return;
        }
        new ViewModelProvider(requireActivity(), new LoginViewModelFactory(requireActivity()))
                .get(LoginViewModel.class).updateProfit(InputFilterUtil.normalizeAmount(content)); // shown in yuan, kept in cents
        dismiss();
    }
}
