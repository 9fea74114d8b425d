/*
 * Form for creating or editing one address and sending it through AddressViewModel.saveAddress.
 * The region and detail parts live in activity fields and can be filled from four places: an
 * Address passed as "AddressInfo" (which also turns on editing), a tapped saved address in the
 * grid, a PoiItem delivered through onNewIntent, or server parsing of text typed into copyEdit. On
 * submit, the visible fields are validated in order and an Address is assembled from them plus the
 * stored region fields. The screen closes when the view model reports success.
 */
package com.cn.ixrivik.ui.transport;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.TransportAddressHomeAddActivityBinding;
import com.cn.ixrivik.ui.adapter.AddressUsuallyAdapter;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.transport.amap.AMapMainActivity;
import com.cn.ixrivik.ui.transport.bean.Address;
import com.cn.ixrivik.ui.transport.bean.AnalysisAddress;
import com.cn.ixrivik.ui.transport.viewmodel.AddressViewModel;

import java.util.Date;
import java.util.List;

import app.util.SpanTextUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

public class AddressHomeAddActivity extends AppCompatActivity implements AddressUsuallyAdapter.AddressUsuallyItemListener {

    private TransportAddressHomeAddActivityBinding addressBinding;
    private AddressViewModel addressViewModel;
    private AddressUsuallyAdapter usuallyAdapter;

    /**
     * Region parts are kept outside the views because the address line only shows their joined
     * text; the submit handler reads them from here.
     */
    private String province;
    private String city;
    private String area;
    private String detail;
    /**
     * True only when an existing address was passed in; it is handed to saveAddress and cleared by
     * the reset button.
     */
    private Boolean isEditing = false;
    /**
     * Follows the switch and is turned into the "0"/"1" default flag on save.
     */
    private Boolean isDefault = false;

    /**
     * Set only from a passed-in address and cleared by clearForm.
     */
    private String addressId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addressBinding = DataBindingUtil.setContentView(this, R.layout.transport_address_home_add_activity);
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);

        addressBinding.setPosition(R.string.transport_address_add_type);

        StatusBarUtils.setStatusBar(this, addressBinding.getRoot());

        setupUsuallyList();
        // Null when the screen was opened for a new address, which leaves the form empty and
        // isEditing false.
        applyAddress(getIntent().getParcelableExtra("AddressInfo"));
        // Plain text input with the Go IME action, so pressing the keyboard's Go key triggers
        // parsing.
        addressBinding.copyEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        addressBinding.copyEdit.setImeOptions(EditorInfo.IME_ACTION_GO);
        addressBinding.copyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String test = "" + actionId;
                if (actionId == EditorInfo.IME_ACTION_GO) {

                    String content = v.getText().toString().trim();

                    if (content.length() > 0) {
                        // The text is sent for parsing together with the current time in
                        // milliseconds; the result arrives through getAnalysisAddressData below.
                        addressViewModel.analysisAddress(content, new Date().getTime());
                    } else {
                        ToastUtils.showToast(R.string.transport_analyse_address);
                    }
                }
                // Returning false lets the system still apply its default handling for the action.
                return false;
            }
        });
        addressBinding.resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearForm();
            }
        });

        addressViewModel.getAnalysisAddressData().observe(this, new Observer<AnalysisAddress>() {
            @Override
            public void onChanged(AnalysisAddress analysisAddress) {
                // A parsed result overwrites province, city, area, detail, name and phone; a null
                // result leaves the form untouched.
                if (analysisAddress != null) {
                    province = analysisAddress.getProvince_name();
                    city = analysisAddress.getCity_name();
                    area = analysisAddress.getCounty_name();
                    detail = analysisAddress.getDetail();
                    addressBinding.addressText.setText(String.format("%s %s %s", province, city, area));
                    addressBinding.desEdit.setText(detail);

                    addressBinding.nameEdit.setText(analysisAddress.getName());
                    addressBinding.telEdit.setText(analysisAddress.getMobile());
                }
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a PoiItem delivered in a new intent; intents without one are ignored.
        if (intent != null && intent.getParcelableExtra("PoiItem") != null) {
            PoiItem poiItem = intent.getParcelableExtra("PoiItem");
            province = poiItem.getProvinceName();
            city = poiItem.getCityName();
            area = poiItem.getAdName();
            // A SelectIndex of 0, which is also the default, keeps just the snippet as the detail.
            // Any other index prefixes the point's title, so title T and snippet S give "T S".
            if (intent.getIntExtra("SelectIndex", 0) == 0) {
                detail = poiItem.getSnippet();
            } else {
                detail = String.format("%s %s", poiItem.getTitle(), poiItem.getSnippet());
            }


            // Here the area comes from the point's ad name.
            addressBinding.addressText.setText(String.format("%s %s %s", province, city, area));

            addressBinding.desEdit.setText(detail);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        addressViewModel.getSuccess().removeObservers(this);
        addressViewModel.getSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On success the form is finished and the previous screen shows again; false keeps
                // it open.
                if (aBoolean) {
                    finish();
                }
            }
        });
        addressBinding.selectAddressLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), AMapMainActivity.class));
            }
        });

        addressBinding.usuallySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isDefault = isChecked;
            }
        });

        addressBinding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = addressBinding.nameEdit.getText().toString().trim();
                String tel = addressBinding.telEdit.getText().toString().trim();
                String address = addressBinding.addressText.getText().toString().trim();
                String description = addressBinding.desEdit.getText().toString().trim();

                // Checks stop at the first failure, which marks that field with an error and sends
                // nothing. The phone must be non-empty and then pass isValidPhone.
                if (TextUtils.isEmpty(name)) {
                    addressBinding.nameEdit.setError(getString(R.string.transport_address_add_name_hint));
                    return;
                } else if (TextUtils.isEmpty(tel)) {
                    addressBinding.telEdit.setError(getString(R.string.transport_address_add_tel_hint));
                    return;
                } else if (!SpanTextUtils.isValidPhone(tel)) {
                    addressBinding.telEdit.setError(getString(R.string.login_phone_valid));
                    return;
                } else if (TextUtils.isEmpty(address)) {
                    addressBinding.addressText.setError(getString(R.string.transport_address_add_area_hint));
                    return;
                } else if (TextUtils.isEmpty(description)) {
                    addressBinding.desEdit.setError(getString(R.string.transport_address_add_des_hint));
                    return;
                }


                // cityRegion is the city followed by the area when an area is set, so city C and
                // area A give "C A"; a null area gives just "C".
                StringBuilder cityRegionBuilder = new StringBuilder();

                cityRegionBuilder.append(city);
                if (area != null) {
                    cityRegionBuilder.append(" ").append(area);
                }

                Address newAddress = new Address();
                newAddress.setUserName(name);
                newAddress.setUserPhone(tel);
                newAddress.setProvinceRegion(province);
                newAddress.setTownRegion(city);
                newAddress.setAreaRegion(area);
                newAddress.setCityRegion(cityRegionBuilder.toString());
                newAddress.setDetailedAddress(description);
                newAddress.setPostingState("1");
                newAddress.setUserId(UserInfo.getUserId(v.getContext()));
                // The switch maps to the flag inverted: on sends "0" and off sends "1".
                // fillAddress reads the flag back the same way.
                newAddress.setDefaultAddressState(isDefault ? "0" : "1");
                // An id is attached only when a passed-in address is being edited, so a new
                // address is sent without one.
                if(addressId != null && !addressId.isEmpty()){
                    newAddress.setId(addressId);
                }
                addressViewModel.saveAddress(newAddress, isEditing);
            }
        });

    }

    /**
     * Shows saved addresses in a two-column grid for quick filling, and hides the caption when the
     * list is empty.
     */
    private void setupUsuallyList() {

        addressBinding.usuallyRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        usuallyAdapter = new AddressUsuallyAdapter();
        usuallyAdapter.setListener(this);
        addressBinding.usuallyRecycler.setAdapter(usuallyAdapter);

        // The request goes out before the observer is attached. LiveData still delivers the latest
        // value to a newly added observer.
        addressViewModel.requestAddressList();

        addressViewModel.getAddressList().observe(this, new Observer<List<Address>>() {
            @Override
            public void onChanged(List<Address> addresses) {
                addressBinding.usuallyText.setVisibility(addresses.size() == 0 ? View.GONE : View.VISIBLE);

                usuallyAdapter.setAddresses(addresses);

            }
        });
    }

    @Override
    public void onAddressClick(Address address) {
        //地址栏点击事件
        fillAddress(address);

    }

    /**
     * Null input changes nothing; otherwise it switches the form to editing the given address and
     * remembers its id.
     */
    private void applyAddress(Address address) {
        if (address != null) {
            isEditing = true;

            addressId = address.getId();
            fillAddress(address);

        }
    }

    /**
     * Copies an address into the form. city and area are taken from townRegion and areaRegion,
     * and the address line shows cityRegion, which on save holds the city plus the area. The
     * default flag must be non-null because equals is called on it.
     */
    private void fillAddress(Address address) {
        province = address.getProvinceRegion();
        city = address.getTownRegion();
        area = address.getAreaRegion();

        detail = address.getDetailedAddress();
        addressBinding.addressText.setText(String.format("%s %s", province, address.getCityRegion()));

        addressBinding.desEdit.setText(detail);

        addressBinding.nameEdit.setText(address.getUserName());
        addressBinding.telEdit.setText(address.getUserPhone());

        addressBinding.usuallySwitch.setChecked(address.getDefaultAddressState().equals("0") ? true : false);
        isDefault = address.getDefaultAddressState().equals("0");
    }

    /**
     * Resets the views and every stored field, including addressId and isEditing, so the next save
     * creates an address instead of updating the one loaded.
     */
    private void clearForm() {
        addressBinding.nameEdit.setText("");
        addressBinding.telEdit.setText("");
        addressBinding.addressText.setText("");
        addressBinding.desEdit.setText("");
        addressBinding.usuallySwitch.setChecked(false);

        province = null;
        city = null;
        area = null;
        detail = null;

        addressId = null;

        isDefault = false;
        isEditing = false;
    }

    /**
     * Splits free text locally using the province and city arrays from resources, but only when
     * the text is non-empty and contains one of the listed region markers. For each province name
     * found, everything up to its end becomes province and later matches search only the text
     * after it. Each city name found in the remainder then sets city, with the text after it as
     * detail, and the last matching city in array order wins.
     */
    private void parseAddress(String address) {
        if (address.length() != 0 && (address.contains("省") || address.contains("自治州") || address.contains("自治区")
                || address.contains("行政区") || address.contains("直辖市"))) {

            String[] provinces = getResources().getStringArray(R.array.province);
            String[] cities = getResources().getStringArray(R.array.city);


            for (String provinceName : provinces) {
                if (address.contains(provinceName)) {
                    province = address.substring(0, address.indexOf(provinceName) + provinceName.length());

                    address = address.substring(address.indexOf(provinceName) + provinceName.length());
                }
            }


            for (String cityName : cities) {
                if (address.contains(cityName)) {
                    city = address.substring(0, address.indexOf(cityName) + cityName.length());

                    detail = address.substring(address.indexOf(cityName) + cityName.length());
                }
            }
        }

        // The address line shows the province and city, with the area appended only when one is
        // stored; this runs even when no marker matched.
        if (area == null) {
            addressBinding.addressText.setText(String.format("%s %s", province, city));
        } else {
            addressBinding.addressText.setText(String.format("%s %s %s", province, city, area));
        }
        addressBinding.desEdit.setText(detail);

    }
}
