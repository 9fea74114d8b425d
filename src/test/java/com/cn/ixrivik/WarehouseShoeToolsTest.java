/*
 * Each test drives one tool reached from the NP2040-600 row of the warehouse page, starting from a
 * signed-in session that holds that shoe in sizes 37 and 39. Shelving taps a size and the down or
 * up button, then reads the size's shelf flag back from the server through StoreService instead of
 * from the screen. The address test opens a lot's popup, checks its total and profit against the
 * market price, and saves a shelf and floor. It then waits for the lot and the edit screen to show
 * them. The price-trend test counts list rows and chart entries across two tabs, and the picture
 * test checks the image URL and the save toast.
 */
package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.StoreEditAddressActivityBinding;
import com.cn.ixrivik.databinding.StorePriceTrendActivityBinding;
import com.cn.ixrivik.databinding.StoreShelveActivityBinding;
import com.cn.ixrivik.ui.WhPageFragment2;
import com.cn.ixrivik.ui.warehouse.EditStoreAddressActivity;
import com.cn.ixrivik.ui.warehouse.PriceTrendActivity;
import com.cn.ixrivik.ui.warehouse.ShelveActivity;
import com.cn.ixrivik.ui.warehouse.ShowPictureActivity;
import com.cn.ixrivik.ui.warehouse.SingleStockActivity;
import com.cn.ixrivik.ui.warehouse.StoreService;
import com.cn.ixrivik.ui.warehouse.bean.PostInventirys;
import com.cn.ixrivik.ui.warehouse.bean.Store;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Shelving sizes, a lot's shelf and floor, the price trend, the shoe's picture. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Warehouse.TALL)
public class WarehouseShoeToolsTest {
    /**
     * JUnit applies this rule around every test method, and its server() is what stock() signs in
     * against.
     */
    @Rule public StandIn standIn = new StandIn();
    private WhPageFragment2 page;

    /**
     * Runs before each test. It signs in, then stocks size 37 (one pair bought at 600) and size 39
     * (two pairs at 650), grouped as size, price, count. The page is opened last, so its first
     * load already holds the stock.
     */
    @Before
    public void stock() {
        Session.signIn(standIn.server(), "13800006021");
        Warehouse.addStock("NP2040-600", "37", "600", "1", "39", "650", "2");
        page = Warehouse.openPage();
    }

    /**
     * Blocks on the first response for the shelf state of every size of NP2040-600 in the current
     * store. It returns the matching size's flag as a string, or null when no size matches, so a
     * poll simply keeps waiting until the size appears.
     */
    private static String shelf(String size) {
        List<PostInventirys> all = RetrofitClient.getInstance().create(StoreService.class)
                .getShelveSize(Store.getCurrentStoreId(RuntimeEnvironment.getApplication()), "NP2040-600").toBlocking().first().getData();
        for (PostInventirys p : all) if (p.getSize().equals(size)) return String.valueOf(p.getIsUpDodn());
        return null;
    }

    @Test
    public void shelveSwitchesASizeDownAndUp() throws Exception {
        Warehouse.shoeRow(page, "NP2040-600").findViewById(R.id.shelve_line).performClick();
        ShelveActivity shelve = Warehouse.openNext(ShelveActivity.class);
        StoreShelveActivityBinding b = DataBindingUtil.findBinding(shelve.findViewById(R.id.size_recycler));
        // The size list fills asynchronously, so the test waits for both stocked sizes before
        // tapping a row.
        assertTrue(Screens.waitFor(() -> b.sizeList.getAdapter().getItemCount() == 2));
        Warehouse.rowWith(b.sizeList, "39").performClick();
        b.downButton.performClick();
        assertTrue(Screens.waitFor(() -> "0".equals(shelf("39"))));
        // Taking 39 down must leave 37 untouched: its flag is still "1" while 39 reads "0".
        assertEquals("1", shelf("37"));
        Warehouse.rowWith(b.sizeList, "39").performClick();
        b.upButton.performClick();
        assertTrue(Screens.waitFor(() -> "1".equals(shelf("39"))));
    }

    @Test
    public void addressSavesShelfAndFloorAndTheShoeShowsIt() throws Exception {
        SingleStockActivity stock = Warehouse.openShoe(page, "NP2040-600");
        RecyclerView sizes = stock.findViewById(R.id.detail_recycler);
        Warehouse.rowWith(sizes, "37").performClick();
        Screens.waitFor(() -> true);
        RecyclerView lots = Warehouse.rowWith(sizes, "37").findViewById(R.id.num_detail_line);
        Warehouse.row(lots, 0).findViewById(R.id.detail_line).performClick();
        View popup = Warehouse.popup();
        com.cn.ixrivik.databinding.StoreSingleDetailLayoutBinding d = DataBindingUtil.getBinding(popup);
        // The popup shows one pair at the market price, less the 600 paid. For example, a market
        // price of 899.00 gives 实际总价：899 and 实际利润：299, because stripTrailingZeros drops the
        // decimals before toPlainString.
        java.math.BigDecimal market = Warehouse.market("NP2040-600", "37");   // the lot: one pair bought at 600
        assertEquals("实际总价：" + market.stripTrailingZeros().toPlainString(), d.totalPriceText.getText().toString());
        assertEquals("实际利润：" + market.subtract(java.math.BigDecimal.valueOf(600)).stripTrailingZeros().toPlainString(),
                d.profitText.getText().toString());
        d.addressText.performClick();
        EditStoreAddressActivity edit = Warehouse.openNext(EditStoreAddressActivity.class);
        StoreEditAddressActivityBinding b = DataBindingUtil.findBinding(edit.findViewById(R.id.edit_btn));
        // Shelf 3 and floor 2 are saved as the address "3号货架+2层". The test first polls the lot on
        // the server, then the edit screen's own address view.
        b.shelveEdit.setText("3");
        b.floorEdit.setText("2");
        edit.findViewById(R.id.edit_btn).performClick();
        assertTrue(Screens.waitFor(() -> "3号货架+2层".equals(Warehouse.lot("NP2040-600", "37").getInventoryAddress())));
        assertTrue(Screens.waitFor(() -> b.addressView.getText().toString().contains("3号货架+2层")));
    }

    @Test
    public void priceTrendShowsRangesAssessedPricesAndTodaysSales() throws Exception {
        Warehouse.shoeRow(page, "NP2040-600").findViewById(R.id.price_trend_line).performClick();
        PriceTrendActivity trend = Warehouse.openNext(PriceTrendActivity.class);
        StorePriceTrendActivityBinding b = DataBindingUtil.findBinding(trend.findViewById(R.id.price_recycler));
        // The price list must reach 9 rows and the first chart 15 entries. No sale was made, so
        // the sales text must contain "0". After the second tab is tapped, the chart must hold 7
        // entries, and the in/out button must start SingleStockActivity.
        assertTrue(Screens.waitFor(() -> b.priceRecycler.getAdapter() != null && b.priceRecycler.getAdapter().getItemCount() == 9));
        assertTrue(b.storeSaleText.getText().toString().contains("0"));
        assertTrue(Screens.waitFor(() -> b.priceTrendChart.getData() != null && b.priceTrendChart.getData().getEntryCount() == 15));
        b.tabLayout.getTabAt(1).view.performClick();
        assertTrue(Screens.waitFor(() -> b.priceTrendChart.getData().getEntryCount() == 7));
        b.inOutButton.performClick();
        Warehouse.next(SingleStockActivity.class);
    }

    @Test
    public void pictureShowsTheShoeAndSavesIt() throws Exception {
        Warehouse.shoeRow(page, "NP2040-600").findViewById(R.id.shoe_img).performClick();
        ShowPictureActivity picture = Warehouse.openNext(ShowPictureActivity.class);
        // The picture screen receives the image through the "ImageUrl" extra, whose path must end
        // with the shoe number's png. A long press on the root, then save, must end in the
        // save-success toast.
        assertTrue(picture.getIntent().getStringExtra("ImageUrl").endsWith("img/NP2040-600.png"));
        com.cn.ixrivik.databinding.ShowPictureActivityBinding b = DataBindingUtil.findBinding(picture.findViewById(R.id.back_btn));
        b.getRoot().performLongClick();
        b.saveButton.performClick();
        String saved = picture.getString(R.string.download_picture_save_success);
        assertTrue(Screens.waitFor(() -> saved.equals(ShadowToast.getTextOfLatestToast())));
    }
}
