/*
 * Sets one price for a batch of shoe sizes. Sizes and their selection states arrive as JSON extras
 * and are shown in a five-column grid. On confirm, the typed price is converted to hundredths, and
 * the next screen starts with the current selections and that price. The target defaults to
 * SingleStockAddActivity, but a fully qualified class name in the "Activity" extra replaces it.
 */
package com.cn.ixrivik.ui.warehouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StoreBatchPriceActivityBinding;
import com.cn.ixrivik.ui.adapter.StoreSizeAdapter;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Vector;

import app.util.InputFilterUtil;
import app.util.StatusBarUtils;

public class StoreBatchPriceActivity extends AppCompatActivity {

    private StoreViewModel viewModel;
    private StoreBatchPriceActivityBinding binding;
    private StoreSizeAdapter sizeAdapter;
    /**
     * Fully qualified class name of the screen to open on confirm; null or empty keeps the
     * default.
     */
    private String activityClassName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.store_batch_price_activity);
        // The input filter allows at most two digits after the decimal point.
        binding.priceEdit.setFilters(new InputFilter[]{InputFilterUtil.decimalInputFilter(2)});
        viewModel = ViewModelProviders.of(this, new StoreViewModelFactory(this)).get(StoreViewModel.class);
        binding.setMode(R.string.store_stock_price);
        activityClassName = getIntent().getStringExtra("Activity");

        StatusBarUtils.setStatusBar(this,binding.getRoot());
        String sizesJson = getIntent().getStringExtra("ShoeSizes");
        List<ShoeSize> sizes = new Gson().fromJson(sizesJson, new TypeToken<List<ShoeSize>>() {
        }.getType());
        String vectorJson = getIntent().getStringExtra("Vector");
        // Booleans parallel to the sizes list, one selection state per size, in the same order.
        Vector<Boolean> bools = new Gson().fromJson(vectorJson, new TypeToken<Vector<Boolean>>() {
        }.getType());
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        this.binding.sizeRecycler.setLayoutManager(layoutManager);
        sizeAdapter = new StoreSizeAdapter(false);
        sizeAdapter.updateSizes(sizes);
        sizeAdapter.setSelections(bools);
        this.binding.sizeRecycler.setAdapter(sizeAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener reads the selections at click time, so changes the user made in the grid
        // are included.
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bools = new Gson().toJson(sizeAdapter.getSelectionList());
                String price = binding.priceEdit.getText().toString().trim();
                // A leading dot is padded: ".5" becomes "0.5" and is written back with the cursor
                // at the end.
                if (price.startsWith(".")) {
                    price = "0" + price;
                    binding.priceEdit.setText(price);
                    binding.priceEdit.setSelection(price.length());
                }
                // When validateLong rejects the text, nothing is started.
                if (!InputFilterUtil.validateLong(price, binding.priceEdit)) {
                    return;
                }
                double unitPrice = 0;
                try {
                    // The price is sent in hundredths. Example: "12.5" gives 1250.0, which is sent
                    // as "1250.0"; unparsable text gives 0.
                    unitPrice = Math.round(Double.parseDouble(price)*100);
                } catch (NumberFormatException e1) {
                    unitPrice = 0;
                }
                Intent intent = new Intent(StoreBatchPriceActivity.this,SingleStockAddActivity.class);
                if (activityClassName!=null&&!activityClassName.isEmpty()){
                    try {
                        // If the named class cannot be found, the stack trace is printed and the
                        // default target is kept.
                        intent.setClass(StoreBatchPriceActivity.this, Class.forName(activityClassName));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                 // The selections go out as a JSON string, the same form this screen reads its own
                 // "Vector" extra in.
                 intent.putExtra("Vector",bools);
                 intent.putExtra("Price", String.valueOf(unitPrice));
                 startActivity(intent);
            }
        });
    }
}
