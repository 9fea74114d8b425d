/*
 * Lets the user pick a shoe and sizes and add it to the hall, either as a buy request (searchType
 * 0) or as a sell offer (searchType 1). Tapping the search field opens AddNewGoodsActivity. A Hall
 * later delivered to onNewIntent under "Info" sets the shoe number and the buy-side sizes parsed
 * from its size string. Choosing sell queries the current store's stock for that shoe, and the
 * observer registered in onStart turns the results into sell-side sizes. The add button sends the
 * chosen sizes as comma-joined text to addHall, and a true result clears the selection.
 */
package com.cn.ixrivik.ui.hall;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cn.ixrivik.R;
import com.cn.ixrivik.base.GoConstants;
import com.cn.ixrivik.databinding.FragmentAddCargoBinding;
import com.cn.ixrivik.ui.adapter.SizeAdapter;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.hall.bean.PostHall;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModel;
import com.cn.ixrivik.ui.hall.viewmodel.HallDataViewModelFactory;
import com.cn.ixrivik.ui.warehouse.AddNewGoodsActivity;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;
import com.cn.ixrivik.ui.warehouse.bean.Store;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.Glide;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.StatusBarUtils;
import app.util.ToastUtils;

public class AddCargoActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = AddCargoActivity.class.getSimpleName();

    private FragmentAddCargoBinding binding;
    private HallDataViewModel hallViewModel;
    private StoreViewModel storeViewModel;

    private SizeAdapter sizeAdapter;
    private boolean observersAdded;

    /**
     * Empty until a Hall arrives in onNewIntent; queryStock does nothing while it is empty.
     */
    private String shoeNum = "";
    /**
     * inSizes comes from the Hall's size string and outSizes from the single-stock query; onResume
     * reapplies whichever list matches searchType.
     */
    private List<ShoeSize> inSizes, outSizes; // 求购的尺码，抛售的尺码
    /**
     * The two backgrounds are swapped between the type buttons: the selected button gets
     * inBackground with white text, and the other gets outBackground with black text.
     */
    private Drawable inBackground, outBackground;
    /**
     * Boxed value. resetTypeSelection in onCreate sets it to 0 before onNewIntent, onResume or
     * onClick compare it, so those unboxing comparisons have a value.
     */
    private Integer searchType; // 比价类型：0 求购，1 抛售

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_hall_btn:
                List<String> selectedSizes = sizeAdapter.getSelectedSizeNames();
                if (selectedSizes.size() == 0) {
                    ToastUtils.showToast(R.string.hall_add_select_hint);
                } else {
                    // Strips the JSON array syntax down to plain comma-joined text: selecting 40
                    // and 41.5 serializes to ["40","41.5"] and ends up as 40,41.5.
                    String sizesText = new Gson().toJson(selectedSizes).replace("[", "").replace("]", "").replace("\"", "").replace("\"", "").trim();
                    hallViewModel.addHall(searchType, sizesText, shoeNum);
                }
                break;
            case R.id.search_type_in:
                // Returns to the buy type: resetTypeSelection sets searchType to 0, and the sizes
                // parsed from the Hall are shown again.
                resetTypeSelection();
                binding.searchEmptyLine.setVisibility(View.GONE);
                sizeAdapter.setSizes(inSizes);
                break;
            case R.id.search_type_out:
                // The stock query is asynchronous, and its sizes reach the adapter through the
                // observer set in onStart. searchType and the button styles change here at once.
                queryStock();
                searchType = PostHall.Hall_Type_Out;
                binding.searchTypeIn.setBackground(outBackground);
                binding.searchTypeIn.setTextColor(ContextCompat.getColor(AddCargoActivity.this, R.color.black));
                binding.searchTypeOut.setBackground(inBackground);
                binding.searchTypeOut.setTextColor(ContextCompat.getColor(AddCargoActivity.this, R.color.white));
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_add_cargo);
        binding.setPageType(R.string.hall_add_title);

        StatusBarUtils.setStatusBar(this, binding.getRoot());

        hallViewModel = ViewModelProviders.of(this, new HallDataViewModelFactory(this)).get(HallDataViewModel.class);
        hallViewModel.setActivity(this);
        storeViewModel = ViewModelProviders.of(this, new StoreViewModelFactory(this)).get(StoreViewModel.class);

        inSizes = new ArrayList<>();
        outSizes = new ArrayList<>();
        inBackground = ContextCompat.getDrawable(this, R.drawable.hall_background_black);
        outBackground = ContextCompat.getDrawable(this, R.drawable.hall_background);
        // Must run after both drawables are loaded, because it applies them to the type buttons;
        // it also gives searchType its starting value of 0.
        resetTypeSelection();

        // Size chips flow left to right and wrap onto new rows.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.shoeSizeRecycler.setLayoutManager(layoutManager);
        sizeAdapter = new SizeAdapter();
        sizeAdapter.setMultiSelect(false);
        binding.shoeSizeRecycler.setAdapter(sizeAdapter);

        binding.searchTypeIn.setOnClickListener(this);
        binding.searchTypeOut.setOnClickListener(this);
        binding.addHallBtn.setOnClickListener(this);
        // Opens AddNewGoodsActivity with GoConstants.AddGoodsType.AddHallData stored under the key
        // "AddHallData".
        binding.searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddCargoActivity.this, AddNewGoodsActivity.class);

                Bundle bundle = new Bundle();
                bundle.putSerializable("AddHallData", GoConstants.AddGoodsType.AddHallData);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Rebuilds inSizes from the Hall's size text; the list is cleared first, so repeated calls
     * replace the sizes. Text without brackets is wrapped into a JSON array before Gson reads it:
     * 40,41 becomes [40,41] and yields the sizes "40" and "41", while an empty string becomes []
     * and leaves inSizes empty.
     */
    private void parseSizes(String sizeStr) {
        inSizes.clear();
        if (sizeStr.contains("['") && sizeStr.contains("']")) {
            sizeStr = sizeStr.replace("['", "").replace("']", "");
        } else if (!sizeStr.contains("[") && !sizeStr.contains("]")) {
            sizeStr = String.format("[%s]", sizeStr);
        }
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> sizeList = new Gson().fromJson(sizeStr, type);
        for (String size : sizeList) {
            inSizes.add(new ShoeSize(size));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Hall hall = null;
        if (intent.getExtras() != null) {
            // The Hall comes in as an extra named "Info". Without it a toast is shown, and the
            // screen keeps its earlier shoe and sizes.
            hall = (Hall) intent.getExtras().get("Info");
        }
        if (hall == null) {
            ToastUtils.showToast(R.string.app_page_error);
            return;
        }
        shoeNum = hall.getShoeNum();
        // hall is non-null at this point, so the empty-result line is hidden and the search line
        // and selection tip are shown.
        binding.searchEmptyLine.setVisibility(hall == null ? View.VISIBLE : View.GONE);
        binding.searchLineLayout.setVisibility(hall == null ? View.GONE : View.VISIBLE);
        binding.selectTipText.setVisibility(hall == null ? View.GONE : View.VISIBLE);
        hall.toString();
        Glide.with(this)
                .load(hall.getImg())
                .into(this.binding.picImage);
        binding.setHall(hall);

        parseSizes(hall.getSize());
        // Refreshes the sizes for the current type: buy shows the parsed sizes directly, and sell
        // queries the stock again for the new shoe number.
        if (searchType == PostHall.Hall_Type_In) {
            sizeAdapter.setSizes(inSizes);
        } else {
            queryStock();
        }
    }

    private void queryStock() {
        if (!shoeNum.isEmpty()) {
            Map<String, String> queryMap = new HashMap<>();
            // The query is limited to the store returned by Store.getCurrentStore and to this shoe
            // number; the results arrive through getSingleStoreList.
            queryMap.put("customInventoryId", Store.getCurrentStore(this).getId());
            queryMap.put("shoeNum", shoeNum);
            storeViewModel.loadSingleStock(queryMap);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        String logInfo = "whichHallType " + searchType;
        // Reapplies the cached sizes for the current type when the screen resumes; an empty cache
        // leaves the adapter unchanged.
        if (searchType == PostHall.Hall_Type_In && inSizes.size() != 0) {
            binding.searchEmptyLine.setVisibility(View.GONE);
            sizeAdapter.setSizes(inSizes);
        }
        if (searchType == PostHall.Hall_Type_Out && outSizes.size() != 0) {
            sizeAdapter.setSizes(outSizes);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (observersAdded) {
            return;
        }
        observersAdded = true;
        storeViewModel.getSingleStoreList().observe(AddCargoActivity.this, new Observer<List<SingleStore>>() {
            @Override
            public void onChanged(List<SingleStore> singleStores) {
                outSizes.clear();
                // An empty stock result shows the empty line. outSizes is rebuilt from each stock
                // entry's size and pushed to the adapter.
                binding.searchEmptyLine.setVisibility(singleStores.size() == 0 ? View.VISIBLE : View.GONE);
                for (SingleStore store : singleStores) {
                    outSizes.add(new ShoeSize(store.getSize()));
                }
                sizeAdapter.setSizes(outSizes);
            }
        });

        hallViewModel.getAddHallResult().observe(AddCargoActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean addHallType) {
                // Only a true result clears the chosen sizes; any other result keeps the
                // selection.
                if (addHallType) {
                    sizeAdapter.clearSelection();
                }
            }
        });
    }

    /**
     * Puts the screen in buy mode: searchType becomes 0, the in button is styled as selected and
     * the out button as unselected.
     */
    private void resetTypeSelection() {
        searchType = PostHall.Hall_Type_In;
        binding.searchTypeIn.setBackground(inBackground);
        binding.searchTypeIn.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.searchTypeOut.setBackground(outBackground);
        binding.searchTypeOut.setTextColor(ContextCompat.getColor(AddCargoActivity.this, R.color.black));
    }
}
