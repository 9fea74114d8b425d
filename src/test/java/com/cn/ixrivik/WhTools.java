package com.cn.ixrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.databinding.FragmentWhPage2Binding;
import com.cn.ixrivik.ui.WhPageFragment2;
import com.cn.ixrivik.ui.warehouse.StoreService;
import com.cn.ixrivik.ui.warehouse.bean.SingleSell;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;
import com.cn.ixrivik.ui.warehouse.bean.Store;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Shared setup of the warehouse-tools tests (beside {@link Warehouse}): sales and stores made through the app's StoreService, tabs of the warehouse page. */
final class WhTools {
    private WhTools() {}

    static StoreService api() {
        return RetrofitClient.getInstance().create(StoreService.class);
    }

    static <T> T ok(BaseResponse<T> response) {
        assertEquals(response.getMsg(), 0, response.getCode());
        return response.getData();
    }

    /** Sells num pairs of the current store's first lot of this shoe and size at a price in yuan. */
    @SuppressWarnings("unchecked")
    static void sell(String shoeNum, String size, int num, int priceYuan) {
        Map<String, String> q = new HashMap<>();
        q.put("shoeNum", shoeNum);
        SingleStore lot = ok(api().getSingleStock(q).toBlocking().first()).stream()
                .filter(s -> s.getSize().equals(size)).findFirst().get();
        SingleSell sale = new SingleSell();
        sale.setId(lot.getId());
        sale.setNum(String.valueOf(num));
        sale.setPrice(String.valueOf(priceYuan * 100));
        sale.setFreight("0");
        sale.setRemark("");
        ok(api().sellSingleOut(List.of(sale)).toBlocking().first());
    }

    /** Adds a store and makes it the current one; returns it. */
    static Store newStore(String name) {
        ok(api().addNewStore(name).toBlocking().first());
        Store store = ok(api().getStoreList().toBlocking().first()).stream()
                .filter(s -> s.getUserName().equals(name)).findFirst().get();
        ok(api().updateStore(store.getId()).toBlocking().first());
        return store;
    }

    static Store mainStore() {
        return ok(api().getStoreList().toBlocking().first()).get(0);
    }

    static FragmentWhPage2Binding binding(WhPageFragment2 page) {
        return DataBindingUtil.getBinding(page.requireView());
    }

    /** Taps a warehouse tab by its title and returns the fragment the pager shows there. */
    static <T extends Fragment> T tab(WhPageFragment2 page, int index, Class<T> type) {
        FragmentWhPage2Binding b = binding(page);
        ((View) b.tabLayout.getTabAt(index).view).performClick();
        assertTrue(Screens.waitFor(() -> page.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null)));
        return page.getChildFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /** Taps a row of a list as a user would. */
    static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Warehouse.row(list, position).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Forgets the screens started so far, so the next one started is the one a tap starts. */
    static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }
}
