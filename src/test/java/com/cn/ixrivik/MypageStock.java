/*
 * Seeds and reads warehouse stock for tests by calling the app's StoreService through
 * RetrofitClient and blocking on each Rx Observable. A small extra endpoint interface is used for
 * looking up lots. Every write passes its response through ok(), which turns a nonzero code into
 * an IllegalStateException, so setup fails at the step that went wrong. sell, edit and
 * moveToNewStore all get their inventory id from lot(), so the lot must already exist, normally
 * from add.
 */
package com.cn.ixrivik;

import com.cn.ixrivik.base.BaseResponse;
import com.cn.ixrivik.base.RetrofitClient;
import com.cn.ixrivik.ui.warehouse.StoreService;
import com.cn.ixrivik.ui.warehouse.bean.SingleAdd;
import com.cn.ixrivik.ui.warehouse.bean.SingleSell;
import com.cn.ixrivik.ui.warehouse.bean.Store;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/** Stock the signed-in user makes through the app's own StoreService, as the warehouse screens do. */
public final class MypageStock {
    private MypageStock() {}

    /** The store's lots of one shoe (v2/inventory/getShoeSku), with their ids and quantities. */
    interface Lots {
        /**
         * Created from the same RetrofitClient instance as StoreService, so lot lookups go through
         * the same client as the writes.
         */
        @GET("v2/inventory/getShoeSku")
        Observable<BaseResponse<List<JsonObject>>> of(@Query("shoeNum") String shoeNum);
    }

    private static StoreService api() {
        return RetrofitClient.getInstance().create(StoreService.class);
    }

    /**
     * Any code other than 0 is a failure; the server's message becomes the exception text.
     */
    private static void ok(BaseResponse<?> response) {
        if (response.getCode() != 0) throw new IllegalStateException(response.getMsg());
    }

    public static void add(String shoeNum, String size, int num, String price, String remark) {
        // One SingleAdd per call; the pair count is sent as a string.
        ok(api().addSingleGoods(Collections.singletonList(new SingleAdd(size, price, remark, shoeNum, String.valueOf(num))))
                .toBlocking().first());
    }

    /** The first lot of this shoe and size, or null. */
    public static JsonObject lot(String shoeNum, String size) {
        // Returns the first lot whose size string equals the given one, or null. Callers that read
        // its id need the lot to exist.
        for (JsonObject l : RetrofitClient.getInstance().create(Lots.class).of(shoeNum).toBlocking().first().getData()) {
            if (l.get("size").getAsString().equals(size)) return l;
        }
        return null;
    }

    /** How many of this shoe and size the store holds. */
    public static int count(String shoeNum, String size) {
        JsonObject l = lot(shoeNum, size);
        // Reads only the first matching lot's sumResultNum; it returns 0 when no lot of that size
        // exists.
        return l == null ? 0 : l.get("sumResultNum").getAsInt();
    }

    public static void sell(String shoeNum, String size, int num, String price) {
        SingleSell sell = new SingleSell();
        sell.setInventoryId(lot(shoeNum, size).get("id").getAsString());
        sell.setNum(String.valueOf(num));
        sell.setPrice(price);
        // Freight 0 and an empty remark, so only the given price and count vary.
        sell.setFreight("0");
        sell.setRemark("");
        ok(api().sellSingleOut(sell).toBlocking().first());
    }

    public static void edit(String shoeNum, String size, int newCount) {
        Map<String, Object> map = new HashMap<>();
        JsonObject lot = lot(shoeNum, size);
        map.put("id", lot.get("id").getAsString());
        map.put("resultNum", String.valueOf(newCount));
        // The lot's own remark is sent back as content, so the edit changes only the count.
        map.put("content", lot.get("remark").getAsString());
        ok(api().storeEdit(map).toBlocking().first());
    }

    /** Makes a second store and moves one pair of this shoe and size there. */
    public static void moveToNewStore(String shoeNum, String size, String storeName) {
        // The source is the first store in the list and the target is the last.
        ok(api().addNewStore(storeName).toBlocking().first());
        List<Store> stores = api().getStoreList().toBlocking().first().getData();
        Map<String, String> map = new HashMap<>();
        map.put("beforeUserId", stores.get(0).getId());
        map.put("afterUserId", stores.get(stores.size() - 1).getId());
        map.put("inventoryId", lot(shoeNum, size).get("id").getAsString());
        map.put("num", "1");
        ok(api().storeTransport(map).toBlocking().first());
    }
}
