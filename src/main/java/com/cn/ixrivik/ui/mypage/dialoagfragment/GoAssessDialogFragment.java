/*
 * Supplies the title, message and action text for MessageDialogFragment. Confirming asks the
 * activity-scoped MyPageViewModel to open this app's page in the market, then closes the dialog.
 */
package com.cn.ixrivik.ui.mypage.dialoagfragment;

import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;

/** Asks the user to rate the app; the action opens the app's page in the app market. */
public class GoAssessDialogFragment extends MessageDialogFragment {

    /**
     * The market app's package, passed together with this app's own package name and the market's
     * display name.
     */
    private static final String MARKET_PACKAGE = "com.tencent.android.qqdownloader";

    @Override
    protected int getTitleRes() {
        return R.string.home_assess_title;
    }

    @Override
    protected CharSequence getContent() {
        return getString(R.string.home_assess_content);
    }

    @Override
    protected int getConfirmRes() {
        return R.string.home_assess_go;
    }

    @Override
    protected void onConfirm() {
        // Scoped to the activity: this gets the activity's existing MyPageViewModel, or creates
        // one with the factory.
        new ViewModelProvider(requireActivity(), new MyPageViewModelFactory(requireActivity()))
                .get(MyPageViewModel.class)
                .openAppMarket(requireContext().getPackageName(), MARKET_PACKAGE, getString(R.string.home_assess_market));
        dismiss();
    }
}
