/*
 * Sets up a sales alarm for one shoe: the user picks sizes and a count for each, and confirm posts
 * them through DepositOptionViewModel (the layout calls its submit/cancel). Opened with "Info": a
 * Hall from the shoe search (AddGoodsType.AddAlarmData), or with "Edit" true a DepositList from
 * the monitored shoes, whose monitored sizes and counts come preselected. A successful submit
 * closes the screen.
 */
package com.cn.ixrivik.ui.scan;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.DepositAddActivityBinding;
import com.cn.ixrivik.ui.adapter.DepositChartAdapter;
import com.cn.ixrivik.ui.adapter.StoreSizeAdapter;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.scan.bean.DataList;
import com.cn.ixrivik.ui.scan.bean.DepositList;
import com.cn.ixrivik.ui.scan.viewmodel.DepositOptionViewModel;
import com.cn.ixrivik.ui.warehouse.bean.Price;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import app.util.StatusBarUtils;
import app.util.ToastUtils;

/**
 * Implements SizeActionListener so that taps in the size grid add rows to the chart of chosen
 * sizes, or remove them from it.
 */
public class DepositAddActivity extends AppCompatActivity implements StoreSizeAdapter.SizeActionListener {

    private DepositAddActivityBinding binding;
    private DepositChartAdapter chartAdapter;
    /**
     * This is the shoe from "Info". With "Edit" true it is cast to DepositList in several places,
     * so that extra must then be a DepositList, or the casts throw ClassCastException.
     */
    private Hall shoe;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.deposit_add_activity);
        StatusBarUtils.setStatusBar(this, binding.getRoot());
        // The factory receives this activity. The binding gets the view model so that the layout's
        // submit and cancel reach it.
        DepositOptionViewModel viewModel = new ViewModelProvider(this,
                new DepositOptionViewModel.DepositOptionViewModelFactory(this)).get(DepositOptionViewModel.class);
        binding.setViewModel(viewModel);

        boolean edit = getIntent().getBooleanExtra("Edit", false);
        shoe = getIntent().getParcelableExtra("Info");
        // Without "Info" there is nothing to show. The return stops onCreate before the first use
        // of shoe, which would otherwise throw a NullPointerException.
        if (shoe == null) {
            ToastUtils.showToast(R.string.app_page_error);
            finish();
            return;
        }
        // The edit flag sets both the checked state and the title string (deposit_edit_title or
        // deposit_add_title).
        binding.setChecked(edit);
        binding.setCount(edit ? R.string.deposit_edit_title : R.string.deposit_add_title);
        if (edit) {
            binding.setDepositList((DepositList) shoe);
        } else {
            binding.setHall(shoe);
        }
        Glide.with(this).load(shoe.getImg()).into(binding.imgUrl);

        // Edit mode takes the DepositList's full size list and add mode takes the Hall's size
        // text. Both go through parseSizes. The order of sizeNames matches sizes index for index,
        // and the preselection below relies on that.
        List<String> sizeNames = parseSizes(edit ? ((DepositList) shoe).getAllSizes() : shoe.getSize());
        List<ShoeSize> sizes = new ArrayList<>();
        for (String s : sizeNames) {
            sizes.add(new ShoeSize(s));
        }
        StoreSizeAdapter sizeAdapter = new StoreSizeAdapter(false);
        // The sizes are laid out in a grid of five columns.
        binding.tapeRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        binding.tapeRecycler.setAdapter(sizeAdapter);
        sizeAdapter.updateSizes(sizes);
        sizeAdapter.setActionListener(this);

        chartAdapter = new DepositChartAdapter(viewModel);
        binding.shoeRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.shoeRecycler.setAdapter(chartAdapter);

        // A selection vector is built to the same length as sizes, all false. Each monitored size
        // found in sizeNames is switched on and gets a chart row with its saved count. Monitored
        // sizes that are missing from sizeNames are skipped. If a size appears twice, indexOf
        // marks only its first place. For example, sizes 40, 41 and 42 with 41 watched at "3" give
        // [false, true, false] and one row of 41 with count 3.
        if (edit && ((DepositList) shoe).getList() != null) {
            // The monitored sizes start selected, with their counts.
            Vector<Boolean> selections = new Vector<>();
            for (int i = 0; i < sizes.size(); i++) {
                selections.add(false);
            }
            for (DataList watched : ((DepositList) shoe).getList()) {
                int index = sizeNames.indexOf(watched.getSize());
                if (index >= 0) {
                    selections.set(index, true);
                    chartAdapter.addPrice(newPrice(watched.getSize(), watched.getNum()));
                }
            }
            sizeAdapter.setSelections(selections);
        }

        // Only a TRUE result closes the screen. A false or null result leaves the screen open so
        // the user can submit again.
        viewModel.getSubmitResult().observe(this, success -> {
            if (Boolean.TRUE.equals(success)) {
                finish();
            }
        });
    }

    /** A JSON array of sizes, or a comma list. */
    private static List<String> parseSizes(String text) {
        // Null text gives an empty list.
        List<String> sizes = new ArrayList<>();
        if (text == null) {
            return sizes;
        }
        try {
            // JSON array text such as ["40","41"] is parsed by Gson. A null result adds nothing.
            List<String> parsed = new Gson().fromJson(text, new TypeToken<ArrayList<String>>() {}.getType());
            if (parsed != null) {
                sizes.addAll(parsed);
            }
        } catch (RuntimeException e) {
            // Text that is not a JSON array makes Gson throw. The fallback then strips the
            // brackets, splits on commas, trims each piece and drops blank ones, so "40,41, ,42"
            // gives 40, 41 and 42.
            for (String s : text.replace("[", "").replace("]", "").split(",")) {
                if (!s.trim().isEmpty()) {
                    sizes.add(s.trim());
                }
            }
        }
        return sizes;
    }

    /**
     * A chart row for one size of this shoe. A missing or empty count becomes "1".
     */
    private Price newPrice(String size, String count) {
        Price price = new Price();
        price.setSize(size);
        price.setShoeNum(shoe.getShoeNum());
        price.setResultNum(count == null || count.isEmpty() ? "1" : count);
        return price;
    }

    @Override
    public void onSizeSelected(ShoeSize size) {
        // A newly selected size always starts with a count of 1.
        chartAdapter.addPrice(newPrice(size.getSize(), "1"));
    }

    @Override
    public void onSizeDeselected(ShoeSize size) {
        chartAdapter.removeSize(size);
    }

    /**
     * The grid's add action has no effect on this screen.
     */
    @Override
    public void onAddClick() {
    }
}
