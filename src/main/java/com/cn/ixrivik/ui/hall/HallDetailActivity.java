/*
 * Runs the hall detail screen: onCreate reads the extras, builds the size chips and connects three
 * HallDataViewModel streams (sizes, market prices, save result) to the view. The chips and the
 * price list meet in showDuPrice, which runs when a chip is tapped and again whenever prices
 * arrive, so either event can change the price shown. In edit mode the chips come from the row
 * itself rather than a load, and submit saves through the view model, whose success result closes
 * the screen. Otherwise submit passes the picked sizes to HallPeopleListActivity.
 */
package com.cn.ixrivik.ui.hall;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.HallDetailActivityBinding;
import com.cn.ixrivik.ui.adapter.StoreSizeAdapter;
import com.cn.ixrivik.ui.hall.bean.HallDuPrice;
import com.cn.ixrivik.ui.hall.bean.HallList;
import com.cn.ixrivik.ui.hall.bean.PostHall;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModel;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModelFactory;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import app.util.StatusBarUtils;
import app.util.ToastUtils;

/**
 * One shoe of the hall board (extras "HallType" 0 buy / 1 sell, "HallInfo" the HallList row).
 * Shows the shoe, the sizes posted for it in that hall with their counts, and the market prices of
 * the size picked. Picking sizes and "connect" opens HallPeopleListActivity with the users who
 * posted them. Opened from the user's own list with "IsEdit", the sizes are the shoe's sizes with
 * the post's own ones picked, and the button saves the post with the sizes picked. "IsMatch" shows
 * the full shoe name (a match row).
 */
public class HallDetailActivity extends AppCompatActivity {

    private HallDetailActivityBinding binding;
    private HallDataViewModel dataViewModel;
    private StoreSizeAdapter sizeAdapter;
    private HallList hallList;
    private int hallType;
    private boolean isEdit;
    /**
     * Starts empty, so a showDuPrice call before the prices arrive clears the bound price instead
     * of reading a null list.
     */
    private List<HallDuPrice> duPrices = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.hall_detail_activity);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        binding.normalToolbar.toolbar.setNavigationOnClickListener(v -> finish());
        Intent intent = getIntent();
        hallType = intent.getIntExtra("HallType", 0);
        isEdit = intent.getBooleanExtra("IsEdit", false);
        hallList = intent.getParcelableExtra("HallInfo");
        binding.setMode(R.string.home_hall_detail_title);
        binding.setIsIn(hallType == PostHall.Hall_Type_In);
        binding.setMatched(intent.getBooleanExtra("IsMatch", false));
        binding.setEditable(isEdit);
        // In edit mode the button saves the post; otherwise it connects with the posters.
        binding.setConnected(isEdit);
        // With no row, onCreate returns here, so no view model, chips or listeners are set up.
        if (hallList == null) {
            ToastUtils.showToast(R.string.app_page_error);
            return;
        }
        binding.setHallList(hallList);
        Glide.with(this).load(hallList.getImg()).into(binding.picture);
        // The people section is hidden on this screen before any data loads.
        binding.peopleTitleLine.setVisibility(View.GONE);
        binding.peopleList.setVisibility(View.GONE);

        dataViewModel = new ViewModelProvider(this, new HallDataViewModelFactory(this)).get(HallDataViewModel.class);
        dataViewModel.setActivity(this);

        sizeAdapter = new StoreSizeAdapter(false);
        // Chips run left to right and wrap onto new lines, aligned to the left edge.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.desSizeRecycler.setLayoutManager(layoutManager);
        binding.desSizeRecycler.setAdapter(sizeAdapter);
        sizeAdapter.setActionListener(new StoreSizeAdapter.SizeActionListener() {
            @Override
            public void onSizeSelected(ShoeSize size) {
                // A tap shows the price of exactly the size tapped, not the first size already
                // picked.
                showDuPrice(size.getSize());
            }

            @Override
            public void onSizeDeselected(ShoeSize size) {
            }

            @Override
            public void onAddClick() {
            }
        });

        binding.copyBtn.setOnClickListener(v -> copyShoeNum());
        binding.submitBtn.setOnClickListener(v -> submit());

        // Edit mode takes its sizes from the row, so only the market prices are fetched.
        if (isEdit) {
            showEditSizes();
        } else {
            // The loading text stays until the first sizes value arrives; a null value shows no
            // chips.
            binding.loadingText.setVisibility(View.VISIBLE);
            dataViewModel.getShoeSizes().observe(this, sizes -> {
                binding.loadingText.setVisibility(View.GONE);
                sizeAdapter.setSizes(sizes != null ? sizes : new ArrayList<>());
            });
            dataViewModel.loadHallDetail(hallList.getShoeNum(), hallType);
        }
        dataViewModel.getDuPrices().observe(this, prices -> {
            // A null list counts as no prices: the price line is hidden and showDuPrice clears the
            // bound price.
            duPrices = prices != null ? prices : new ArrayList<>();
            binding.duPriceLine.setVisibility(duPrices.isEmpty() ? View.GONE : View.VISIBLE);
            // Passing null makes showDuPrice fall back to the first picked size, or else to the
            // first price.
            showDuPrice(null);
        });
        dataViewModel.getAddHallResult().observe(this, succeed -> {
            // Only a true result closes the screen; any other result leaves it open.
            if (succeed) {
                finish();
            }
        });
        // Prices are fetched in both modes, after their observer is registered.
        dataViewModel.loadDuPrice(hallList.getShoeNum());
    }

    /** Edit mode: every size of the shoe, with the sizes of the user's post picked. */
    private void showEditSizes() {
        // Example: the post's size "[\"42\",\"43\"]" and sizeArray [41, 42, 43, 44] give chips
        // 41–44 with selections false, true, true, false. An empty or null sizeArray falls back to
        // the post's own sizes, all picked.
        List<String> postSizes = parseSizes(hallList.getSize());
        List<String> allSizes = hallList.getSizeArray() != null && !hallList.getSizeArray().isEmpty()
                ? hallList.getSizeArray() : postSizes;
        List<ShoeSize> sizes = new ArrayList<>();
        for (String size : allSizes) {
            sizes.add(new ShoeSize(size));
        }
        sizeAdapter.setSizes(sizes);
        // Selections are built in the same order as the chips, so index i of one matches index i
        // of the other.
        Vector<Boolean> selections = new Vector<>();
        for (String size : allSizes) {
            selections.add(postSizes.contains(size));
        }
        sizeAdapter.setSelections(selections);
    }

    /**
     * Gson returns null for null text, and malformed text throws JsonSyntaxException; both give an
     * empty list, so callers never see null.
     */
    private static List<String> parseSizes(String sizeJson) {
        List<String> sizes = null;
        try {
            sizes = new Gson().fromJson(sizeJson, new TypeToken<ArrayList<String>>() {
            }.getType());
        } catch (JsonSyntaxException ignored) {
            // not a JSON array: no sizes
        }
        return sizes != null ? sizes : new ArrayList<>();
    }

    /** Shows the market prices of the size given, else of the first size picked, else the first ones. */
    private void showDuPrice(@Nullable String size) {
        if (duPrices.isEmpty()) {
            binding.setDuPrice(null);
            return;
        }
        // Example: prices for 42 and 43, no size given and 43 picked, shows 43; a wanted size with
        // no price, such as 45, keeps the first price (42).
        String wanted = size;
        if (wanted == null) {
            List<String> selected = sizeAdapter.getSelectedSizes();
            wanted = selected.isEmpty() ? null : selected.get(0);
        }
        HallDuPrice shown = duPrices.get(0);
        for (HallDuPrice price : duPrices) {
            // Sizes match as exact strings, so "42" and "42.0" count as different sizes.
            if (price.getSize() != null && price.getSize().equals(wanted)) {
                shown = price;
                break;
            }
        }
        binding.setDuPrice(shown);
    }

    private void copyShoeNum() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // getSystemService can return null; the copy and its toast are then skipped.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("ShoeNum", hallList.getShoeNum()));
            ToastUtils.showToast(R.string.home_hall_detail_copied);
        }
    }

    private void submit() {
        List<String> selected = sizeAdapter.getSelectedSizes();
        // With no size picked, nothing is saved or opened; only the toast is shown.
        if (selected.isEmpty()) {
            ToastUtils.showToast(R.string.home_hall_detail_select_size);
            return;
        }
        // The sizes are joined with commas, e.g. ["42", "43"] gives "42,43".
        String sizes = TextUtils.join(",", selected);
        if (isEdit) {
            // The screen stays open here and closes only when getAddHallResult posts true.
            dataViewModel.addHall(hallType, sizes, hallList.getShoeNum());
            return;
        }
        Intent intent = new Intent(this, HallPeopleListActivity.class);
        intent.putExtra("HallType", hallType);
        intent.putExtra("HallSize", sizes);
        intent.putExtra("HallInfo", hallList);
        startActivity(intent);
    }
}
