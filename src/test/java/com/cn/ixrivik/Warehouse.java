package com.cn.ixrivik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.HomeMainActivity;
import com.cn.ixrivik.ui.WhPageFragment2;
import com.cn.ixrivik.ui.warehouse.StoreService;
import com.cn.ixrivik.ui.warehouse.bean.SingleAdd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Warehouse test helpers: the warehouse page as the user reaches it, stock put in through the app's StoreService, views. */
public final class Warehouse {
    private Warehouse() {}

    /** A tall phone screen: the stock screens stack their parts without scrolling. */
    public static final String TALL = "w400dp-h2400dp";

    /** Opens the home screen and taps the warehouse tab; returns the warehouse page. */
    public static WhPageFragment2 openPage() {
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeMainActivity.class)).setup().get();
        com.google.android.material.bottomnavigation.BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        View tab = nav.findViewById(R.id.tab_wh);
        if (tab != null) tab.performClick(); else nav.setSelectedItemId(R.id.tab_wh);
        settle();
        return (WhPageFragment2) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("WhPageFragment2");
    }

    /** Lets the screens talk to the server for a while (about 1.5 s) and idles the main looper. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        Screens.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Puts stock into the current store as SingleStockAddActivity does (v2/inventory/add, price in hundredths): size, yuan, count each. */
    public static void addStock(String shoeNum, String... sizePriceCount) {
        List<SingleAdd> rows = new ArrayList<>();
        for (int i = 0; i < sizePriceCount.length; i += 3)
            rows.add(new SingleAdd(sizePriceCount[i], app.util.InputFilterUtil.normalizeAmount(sizePriceCount[i + 1]), "", shoeNum, sizePriceCount[i + 2]));
        BaseResponse<String> r = RetrofitClient.getInstance().create(StoreService.class).addSingleGoods(rows).toBlocking().first();
        if (r.getCode() != 0) throw new IllegalStateException(r.getMsg());
    }

    /** The id of the current store's lot of this shoe size (v2/inventory/getShoeSku, as SingleStockActivity loads it). */
    public static com.cn.ixrivik.ui.warehouse.bean.SingleStore lot(String shoeNum, String size) {
        java.util.Map<String, String> q = new java.util.HashMap<>();
        q.put("shoeNum", shoeNum);
        for (com.cn.ixrivik.ui.warehouse.bean.SingleStore s : RetrofitClient.getInstance().create(StoreService.class)
                .getSingleStock(q).toBlocking().first().getData())
            if (s.getSize().equals(size)) return s;
        return null;
    }

    /** Today's market price of a shoe size in yuan, as the app's price query (pullData/getPriceByShoeNum) gives it. */
    public static java.math.BigDecimal market(String shoeNum, String size) {
        for (com.cn.ixrivik.ui.warehouse.bean.PriceTrend p : RetrofitClient.getInstance().create(StoreService.class)
                .getPriceTrendByShoeNumBefore(shoeNum, 1).toBlocking().first().getData().getSizePrice())
            if (p.getSize().equals(size)) return java.math.BigDecimal.valueOf(p.getPriceDouble()).movePointLeft(2);
        throw new AssertionError("no price for " + shoeNum + " " + size);
    }

    /** Measures and lays out a detached view (a popup's content, a dialog's) at phone size. */
    public static View layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v;
    }

    /** The content of the popup shown last. */
    public static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.waitFor(() -> true);
        relayout(p.getContentView().getRootView());
        return p.getContentView();
    }

    /** The row view at a position of a recycler (scrolled to it and laid out as its window is). */
    public static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            rv.scrollToPosition(position);
            relayout(rv.getRootView());
            h = rv.findViewHolderForAdapterPosition(position);
        }
        if (h == null) throw new AssertionError("no row " + position + " of " + rv.getAdapter().getItemCount()
                + " children=" + rv.getChildCount() + " size=" + rv.getWidth() + "x" + rv.getHeight() + "\n" + dump(rv.getRootView(), ""));
        return h.itemView;
    }

    static String dump(View v, String indent) {
        StringBuilder sb = new StringBuilder(indent + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + "\n");
        if (v instanceof ViewGroup && !(v instanceof RecyclerView))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(dump(((ViewGroup) v).getChildAt(i), indent + " "));
        return sb.toString();
    }

    /** Measures and lays out a window's root at its own size, as its next frame would. */
    public static void relayout(View root) {
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, hgt = root.getHeight() > 0 ? root.getHeight() : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(hgt, View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getLeft() + w, root.getTop() + hgt);
    }

    /** All texts shown under a view, joined by '|'. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    /** The next started activity's intent for this screen (others started meanwhile are skipped); fails if none. */
    public static Intent next(Class<? extends Activity> screen) {
        for (int i = 0; i < 6; i++) {
            Intent started = Screens.awaitStarted();
            if (started != null && started.getComponent() != null && screen.getName().equals(started.getComponent().getClassName())) return started;
        }
        throw new AssertionError("not started: " + screen.getSimpleName());
    }

    /** Follows the app to the next started screen of this class and opens it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openNext(Class<T> screen) throws Exception {
        return (T) Screens.open(next(screen));
    }

    /** Taps the positive button of the dialog shown last. */
    public static void confirmDialog() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog)
            ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        else
            ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** A field of an object (a view a binding keeps private). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException ignored) { }
        throw new NoSuchFieldException(name);
    }

    /** The first row of a recycler whose texts contain the given text. */
    public static View rowWith(RecyclerView rv, String text) {
        Screens.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = row(rv, i);
            if (texts(r).contains(text)) return r;
        }
        throw new AssertionError("no row with " + text);
    }

    /** The in-stock list of the warehouse page. */
    public static RecyclerView stockList(WhPageFragment2 page) {
        for (androidx.fragment.app.Fragment f : page.getChildFragmentManager().getFragments())
            if (f instanceof com.cn.ixrivik.ui.warehouse.WhStoreFragment && f.getArguments().getInt("store_type") == 1)
                return f.getView().findViewById(R.id.store_recycler);
        throw new AssertionError("no stock list");
    }

    /** The row of a shoe in the page's in-stock list, once listed. */
    public static View shoeRow(WhPageFragment2 page, String shoeNum) {
        RecyclerView rv = stockList(page);
        Screens.waitFor(() -> ((com.cn.ixrivik.ui.adapter.WhContentAdapter) rv.getAdapter()).snapshot().getItems()
                .stream().anyMatch(i -> i.getShoeNum().equals(shoeNum)));
        return rowWith(rv, shoeNum);
    }

    /** Taps a shoe in the warehouse list and opens its stock screen. */
    public static com.cn.ixrivik.ui.warehouse.SingleStockActivity openShoe(WhPageFragment2 page, String shoeNum) throws Exception {
        shoeRow(page, shoeNum).performClick();
        com.cn.ixrivik.ui.warehouse.SingleStockActivity a = openNext(com.cn.ixrivik.ui.warehouse.SingleStockActivity.class);
        RecyclerView sizes = a.findViewById(R.id.detail_recycler);
        Screens.waitFor(() -> sizes.getAdapter().getItemCount() > 0);
        return a;
    }

    /** In the stock screen: opens a size's row and taps its first lot (selects it). */
    public static void selectLot(Activity stock, String size) {
        RecyclerView sizes = stock.findViewById(R.id.detail_recycler);
        rowWith(sizes, size).performClick();
        Screens.waitFor(() -> true);
        RecyclerView lots = rowWith(sizes, size).findViewById(R.id.num_detail_line);
        row(lots, 0).performClick();
    }
}
