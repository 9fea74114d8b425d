/*
 * Settings screen for a store that shows the service fee rate, profit push number, price type and
 * profit toggle read from the saved UserInfo, and lets the user change each one. onCreate fills
 * the views and wires each row's click to a dialog or another screen. onStart attaches the toggle
 * listener and observers that send changes to LoginViewModel and MyPageViewModel and refresh the
 * text when they report back. The price type dialog and the result observer share
 * selectedStoryType and userInfo.
 */
package com.cn.ixrivik.ui.mypage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.MypageStoreSettingActivityBinding;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModel;
import com.cn.ixrivik.ui.login.viewmodel.LoginViewModelFactory;
import com.cn.ixrivik.ui.mypage.dialoagfragment.ProfitPushSettingDialogFragment;
import com.cn.ixrivik.ui.mypage.dialoagfragment.ServiceSettingDialogFragment;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;

import app.util.StatusBarUtils;

public class StoreSettingActivity extends AppCompatActivity {

    private MypageStoreSettingActivityBinding binding;
    /**
     * Labels for the price type dialog: index 0 stands for stored price type 1 and index 1 for
     * anything else. They are filled in onCreate before any click can open the dialog.
     */
    private String[] storyTypes = new String[2];
    private LoginViewModel loginViewModel;
    private UserInfo userInfo;
    /**
     * Index into storyTypes that is checked in the dialog; the value sent to the view model is
     * this plus one.
     */
    public int selectedStoryType;
    private MyPageViewModel myPageViewModel;
    private boolean observersAdded;


    private void showStoryTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.mypage_store_setting_story_type);

        // A tap in the list only records the index; the label change and the update request wait
        // for the confirm button.
        builder.setSingleChoiceItems(storyTypes, selectedStoryType, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedStoryType = which;
            }
        });

        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                binding.storeType.setText(storyTypes[selectedStoryType]);
                // Sends 1 or 2. Picking the first entry, index 0, sends 1, which is the stored
                // price type that onCreate maps back to index 0.
                myPageViewModel.editStoreType(selectedStoryType + 1);
            }
        });
        builder.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mypage_store_setting_activity);
        binding.setPosition(R.string.wh_setting);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        loginViewModel = new ViewModelProvider(this, new LoginViewModelFactory(this)).get(LoginViewModel.class);
        myPageViewModel = new ViewModelProvider(this, new MyPageViewModelFactory(this)).get(MyPageViewModel.class);
        myPageViewModel.setActivity(this);

        userInfo = UserInfo.getUserInfo(this);
        binding.expenseText.setText(userInfo.getServiceFeeRate());
        binding.profitPushText.setText(userInfo.getProfitNumber());
        // A null price type, or any value other than 1, shows the second label.
        binding.storeType.setText((userInfo.getPriceType() != null && userInfo.getPriceType() == 1) ? getString(R.string.mypage_store_setting_story_type1) : getString(R.string.mypage_store_setting_story_type2));
        binding.toggleUsuallyBtn.setChecked(UserInfo.getEnableProfit(this));
        String strType1 = getString(R.string.mypage_store_setting_story_type1);
        String strType2 = getString(R.string.mypage_store_setting_story_type2);
        storyTypes[0] = strType1;
        storyTypes[1] = strType2;
        // Starts the dialog on the entry that matches the stored price type: 1 gives index 0, and
        // anything else gives index 1.
        selectedStoryType = (userInfo.getPriceType() != null && userInfo.getPriceType() == 1) ? 0 : 1;
        binding.styleLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStoryTypeDialog();
            }
        });
        binding.expenseLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceSettingDialogFragment serviceSettingDialogFragment = new ServiceSettingDialogFragment(userInfo.getServiceFeeRate());
                serviceSettingDialogFragment.show(getSupportFragmentManager(), "ServiceSettingDialogFragment");
            }
        });
        binding.subLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens StoreHouseActivity on top of this screen.
                Intent intent = new Intent(StoreSettingActivity.this, StoreHouseActivity.class);
                startActivity(intent);
            }
        });
        binding.profitLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfitPushSettingDialogFragment profitPushSettingDialogFragment = new ProfitPushSettingDialogFragment(userInfo.getProfitNumber());
                profitPushSettingDialogFragment.show(getSupportFragmentManager(), "ProfitPushSettingDialogFragment");
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is attached here rather than next to setChecked in onCreate, so setting the
        // initial state from saved data does not send an update request.
        binding.toggleUsuallyBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                loginViewModel.updateProfitEnabled(isChecked);
            }
        });
        if (observersAdded) {
            return;
        }
        observersAdded = true;
        myPageViewModel.getPriceTypeResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // When a price type change fails, the label goes back to the type held in
                // userInfo, replacing the text set on confirm.
                if (!isSuccess) {
                    binding.storeType.setText((userInfo.getPriceType() != null && userInfo.getPriceType() == 1) ? getString(R.string.mypage_store_setting_story_type1) : getString(R.string.mypage_store_setting_story_type2));
                    selectedStoryType = (userInfo.getPriceType() != null && userInfo.getPriceType() == 1) ? 0 : 1;
                }
            }
        });
        loginViewModel.getSettingUpdated().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOK) {
                // After a successful update, the saved UserInfo is read again. This keeps the fee
                // rate and profit number on screen, and the values handed to the next dialog, in
                // line with what was stored.
                if (isOK) {
                    userInfo = UserInfo.getUserInfo(StoreSettingActivity.this);
                    binding.expenseText.setText(userInfo.getServiceFeeRate());
                    binding.profitPushText.setText(userInfo.getProfitNumber());
                }
            }
        });
    }
}
