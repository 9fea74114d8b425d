// Stand-in for the AMap search SDK's PoiSearch (com.amap.api.services, whose place-search servers
// can't be had here): finds, by keyword, places in a small list it ships, and answers through the
// listener on the main thread, as the SDK does.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    /** The places it knows: name, address, province, city, district. */
    private static final String[][] PLACES = {
            {"深圳湾科技生态园", "科苑南路3099号", "广东省", "深圳市", "南山区"},
            {"腾讯滨海大厦", "滨海大道3000号", "广东省", "深圳市", "南山区"},
            {"华强北步行街", "华强北路1016号", "广东省", "深圳市", "福田区"},
            {"天河城", "天河路208号", "广东省", "广州市", "天河区"},
            {"西湖文化广场", "中山北路552号", "浙江省", "杭州市", "拱墅区"},
            {"国贸大厦", "建国门外大街1号", "北京市", "北京市", "朝阳区"},
            {"中关村科技园", "中关村大街11号", "北京市", "北京市", "海淀区"},
            {"南京路步行街", "南京东路300号", "上海市", "上海市", "黄浦区"},
            {"春熙路", "春熙路北段8号", "四川省", "成都市", "锦江区"},
    };

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20, pageNum = 1;

        /**
         * This stub ignores type and city, so every query is matched against all shipped places;
         * the SDK sends both along with the keyword.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        List<PoiItem> found = new ArrayList<>();
        for (String[] p : PLACES) {
            // Plain substring match over the joined fields of a fixed list, where the SDK queries
            // its servers.
            if (String.join(" ", p[2], p[3], p[4], p[0], p[1]).contains(query.keyword)) {
                found.add(new PoiItem(p[0], p[1], p[2], p[3], p[4]));
            }
        }
        int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
        PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize))));
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }
}
