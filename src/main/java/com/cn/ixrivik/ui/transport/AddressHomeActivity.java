/*
 * Lists the user's addresses as a paged list and lets the user either pick one or manage them.
 * Paging data from AddressViewModel flows into AddressHomeAdapter. Swipe-to-refresh and delete
 * events both end in adapter.refresh(), and a load-state listener marks the list as empty or
 * finished once the last page arrives. The "SelectAddress" extra decides what a tap does: open
 * DatingActivity with the address, or reassign a post's address through TransportViewModel and
 * move to PackageActivity once that succeeds. The header button toggles an edit mode shared with
 * the adapter, and the add button opens AddressHomeAddActivity only while that mode is on.
 */
package com.cn.ixrivik.ui.transport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.TransportAddressHomeActivityBinding;
import com.cn.ixrivik.paging.FootLoadStateAdapter;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.Status;
import com.cn.ixrivik.ui.adapter.AddressHomeAdapter;
import com.cn.ixrivik.ui.transport.bean.Address;
import com.cn.ixrivik.ui.transport.bean.DatingPost;
import com.cn.ixrivik.ui.transport.viewmodel.AddressViewModel;
import com.cn.ixrivik.ui.transport.viewmodel.TransportViewModel;
import com.cn.ixrivik.ui.transport.viewmodel.TransportViewModelFactory;
import com.cn.ixrivik.utils.RecycleDivider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util.DensityUtil;
import app.util.StatusBarUtils;

public class AddressHomeActivity extends AppCompatActivity implements AddressHomeAdapter.OnAddressClickListener {

    private AddressHomeAdapter adapter;
    private TransportAddressHomeActivityBinding addressBinding;
    private AddressViewModel addressViewModel;
    /**
     * Toggled by the header's right button and mirrored into the adapter; starts false.
     */
    private Boolean editMode = false;
    private TextView rightButton;
    private boolean observersAdded;
    /**
     * Read from the "SelectAddress" extra; when it is absent or matches neither handled type,
     * address taps do nothing.
     */
    private GoConstants.SelectAddressType selectType;


    private TransportViewModel transportViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addressBinding = DataBindingUtil.setContentView(this, R.layout.transport_address_home_activity);

        selectType = (GoConstants.SelectAddressType) getIntent().getSerializableExtra("SelectAddress");

        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);

        // Built with a factory that takes this activity; it supplies the post-address update and
        // the success flag observed in onStart.
        transportViewModel = ViewModelProviders.of(this, new TransportViewModelFactory(this))
                .get(TransportViewModel.class);
        transportViewModel.setActivity(this);
        adapter = new AddressHomeAdapter();
        adapter.setListener(this);
        adapter.setViewModel(addressViewModel);
        RecycleDivider itemDecoration = new RecycleDivider(this, RecycleDivider.HORIZONTAL, 1, DensityUtil.dp2px(this, 16f));
        itemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.recyclerview_item_decoration));
        addressBinding.addressRecycler.addItemDecoration(itemDecoration);
        addressBinding.addressRecycler.setAdapter(adapter.withLoadStateHeaderAndFooter(
                new FootLoadStateAdapter(adapter), new FootLoadStateAdapter(adapter)));

        // A caller can override the title with a string resource id in "AddressTitle". -1, which
        // is also the default when the extra is absent, falls back to the standard my-address
        // title.
        if (getIntent().getIntExtra("AddressTitle", -1) != -1) {
            addressBinding.setPosition(getIntent().getIntExtra("AddressTitle", -1));
        } else
            addressBinding.setPosition(R.string.transport_my_address);

        StatusBarUtils.setStatusBar(this, addressBinding.getRoot());

        // Found by id on the root view rather than through a generated binding field.
        rightButton = addressBinding.getRoot().findViewById(R.id.right_btn);

        rightButton.setTextColor(ContextCompat.getColor(this, R.color.text_turmeric));
        rightButton.setText(getString(R.string.transport_my_address_option));
        rightButton.setVisibility(View.VISIBLE);

        // Reset to -1 before the observer in onStart is attached, so the first value that observer
        // receives does not trigger a refresh; any other value is taken as a deletion and reloads
        // the list.
        addressViewModel.getDeleteAddressPosition().setValue(-1);
        // Requests the address book with the argument "1". Each new PagingData is handed to the
        // adapter and also ends any refresh spinner still showing.
        addressViewModel.getAddressBook("1").observe(this, new Observer<PagingData<Address>>() {
            @Override
            public void onChanged(PagingData<Address> addressPagingData) {
                adapter.submitData(getLifecycle(), addressPagingData);
                addressBinding.refreshLayout.setRefreshing(false);
            }
        });


    }

    @Override
    public void onAddressClick(Address address) {
        if (selectType == GoConstants.SelectAddressType.DatingSelectAddress) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("Address", address);
            intent.putExtras(bundle);
            intent.setClass(this, DatingActivity.class);
            startActivity(intent);
        } else if (selectType == GoConstants.SelectAddressType.ModifyDatingAddress) {
            // The post being edited comes from the "Info" extra; if it is absent, no request is
            // sent.
            DatingPost info = getIntent().getParcelableExtra("Info");
            if (info != null) {
                info.setAddressId(address.getId());

                // Only the two ids are sent; the success result is handled by the observer
                // registered in onStart.
                transportViewModel.updatePostAddress(address.getId(), info.getId());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        addressBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Forces the spinner on; it is switched off again when the next PagingData reaches
                // the observer set up in onCreate.
                addressBinding.refreshLayout.setRefreshing(true);
                adapter.refresh();
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label and the add-button visibility are computed from the state before it
                // flips. Leaving edit mode restores the option label and hides the add button;
                // entering it shows the finish label and reveals the add button.
                rightButton.setText(isEditMode() ? getString(R.string.transport_my_address_option) : getString(R.string.app_finish));

                addressBinding.addButton.setVisibility(isEditMode() ? View.GONE : View.VISIBLE);
                setEditMode(!isEditMode());

                // Passes the already flipped state on to the adapter.
                adapter.setEditMode(isEditMode());

            }
        });
        addressBinding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made outside edit mode are ignored.
                if (isEditMode()) {
                    startActivity(new Intent(v.getContext(), AddressHomeAddActivity.class));
                }
            }
        });

        if (observersAdded) {
            return;
        }
        observersAdded = true;
        // Receives the value set by the adapter's delete flow through the shared view model.
        addressViewModel.getDeleteAddressPosition().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != -1) {
                    adapter.refresh();
                }
            }
        });

        transportViewModel.getSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Fires after updatePostAddress succeeds; a false value leaves the user on this
                // screen.
                if (aBoolean) {
                    Intent intent = new Intent(AddressHomeActivity.this, PackageActivity.class);
                    startActivity(intent);
                }
            }
        });

        adapter.addLoadStateListener(new Function1<CombinedLoadStates, Unit>() {
            @Override
            public Unit invoke(CombinedLoadStates combinedLoadStates) {
                // The list is judged only after a refresh has finished and the source reports that
                // no further pages can be appended.
                if (combinedLoadStates.getRefresh() instanceof LoadState.NotLoading) {
                    if (combinedLoadStates.getSource().getAppend().getEndOfPaginationReached()) {
                        // While the network-state row is visible, the code treats one item as that
                        // row and subtracts it. A count of 1 then means no addresses and gives
                        // EMPTY, while a count of 5 gives NOMOREDATA. Both states show the same
                        // end-of-list message.
                        if (adapter.isNetworkStateVisible()) {
                            if (adapter.getItemCount() - 1 == 0) {
                                adapter.setNetworkState(new NetworkState(Status.EMPTY, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                            } else {
                                adapter.setNetworkState(new NetworkState(Status.NOMOREDATA, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                            }
                        } else {
                            if (adapter.getItemCount() == 0) {
                                adapter.setNetworkState(new NetworkState(Status.EMPTY, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                            } else {
                                adapter.setNetworkState(new NetworkState(Status.NOMOREDATA, "—— 已经到底了 ——", GoConstants.EmptyType.EmptyNormal));
                            }
                        }
                    }

                }
                // The Function1 contract returns Unit, so null is returned in its place.
                return null;
            }
        });
    }

    private Boolean isEditMode() {
        return editMode;
    }

    /**
     * Returns the stored value, which callers here ignore.
     */
    private Boolean setEditMode(Boolean editMode) {
        this.editMode = editMode;
        return this.editMode;
    }


}
