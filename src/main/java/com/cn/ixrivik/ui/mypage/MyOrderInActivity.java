/*
 * Hosts two order lists, one for shelved-up items and one for shelved-down items, in a ViewPager2
 * driven by a TabLayout, with a shared bottom bar that acts on whichever tab is shown. Each button
 * handler looks up the current fragment by currentIndex and forwards the action to it, so
 * currentIndex must track the selected tab. Select-all state is remembered per tab in
 * selectedStates and reapplied when the tab changes. The fragments call back through
 * OrderStateListener to drive the refresh spinner, clear select-all, and reload the opposite tab
 * after items move.
 */
package com.cn.ixrivik.ui.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.MypageMyOrderInActivityBinding;
import com.cn.ixrivik.ui.adapter.ViewPagerFragmentStateAdapter;
import com.cn.ixrivik.ui.hall.AddCargoActivity;
import com.cn.ixrivik.ui.hall.bean.PostHall;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModel;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModelFactory;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModel;
import com.cn.ixrivik.ui.mypage.viewmodel.MyPageViewModelFactory;
import com.cn.ixrivik.ui.warehouse.bean.PostShelveShoes;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.StatusBarUtils;
import app.util.ToastUtils;

public class MyOrderInActivity extends AppCompatActivity implements MyOrderInFragment.OrderStateListener {

  private String logTag = MyOrderInActivity.class.getSimpleName();

  private MypageMyOrderInActivityBinding binding;

  /**
   * Index 0 is the UP list and index 1 the DOWN list; currentIndex is used directly as an index
   * into this list and as a key into selectedStates.
   */
  private List<Fragment> fragments;
  private Boolean trueFlag = true;
  private Boolean falseFlag = false;
  private Integer currentIndex = 0;
  private ImageView rightImage;

  /**
   * Remembers the select-all checkbox per tab (keys 0 and 1) so switching tabs restores it; both
   * start false and are cleared on pull-to-refresh or when a list comes back empty.
   */
  private Map<Integer, Boolean> selectedStates;

  private HallDataViewModel hallViewModel;

  private MyPageViewModel myPageViewModel;

  private PostHall postHall;

  /**
   * Shows the title bar's plus icon, which opens AddCargoActivity; it is visible only on the first
   * tab, because onTabSelected hides it otherwise.
   */
  private void setupAddButton() {
    rightImage = binding.getRoot().findViewById(R.id.right_img);
    rightImage.setVisibility(View.VISIBLE);
    rightImage.setImageResource(R.mipmap.plus_black);
    rightImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(MyOrderInActivity.this, AddCargoActivity.class);
        startActivity(intent);
      }
    });

  }

  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.mypage_my_order_in_activity);
    binding.setIndex(R.string.mypage_order_in_title);

    // Editing starts true; the edit button hands this value to the fragment as the checkbox
    // visibility before flipping it, so the first tap shows checkboxes and sets editing to false.
    binding.setEditing(true);

    selectedStates = new HashMap<>();
    selectedStates.put(0, false);
    selectedStates.put(1, false);

    setupAddButton();

    StatusBarUtils.setStatusBar(this, binding.getRoot());
    hallViewModel = new ViewModelProvider(this, new HallDataViewModelFactory(this)).get(HallDataViewModel.class);
    myPageViewModel = new ViewModelProvider(this, new MyPageViewModelFactory(this)).get(MyPageViewModel.class);
    hallViewModel.setActivity(this);
    myPageViewModel.setActivity(this);
    binding.setViewModel(myPageViewModel);

    fragments = new ArrayList<>();
    // Fragment order must match the tab titles set in the mediator below: position 0 is UP and
    // position 1 is DOWN.
    MyOrderInFragment upFragment = MyOrderInFragment.newInstance(PostShelveShoes.UP);
    MyOrderInFragment downFragment = MyOrderInFragment.newInstance(PostShelveShoes.DOWN);

    // Both fragments report back to this activity, which is how a shelve or delete in one tab can
    // reload the other.
    upFragment.setListener(MyOrderInActivity.this);
    downFragment.setListener(MyOrderInActivity.this);

    fragments.add(upFragment);
    fragments.add(downFragment);

    ViewPagerFragmentStateAdapter adapter = new ViewPagerFragmentStateAdapter(
        getSupportFragmentManager(),
        getLifecycle(),
        fragments);

    binding.viewPager.setAdapter(adapter);
    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // On the UP tab the bottom action reads as taking items down, and on the DOWN tab as
        // putting them up, matching the type chosen in the underCard handler; the tab's saved
        // select-all flag is then reapplied.
        currentIndex = tab.getPosition();
        rightImage.setVisibility(currentIndex == 0 ? View.VISIBLE : View.GONE);
        binding.underText.setText(currentIndex == 0 ? R.string.mypage_order_under : R.string.mypage_order_up);
        applySelectAll(selectedStates.get(currentIndex));
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });

    new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
      @Override
      public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (position == 0) {
          tab.setText(R.string.mypage_hall_up);
        } else {
          tab.setText(R.string.mypage_hall_down);
        }
      }
    }).attach();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putInt("currentFragmentIndex", currentIndex);
  }


  @Override
  public void onStart() {
    super.onStart();
    // Handlers are attached in onStart and replace any earlier ones each time, since each setter
    // keeps only one listener.
    binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      // Pull-to-refresh reloads only the visible tab and clears its select-all flag and checkbox,
      // because the reloaded list starts with nothing selected.
      @Override
      public void onRefresh() {
        ((MyOrderInFragment) fragments.get(currentIndex)).refreshData();
        selectedStates.put(currentIndex, false);
        binding.selectAllCheckBox.setChecked(false);
      }
    });

    // Tab 0 holds UP items, so its action submits DOWN; tab 1 submits UP.
    binding.underCard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((MyOrderInFragment) fragments.get(currentIndex)).submitShelve(currentIndex == 0 ? PostShelveShoes.DOWN : PostShelveShoes.UP);
      }
    });

    binding.shareLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        toggleSelectAll();
      }
    });

    // Passes the current editing flag to the fragment before inverting it, so the fragment
    // receives the value from before the flip.
    binding.editButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((MyOrderInFragment) fragments.get(currentIndex)).updateAdapterSelection(binding.getEditing());
        binding.setEditing(!binding.getEditing());
      }
    });

    binding.selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        toggleSelectAll();
      }
    });

    binding.shareCard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((MyOrderInFragment) fragments.get(currentIndex)).showLongPictureGrid();
      }
    });

    binding.deleteCard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((MyOrderInFragment) fragments.get(currentIndex)).submitSelectedShoeNums();
      }
    });


  }

  // Reloads the tab that is not currently shown.
  @Override
  public void refresh() {
    // Called by a fragment after a successful shelve or delete; the affected items now belong to
    // the other list, so the other tab (0 to 1, 1 to 0) is reloaded while the current one reloads
    // itself.
    int other = currentIndex == 0 ? 1 : 0;
    String message = "refresh#currentFragmentIndex = " + currentIndex;
    ((MyOrderInFragment) fragments.get(other)).refreshData();
  }

  /**
   * The fragment's hasCheckedItems is true whenever its list has any rows. With rows, select-all
   * is flipped and the result is stored for this tab; otherwise a toast is shown and the checkbox
   * is forced back off.
   */
  private void toggleSelectAll() {
    MyOrderInFragment fragment = (MyOrderInFragment) fragments.get(currentIndex);
    if (fragment.hasCheckedItems()) {
      fragment.toggleAllSelected();
      binding.selectAllCheckBox.setChecked(fragment.isAllSelected());
      selectedStates.put(currentIndex, fragment.isAllSelected());
    } else {
      ToastUtils.showToast(R.string.mypage_order_select_empty);
      if (binding.selectAllCheckBox.isChecked()) {
        binding.selectAllCheckBox.setChecked(false);
      }
    }
  }

  /**
   * Pushes the stored flag into the newly shown fragment and syncs the checkbox to it. Editing is
   * set to the opposite of the flag, while checkbox visibility follows the flag itself; for
   * example, a tab saved as selected shows checkboxes with editing false.
   */
  private void applySelectAll(Boolean selected) {
    MyOrderInFragment fragment = (MyOrderInFragment) fragments.get(currentIndex);
    fragment.setSelectAllState(selected);
    binding.selectAllCheckBox.setChecked(fragment.isAllSelected());
    binding.setEditing(!selectedStates.get(currentIndex));
    ((MyOrderInFragment) fragments.get(currentIndex)).updateAdapterSelection(selectedStates.get(currentIndex));
  }

  @Override
  public void setRefreshing(Boolean state) {
    binding.refreshLayout.setRefreshing(state);
  }

  /**
   * Only a false state clears anything; fragments send false when their list comes back empty, and
   * true is ignored.
   */
  @Override
  public void resetSelectAll(Boolean state) {
    if (!state) {
      binding.selectAllCheckBox.setChecked(false);
      selectedStates.put(currentIndex, false);
    }
  }
}
