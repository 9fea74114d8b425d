/*
 * Sells stock of one shoe model. Shoe info, stock rows and sizes arrive as intent extras. Stock
 * rows become Price rows, and a JSON snapshot of them is kept in priceJson. Picking sizes in a
 * grid adds or removes rows in SellOutAdapter, which feeds the chart view. onAddClick hands the
 * current state to StoreBatchPriceActivity, and onNewIntent applies a returned selection vector
 * and batch price. sellOut turns the rows into SingleSell items for the view model;
 * SellResultObserver then deducts the sold counts from the snapshot, drops sold-out sizes, resets
 * the screen and marks that the calling screen should refresh.
 */
package com.cn.ixrivik.ui.warehouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cn.ixrivik.R;
import com.cn.ixrivik.databinding.SingleStockSellOutActivityBinding;
import com.cn.ixrivik.ui.adapter.CountPriceAdapter;
import com.cn.ixrivik.ui.adapter.SellOutAdapter;
import com.cn.ixrivik.ui.adapter.StoreSizeAdapter;
import com.cn.ixrivik.ui.hall.bean.Hall;
import com.cn.ixrivik.ui.warehouse.bean.Price;
import com.cn.ixrivik.ui.warehouse.bean.ShoeSize;
import com.cn.ixrivik.ui.warehouse.bean.SingleSell;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModel;
import com.cn.ixrivik.ui.warehouse.viewmodel.StoreViewModelFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.Glide;
import app.util.InputFilterUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Collectors;

/**
 * Listens both to size taps in the size grid and to add/refresh callbacks from the sell-out
 * adapter.
 */
public class SingleStockSellOutActivity
        extends AppCompatActivity
        implements StoreSizeAdapter.SizeActionListener,
        CountPriceAdapter.CountPriceListener {

    private Hall              hall;
    /**
     * JSON snapshot of the current stock rows. It is re-parsed whenever a fresh, unedited copy is
     * needed (size lookup, cancel, post-sale deduction), so the snapshot itself is never mutated.
     */
    private String            priceJson;
    /**
     * Same list object handed to sellOutAdapter.setPrices; cancel refills it in place instead of
     * replacing it.
     */
    private List<Price>       prices;
    /**
     * Positions match those of the size adapter; onNewIntent indexes it with the selection vector.
     */
    private ArrayList<ShoeSize> shoeSizes;

    private StoreViewModel    viewModel;
    private SingleStockSellOutActivityBinding binding;
    private StoreSizeAdapter  storeSizeAdapter;
    private SellOutAdapter    sellOutAdapter;

    /**
     * Set to TRUE once any sale succeeds and stays TRUE; it is reported to the caller on every
     * exit path.
     */
    private Boolean refreshFlag = Boolean.FALSE;
    /**
     * Always reports RESULT_OK; the caller learns whether to reload only from the "refresh"
     * boolean extra.
     */
    private void sendRefreshResult(Boolean refresh) {
        Intent it = new Intent();
        it.putExtra("refresh", refresh);
        this.setResult(Activity.RESULT_OK, it);
    }
    @Override
    public void onBackPressed() {
        // The result must be set before super finishes the activity, or the caller would not
        // receive it.
        sendRefreshResult(refreshFlag);
        super.onBackPressed();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                 R.layout.single_stock_sell_out_activity);
        Toolbar mToolbar = binding.getRoot().findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果执行了出售，则需要同步返回至上级页面，刷新数据与展示
                sendRefreshResult(refreshFlag);
                finish();
            }
        });
        // 配置viewModel
        viewModel = new ViewModelProvider(this,
                new StoreViewModelFactory(this)
        ).get(StoreViewModel.class);
        // 配置title信息
        binding.setSizePosition(R.string.store_stock_sell_title);
        // 获取并记录参数信息
        List<SingleStore> items = null;
        // Without extras, hall, items and shoeSizes all stay null.
        if (getIntent().getExtras() != null) {
            hall = (Hall)
                    getIntent().getExtras().get("ShoeInfo");
            items = getIntent().getExtras().getParcelableArrayList("ShoeSizeList");
            shoeSizes = getIntent().getExtras().getParcelableArrayList("ShoeSize");
        }
        // Size buttons are laid out five per row.
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(this, 5);
        // 配置size选择器
        binding.sizeRecycler.setLayoutManager(gridLayoutManager);
        storeSizeAdapter = new StoreSizeAdapter(Boolean.TRUE);
        // 更新鞋码列表
        storeSizeAdapter.updateSizes(shoeSizes);
        // 更新选择标志
        storeSizeAdapter.addSelectionFlag(Boolean.TRUE);
        // 配置鞋码选择回调
        storeSizeAdapter.setActionListener(this);
        // 配置sizeRecycler
        binding.sizeRecycler.setAdapter(storeSizeAdapter);
        // 根据库存信息生成价格列表
        prices = new ArrayList<>();
        // Each stock row becomes a Price carrying its in-price, remaining count, size, remark and
        // id; the sell price is left unset for the user to fill in.
        if (items != null) {
            for (SingleStore it : items) {
                Price price = new Price();
                price.setInPrice(it.getInPriceNormal());
                price.setResultNum(it.getSumResultNum());
                price.setSize(it.getSize());
                price.setRemark(it.getRemark());
                price.setId(it.getId());
                prices.add(price);
            }
        }
        priceJson = new Gson().toJson(prices);
        // 更新鞋子信息
        binding.setHall(hall);
        // 设置生效
        binding.setConfirmEnabled(Boolean.TRUE);
        // 配置鞋子图片
        Glide.with(this)
                .load(hall.getImg())
                .into(binding.picView);
        // 配置出售信息展示列表
        sellOutAdapter = new SellOutAdapter(viewModel);
        sellOutAdapter.setListener(this);
        sellOutAdapter.setPrices(prices);
        // extraFlag is true only when at least one stock row was passed in.
        binding.setExtraFlag(sellOutAdapter.getItemCount() >= 1);
        // 配置出售信息
        binding.storeChartView.setAdapter(
                sellOutAdapter);
        binding.storeChartView.setChartTitle(
                String.format(
                        getString(R.string.store_shoe_num),
                        hall.getShoeNum()
                )
        );
        binding.storeChartView.scheduleUpdate();
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 获取当前标记信息
        Vector<Boolean> vector = new Gson().fromJson(
                intent.getStringExtra("Vector"), Vector.class);
        // 获取当前应用的批量价格信息
        String price = intent.getStringExtra("Price");
        // 根据商品选中信息，对当前列表做过滤处理
        List<Price> list = new ArrayList<>();
        // When getHintEnabled() is true, the adapter's last item is left out, so only real size
        // positions are scanned.
        int size = storeSizeAdapter.getHintEnabled()
                ? storeSizeAdapter.getItemCount() - 1 : storeSizeAdapter.getItemCount();
        // Each selected position gets a row with the batch price and a default count of "1".
        // Remark, in-price, count and id are then copied from the existing adapter row with the
        // same size. A selected size with no matching row is not added.
        for (int i = 0; i < size; i++) {
            if (vector.elementAt(i)) {
                Price row = new Price();
                row.setPrice(price);
                row.setShoeNum(hall.getShoeNum());
                row.setSize(shoeSizes.get(i).getSize());
                row.setResultNum("1");
                row.setId(shoeSizes.get(i).getId());
                for (int j = 0; j < sellOutAdapter.getItemCount(); j++) {
                    if (shoeSizes.get(i).getSize().equals(
                            sellOutAdapter.getItems().get(j).getSize())) {
                        row.setRemark(sellOutAdapter.getItems().get(j).getRemark());
                        row.setInPrice(sellOutAdapter.getItems().get(j).getInPrice());
                        row.setResultNum(sellOutAdapter.getItems().get(j).getResultNum());
                        row.setId(sellOutAdapter.getItems().get(j).getId());
                        list.add(row);
                        break;
                    }
                }
            }
        }
        // The view model's list is what onAddClick sends to the next batch screen, so it must hold
        // the merged rows.
        viewModel.getPriceList().setValue(list);
        sellOutAdapter.replacePrices(list);
        // 更新选中标志
        storeSizeAdapter.setSelections(vector);
        binding.storeChartView.scheduleUpdate();
    }
    @Override
    public void onAddClick() {
        // Sends the entered rows, sizes and selection as JSON. The "Vector" and "Price" extras
        // read in onNewIntent carry the answer back.
        Intent intent = new Intent(
                SingleStockSellOutActivity.this,
                StoreBatchPriceActivity.class
        );
        List<Price> priceList = viewModel
                .getPriceList().getValue();
        // 透传已输入的参数值列表
        intent.putExtra("BatchData", new Gson().toJson(priceList));
        // 切换界面属性信息
        intent.putExtra("ShoeSizes", new Gson().toJson(storeSizeAdapter.getSizeList()));
        // 传递当前选择标记信息
        intent.putExtra("Vector", new Gson().toJson(storeSizeAdapter.getSelectionList()));
        // 传递当前位置，为后续返回该位置做数据准备
        intent.putExtra("Activity", SingleStockSellOutActivity.class.getName());
        // Uses startActivity, not a result request, so the reply comes through onNewIntent rather
        // than onActivityResult.
        startActivity(intent);
    }
    @Override
    public void onStart() {
        super.onStart();
        // The observer ignores null, and it sets the live value back to null after handling a
        // sale.
        viewModel.getSellList().removeObservers(this);
        viewModel.getSellList().observe(
                this, new SellResultObserver(this));
    }
    @Override
    public void onSizeSelected(ShoeSize shoe) {
        // A new row defaults to a count of "1" unless the snapshot holds a stock row with the same
        // id. In that case its transport flag, transport count and remaining count are copied
        // over.
        Price row = new Price();
        row.setSize(shoe.getSize());
        row.setShoeNum(hall.getShoeNum());
        row.setResultNum("1");
        row.setId(shoe.getId());

        // Parsing from priceJson gives an unedited copy, so values typed into the adapter rows do
        // not leak into this lookup.
        List<Price> list = new Gson()
                .fromJson(priceJson, new TypeToken<List<Price>>(){}.getType());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(shoe.getId())) {
                row.setTransportFlag(list.get(i).getTransportFlag());
                row.setTransportCount(list.get(i).getTransportCount());
                row.setResultNum(list.get(i).getResultNum());
                break;
            }
        }
        sellOutAdapter.addPrice(row);
        // 数据更新完成后，需要重新绘制编辑后的图表
        binding.storeChartView.scheduleUpdate();
        // Confirm stays enabled only while at least one row is being sold.
        binding.setConfirmEnabled(
                sellOutAdapter.getItemCount() != 0);
    }
    @Override
    public void onSizeDeselected(ShoeSize shoe) {
        // Rows are removed by size, not by id.
        sellOutAdapter.removePriceBySize(shoe);
        // 数据更新完成后，需要重新绘制编辑后的图表
        binding.storeChartView.scheduleUpdate();
        binding.setConfirmEnabled(
                sellOutAdapter.getItemCount() != 0);
    }
    /**
     * The flag argument is ignored; every call simply redraws.
     */
    @Override
    public void refreshChart(Boolean refresh) {
        // 数据更新完成后，需要重新绘制编辑后的图表
        binding.storeChartView.scheduleUpdate();
    }
    /**
     * Discards all edits by rebuilding the rows from the snapshot, and re-applies the selection
     * flag on the size grid. The view argument is unused, so the observer can call this with null.
     */
    public void cancel(View view) {
        storeSizeAdapter.addSelectionFlag(Boolean.TRUE);
        List<Price> list = new Gson()
                .fromJson(priceJson, new TypeToken<List<Price>>(){}.getType());
        prices.clear();
        prices.addAll(list);
        sellOutAdapter.replacePrices(prices);
        binding.storeChartView.scheduleUpdate();
    }

    /**
     * Reads the rows straight from the adapter, so typed-in values are included.
     */
    public void sellOut(View view) {
        List<SingleSell> list = new ArrayList<>();
        List<Price> prices =
                sellOutAdapter.getItems();
        for (Price item : prices) {
            SingleSell it = new SingleSell();
            // Prices are decimal strings turned into hundredths, e.g. "12.5" × 100 = 1250.0, then
            // rounded to zero places. Double.parseDouble throws on a row whose price is empty or
            // null.
            it.setPrice(
                    InputFilterUtil.roundDecimalTrimmed(
                            Double.parseDouble(item.getPrice()) * 100, 0));
            it.setInPrice(
                    InputFilterUtil.roundDecimalTrimmed(
                            Double.parseDouble(item.getInPrice()) * 100, 0));
            it.setRemark(item.getRemark());
            it.setNum(item.getResultNum());
            // 记录当前默认的鞋码ID与数量的对应关系
            it.setId(item.getId());
            it.setFreight(item.getFreight());
            list.add(it);
        }
        viewModel.sellOutBatch(list);
    }
    /**
     * 出售结果回调
     */
    private static class SellResultObserver
                                 implements Observer<List<SingleSell>> {
        private final SingleStockSellOutActivity activity;
        public SellResultObserver(SingleStockSellOutActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onChanged(List<SingleSell> sells) {
            // null is both the reset value and "no result yet", so it is skipped.
            if (sells == null) {
                return;
            }
            activity.setRefreshFlag(Boolean.TRUE);
            // 出售成功后，首先需要对当前的状态信息进行处理
            List<Price> src = new Gson().fromJson(
                    activity.getPriceJson(),
                    new PriceListTypeToken().getType()
            );
            String msg = "size = " + sells.size()
                    + " src size = " + src.size();
            // The refresh result is pushed right away only when no more items were sold than there
            // are stock rows; refreshFlag is still sent on exit in either case.
            if (sells.size() <= src.size()) {
                activity.reportRefresh(activity.getRefreshFlag());
            }
            // make: list2map
            Map<String, SingleSell> soldById = sells.stream().collect(
                    Collectors.toMap(
                        SingleSell::getId,
                        sell -> sell,
                        (sell, other) -> sell
                    ));
            // 扣减sells中存在的货物
            // remove: filter
            src = src.stream().peek(p -> {
                if (soldById.containsKey(p.getId())) {
                    int count = Integer.parseInt(soldById.get(p.getId()).getNum());
                    // 尝试扣减
                    p.setResultNum(Integer.toString(
                            Integer.parseInt(p.getResultNum()) - count
                    ));
                }
            }).filter(p -> !p.getResultNum().equals("0"))
              .collect(Collectors.toList());
            // 计算当前鞋码列表
            Map<String, Price> remainingById = src.stream().collect(
                    Collectors.toMap(
                            Price::getId,
                            price -> price,
                            (price, other) -> price
                    ));
            // filter sizes
            ArrayList<ShoeSize> shoeSizes =
                    activity.getShoeSizes().stream()
                    .filter(s -> remainingById.containsKey(s.getId()))
                    .collect(Collectors.toCollection(ArrayList::new));
            activity.getShoeSizes().clear();
            activity.getShoeSizes().addAll(shoeSizes);
            // 执行界面状态刷新
            activity.getStoreSizeAdapter()
                    .updateSizes(activity.getShoeSizes());
            // The new snapshot must be stored before cancel, so cancel rebuilds the rows from
            // post-sale stock.
            activity.setPriceJson(new Gson().toJson(src));
            // clear selection
            activity.cancel(null);
            // setConfirmEnabled
            activity.getBinding().setConfirmEnabled(
                    activity.getSellOutAdapter().getItemCount() != 0);
            // 重置出售结果
            activity.getViewModel().getSellList().setValue(null);
        }
    }
    /**
     * A named subclass captures the generic List<Price> type for Gson.
     */
    private static class PriceListTypeToken
            extends TypeToken<List<Price>> {
    }
    /**
     * These private accessors exist so the static observer can read and update the activity's
     * state.
     */
    private Boolean getRefreshFlag() {
        return refreshFlag;
    }
    private void setRefreshFlag(Boolean refreshFlag) {
        this.refreshFlag = refreshFlag;
    }
    private void reportRefresh(Boolean refresh) {
        sendRefreshResult(refresh);
    }
    private ArrayList<ShoeSize> getShoeSizes() {
        return shoeSizes;
    }
    private StoreSizeAdapter getStoreSizeAdapter() {
        return storeSizeAdapter;
    }
    private SellOutAdapter getSellOutAdapter() {
        return sellOutAdapter;
    }
    private SingleStockSellOutActivityBinding getBinding() {
        return binding;
    }
    private StoreViewModel getViewModel() {
        return viewModel;
    }
    private String getPriceJson() {
        return priceJson;
    }
    private void setPriceJson(String priceJson) {
        this.priceJson = priceJson;
    }
}
