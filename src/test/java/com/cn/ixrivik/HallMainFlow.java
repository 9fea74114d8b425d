package com.cn.ixrivik;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.hall.HallService;
import com.cn.ixrivik.ui.login.LoginService;
import com.cn.ixrivik.ui.login.bean.UserInfo;
import com.cn.ixrivik.ui.warehouse.StoreService;
import com.cn.ixrivik.ui.warehouse.bean.SingleAdd;
import com.cn.ixrivik.ui.warehouse.bean.SingleSell;
import com.cn.ixrivik.ui.warehouse.bean.SingleStore;
import com.cn.ixrivik.ui.warehouse.bean.Store;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** Shared steps of the hall and main-page tests: users, their posts and stock, and the views shown. */
final class HallMainFlow {
    private HallMainFlow() {}

    /** The application of the running test (each test has its own). */
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs a user in (Session) and, unless wxNum is null, binds a WeChat id as EditWeChatActivity does. */
    static UserInfo user(StandInServer server, String phone, String wxNum) {
        UserInfo me = Session.signIn(server, phone);
        if (wxNum != null) {
            me.setWxNum(wxNum);
            ok(RetrofitClient.getInstance().create(LoginService.class).editUserInfo(me).toBlocking().first());
            UserInfo.saveUserInfo(app(), me);
        }
        return me;
    }

    /** The signed-in user posts to the hall (type 0 buy, 1 sell) through the app's HallService. */
    static void post(int type, String shoeNum, String sizes) {
        ok(RetrofitClient.getInstance().create(HallService.class)
                .addNewHall(type, sizes, shoeNum, UserInfo.getUserId(app())).toBlocking().first());
    }

    /** The signed-in user stocks one pair of each size in the current store, which is saved as the app does. */
    static void stock(String shoeNum, String... sizes) {
        StoreService stores = RetrofitClient.getInstance().create(StoreService.class);
        List<SingleAdd> rows = new ArrayList<>();
        for (String size : sizes) rows.add(new SingleAdd(size, "500", "", shoeNum, "1"));
        ok(stores.addSingleGoods(rows).toBlocking().first());
        for (Store s : stores.getStoreList().toBlocking().first().getData()) {
            if (s.getIsNumber() != null && s.getIsNumber() == 1) Store.saveCurrentStore(app(), s);
        }
    }

    /** The signed-in user sells one pair of the shoe from the current store (a sale today). */
    static void sellOne(String shoeNum) {
        StoreService stores = RetrofitClient.getInstance().create(StoreService.class);
        java.util.Map<String, String> q = new java.util.HashMap<>();
        q.put("customInventoryId", Store.getCurrentStoreId(app()));
        q.put("shoeNum", shoeNum);
        SingleStore lot = stores.getSingleStock(q).toBlocking().first().getData().get(0);
        SingleSell sale = new SingleSell();
        sale.setInventoryId(lot.getId());
        sale.setNum("1");
        sale.setPrice("60000");
        ok(stores.sellSingleOut(sale).toBlocking().first());
    }

    static void ok(BaseResponse<?> response) {
        if (response.getCode() != 0) throw new IllegalStateException(response.getMsg());
    }

    /** The home screen, with the bottom-bar tab tapped. */
    static HomeMainActivity home(int tabId) {
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class,
                new Intent(app(), HomeMainActivity.class)).setup().get();
        home.findViewById(tabId).performClick();
        Screens.waitFor(() -> true);
        return home;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type, String argKey, int arg) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && (argKey == null || f.requireArguments().getInt(argKey) == arg)) return (T) f;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(Activity activity) {
        return (T) DataBindingUtil.findBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The items a paged list shows now (a Paging 3 snapshot or a Paging 2 list). */
    @SuppressWarnings("unchecked")
    static <T> List<T> items(RecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        if (a instanceof PagingDataAdapter) return new ArrayList<>(((PagingDataAdapter<T, ?>) a).snapshot().getItems());
        List<T> current = ((PagedListAdapter<T, ?>) a).getCurrentList();
        return current == null ? new ArrayList<>() : new ArrayList<>(current);
    }

    /** The next screen started (past permission requests), checked to be `screen`. */
    static Intent started(Class<?> screen) {
        Intent next = Screens.awaitStarted();
        while (next != null && next.getComponent() == null) next = Screens.awaitStarted();
        org.junit.Assert.assertNotNull("nothing started, expected " + screen.getSimpleName(), next);
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps row `position` of the list (or view `id` inside it). */
    static void tap(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        Screens.waitFor(() -> true);
    }
}
