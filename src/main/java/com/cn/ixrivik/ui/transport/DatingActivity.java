/*
 * Collects a delivery booking (address, waybill code, item count, carrier and notes) and submits
 * it as a DatingPost through TransportViewModel. onCreate binds the layout and starts loading the
 * default address and the logistics info, and registers the observers that put those results
 * into the form; onStart wires the clicks. The address field is shared state: the default-address
 * observer or an Intent arriving in onNewIntent sets it, and the submit handler refuses to post
 * while it is null.
 */
package com.cn.ixrivik.ui.transport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.TransportDatingActivityBinding;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.transport.bean.Address;
import com.cn.ixrivik.ui.transport.bean.DatingPost;
import com.cn.ixrivik.ui.transport.viewmodel.AddressViewModel;
import com.cn.ixrivik.ui.transport.viewmodel.TransportViewModel;
import com.cn.ixrivik.ui.transport.viewmodel.TransportViewModelFactory;

import app.util.StatusBarUtils;
import app.util.ToastUtils;

public class DatingActivity extends AppCompatActivity {
    /**
     * Stays null until a default address is delivered or one arrives through onNewIntent;
     * whichever is set last is the one posted.
     */
    private Address address;
    private TransportViewModel transportViewModel;
    private AddressViewModel addressViewModel;
    private TransportDatingActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.transport_dating_activity);
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        // TransportViewModel needs this activity passed through its factory, so it cannot come
        // from the no-argument provider used for AddressViewModel.
        transportViewModel = ViewModelProviders.of(this, new TransportViewModelFactory(this)).get(TransportViewModel.class);
        transportViewModel.setActivity(this);
        binding.setTitle(R.string.transport_package_tab_1);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        String userCode = UserInfo.getUserInfo(this).getUserCode();
        binding.setUserCode(userCode);
        binding.addAddressText.setText(getString(R.string.transport_address_add));
        // Results of these two loads arrive through LiveData observed below. LiveData gives
        // an observer its latest value when the observer becomes active, so a result that comes
        // back before onStart is still shown.
        addressViewModel.loadDefaultAddress("1");
        transportViewModel.loadLogisticsInfo();
        transportViewModel.getLogisticsInfo().observe(this, logisticsInfo -> {
            // Expects both "title" and "content" keys in the logistics info and copies them into
            // the title and content fields.
            binding.titleInput.setText(logisticsInfo.get("title").getAsString());
            binding.contentInput.setText(logisticsInfo.get("content").getAsString());
        });
        addressViewModel.getDefaultAddressData().observe(this, address -> {
            this.address = address;
            binding.setAddress(this.address);
            binding.addressLayout.setVisibility(View.VISIBLE);
            binding.addressCard.setVisibility(View.VISIBLE);
        });

        // Non-null companies are written into the company field, which the submit handler later
        // reads as the waybill type; null values are ignored so the field is not cleared.
        transportViewModel.getSelectedCompany().observe(this, company -> {
            if (company != null) {
                binding.companyInput.setText(company);
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying an "Address" parcelable changes the form; without it the
        // previous address and card visibility stay as they were.
        Address newAddress = intent.getParcelableExtra("Address");
        if (newAddress != null) {
            address = newAddress;
            binding.setAddress(address);
            binding.addressLayout.setVisibility(View.VISIBLE);
            binding.addressCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        binding.addressSelect.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), AddressHomeActivity.class);
            // The extra tells AddressHomeActivity which flow is asking for an address.
            intent.putExtra("SelectAddress", GoConstants.SelectAddressType.DatingSelectAddress);
            startActivity(intent);
        });

        //选择物流公司
        binding.companyInput.setOnClickListener(v -> {
            CompanyDialog companyDialog = new CompanyDialog();
            companyDialog.show(getSupportFragmentManager(), "CompanyDialog");
        });

        // Checks run in a fixed order and stop at the first failure: address, waybill code, count,
        // then carrier. Remark and total waybill count are optional and may be sent as empty
        // strings. Example: with an address and a waybill code but an empty count, only the count
        // field shows an error and nothing is posted.
        binding.submitButton.setOnClickListener(v -> {
            DatingPost post = new DatingPost();
            if (address == null) {
                ToastUtils.showToast(R.string.transport_address_empty);
                return;
            }
            String waybillCode = binding.orderInput.getText().toString().trim();
            String num = binding.numInput.getText().toString().trim();
            String content = binding.remarkInput.getText().toString().trim();
            String totalWaybillNum = binding.totalNumInput.getText().toString().trim();
            String company = binding.companyInput.getText().toString().trim();

            if (waybillCode.isEmpty()) {
                binding.orderInput.setError(getString(R.string.transport_dating_order));
                return;
            }
            if (num.isEmpty()) {
                binding.numInput.setError(getString(R.string.transport_dating_code));
                return;
            }
            if (company.isEmpty()) {
                ToastUtils.showToast(R.string.transport_package_dating_company_hint);
                return;
            }
            post.setAddressId(address.getId());
            post.setNum(num);
            post.setContent(content);
            post.setTotalWaybillNum(totalWaybillNum);
            post.setWaybillType(company);
            post.setWaybillCode(waybillCode);
            // Posts built here always carry type "1".
            post.setType("1");
            transportViewModel.addPost(post);
        });
    }
}
