/*
 * Shows one paged list of the user's orders, either shelved-up or shelved-down depending on the
 * type passed to newInstance, and carries out the select, shelve, delete and share actions
 * requested by the host activity. A HallUserInfoViewModel supplies paging data, load state and the
 * total count, driven by a PostHall query built in onCreate; a HallDataViewModel performs the
 * shelve and delete calls and reports the result. The host sets an OrderStateListener before the
 * fragment is attached, and receives refresh, select-all reset and reload-other-tab notifications.
 * Selection state is held both in allSelected and in the adapter, and every setter updates the two
 * together.
 */
package com.cn.ixrivik.ui.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.paging.Status;
import com.cn.ixrivik.ui.adapter.MyOrderAdapter;
import com.cn.ixrivik.ui.hall.HallService;
import com.cn.ixrivik.ui.hall.bean.HallList;
import com.cn.ixrivik.ui.hall.bean.HallUser;
import com.cn.ixrivik.ui.hall.bean.PostHall;
import com.cn.ixrivik.ui.hall.datasource.PageHallRepository;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModel;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModelFactory;
import com.cn.ixrivik.ui.hall.viewmodel.HallUserInfoViewModel;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.mypage.bean.PostShelveUp;
import com.cn.ixrivik.ui.warehouse.bean.PostShelveShoes;
import com.cn.ixrivik.views.SlideRecyclerView;

import java.util.List;
import java.util.stream.Collectors;

import database.DatabaseHolder;

import app.util.ToastUtils;

public class MyOrderInFragment extends Fragment {
  private String logTag = MyOrderInFragment.class.getSimpleName();
  private static final String ARG_HALL_TYPE = "HallType";

  /**
   * Mirrors the adapter's select-all state so the host can read it back through isAllSelected;
   * every change here is also pushed to the adapter.
   */
  private Boolean allSelected = false;

  private TextView countText;
  private MyOrderAdapter adapter;

  private HallDataViewModel hallDataViewModel;

  private HallUserInfoViewModel userInfoViewModel;
  private PostHall postHall;
  private SlideRecyclerView recyclerView;

  private int hallType;

  private OrderStateListener listener;

  /**
   * The type travels in the arguments rather than a field, so it survives the fragment being
   * recreated; onCreate reads it into hallType.
   */
  public static MyOrderInFragment newInstance(Integer hallType) {
    MyOrderInFragment fragment = new MyOrderInFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(ARG_HALL_TYPE, hallType);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Builds the view model through an inline factory because it needs a repository made from the
   * Retrofit HallService, the EmptyNormal empty type and the network executor; ViewModelProvider
   * scopes it to this fragment.
   */
  private HallUserInfoViewModel createUserInfoViewModel() {
    return new ViewModelProvider(this, new ViewModelProvider.Factory() {
      @NonNull
      @Override
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        PageHallRepository repository = new PageHallRepository(
            RetrofitClient.getInstance().create(HallService.class),
            GoConstants.EmptyType.EmptyNormal,
            DatabaseHolder.Companion.getInstance(requireContext()).getNetworkExecutor()
        );
        return (T) new HallUserInfoViewModel(requireContext(), repository);
      }
    }).get(HallUserInfoViewModel.class);
  }

  /**
   * True whenever the adapter has any real rows, regardless of which rows are checked; the host
   * uses it to decide whether select-all can be toggled.
   */
  public Boolean hasCheckedItems() {
    return adapter.getRealItemCount() == 0 ? false : true;
  }

  /**
   * The null checks are needed because the host can call this on a tab whose onCreate has not run
   * yet, before the view model and adapter exist.
   */
  public void refreshData() {
    if (userInfoViewModel != null && adapter != null) {
      userInfoViewModel.refresh();
      allSelected = false;
      adapter.setAllSelected(false);
    }
  }

  /**
   * Unguarded counterpart used from the shelve/delete result observer, which can only fire after
   * onCreate has set both fields.
   */
  public void reloadData() {
    userInfoViewModel.refresh();
    allSelected = false;
    adapter.setAllSelected(false);
  }

  public void toggleAllSelected() {
    allSelected = !allSelected;
    adapter.setAllSelected(allSelected);
  }

  public void setSelectAllState(Boolean selected) {
    if (adapter != null) {
      allSelected = selected;
      adapter.setAllSelected(allSelected);
    }
  }

  public void setListener(OrderStateListener listener) {
    this.listener = listener;
  }

  public Boolean isAllSelected() {
    return allSelected;
  }

  public void showLongPictureGrid() {
    // The adapter's extra row is left out of the count; for example, 5 items with an extra row
    // counts as 4. With nothing to show, no screen is opened.
    int count = adapter.hasExtraRow() ? adapter.getItemCount() - 1 : adapter.getItemCount();
    if (count == 0) {
      return;
    }

    Intent intent = new Intent(requireContext(), LongPictureGridActivity.class);
    intent.putExtra("OrderType", 0);
    requireContext().startActivity(intent);
  }

  /**
   * Both branches show a hint and stop when nothing is selected. DOWN sends shoe numbers, while UP
   * sends each selected item's shoe number and size as a PostShelveUp.
   */
  public void submitShelve(Integer type) {
    if (type == PostShelveShoes.DOWN) { // 下架
      List<String> shoeNums = adapter.getSelectedItems().stream().map(HallList::getShoeNum).collect(Collectors.toList());
      if (shoeNums.size() == 0) {
        ToastUtils.showToast(R.string.wh_down_hint);
        return;
      }
      hallDataViewModel.shelveDown(adapter.getSelectedShoeNums());
    }

    if (type == PostShelveShoes.UP) { // 上架
      List<PostShelveUp> list = adapter.getSelectedItems().stream().map(i -> new PostShelveUp(i.getShoeNum(), i.getSize())).collect(Collectors.toList());
      if (list.size() == 0) {
        ToastUtils.showToast(R.string.wh_up_hint);
        return;
      }
      hallDataViewModel.shelveUp(list);
    }

  }

  /**
   * Toggles checkbox visibility on the list; the call is ignored before onCreate has made the
   * adapter.
   */
  public void updateAdapterSelection(Boolean isEdit) {
    if (adapter != null) {
      adapter.setShowCheckbox(isEdit);
    }

  }

  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      hallType = getArguments().getInt(ARG_HALL_TYPE);
    }
    // Both view models are scoped to this fragment, so each tab gets its own instances.
    hallDataViewModel = new ViewModelProvider(this, new HallDataViewModelFactory(requireActivity())).get(HallDataViewModel.class);
    hallDataViewModel = new ViewModelProvider(this, new HallDataViewModelFactory(requireActivity())).get(HallDataViewModel.class);
    hallDataViewModel.setActivity(requireActivity());
    userInfoViewModel = createUserInfoViewModel();
    adapter = new MyOrderAdapter(requireContext(), 0);
    adapter.setViewModel(hallDataViewModel);
    adapter.setIsEdit(true);
    adapter.setAllSelected(false);
    // The query asks for type 0, with the current user's id in the shoeNum field and the up/down
    // value from the arguments. setPostHall hands it to the paging view model before anything
    // observes it in onViewCreated.
    postHall = new PostHall();
    postHall.setShoeNum(UserInfo.getUserId(requireContext()));
    postHall.setType(0);
    postHall.setUpDown(hallType);
    userInfoViewModel.search(postHall);

    getParentFragmentManager().setFragmentResultListener("refreshOrder", this, new FragmentResultListener() {
      @Override
      public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {

      }
    });
  }

  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_order_in, parent, false);
    countText = view.findViewById(R.id.order_count_text);
    // The count shows 0 until the total-count observer delivers the real number.
    countText.setText(String.format(getString(R.string.mypage_order_count), getString(R.string.hall_in), 0));
    recyclerView = view.findViewById(R.id.order_recycler);
    recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The observers use the view lifecycle, so they stop when the view is destroyed and are added
    // afresh if it is recreated.
    userInfoViewModel.getPagingData().observe(getViewLifecycleOwner(), new Observer<PagingData<HallUser>>() {
      @Override
      public void onChanged(PagingData<HallUser> hallListPagingData) {
        // New paging data is submitted against the fragment's own lifecycle, not the view's.
        adapter.submitData(getLifecycle(), hallListPagingData);
        adapter.resetSelection(10);
        int color = ContextCompat.getColor(view.getContext(), R.color.black);
      }
    });

    // Besides passing the state to the adapter, an EMPTY result clears select-all here and in the
    // host, since there is nothing left to select.
    userInfoViewModel.getNetworkState().observe(getViewLifecycleOwner(), new Observer<NetworkState>() {
      @Override
      public void onChanged(NetworkState networkState) {
        adapter.setNetworkState(networkState);
        if (listener != null) {
          listener.setRefreshing(false);
        }
        if (networkState.getStatus() == Status.EMPTY) {
          allSelected = false;
          if (listener != null) {
            listener.resetSelectAll(allSelected);
          }
        }
      }
    });

    userInfoViewModel.getTotalCount().observe(getViewLifecycleOwner(), new Observer<Integer>() {
      @Override
      public void onChanged(Integer integer) {
        countText.setText(String.format(getString(R.string.mypage_order_count), getString(R.string.hall_in), integer));
      }
    });

    userInfoViewModel.getRefreshState().observe(getViewLifecycleOwner(), new Observer<NetworkState>() {
      @Override
      public void onChanged(NetworkState networkState) {
        if (listener != null) {
          listener.setRefreshing(networkState == NetworkState.Companion.getLOADING());
        }
      }
    });

    // A true result from the view model's shelve/delete call reloads this list and tells the host
    // to reload the other tab, where the moved items now appear.
    hallDataViewModel.getShelveDeleteResult().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean result) {
        if (result) {
          reloadData();
          if (listener != null) {
            listener.refresh();
          }
        }
      }
    });
  }

  /**
   * Collects the shoe numbers of the selected rows and asks the view model to delete them; the
   * outcome arrives through the shelve/delete result observer.
   */
  public void submitSelectedShoeNums() {
    List<String> shoeNums = adapter.getSelectedItems().stream().map(HallList::getShoeNum).collect(Collectors.toList());
    hallDataViewModel.deleteShoes(shoeNums);
  }

  /**
   * Callbacks to the host: setRefreshing drives the swipe spinner, resetSelectAll(false) clears
   * the host's checkbox, and refresh reloads the other list.
   */
  public interface OrderStateListener {
    void setRefreshing(Boolean refreshing);

    void resetSelectAll(Boolean resetSelectAll);

    void refresh();
  }
}
