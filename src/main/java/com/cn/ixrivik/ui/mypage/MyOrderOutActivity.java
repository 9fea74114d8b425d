/*
 * Shows the signed-in user's records as a paged list, lets the user select rows and shelve them
 * down, share a screenshot of the screen, or open a long-picture grid. onCreate builds the three
 * view models and the adapter, then starts the first search with a PostHall whose shoeNum is the
 * user id from UserInfo and whose type is 1. onStart attaches every observer and click listener
 * once; LiveData then delivers the latest paging data, network state and counts into the adapter
 * and views. The expanded and checked flags are shared by the click handlers and observers, and
 * they mirror the edit mode and the select-all checkbox.
 */
package com.cn.ixrivik.ui.mypage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.MypageMyOrderOutActivityBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.Status;
import com.cn.ixrivik.ui.adapter.MyOrderAdapter;
import com.cn.ixrivik.ui.hall.HallService;
import com.cn.ixrivik.ui.hall.bean.HallUser;
import com.cn.ixrivik.ui.hall.bean.PostHall;
import com.cn.ixrivik.ui.hall.datasource.PageHallRepository;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModel;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModelFactory;
import com.cn.ixrivik.ui.hall.viewmodel.HallUserInfoViewModel;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;

import database.DatabaseHolder;

import app.util.StatusBarUtils;

public class MyOrderOutActivity extends AppCompatActivity {

    private MypageMyOrderOutActivityBinding binding;
    private HallUserInfoViewModel userInfoViewModel;
    private HallDataViewModel hallDataViewModel;
    private MyPageViewModel myPageViewModel;
    private MyOrderAdapter adapter;
    /**
     * True while edit mode is on, meaning the bottom bar and the row checkboxes are shown; only
     * the underCard click flips it, and only when real rows exist.
     */
    private Boolean expanded = false;
    /**
     * Mirrors selectAllCheckBox; it is reset to false whenever edit mode toggles or a shelve-down
     * succeeds, so the adapter, the flag and the checkbox agree.
     */
    private Boolean checked = false;

    private PostHall postHall;
    /**
     * onStart runs every time the activity returns to the foreground, and each pass would register
     * new anonymous observers and listeners, so this flag limits registration to the first pass.
     */
    private boolean observersAdded = false;

    /**
     * Switches underCard's text and icon between the normal and cancel states, and greys the card
     * when the list has no real rows. The real count leaves out the adapter's extra row: 5 items
     * with hasExtraRow true gives 4 real rows, and 1 item with hasExtraRow true gives 0.
     */
    private void refreshStatusViews(Boolean expanded) {
        binding.underText.setText(expanded ? R.string.mypage_order_under_cancel : R.string.mypage_order_under);
        binding.underImage.setImageResource(expanded ? R.mipmap.my_order_under_cancel : R.mipmap.my_order_under);


        int count = (adapter.hasExtraRow() ? adapter.getItemCount() - 1 : adapter.getItemCount());
        // This only ever greys the card; the paging-data observer sets it back to black when new
        // data arrives.
        if (count == 0) {
            binding.underCard.setCardBackgroundColor(
                    ContextCompat.getColor(this, R.color.text_gray));
        }

    }

    /**
     * Used by both the bottom bar and the checkbox, so a click on either keeps the flag, the
     * adapter selection and the checkbox in sync.
     */
    private void toggleChecked() {
        checked = !checked;
        adapter.setAllSelected(checked);
        binding.selectAllCheckBox.setChecked(checked);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mypage_my_order_out_activity);
        binding.setIndex(R.string.mypage_order_out_title);

        StatusBarUtils.setStatusBar(this, binding.getRoot());

        // The custom factory runs only when this activity's ViewModelStore has no
        // HallUserInfoViewModel yet; after a configuration change the existing instance is
        // returned.
        userInfoViewModel = createUserInfoViewModel();
        hallDataViewModel = new ViewModelProvider(this, new HallDataViewModelFactory(this)).
                get(HallDataViewModel.class);
        myPageViewModel = new ViewModelProvider(this, new MyPageViewModelFactory(this)).
                get(MyPageViewModel.class);
        hallDataViewModel.setActivity(this);
        myPageViewModel.setActivity(this);
        binding.setViewModel(myPageViewModel);

        adapter = new MyOrderAdapter(this, 1);
        adapter.setViewModel(hallDataViewModel);
        adapter.setIsEdit(true);
        binding.recyclerView.setAdapter(adapter);

        // The search starts before onStart attaches observers, and LiveData hands the latest value
        // to observers when they attach, so the first result still reaches the adapter.
        postHall = new PostHall();
        postHall.setShoeNum(UserInfo.getUserId(this));
        postHall.setType(1);
        userInfoViewModel.search(postHall);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (observersAdded) {
            return;
        }
        observersAdded = true;
        userInfoViewModel.getNetworkState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                // This is a reference comparison with the shared Loading instance, so only that
                // exact object shows the spinner.
                boolean isLoading = networkState == NetworkState.Companion.getLoading();
                binding.refreshLayout.setRefreshing(isLoading);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                userInfoViewModel.refresh();
            }
        });
        // Each new PagingData replaces the adapter contents. The same pass clears the selection,
        // resets the three cards to black (undoing the grey from refreshStatusViews) and stops the
        // spinner.
        userInfoViewModel.getPagingData().observe(this, new Observer<PagingData<HallUser>>() {
            @Override
            public void onChanged(PagingData<HallUser> hallUserPagingData) {
                adapter.submitData(getLifecycle(), hallUserPagingData);
                adapter.resetSelection(10);
                int color = ContextCompat.getColor(MyOrderOutActivity.this, R.color.black);
                binding.shareCard.setCardBackgroundColor(color);
                binding.deleteCard.setCardBackgroundColor(color);
                binding.underCard.setCardBackgroundColor(color);
                binding.refreshLayout.setRefreshing(false);
            }
        });
        // A second observer on the same network state feeds the adapter its status row. An EMPTY
        // status hides the bottom bar, and nothing in this observer shows it again.
        userInfoViewModel.getNetworkState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState networkState) {
                adapter.setNetworkState(networkState);
                if (networkState.getStatus() == Status.EMPTY) {
                    binding.bottomLayout.setVisibility(View.GONE);
                }
            }
        });

        userInfoViewModel.getTotalCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.selectAllText.setText(String.format(getString(R.string.mypage_order_count),
                        getString(R.string.hall_out), integer));
            }
        });

        // Edit mode toggles only when real rows exist, and every toggle clears the selection, so
        // entering or leaving edit mode starts with nothing selected.
        binding.underCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = (adapter.hasExtraRow() ? adapter.getItemCount() - 1 : adapter.getItemCount());
                if (count != 0) {
                    expanded = !expanded;
                    refreshStatusViews(expanded);
                    binding.bottomLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
                    adapter.setAllSelected(false);
                    checked = false;
                    binding.selectAllCheckBox.setChecked(false);
                    adapter.setShowCheckbox(expanded);
                }
            }
        });

        binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleChecked();
            }
        });

        binding.selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleChecked();
            }
        });

        // Sends the adapter's selected shoe numbers; the outcome arrives through getShelveResult
        // below.
        binding.shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPageViewModel.shelveDown(adapter.getSelectedShoeNums());
            }
        });

        // When a shelve-down succeeds, the list reloads and the selection is cleared. The bottom
        // bar's visibility follows the adapter's real item count at the moment the result arrives.
        myPageViewModel.getShelveResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean) {
                    userInfoViewModel.refresh();
                    adapter.setAllSelected(false);
                    checked = false;
                    binding.selectAllCheckBox.setChecked(false);
                    binding.bottomLayout.setVisibility(adapter.getRealItemCount() != 0 ? View.VISIBLE : View.GONE);
                }
            }
        });

        // Only with real rows: captures the whole decor view into a bitmap through the drawing
        // cache and shows it in MyOrderDialogFragment.
        binding.shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = (adapter.hasExtraRow() ? adapter.getItemCount() - 1 : adapter.getItemCount());
                if (count != 0) {
                    //1.构建Bitmap
                    View view = getWindow().getDecorView();
                    view.setDrawingCacheEnabled(true);
                    view.buildDrawingCache();
                    // The bitmap is created from the cache before destroyDrawingCache runs, and
                    // the dialog gets that bitmap, not the cache itself.
                    Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
                    view.destroyDrawingCache();
                    view.setDrawingCacheEnabled(false);

                    MyOrderDialogFragment orderDialogFragment = new MyOrderDialogFragment(bitmap);
                    orderDialogFragment.show(getSupportFragmentManager(), "MyOrderDialogFragment");
                }
            }
        });

        // Only with real rows, opens LongPictureGridActivity with OrderType 1.
        binding.deleteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int count = (adapter.hasExtraRow() ? adapter.getItemCount() - 1 : adapter.getItemCount());
                if (count != 0) {
                    Intent intent = new Intent(view.getContext(), LongPictureGridActivity.class);
                    intent.putExtra("OrderType", 1);
                    view.getContext().startActivity(intent);
                }
            }
        });

        // A delete reported by hallDataViewModel, the view model the adapter uses, reloads the
        // list and clears the adapter selection.
        hallDataViewModel.getShelveDeleteResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean) {
                    userInfoViewModel.refresh();
                    adapter.setAllSelected(false);
                }
            }
        });
    }

    /**
     * The factory builds a PageHallRepository from the Retrofit HallService, EmptyNormal and the
     * DatabaseHolder network executor. The unchecked cast holds because only HallUserInfoViewModel
     * is requested through this provider.
     */
    private HallUserInfoViewModel createUserInfoViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                PageHallRepository repository = new PageHallRepository(
                        RetrofitClient.getInstance().create(HallService.class),
                        GoConstants.EmptyType.EmptyNormal,
                        DatabaseHolder.Companion.getInstance(MyOrderOutActivity.this).getNetworkExecutor());
                return (T) new HallUserInfoViewModel(MyOrderOutActivity.this, repository);
            }
        }).get(HallUserInfoViewModel.class);
    }
}
