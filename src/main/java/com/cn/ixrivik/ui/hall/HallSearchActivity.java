/*
 * Runs a search screen for hall listings. A right-hand drawer holds name, number and size fields
 * and an in/out type toggle. Confirming the drawer builds a PostHall query, HallViewModel pages it
 * through a repository, and a HallAdapter list shows the results. onCreate wires the view model,
 * the toggle's starting colours, the adapter and the click handlers, then opens the drawer.
 * onStart attaches the paging and network-state observers once. The toggle cases and the confirm
 * case share the searchType field, and confirm copies it into both the adapter and the query.
 */
package com.cn.ixrivik.ui.hall;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.FragmentHallSearchBinding;
import com.cn.ixrivik.paging.NetworkState;
import com.cn.ixrivik.ui.adapter.HallAdapter;
import com.cn.ixrivik.ui.hall.bean.HallList;
import com.cn.ixrivik.ui.hall.bean.PostHall;
import com.cn.ixrivik.ui.hall.datasource.PageHallRepository;
import com.cn.ixrivik.ui.hall.viewmodel.HallViewModel;

import database.DatabaseHolder;

import app.util.StatusBarUtils;
import app.util.ToastUtils;

public class HallSearchActivity extends AppCompatActivity implements View.OnClickListener {
    private FragmentHallSearchBinding binding;
    private HallViewModel viewModel;
    private HallAdapter adapter;
    private int selectedColor;
    private int unselectedColor;
    /**
     * Starts as the in type, which matches the toggle colours set in onCreate; only the toggle
     * buttons change it, and confirm reads it.
     */
    private int searchType = PostHall.Hall_Type_In;
    /**
     * onStart runs again each time the activity returns to the foreground, and each run would add
     * a new pair of anonymous observers. This flag keeps registration to one pair per activity
     * instance.
     */
    private boolean observersAdded;

    /**
     * Packs the drawer fields into a PostHall and passes it to viewModel.search. Blank fields
     * arrive as empty strings, because they come from getText().toString().
     */
    private void postHall(String shoeName, String shoeNum, String size, Integer type) {
        PostHall hall = new PostHall();
        hall.setShoeName(shoeName);
        hall.setShoeNum(shoeNum);
        hall.setSize(size);
        hall.setType(type);
        viewModel.search(hall);
    }

    /**
     * Needs a custom factory because HallViewModel takes a PageHallRepository, built here from the
     * HallService client, the HallSearch empty type and the network executor. The provider keeps
     * the model in the activity's store, so after a rotation the stored instance is reused and the
     * factory is not called.
     */
    private HallViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public @NonNull
            <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                PageHallRepository mRepository = new PageHallRepository(RetrofitClient.getInstance().createService(HallService.class), GoConstants.EmptyType.HallSearch, DatabaseHolder.Companion.getInstance(HallSearchActivity.this).getNetworkExecutor());
                // The cast is unchecked: the factory returns a HallViewModel for any class it is
                // asked for, and get below asks only for HallViewModel.class.
                return (T) new HallViewModel(mRepository);
            }
        }).get(HallViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                binding.drawerLayout.openDrawer(binding.hallRightDraw);
                break;
            case R.id.replace_btn:
                // Clears only the three text fields; the in/out toggle keeps its current choice.
                binding.editGoodName.setText("");
                binding.editGoodNum.setText("");
                binding.editGoodSize.setText("");
                break;
            case R.id.confirm_btn:
                String name = binding.editGoodName.getText().toString();
                String num = binding.editGoodNum.getText().toString();
                String size = binding.editGoodSize.getText().toString();
                // Rejects the search only when all three fields are empty, so a single non-empty
                // field, for example just a size, is enough.
                if (name.isEmpty() && num.isEmpty() && size.isEmpty()) {
                    ToastUtils.showToast(R.string.hall_search_empty_hint);
                    return;
                }
                // The adapter's type is set before the new query, so rows from the results are
                // shown with the chosen in/out type.
                adapter.setHallType(searchType);
                binding.drawerLayout.closeDrawer(binding.hallRightDraw);
                // Switches the bound title from the plain search label to the results label.
                binding.setIndex(R.string.hall_search_result);
                postHall(name, num, size, searchType);
                break;
            case R.id.search_type_in:
                // The two toggle cases mirror each other: the chosen button gets white text on the
                // selectedColor tint, and the other gets black text on the unselectedColor tint.
                searchType = PostHall.Hall_Type_In;
                binding.searchTypeIn.setTextColor(getColor(R.color.white));
                binding.searchTypeOut.setTextColor(getColor(R.color.black));
                binding.searchTypeIn.setBackgroundTintList(ColorStateList.valueOf(selectedColor));
                binding.searchTypeOut.setBackgroundTintList(ColorStateList.valueOf(unselectedColor));
                break;
            case R.id.search_type_out:
                searchType = PostHall.Hall_Type_Out;
                binding.searchTypeIn.setTextColor(getColor(R.color.black));
                binding.searchTypeOut.setTextColor(getColor(R.color.white));
                binding.searchTypeIn.setBackgroundTintList(ColorStateList.valueOf(unselectedColor));
                binding.searchTypeOut.setBackgroundTintList(ColorStateList.valueOf(selectedColor));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_hall_search);
        binding.setIndex(R.string.hall_search);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        ImageView searchBtn = binding.getRoot().findViewById(R.id.search_btn);
        viewModel = createViewModel();

        // Selected is black and unselected is the primary background colour. They are read here
        // because the styling just below and onClick both use them.
        selectedColor = getColor(R.color.black);
        unselectedColor = getColor(R.color.colorPrimaryBackground);
        binding.searchTypeIn.setTextColor(getColor(R.color.white));
        binding.searchTypeOut.setTextColor(getColor(R.color.black));
        binding.searchTypeIn.setBackgroundTintList(ColorStateList.valueOf(selectedColor));
        binding.searchTypeOut.setBackgroundTintList(ColorStateList.valueOf(unselectedColor));

        // The adapter starts with the initial searchType; confirm later overwrites it through
        // setHallType.
        adapter = new HallAdapter(this, searchType);
        binding.searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.searchRecycler.setAdapter(adapter);

        // Opens the filter drawer on entry, so the criteria fields are the first thing shown.
        binding.drawerLayout.openDrawer(binding.hallRightDraw);

        searchBtn.setOnClickListener(this);
        binding.replaceBtn.setOnClickListener(this);
        binding.confirmBtn.setOnClickListener(this);
        binding.searchTypeIn.setOnClickListener(this);
        binding.searchTypeOut.setOnClickListener(this);

        toolbar.setNavigationIcon(R.drawable.ic_chevron_left);

        StatusBarUtils.setStatusBar(this, binding.getRoot());

        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
                StatusBarUtils.refresh(drawerView);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (observersAdded) {
            return;
        }
        observersAdded = true;

        // Each PagingData emission replaces the adapter's content. submitData is bound to the
        // activity lifecycle, so paging work stops with it.
        viewModel.getPosts().observe(this, new Observer<PagingData<HallList>>() {
            @Override
            public void onChanged(PagingData<HallList> goods) {
                adapter.submitData(HallSearchActivity.this.getLifecycle(), goods);
            }
        });

        // Passes every NetworkState change on to the adapter.
        viewModel.getNetworkState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState state) {
                adapter.setNetworkState(state);
            }
        });
    }
}
