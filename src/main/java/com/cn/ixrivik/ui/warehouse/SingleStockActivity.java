/*
 * Shows the stock of one shoe model in the current store, split into size groups, together with
 * its purchase cost, profit and profit rate. onCreate sets up the binding, colours, adapter and
 * view model, then takes the model from the "Info" extra or from JSON in the "info" query
 * parameter of the intent's URI, and bindHall builds the query that asks StoreViewModel for stock
 * and past profit. onStart registers the listeners and LiveData observers only once. Through them,
 * size groups are fed into SingleAdapter, removals and scroll requests are applied, and the totals
 * are drawn, masked or unmasked by the eye toggle. Swipe refresh, the refreshNeeded signal, a
 * matching activity result and a new intent without a URI all reload through loadStock.
 */
package com.cn.ixrivik.ui.warehouse;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.StoreSingleStockActivityBinding;
import com.cn.ixrivik.ui.adapter.SingleAdapter;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;
import com.cn.ixrivik.ui.warehouse.bean.SingleStoreExpand;
import com.cn.ixrivik.ui.warehouse.bean.Store;
import com.cn.ixrivik.ui.warehouse.bean.StoreInfoList;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.StatusBarUtils;
import app.util.SpanTextUtils;
import app.util.ToastUtils;

/**
 * Keeps the selected shoe model, its size list and the last profit strings as screen state; the
 * view model owns the loaded data and the adapter reads from it.
 */
public class SingleStockActivity extends AppCompatActivity {
    private String tag = SingleStockActivity.class.getSimpleName();
    private StoreSingleStockActivityBinding binding;
    private Hall hall;
    private StoreViewModel viewModel;
    private SingleAdapter adapter;
    private Map<String,String> queryParams;
    /**
     * The three totals are kept as text exactly as the server sends them, so updateAmountTexts can
     * redraw or mask them; they start empty so the contains("-") sign checks work before any
     * profit arrives.
     */
    private String stockValue = "";
    private String profitValue = "";
    private String profitPercent = "";
    /**
     * Created while the activity is constructed, so its posted tasks run on the main thread and
     * may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Size labels handed to the add screen; they come from the "SizeArray" extra, the model itself
     * or the first loaded record.
     */
    private ArrayList<String> sizeList;
    private int greenColor;
    private int redColor;
    private int blackColor;
    private  Boolean isFromQrCode;
    private  Boolean isHidden;
    private ImageView rightImage;
    /**
     * Request code that onActivityResult matches before it reloads.
     */
    public static int REQUEST_REFRESH_CODE = 2;
    public String qrShoeCode;
    /**
     * Stays true after the first onStart, so a stop and restart does not register the same
     * listeners and observers twice.
     */
    private boolean observersAdded;

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the screen becomes visible; without this return, each observer
        // would run once per registration and loads would repeat.
        if (observersAdded) {
            return;
        }
        observersAdded = true;
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded and a negative offset means
                // it is partly collapsed, so a pull down first expands the bar and only starts a
                // refresh once the bar is fully open.
                if(verticalOffset >= 0){
                    binding.refreshLayout.setEnabled(true);
                }else{
                    binding.refreshLayout.setEnabled(false);
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadStock();
            }
        });
        viewModel.getRefreshNeeded().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refreshNeeded) {
                // The flag acts as a one-shot signal: resetting it to false makes the next true a
                // real change, and the false this sends back to the observer is ignored here.
                if (refreshNeeded) {
                    binding.refreshLayout.setRefreshing(true);
                    loadStock();
                    viewModel.getRefreshNeeded().setValue(false);
                }
            }
        });
        viewModel.getHasStock().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.setSelected(aBoolean);
            }
        });

        viewModel.getRemovedPositions().observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> integers) {
                // The observer itself posts null after each batch, and that null, like an empty
                // list, lands here and is ignored.
                if(integers == null || integers.size() == 0)
                    return;
                //Calculate profit
                if(!isHidden)
                    viewModel.loadPastProfit(hall.getShoeNum());

                // Each stored position is passed as both arguments of removeItem.
                for(Integer integer : integers){
                    adapter.removeItem(integer,integer);
                }
                // Clearing the value marks the batch as consumed.
                viewModel.getRemovedPositions().setValue(null);
            }
        });
        binding.encryptLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hall  == null){
                    ToastUtils.showToast(R.string.app_page_error);
                    return;
                }

                adapter.getSelectAll().toString();

                // The flag is read before toggleSelectAll flips it, so true means the amounts are
                // masked right now. Starting from false, a click masks the amounts, shows the
                // closed eye and flips the flag to true.
                if (adapter.getSelectAll()) {
                    binding.encryptIcon.setImageResource(R.drawable.ic_eye);
                    updateAmountTexts(false);
                } else {
                    binding.encryptIcon.setImageResource(R.drawable.ic_eye_off);
                    updateAmountTexts(true);
                }
               adapter.toggleSelectAll();
            }
        });
        viewModel.getSingleStoreList().observe(this, new Observer<List<SingleStore>>() {
            @Override
            public void onChanged(List<SingleStore> singleStores) {
                // A null list hides both the detail shortcut and the totals line.
                if(singleStores == null){
                    rightImage.setVisibility(View.GONE);
                    binding.countLine.setVisibility(View.GONE);
                    return;
                }
                //Get sizeList
                if(singleStores.size() != 0 &&(sizeList.size() == 0 ||sizeList.size() == 1 ) ){
                    SingleStore singleStore = singleStores.get(0);
                    sizeList.addAll(singleStore.getAllSize());

                    String a = sizeList.size()+"";
                }
                // The detail shortcut and the totals line appear only when there is at least one
                // record.
                rightImage.setVisibility(singleStores.size() !=0 ? View.VISIBLE :  View.GONE);
                binding.countLine.setVisibility(singleStores.size() !=0 ? View.VISIBLE :  View.GONE);

            }
        });
        viewModel.getSizeGroups().observe(this, new Observer<List<SingleStoreExpand>>() {
            @Override
            public void onChanged(List<SingleStoreExpand> singleStoreExpands) {

                if(null == singleStoreExpands)
                    return;

                // The adapter's contents are replaced as a whole, and the refresh spinner stops
                // only when size groups arrive, not when the flat list does.
                adapter.setItems(singleStoreExpands);
                adapter.notifyDataSetChanged();
                binding.refreshLayout.setRefreshing(false);
            }
        });
        viewModel.getScrollPosition().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Integer.MIN_VALUE means no scroll is pending, and it is posted back after
                // handling so the same position is not scrolled to twice.
                if(integer  != Integer.MIN_VALUE){
                    binding.detailRecycler.smoothScrollToPosition(integer);
                    adapter.expandItem(integer);

                    // A model opened from a QR scan opens the sell-out dialog 200 ms later, after
                    // the scroll and expansion have started.
                    if(isFromQrCode){
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.showSellOutDialog(hall,getSupportFragmentManager());
                            }
                        },200);
                    }

                    viewModel.getScrollPosition().setValue(Integer.MIN_VALUE);
                }
            }
        });
        viewModel.getProfitInfo().observe(this, new Observer<StoreInfoList>() {
            @Override
            public void onChanged(StoreInfoList storeInfos) {
                if (storeInfos != null) {
                    storeInfos.toString();
                    //Calculate 总采购
                    stockValue = storeInfos.getSumPriceIn();
                    binding.primeCostText.setText(SpanTextUtils.buildColoredHighlight(getString(R.string.store_single_zcb), stockValue, blackColor));
                    //Calculate prices
                    profitValue = storeInfos.getProfitDo();
                    binding.grossProfitText.setText(SpanTextUtils.buildColoredHighlight(getString(R.string.store_single_zlr), profitValue,profitValue.contains("-")?greenColor : redColor ));
                    //Profit percentage
                    profitPercent = storeInfos.getProfitPercentP();
                    binding.profitPercentText.setText(SpanTextUtils.buildColoredHighlight(getString(R.string.store_single_lrl), profitPercent,profitPercent.contains("-")? greenColor : redColor ));
                    // When the amounts are masked, the fresh values are overwritten at once so
                    // they never stay visible.
                    if(adapter.getSelectAll())
                        updateAmountTexts(true);
                }

            }
        });
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(SingleStockActivity.this, SingleStockDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("ShoeInfo",hall);
                // The view model's current record list is passed to the detail screen with the
                // model and is cast to a parcelable list.
                bundle.putParcelableArrayList("ShoeSizeList", (ArrayList<? extends Parcelable>) viewModel.getSingleStoreList().getValue() );
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Counts a figure up from two-thirds of its target to the target over 800 ms, slowing down
     * toward the end; for example, 300 starts at 200. The frame text is the Float's string form,
     * such as "300.0". colorMark picks the sign-based colour, otherwise black, and a zero target
     * draws nothing.
     */
    private void animateAmount(final TextView textView, Float target,final String label, final boolean colorMark) {

        if(target == 0)
            return;

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(target * 2f / 3f,target);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                String value = animation.getAnimatedValue() + "";
                if(colorMark)
                    textView.setText(SpanTextUtils.buildColoredHighlight(label,value,value.contains("-")?greenColor : redColor));
                else
                    textView.setText(SpanTextUtils.buildColoredHighlight(label,value,blackColor));
            }
        });
        valueAnimator.setDuration(800);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }

    /**
     * This method is to load the stock data
     */
    private void loadStock() {
        // A model is required, because the profit query needs its shoe number.
        if(hall == null){
            ToastUtils.showToast(R.string.app_page_error);
            return;
        }
        // Selections, expanded rows and the has-stock flag are reset before the reload, so the old
        // state does not stay bound to the new rows.
        viewModel.clearSelectedPrices();
        adapter.resetExpandedStates();
        viewModel.getHasStock().setValue(false);
        viewModel.loadSingleStock(queryParams);
        if(!isHidden)
            viewModel.loadPastProfit(hall.getShoeNum());

    }

    /**
     * true swaps all three figures for the encrypt string, false restores the stored text; unlike
     * the profit observer, both branches colour the cost line by its sign too.
     */
    private void updateAmountTexts(Boolean update){
        if(update){//All show encrypted
            String replace = getString(R.string.encrypt);
            binding.primeCostText.setText(SpanTextUtils.buildColoredHighlight(getString(R.string.store_single_zcb), replace, stockValue.contains("-")?greenColor : redColor));
            binding.grossProfitText.setText(SpanTextUtils.buildColoredHighlight(getString(R.string.store_single_zlr), replace, profitValue.contains("-")?greenColor : redColor));
            binding.profitPercentText.setText(SpanTextUtils.buildColoredHighlight(getString(R.string.store_single_lrl), replace, profitPercent.contains("-")?greenColor : redColor));
        }else{//Show actual data
            binding.primeCostText.setText(SpanTextUtils.buildColoredHighlight(getString(R.string.store_single_zcb), stockValue, stockValue.contains("-")?greenColor : redColor));
            binding.grossProfitText.setText(SpanTextUtils.buildColoredHighlight(getString(R.string.store_single_zlr), profitValue, profitValue.contains("-")?greenColor : redColor));
            binding.profitPercentText.setText(SpanTextUtils.buildColoredHighlight(getString(R.string.store_single_lrl), profitPercent, profitPercent.contains("-")?greenColor : redColor));

        }
    }

    /**
     * Returns false when the intent has no URI or no "info" parameter, and the current model is
     * then kept. On success the model is parsed from that JSON with Gson, its sizes replace
     * sizeList, and the price selections and has-stock flag are reset for the new model.
     */
    private boolean loadHallFromIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null)
            return false;

        String infoParam = uri.getQueryParameter("info");
        if (infoParam == null)
            return false;

        String info = "Info = " + infoParam;
        Gson gson = new Gson();
        hall = gson.fromJson(infoParam, new TypeToken<Hall>() {
        }.getType());
        sizeList = hall.getSizeArray();
        // The view model must already exist here; onCreate creates it before it calls this method.
        viewModel.getSelectedPrices().clear();
        viewModel.getHasStock().setValue(false);
        return true;
    }

    /**
     * Needs a non-null model, and for a QR entry it reads extras from getIntent(), so onNewIntent
     * must call setIntent first.
     */
    private void bindHall() {
        binding.setHall(hall);
        Glide.with(this)
                .load(hall.getImg())
                .into(binding.picture);
        // A hidden screen shows no totals line, so profit is not loaded.
        if(isHidden) {
            binding.countLine.setVisibility(View.GONE);
        }else{
            viewModel.loadPastProfit(hall.getShoeNum());
        }
        queryParams = new HashMap<String, String>();
        // Stock is queried by the current store's id together with the shoe number.
        queryParams.put("customInventoryId", Store.getCurrentStore(this).getId());
        queryParams.put("shoeNum", hall.getShoeNum());
        // For a QR entry the sizes come from the model, and the scanned code is sent along with
        // the query.
        if(isFromQrCode) {
            sizeList = hall.getSizeArray();
            qrShoeCode = getIntent().getStringExtra("QRShoeCode");
            viewModel.loadSingleStockFlags(queryParams,qrShoeCode);
        }else{
            // With an "ExpandSize" extra, that value goes to the flagged loader; without it, a
            // plain stock load runs.
            String expandSizeStr = getIntent().getStringExtra("ExpandSize");
            if(expandSizeStr == null) {
                viewModel.loadSingleStock(queryParams);
            }else{
                String expandSizeInfo = "expandSize = " + expandSizeStr;
                viewModel.loadSingleStockFlags(queryParams,expandSizeStr);
            }
        }
    }

    /**
     * Opens the add-stock screen with the model, the scan flag and the current size list. It uses
     * startActivity, so it returns no result to onActivityResult.
     */
    public void addSizeBtn(View view) {
        if(hall  == null){
            ToastUtils.showToast(R.string.app_page_error);
            return;
        }
        Intent intent = new Intent(SingleStockActivity.this, SingleStockAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("Info",hall);
        intent.putExtra("IsScan",getIntent().getBooleanExtra("IsScan",false));
        bundle.putStringArrayList("SizeArray",sizeList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload runs only for this request code, an OK result and a "refresh" extra set to
        // true.
        if(requestCode == REQUEST_REFRESH_CODE && resultCode == RESULT_OK && data != null && data.getBooleanExtra("refresh",false)) {
            binding.refreshLayout.setRefreshing(true);
            loadStock();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Both flags default to false when the extras are missing.
        isFromQrCode = intent.getBooleanExtra("QRShoe",false);
        isHidden = intent.getBooleanExtra("Hidden",false);
        sizeList = intent.getStringArrayListExtra("SizeArray");
        binding = DataBindingUtil.setContentView(this, R.layout.store_single_stock_activity);
        //右侧
        rightImage = binding.getRoot().findViewById(R.id.right_img);
        rightImage.setImageResource(R.drawable.ic_jiaohuan);

        greenColor = ContextCompat.getColor(this, R.color.green);
        redColor = ContextCompat.getColor(this, R.color.red_rose);
        blackColor = ContextCompat.getColor(this, R.color.black_text);

        StatusBarUtils.setStatusBar(this,binding.getRoot());
        // The view model is built before the adapter and before loadHallFromIntent, since both
        // depend on it.
        viewModel = new ViewModelProvider(this, new StoreViewModelFactory(this)).get(StoreViewModel.class);
        binding.setViewModel(viewModel);

        binding.setQuantity(R.string.store_stock_title);

        binding.setFragmentManager(getSupportFragmentManager());
        // Zero placeholders, shown until profit data arrives.
        binding.primeCostText.setText(SpanTextUtils.buildColoredHighlight(getString(R.string.store_single_zcb), "0", blackColor));
        binding.grossProfitText.setText(SpanTextUtils.buildColoredHighlight(getString(R.string.store_single_zlr), "0", redColor));
        binding.profitPercentText.setText(SpanTextUtils.buildColoredHighlight(getString(R.string.store_single_lrl), "0", redColor));

        binding.detailRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SingleAdapter(this, viewModel);
        binding.detailRecycler.setAdapter(adapter);

        //数据初始化
        hall = intent.getParcelableExtra("Info");
        // The parcelable "Info" extra comes first, and the URI's JSON is used only when it is
        // absent.
        if (hall == null) {
            Boolean result = loadHallFromIntent(intent);
            if (!result) {
                ToastUtils.showToast(R.string.app_page_error);
                // Returning here skips bindHall and leaves the model null; the click handlers and
                // loadStock check for this and show the same error toast.
                return;
            }
        }
        bindHall();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new URI with model data replaces the shown model; any other new intent only reloads
        // the current one.
        Boolean result = loadHallFromIntent(intent);
        if (result) {
            // setIntent must come before bindHall, which reads the QR code and ExpandSize extras
            // through getIntent().
            setIntent(intent);
            isFromQrCode = intent.getBooleanExtra("QRShoe",false);
            bindHall();
        } else {
            loadStock();   // back from adding stock: show it
        }
    }
}
