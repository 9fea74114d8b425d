/*
 * Stand-in for the app's server: warehouse endpoints (StoreService): stores, the
 * shoe catalogue and market prices, stock lots (add, list, edit, delete, sell, move, shelve, pin).
 * Money is in hundredths (fen) both ways, as the app sends and reads it (InputFilterUtil.normalizeAmount
 * before v2/inventory/add and updateInfo, x100 before sell and batchSell; Price/StoreInfoList/PriceTrend
 * getters divide by 100); only the freight of a sale comes in yuan (Price.getFreight divides before
 * sending). The state keeps yuan; the profit is taken from the lot's own cost.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class WarehouseApi {

    static final BigDecimal HUNDRED = BigDecimal.valueOf(100);
    static final int FREE_STORES = 2, VIP_STORES = 10;

    private WarehouseApi() {
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Yuan as the app reads money: whole hundredths. */
    static String fen(BigDecimal yuan) {
        return yuan.multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /** Hundredths the app sent, as yuan. */
    static BigDecimal fromFen(String v) {
        return State.money(v).divide(HUNDRED, 2, RoundingMode.HALF_UP);
    }

    static String percent(BigDecimal part, BigDecimal whole) {
        if (whole.signum() == 0) {
            return "0";
        }
        return State.yuan(part.multiply(HUNDRED).divide(whole, 2, RoundingMode.HALF_UP));
    }

    static List<State.Lot> lots(State st, String storeId, String shoeNum) {
        return st.lots.stream().filter(l -> l.storeId.equals(storeId)
                && (shoeNum == null || l.shoeNum.equalsIgnoreCase(shoeNum))).toList();
    }

    /** Sizes as the app sends them: a JSON array string, a comma list or one size. */
    static List<String> sizes(String v) {
        List<String> out = new ArrayList<>();
        if (v == null || v.isBlank()) {
            return out;
        }
        String t = v.trim();
        if (t.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(t).getAsJsonArray()) {
                out.add(e.getAsString());
            }
        } else {
            for (String s : t.split(",")) {
                if (!s.isBlank()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    static double sizeOrder(String size) {
        try {
            return Double.parseDouble(size);
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    static BigDecimal market(State.User u, Catalogue.Shoe s, String size, int priceType) {
        BigDecimal p = Catalogue.marketPrice(s, size, LocalDate.now());
        if (priceType == 2) {
            BigDecimal fee = State.money(u.serviceFeeRate);
            p = p.subtract(p.multiply(fee).divide(HUNDRED, 2, RoundingMode.HALF_UP));
        }
        return p;
    }

    /** One lot as SingleStore (and Price). */
    static Map<String, Object> lotJson(State st, Router.Req r, State.User u, State.Lot l) {
        Catalogue.Shoe s = Catalogue.need(l.shoeNum);
        Map<String, Object> m = Catalogue.json(r, s);
        BigDecimal market = market(u, s, l.size, u.priceType);
        BigDecimal unitProfit = market.subtract(l.inPrice);
        BigDecimal profit = unitProfit.multiply(BigDecimal.valueOf(l.qty));
        m.put("id", l.id);
        m.put("size", l.size);
        m.put("price", fen(l.price));
        m.put("inPrice", fen(l.inPrice));
        m.put("marketPrice", fen(market));
        m.put("resultNum", String.valueOf(l.qty));
        // per lot: SingleStockActivity and DispatchListObserver add the lots of a size up themselves
        m.put("sumResultNum", String.valueOf(l.qty));
        m.put("sumFrameNumber", String.valueOf(l.qty));
        m.put("upperFrameNumber", String.valueOf(l.isUpDodn == 1 ? l.qty : 0));
        m.put("sumPriceIn", fen(l.inPrice.multiply(BigDecimal.valueOf(l.qty))));
        m.put("sumNoPriceIn", "0");
        m.put("profit", fen(unitProfit));
        m.put("profitDo", fen(profit));
        m.put("sumPriceDo", fen(market.multiply(BigDecimal.valueOf(l.qty))));
        m.put("sumPriceProfit", fen(profit));
        m.put("profitPercent", percent(unitProfit, l.inPrice));
        m.put("remark", l.remark);
        m.put("freight", "0");
        m.put("totalPrice", fen(l.price.multiply(BigDecimal.valueOf(l.qty))));
        m.put("days", String.valueOf(ChronoUnit.DAYS.between(l.createTime.toLocalDate(), LocalDate.now())));
        m.put("inventoryAddress", l.inventoryAddress);
        m.put("inventoryCode", l.storeId + "+" + l.shoeNum + "+" + l.size + "+" + l.id);
        m.put("isUpDodn", String.valueOf(l.isUpDodn));
        m.put("topFlag", st.pinned.contains(l.storeId + "|" + l.shoeNum) ? "1" : "0");
        m.put("createTime", State.time(l.createTime));
        m.put("userId", l.storeId);
        return m;
    }

    /** One shoe of a store, summed over its lots and sales (StoreInfoList). */
    static Map<String, Object> shoeJson(State st, Router.Req r, State.User u, String storeId, Catalogue.Shoe s) {
        List<State.Lot> ls = lots(st, storeId, s.shoeNum());
        int qty = 0, onShelf = 0;
        BigDecimal cost = BigDecimal.ZERO, value = BigDecimal.ZERO;
        LocalDateTime oldest = null, newest = null;
        for (State.Lot l : ls) {
            qty += l.qty;
            onShelf += l.isUpDodn == 1 ? l.qty : 0;
            cost = cost.add(l.inPrice.multiply(BigDecimal.valueOf(l.qty)));
            value = value.add(market(u, s, l.size, u.priceType).multiply(BigDecimal.valueOf(l.qty)));
            oldest = oldest == null || l.createTime.isBefore(oldest) ? l.createTime : oldest;
            newest = newest == null || l.createTime.isAfter(newest) ? l.createTime : newest;
        }
        List<State.Log> sold = st.logs.stream().filter(g -> g.kind == 2 && g.storeId.equals(storeId)
                && g.shoeNum.equals(s.shoeNum())).toList();
        BigDecimal past = sold.stream().map(State.Log::profit).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal today = sold.stream().filter(g -> g.createTime.toLocalDate().equals(LocalDate.now()))
                .map(State.Log::profit).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal profit = value.subtract(cost);
        Map<String, Object> m = Catalogue.json(r, s);
        List<String> inStock = ls.stream().map(l -> l.size).distinct()
                .sorted(Comparator.comparingDouble(WarehouseApi::sizeOrder)).toList();
        if (!inStock.isEmpty()) {
            m.put("size", Router.GSON.toJson(inStock));
            m.put("sizeArray", inStock);
        }
        m.put("id", s.shoeNum());
        m.put("userId", storeId);
        m.put("count", String.valueOf(qty));
        m.put("sumResultNum", String.valueOf(qty));
        m.put("sumFrameNumber", String.valueOf(qty));
        m.put("upperFrameNumber", String.valueOf(onShelf));
        m.put("isUpDodn", onShelf > 0 ? "1" : "0");
        m.put("sumPriceIn", fen(cost));
        m.put("inPrice", qty == 0 ? "0" : fen(cost.divide(BigDecimal.valueOf(qty), 2, RoundingMode.HALF_UP)));
        m.put("price", ls.isEmpty() ? "0" : fen(ls.get(ls.size() - 1).price));
        m.put("marketPrice", qty == 0 ? fen(BigDecimal.valueOf(s.basePrice()))
                : fen(value.divide(BigDecimal.valueOf(qty), 2, RoundingMode.HALF_UP)));
        m.put("sumPriceProfit", fen(profit));
        m.put("sumPriceDo", fen(value));
        m.put("profitDo", fen(profit));
        m.put("profitPercent", percent(profit, cost));
        m.put("sumNoPriceIn", "0");
        m.put("pastProfit", fen(past));
        m.put("fastPastProfit", fen(today));
        m.put("todaySoldCount", String.valueOf(sold.stream()
                .filter(g -> g.createTime.toLocalDate().equals(LocalDate.now())).mapToInt(g -> g.num).sum()));
        m.put("allSoldCount", String.valueOf(sold.stream().mapToInt(g -> g.num).sum()));
        m.put("days", oldest == null ? "0" : String.valueOf(ChronoUnit.DAYS.between(oldest.toLocalDate(), LocalDate.now())));
        m.put("createTime", State.time(newest));
        m.put("topFlag", st.pinned.contains(storeId + "|" + s.shoeNum()) ? "1" : "0");
        m.put("updateStatus", "1");
        m.put("remark", ls.isEmpty() ? "" : ls.get(ls.size() - 1).remark);
        m.put("sellDate", sold.isEmpty() ? "" : State.time(sold.get(sold.size() - 1).createTime));
        m.put("sellPrice", sold.isEmpty() ? "0" : fen(sold.get(sold.size() - 1).price));
        return m;
    }

    static State.Log log(State st, State.User u, State.Lot l, int kind, int num) {
        State.Log g = new State.Log();
        g.id = st.nextId();
        g.storeId = l.storeId;
        g.userId = u.id;
        g.lotId = l.id;
        g.shoeNum = l.shoeNum;
        g.size = l.size;
        g.kind = kind;
        g.num = num;
        g.inPrice = l.inPrice;
        st.logs.add(g);
        return g;
    }

    private static void sell(State st, State.User u, State.Lot l, int num, BigDecimal price,
                             BigDecimal freight, String remark) {
        State.Log g = log(st, u, l, 2, num);
        g.price = price;
        g.freight = freight;
        g.remark = remark == null ? "" : remark;
        g.status = u.isPro == 1 ? 0 : 1;
        l.qty -= num;
        if (l.qty == 0) {
            st.lots.remove(l);
        }
    }

    private static State.Lot split(State st, State.Lot l, int num) {
        State.Lot n = new State.Lot();
        n.id = st.nextId();
        n.storeId = l.storeId;
        n.shoeNum = l.shoeNum;
        n.size = l.size;
        n.inPrice = l.inPrice;
        n.price = l.price;
        n.remark = l.remark;
        n.createTime = l.createTime;
        n.isUpDodn = l.isUpDodn;
        n.qty = num;
        l.qty -= num;
        st.lots.add(n);
        return n;
    }

    private static void move(State st, State.User u, State.Lot l, State.Store to) {
        State.Move mv = new State.Move();
        mv.id = st.nextId();
        mv.userId = u.id;
        mv.fromStoreId = l.storeId;
        mv.toStoreId = to.id;
        mv.shoeNum = l.shoeNum;
        mv.size = l.size;
        mv.num = l.qty;
        st.moves.add(mv);
        l.storeId = to.id;
        l.inventoryAddress = "";
    }

    private static void edit(State st, State.User u, State.Lot l, int type, String orig, String now, String change) {
        State.Edit ed = new State.Edit();
        ed.id = st.nextId();
        ed.storeId = l.storeId;
        ed.userId = u.id;
        ed.shoeNum = l.shoeNum;
        ed.size = l.size;
        ed.type = type;
        ed.origData = orig;
        ed.updateData = now;
        ed.changeContent = change;
        st.edits.add(ed);
    }

    static void register(Router rt, State st) {
        // ---- stores
        rt.get("v2/inventory/getInventoryListById", r -> {
            State.User u = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (State.Store s : st.storesOf(u)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", s.id);
                m.put("userName", s.name);
                m.put("isNumber", s.id.equals(u.currentStoreId) ? 1 : 0);
                out.add(m);
            }
            return out;
        });
        rt.get("v2/inventory/insertInventory", r -> {
            State.User u = r.user();
            String name = r.need("inventoryName");
            List<State.Store> mine = st.storesOf(u);
            if (mine.stream().anyMatch(s -> s.name.equals(name))) {
                throw new Router.Fail(1, "仓库名称已存在");
            }
            if (mine.size() >= (u.vip() ? VIP_STORES : FREE_STORES)) {
                throw new Router.Fail(u.vip() ? 1 : 2, u.vip() ? "仓库数量已达上限" : "开通会员可创建更多仓库");
            }
            State.Store s = new State.Store();
            s.id = st.nextId();
            s.ownerId = u.id;
            s.name = name;
            st.stores.put(s.id, s);
            return "仓库已创建";
        });
        rt.get("v2/inventory/deleteInventoryById", r -> {
            State.User u = r.user();
            State.Store s = st.store(u, r.need("id"));
            if (s.id.equals(u.mainStoreId)) {
                throw new Router.Fail(1, "主仓库不能删除");
            }
            st.stores.remove(s.id);
            st.lots.removeIf(l -> l.storeId.equals(s.id));
            if (s.id.equals(u.currentStoreId)) {
                u.currentStoreId = u.mainStoreId;
            }
            return "仓库已删除";
        });
        rt.get("v2/inventory/v2updateInventory", r -> {
            State.User u = r.user();
            u.currentStoreId = st.store(u, r.need("id")).id;
            return AccountApi.userJson(st, u, r.token());
        });
        rt.post("shoe/inventory/sizeList", r -> {
            State.User u = r.user();
            String shoeNum = r.need("shoeNum");
            List<Map<String, Object>> out = new ArrayList<>();
            for (State.Store s : st.storesOf(u)) {
                if (!lots(st, s.id, shoeNum).isEmpty()) {
                    out.add(Map.of("id", s.id, "userName", s.name, "isNumber", s.id.equals(u.currentStoreId) ? 1 : 0));
                }
            }
            return State.page(out, r);
        });

        // ---- catalogue and market prices
        rt.post("shoe/shoe/searchV2", r -> {
            String key = r.p("searchKey", "").toLowerCase();
            boolean hot = r.i("isHot", 0) == 1;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Catalogue.Shoe s : Catalogue.SHOES) {
                if (!key.isEmpty() && !(s.shoeNum() + " " + s.shoeName() + " " + s.brand()).toLowerCase().contains(key)) {
                    continue;
                }
                List<State.Log> sales = st.logs.stream().filter(g -> g.kind == 2 && g.shoeNum.equals(s.shoeNum())).toList();
                int sold = sales.stream().mapToInt(g -> g.num).sum();
                Map<String, Object> m = Catalogue.json(r, s);
                m.put("id", s.shoeNum());
                m.put("shoeHot", String.valueOf(sold));
                m.put("count", String.valueOf(sold));
                m.put("price", String.valueOf(s.basePrice()));
                // the last sale, as StoreInfoList reads it (PriceTrendActivity: sellPrice in hundredths)
                m.put("allSoldCount", String.valueOf(sold));
                m.put("sellDate", sales.isEmpty() ? "" : State.time(sales.get(sales.size() - 1).createTime));
                m.put("sellPrice", sales.isEmpty() ? "0" : fen(sales.get(sales.size() - 1).price));
                out.add(m);
            }
            if (hot) {
                out.sort(Comparator.comparingInt((Map<String, Object> m) -> -Integer.parseInt((String) m.get("shoeHot"))));
            }
            return State.page(out, r);
        });
        rt.get("v2/inventory/checkShoeNum/{shoeNum}", r -> Catalogue.need(r.p("shoeNum")).shoeName());
        rt.get("v2/inventory/getSizeList/{shoeNum}", r -> Catalogue.need(r.p("shoeNum")).sizes());
        rt.get("shoe/shoe/statics", r -> {
            Catalogue.Shoe s = Catalogue.need(r.need("shoeNum"));
            String size = r.p("size", s.sizes().get(0));
            List<Map<String, Object>> trend = Catalogue.priceTrend(s, size, Math.max(1, Math.min(365, r.i("days", 30))));
            trend.forEach(m -> m.put("price", fen(State.money((String) m.get("price")))));
            return trend;
        });
        rt.get("shoe/shoe/todayCount/{shoeNum}", r -> String.valueOf(st.logs.stream()
                .filter(g -> g.kind == 2 && g.shoeNum.equalsIgnoreCase(r.p("shoeNum"))
                        && g.createTime.toLocalDate().equals(LocalDate.now())).mapToInt(g -> g.num).sum()));
        // market price per size in hundredths (PriceTrend.getPrice and getPriceNormal divide by 100)
        Router.Handler sizePrices = r -> {
            State.User u = r.user();
            Catalogue.Shoe s = Catalogue.need(r.need("shoeNum"));
            int type = r.i("priceType", u.priceType);
            List<Map<String, Object>> prices = new ArrayList<>(), days = new ArrayList<>();
            for (String size : s.sizes()) {
                prices.add(Map.of("size", size, "date", LocalDate.now().format(State.DAY),
                        "price", market(u, s, size, type).multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).toPlainString()));
                days.add(Map.of("size", size, "count", String.valueOf(Catalogue.daysToSell(s, size))));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", "0");
            m.put("msg", "");
            m.put("shoeNum", s.shoeNum());
            m.put("createTime", State.now());
            m.put("sizePrice", prices);
            m.put("size_list", days);
            return m;
        };
        rt.get("pullData/getPriceByShoeNum", sizePrices);
        rt.get("pullData/getDaysByShoeNum", sizePrices);
        rt.get("v2/shoe/price", sizePrices);
        rt.get("v2/inventory/getInventoryInfo", r -> {
            State.User u = r.user();
            String[] parts = r.need("inventoryCode").split("\\+");
            if (parts.length != 4) {
                throw new Router.Fail(1, "无法识别的库存码");
            }
            State.Lot l = st.lot(u, parts[3]);
            Map<String, Object> m = shoeJson(st, r, u, l.storeId, Catalogue.need(l.shoeNum));
            m.put("size", Router.GSON.toJson(List.of(l.size)));
            m.put("sizeArray", List.of(l.size));
            m.put("id", l.id);
            return m;
        });

        // ---- stock of the current store
        rt.get("v2/inventory/list", r -> {
            State.User u = r.user();
            String storeId = st.store(u, r.p("customInventoryId")).id;
            int min = r.i("minResultNum", 1);
            String brand = r.p("brand", "");
            String key = r.p("searchKey", "").toLowerCase();
            Set<String> shoeNums = new LinkedHashSet<>();
            st.lots.stream().filter(l -> l.storeId.equals(storeId)).forEach(l -> shoeNums.add(l.shoeNum));
            if (min <= 0) {
                st.logs.stream().filter(g -> g.storeId.equals(storeId)).forEach(g -> shoeNums.add(g.shoeNum));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (String n : shoeNums) {
                Catalogue.Shoe s = Catalogue.need(n);
                if ((!brand.isEmpty() && !brand.equals(s.brand()))
                        || (!key.isEmpty() && !(s.shoeNum() + " " + s.shoeName()).toLowerCase().contains(key))) {
                    continue;
                }
                Map<String, Object> m = shoeJson(st, r, u, storeId, s);
                if (Integer.parseInt((String) m.get("sumResultNum")) >= min) {
                    out.add(m);
                }
            }
            // sort as WhStoreSortDialogFragment sends it: 0/1 profit rate low-high/high-low, 2/3 profit
            // amount low-high/high-low; none: newest first
            Comparator<Map<String, Object>> byRate = Comparator.comparing(m -> new BigDecimal((String) m.get("profitPercent")));
            Comparator<Map<String, Object>> byProfit = Comparator.comparing(m -> new BigDecimal((String) m.get("sumPriceProfit")));
            Comparator<Map<String, Object>> byTime = Comparator.comparing(m -> (String) m.get("createTime"));
            Comparator<Map<String, Object>> order = switch (r.p("sort", "")) {
                case "0" -> byRate;
                case "1" -> byRate.reversed();
                case "2" -> byProfit;
                case "3" -> byProfit.reversed();
                default -> byTime.reversed();
            };
            out.sort(Comparator.comparing((Map<String, Object> m) -> !"1".equals(m.get("topFlag"))).thenComparing(order));
            return State.page(out, r);
        });
        rt.get("v2/inventory/classList", r -> {
            State.User u = r.user();
            return StatsApi.brands(st, r, List.of(st.store(u, r.p("customInventoryId"))));
        });
        rt.get("v2/inventory/getShoeSku", r -> {
            State.User u = r.user();
            String storeId = st.store(u, r.p("customInventoryId")).id;
            List<Map<String, Object>> out = new ArrayList<>();
            List<State.Lot> ls = new ArrayList<>(lots(st, storeId, r.need("shoeNum")));
            ls.sort(Comparator.comparingDouble((State.Lot l) -> sizeOrder(l.size)).thenComparing(l -> l.createTime));
            for (State.Lot l : ls) {
                out.add(lotJson(st, r, u, l));
            }
            return out;
        });
        rt.post("v2/inventory/add", r -> {
            State.User u = r.user();
            JsonArray rows = r.arr();
            List<State.Lot> made = new ArrayList<>();
            for (JsonElement e : rows) {
                JsonObject o = e.getAsJsonObject();
                Catalogue.Shoe s = Catalogue.need(str(o, "shoeNum"));
                String size = str(o, "size");
                int num = State.count(str(o, "resultNum"));
                if (size == null || size.isBlank() || num <= 0) {
                    throw new Router.Fail(1, "请填写尺码和数量");
                }
                State.Lot l = new State.Lot();
                l.id = st.nextId();
                l.storeId = u.currentStoreId;
                l.shoeNum = s.shoeNum();
                l.size = size.trim();
                l.qty = num;
                l.inPrice = fromFen(str(o, "price"));
                l.price = l.inPrice;
                l.remark = str(o, "remark") == null ? "" : str(o, "remark");
                made.add(l);
            }
            if (made.isEmpty()) {
                throw new Router.Fail(1, "没有要入库的商品");
            }
            for (State.Lot l : made) {
                st.lots.add(l);
                log(st, u, l, 1, l.qty).remark = l.remark;
            }
            return "入库成功";
        });
        rt.post("v2/inventory/batchDel/{shoeNum}", r -> {
            State.User u = r.user();
            List<State.Lot> gone = new ArrayList<>();
            for (JsonElement e : r.arr()) {
                gone.add(st.lot(u, e.getAsString()));
            }
            st.lots.removeAll(gone);
            return "已删除" + gone.size() + "条库存";
        });
        rt.post("shoe/inventory/deleteAll", r -> {
            State.User u = r.user();
            String shoeNum = r.need("shoeNum");
            st.lots.removeIf(l -> l.storeId.equals(u.currentStoreId) && l.shoeNum.equalsIgnoreCase(shoeNum));
            return "已删除";
        });
        rt.post("shoe/inventory/sell", r -> {
            State.User u = r.user();
            State.Lot l = st.lot(u, r.needAny("inventoryId", "id"));
            int num = State.count(r.need("num"));
            if (num <= 0 || num > l.qty) {
                throw new Router.Fail(1, "库存不足");
            }
            BigDecimal price = State.money(r.need("price")).divide(HUNDRED, 2, RoundingMode.HALF_UP);
            sell(st, u, l, num, price, State.money(r.p("freight")), r.p("remark"));
            return new Router.Msg("出库成功", "出库成功");
        });
        rt.post("v2/inventory/batchSell", r -> {
            State.User u = r.user();
            List<Object[]> todo = new ArrayList<>();
            for (JsonElement e : r.arr()) {
                JsonObject o = e.getAsJsonObject();
                State.Lot l = st.lot(u, str(o, "id"));
                int num = State.count(str(o, "num"));
                if (num <= 0) {
                    continue;
                }
                if (num > l.qty) {
                    throw new Router.Fail(1, "库存不足: " + l.size);
                }
                BigDecimal price = State.money(str(o, "price")).divide(HUNDRED, 2, RoundingMode.HALF_UP);
                todo.add(new Object[]{l, num, price, State.money(str(o, "freight")), str(o, "remark")});
            }
            if (todo.isEmpty()) {
                throw new Router.Fail(1, "请选择出库数量");
            }
            for (Object[] t : todo) {
                sell(st, u, (State.Lot) t[0], (Integer) t[1], (BigDecimal) t[2], (BigDecimal) t[3], (String) t[4]);
            }
            return new Router.Msg("出库成功", "出库成功");
        });
        rt.post("v2/inventory/updateInfo", r -> {
            State.User u = r.user();
            State.Lot l = st.lot(u, r.need("id"));
            BigDecimal oldIn = l.inPrice;
            int oldQty = l.qty;
            String oldRemark = l.remark;
            BigDecimal in = r.p("price") == null ? l.inPrice : fromFen(r.p("price"));
            int qty = r.p("resultNum") == null ? l.qty : State.count(r.p("resultNum"));
            if (qty < 0) {
                throw new Router.Fail(1, "数量不能小于0");
            }
            l.inPrice = in;
            l.qty = qty;
            l.remark = r.p("content", "");
            if (qty == 0) {
                st.lots.remove(l);
            }
            // One history row per changed field, as EditOrder reads them: type 1 the in price (fen),
            // 2 the quantity (change "+n"/"-n"), 3 the remark (text).
            long fenOld = oldIn.multiply(HUNDRED).longValue(), fenNew = l.inPrice.multiply(HUNDRED).longValue();
            if (fenOld != fenNew) {
                edit(st, u, l, 1, String.valueOf(fenOld), String.valueOf(fenNew), String.valueOf(fenNew - fenOld));
            }
            if (oldQty != qty) {
                edit(st, u, l, 2, String.valueOf(oldQty), String.valueOf(qty), (qty > oldQty ? "+" : "") + (qty - oldQty));
            }
            if (!oldRemark.equals(l.remark)) {
                edit(st, u, l, 3, oldRemark, l.remark, l.remark);
            }
            return "修改成功";
        });
        rt.post("v2/inventory/exchangeInventoryByUserId", r -> {
            State.User u = r.user();
            State.Store from = st.store(u, r.need("beforeUserId"));
            State.Store to = st.store(u, r.need("afterUserId"));
            if (from == to) {
                throw new Router.Fail(1, "请选择其他仓库");
            }
            String lotId = r.p("inventoryId");
            if (lotId != null && !lotId.isEmpty()) {
                State.Lot l = st.lot(u, lotId);
                int num = r.p("num") == null ? l.qty : State.count(r.p("num"));
                if (!l.storeId.equals(from.id) || num <= 0 || num > l.qty) {
                    throw new Router.Fail(1, "库存不足");
                }
                move(st, u, num == l.qty ? l : split(st, l, num), to);
                return "移库成功";
            }
            List<String> sizes = sizes(r.p("size"));
            List<State.Lot> ls = lots(st, from.id, r.need("shoeNum")).stream()
                    .filter(l -> sizes.isEmpty() || sizes.contains(l.size)).toList();
            if (ls.isEmpty()) {
                throw new Router.Fail(1, "没有可移动的库存");
            }
            ls.forEach(l -> move(st, u, l, to));
            return "移库成功";
        });
        rt.post("v2/inventory/updateInventoryAddress", r -> {
            State.User u = r.user();
            st.lot(u, r.need("id")).inventoryAddress = r.p("inventoryAddress", "");
            return "库位已修改";
        });
        rt.get("v2/inventory/getUpperAndLowerShelves", r -> {
            State.User u = r.user();
            String storeId = st.store(u, r.p("customInventoryId")).id;
            Map<String, Map<String, Object>> bySize = new LinkedHashMap<>();
            for (State.Lot l : lots(st, storeId, r.need("shoeNum"))) {
                Map<String, Object> m = bySize.computeIfAbsent(l.size, k -> new LinkedHashMap<>(
                        Map.of("shoeNum", l.shoeNum, "size", l.size, "userId", storeId, "isUpDodn", 0)));
                if (l.isUpDodn == 1) {
                    m.put("isUpDodn", 1);
                }
            }
            return new ArrayList<>(bySize.values());
        });
        rt.post("v2/inventory/updateIsUpDodnByShoeNumSize", r -> {
            State.User u = r.user();
            String storeId = st.store(u, r.p("customInventoryId")).id;
            int all = r.i("isUpDodn", 1);
            int changed = 0;
            for (JsonElement e : JsonParser.parseString(r.need("inventirys")).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                String flag = str(o, "isUpDodn");
                for (State.Lot l : lots(st, storeId, str(o, "shoeNum"))) {
                    if (l.size.equals(str(o, "size"))) {
                        l.isUpDodn = flag == null ? all : State.count(flag);
                        changed++;
                    }
                }
            }
            return "已更新" + changed + "条库存";
        });
        rt.get("v2/inventory/lower", r -> {
            State.User u = r.user();
            List<String> nums = sizes(r.need("shoeNums"));
            st.lots.stream().filter(l -> l.storeId.equals(u.currentStoreId) && nums.contains(l.shoeNum))
                    .forEach(l -> l.isUpDodn = 0);
            // My page's own sell listings (MyOrderOutActivity) are taken down through this call too.
            st.posts.stream().filter(p -> p.userId.equals(u.id) && p.type == 1 && nums.contains(p.shoeNum))
                    .forEach(p -> p.upDown = 0);
            return "已下架";
        });
        rt.get("v2/inventory/top/{shoeNum}", r -> {
            State.User u = r.user();
            st.pinned.add(u.currentStoreId + "|" + Catalogue.need(r.p("shoeNum")).shoeNum());
            return "已置顶";
        });
        rt.get("v2/inventory/cancelTop/{shoeNum}", r -> {
            State.User u = r.user();
            st.pinned.remove(u.currentStoreId + "|" + Catalogue.need(r.p("shoeNum")).shoeNum());
            return "已取消置顶";
        });
        rt.get("v2/inventory/getPastProfit", r -> {
            State.User u = r.user();
            Catalogue.Shoe s = Catalogue.need(r.need("shoeNum"));
            List<State.Log> sold = st.logs.stream().filter(g -> g.kind == 2
                    && g.storeId.equals(u.currentStoreId) && g.shoeNum.equals(s.shoeNum())).toList();
            BigDecimal profit = sold.stream().map(State.Log::profit).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal cost = sold.stream().map(g -> g.inPrice.multiply(BigDecimal.valueOf(g.num)))
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            Map<String, Object> m = shoeJson(st, r, u, u.currentStoreId, s);
            m.put("profitDo", fen(profit));
            m.put("pastProfit", fen(profit));
            m.put("sumPriceIn", fen(cost));
            m.put("profitPercent", percent(profit, cost));
            return m;
        });
        rt.post("v2/inventory/clearData", r -> {
            State.User u = r.user();
            String id = u.currentStoreId;
            st.lots.removeIf(l -> l.storeId.equals(id));
            st.logs.removeIf(g -> g.storeId.equals(id));
            st.edits.removeIf(e -> e.storeId.equals(id));
            st.moves.removeIf(m -> m.fromStoreId.equals(id) || m.toStoreId.equals(id));
            st.pinned.removeIf(p -> p.startsWith(id + "|"));
            return new Router.Msg("数据已清空", null);
        });
        rt.get("v2/inventory/changePro", r -> {
            State.User u = r.user();
            u.isPro = 1 - u.isPro;
            return new Router.Msg(u.isPro == 1 ? "已切换到专业版" : "已切换到普通版", u.isPro);
        });
        rt.post("v2/inventory/getByPriceType", r -> {
            State.User u = r.user();
            int t = r.i("priceType", 0);
            if (t != 1 && t != 2) {
                throw new Router.Fail(1, "价格类型只能是1或2");
            }
            u.priceType = t;
            return "价格类型已修改";
        });
    }
}
