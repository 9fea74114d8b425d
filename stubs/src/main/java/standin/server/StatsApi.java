/*
 * Stand-in for the app's server: stock logs, sales records and statistics. Everything here is
 * summed from the lots and logs the app's own calls made.
 * InOutOrder, StoreCount, OrderStatistic, the pending sale's price and the profit line (getProfit: the
 * data center's axis divides by 100) carry hundredths; the rest are yuan.
 */
package standin.server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Answers the stock-log, sales-history and data-center routes by scanning the shared State lists
 * (lots, logs, edits, moves) at request time, so each answer reflects only the calls made so far
 * and nothing is cached between requests. register() binds one lambda per route; most of them
 * resolve the caller with r.user(), pick stores through scope() or State.store(), filter logs, and
 * shape each row as a map (orderJson, waitJson, rank, storeCount) before paging it with
 * State.page. Money leaves either as whole hundredths from cents(), rounded half-up, or as a yuan
 * string from State.yuan, depending on the field. The recall, delete, updateFreight and confirm
 * routes change the shared lists in place. recall first undoes a log's effect on its lot: a
 * stock-in fails when the lot now holds fewer pairs than were logged, and a sale whose lot is gone
 * brings that lot back at the logged buying price.
 */
final class StatsApi {

    private StatsApi() {
    }

    private static BigDecimal sum(List<State.Log> logs, java.util.function.Function<State.Log, BigDecimal> f) {
        return logs.stream().map(f).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static BigDecimal total(State.Log g) {
        return (g.kind == 2 ? g.price : g.inPrice).multiply(BigDecimal.valueOf(g.num));
    }

    private static long cents(BigDecimal v) {
        return v.multiply(WarehouseApi.HUNDRED).setScale(0, java.math.RoundingMode.HALF_UP).longValue();
    }

    /** The stores a data-center query covers: inventoryType 2 (or "true") = all, else the one named. */
    static List<State.Store> scope(State st, Router.Req r, State.User u) {
        String t = r.p("inventoryType", "2");
        if (t.equals("2") || t.equals("true")) {
            return st.storesOf(u);
        }
        String id = r.p("userId");
        return List.of(st.store(u, st.stores.containsKey(id) ? id : null));
    }

    private static Set<String> ids(List<State.Store> stores) {
        Set<String> s = new HashSet<>();
        stores.forEach(x -> s.add(x.id));
        return s;
    }

    /** Stock per brand (Brand: classification, classCount, classLogo). */
    static List<Map<String, Object>> brands(State st, Router.Req r, List<State.Store> stores) {
        Set<String> ids = ids(stores);
        Map<String, Map<String, Object>> by = new LinkedHashMap<>();
        for (State.Lot l : st.lots) {
            if (!ids.contains(l.storeId)) {
                continue;
            }
            Catalogue.Shoe s = Catalogue.need(l.shoeNum);
            Map<String, Object> m = by.computeIfAbsent(s.brand(), k -> new LinkedHashMap<>(Map.of(
                    "classification", k, "classCount", 0, "classLogo", Catalogue.img(r, "brand_" + k))));
            m.put("classCount", (Integer) m.get("classCount") + l.qty);
        }
        List<Map<String, Object>> out = new ArrayList<>(by.values());
        out.sort(Comparator.comparingInt(m -> -(Integer) m.get("classCount")));
        return out;
    }

    /** StoreCount over some stores; its money in hundredths (StoreCount's getters divide by 100), freight in yuan. */
    static Map<String, Object> storeCount(State st, State.User u, List<State.Store> stores) {
        Set<String> ids = ids(stores);
        LocalDate today = LocalDate.now();
        List<State.Log> logs = st.logs.stream().filter(g -> ids.contains(g.storeId)).toList();
        List<State.Log> in = logs.stream().filter(g -> g.kind == 1).toList();
        List<State.Log> out = logs.stream().filter(g -> g.kind == 2).toList();
        Predicate<State.Log> isToday = g -> g.createTime.toLocalDate().equals(today);
        int qty = 0;
        Set<String> shoes = new HashSet<>();
        BigDecimal cost = BigDecimal.ZERO, value = BigDecimal.ZERO;
        long noPrice = 0;
        for (State.Lot l : st.lots) {
            if (ids.contains(l.storeId)) {
                qty += l.qty;
                shoes.add(l.shoeNum);
                cost = cost.add(l.inPrice.multiply(BigDecimal.valueOf(l.qty)));
                value = value.add(WarehouseApi.market(u, Catalogue.need(l.shoeNum), l.size, u.priceType)
                        .multiply(BigDecimal.valueOf(l.qty)));
                noPrice += l.inPrice.signum() == 0 ? l.qty : 0;
            }
        }
        BigDecimal water = value.subtract(cost);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", stores.size() == 1 ? stores.get(0).id : u.id);
        m.put("allInCount", String.valueOf(in.stream().mapToInt(g -> g.num).sum()));
        m.put("allOutCount", String.valueOf(out.stream().mapToInt(g -> g.num).sum()));
        m.put("dayInCount", String.valueOf(in.stream().filter(isToday).mapToInt(g -> g.num).sum()));
        m.put("dayOutCount", String.valueOf(out.stream().filter(isToday).mapToInt(g -> g.num).sum()));
        m.put("dayProfit", String.valueOf(cents(sum(out.stream().filter(isToday).toList(), State.Log::profit))));
        m.put("priceProfitMonth", String.valueOf(cents(sum(out.stream().filter(g -> g.createTime.getMonth() == today.getMonth()
                && g.createTime.getYear() == today.getYear()).toList(), State.Log::profit))));
        m.put("freight", State.yuan(sum(out, g -> g.freight)));
        m.put("sumSellPrice", String.valueOf(cents(sum(out, StatsApi::total))));
        BigDecimal actual = sum(out, State.Log::profit);
        m.put("sumActualProfit", String.valueOf(cents(actual)));
        m.put("resultNum", qty);
        m.put("sheoCount", shoes.size());
        m.put("sumPriceIn", String.valueOf(cents(cost)));
        m.put("sumNoPriceIn", noPrice);
        m.put("sumPriceDo", String.valueOf(cents(value)));
        m.put("sumPriceProfit", cents(water));
        m.put("profitPercent", Double.parseDouble(WarehouseApi.percent(water, cost)));
        m.put("serviceFeeRate", u.serviceFeeRate);
        m.put("updateTime", State.now());
        m.put("strUpdateTime", State.now());
        return m;
    }

    /** Logs of the user's current store that match the filters the app sends. */
    private static List<State.Log> filter(State st, Router.Req r, State.User u, Integer kind, int status) {
        String storeId = st.store(u, r.p("customInventoryId")).id;
        String shoeNum = r.p("shoeNum", "").toLowerCase(), size = r.p("size", ""), remark = r.p("remark", "");
        LocalDate begin = r.p("beginTime", "").isEmpty() ? null : LocalDate.parse(r.p("beginTime").substring(0, 10));
        LocalDate end = r.p("endTime", "").isEmpty() ? null : LocalDate.parse(r.p("endTime").substring(0, 10));
        List<State.Log> out = new ArrayList<>(st.logs.stream().filter(g -> g.storeId.equals(storeId)
                && (kind == null || g.kind == kind) && (g.kind == 1 || g.status == status)
                && g.shoeNum.toLowerCase().contains(shoeNum) && (size.isEmpty() || g.size.equals(size))
                && g.remark.contains(remark)
                && (begin == null || !g.createTime.toLocalDate().isBefore(begin))
                && (end == null || !g.createTime.toLocalDate().isAfter(end))).toList());
        String asc = r.p("timeAsc", "");
        Comparator<State.Log> byTime = Comparator.comparing(g -> g.createTime);
        out.sort(asc.equals("1") || asc.equals("true") ? byTime : byTime.reversed());
        return out;
    }

    /** Oldest first when the edit/transfer history query asks timeAsc 1 (newest first otherwise). */
    private static boolean asc(Router.Req r) {
        return r.p("timeAsc", "").equals("1");
    }

    /** An edit/transfer history row kept by the query's shoe number, size and day range. */
    private static boolean history(Router.Req r, String shoeNum, String size, java.time.LocalDateTime time) {
        String begin = r.p("beginTime", ""), end = r.p("endTime", "");
        return shoeNum.toLowerCase().contains(r.p("shoeNum", "").toLowerCase())
                && (r.p("size", "").isEmpty() || r.p("size").equals(size))
                && (begin.isEmpty() || !time.toLocalDate().isBefore(LocalDate.parse(begin.substring(0, 10))))
                && (end.isEmpty() || !time.toLocalDate().isAfter(LocalDate.parse(end.substring(0, 10))));
    }

    /** The type of filter set F: 1/in/入库 = stock in, 2/out/出库 = sales. */
    static int kind(Router.Req r) {
        String t = r.p("type", "1");
        return t.equals("2") || t.equalsIgnoreCase("out") || t.contains("出") ? 2 : 1;
    }

    private static Map<String, Object> orderJson(State.Log g) {
        Catalogue.Shoe s = Catalogue.need(g.shoeNum);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("createTime", State.time(g.createTime));
        m.put("addTime", State.time(g.createTime));
        m.put("delFlag", 0);
        m.put("freight", State.yuan(g.freight));
        m.put("inPrice", cents(g.inPrice));
        m.put("price", cents(g.kind == 2 ? g.price : g.inPrice));
        m.put("priceProfit", String.valueOf(cents(g.profit())));
        m.put("inventoryId", g.lotId);
        m.put("name", s.shoeName());
        m.put("num", String.valueOf(g.num));
        m.put("operateType", String.valueOf(g.kind));
        m.put("remark", g.remark);
        m.put("shoeNum", g.shoeNum);
        m.put("size", g.size);
        m.put("status", String.valueOf(g.status));
        m.put("userId", g.storeId);
        return m;
    }

    /** A pending sale as WaitAPI (price in hundredths, as WaitAPI.getPrice divides; the rest yuan). */
    private static Map<String, Object> waitJson(Router.Req r, State.Log g) {
        Map<String, Object> m = orderJson(g);
        m.put("inPrice", State.yuan(g.inPrice));
        m.put("priceProfit", State.yuan(g.profit()));
        m.put("num", g.num);
        m.put("status", g.status);
        m.put("modifyTime", m.get("createTime"));
        m.put("img", Catalogue.img(r, g.shoeNum));
        return m;
    }

    private static List<Map<String, Object>> waitList(State st, Router.Req r, State.User u) {
        return st.logs.stream().filter(g -> g.userId.equals(u.id) && g.kind == 2 && g.status == 0)
                .map(g -> waitJson(r, g)).toList();
    }

    private static State.Log ownLog(State st, State.User u, String id) {
        return st.logs.stream().filter(g -> g.id.equals(id) && st.stores.containsKey(g.storeId)
                && st.stores.get(g.storeId).ownerId.equals(u.id)).findFirst()
                .orElseThrow(() -> new Router.Fail(1, "记录不存在"));
    }

    private static void recall(State st, State.User u, State.Log g) {
        State.Lot lot = st.lots.stream().filter(l -> l.id.equals(g.lotId)).findFirst().orElse(null);
        if (g.kind == 1) {
            if (lot == null || lot.qty < g.num) {
                throw new Router.Fail(1, "库存已变动，无法撤回");
            }
            lot.qty -= g.num;
            if (lot.qty == 0) {
                st.lots.remove(lot);
            }
        } else if (lot != null) {
            lot.qty += g.num;
        } else {
            lot = new State.Lot();
            lot.id = g.lotId;
            lot.storeId = g.storeId;
            lot.shoeNum = g.shoeNum;
            lot.size = g.size;
            lot.inPrice = g.inPrice;
            lot.price = g.inPrice;
            lot.qty = g.num;
            st.lots.add(lot);
        }
        st.logs.remove(g);
    }

    /** Sales of all users in the last days, summed per shoe, most first. */
    private static List<Map<String, Object>> rank(State st, Router.Req r, List<State.Log> sold) {
        Map<String, Map<String, Object>> by = new LinkedHashMap<>();
        for (State.Log g : sold) {
            Catalogue.Shoe s = Catalogue.need(g.shoeNum);
            Map<String, Object> m = by.computeIfAbsent(g.shoeNum, k -> {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("shoeNum", s.shoeNum());
                x.put("shoeName", s.shoeName());
                x.put("img", Catalogue.img(r, s.shoeNum()));
                x.put("corlor", s.corlor());
                x.put("num", 0);
                return x;
            });
            m.put("num", (Integer) m.get("num") + g.num);
            m.put("size", g.size);
            m.put("price", State.yuan(g.inPrice));
            m.put("sellPrice", State.yuan(g.price));
            m.put("sellDate", State.time(g.createTime));
        }
        List<Map<String, Object>> out = new ArrayList<>(by.values());
        out.sort(Comparator.comparingInt(m -> -(Integer) m.get("num")));
        out.forEach(m -> m.put("num", String.valueOf(m.get("num"))));
        return out;
    }

    static void register(Router rt, State st) {
        rt.get("v2/inventory/statics", r -> {
            State.User u = r.user();
            return r.p("inventoryType") == null ? storeCount(st, u, List.of(st.store(u, null)))
                    : storeCount(st, u, scope(st, r, u));
        });
        rt.get("v2/inventory/classTop", r -> {
            State.User u = r.user();
            return brands(st, r, scope(st, r, u));
        });
        rt.get("v2/inventoryLog/list", r -> {
            State.User u = r.user();
            return State.page(filter(st, r, u, kind(r), 1).stream().map(StatsApi::orderJson).toList(), r);
        });
        rt.get("v2/inventoryLog/getInventoryLogStatistics", r -> {
            State.User u = r.user();
            List<State.Log> logs = filter(st, r, u, kind(r), 1);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("totalPrice", String.valueOf(cents(sum(logs, StatsApi::total))));
            m.put("totalPriceProfit", String.valueOf(cents(sum(logs, State.Log::profit))));
            m.put("numCount", String.valueOf(logs.stream().mapToInt(g -> g.num).sum()));
            return m;
        });
        rt.get("v2/inventory/getUpdateList", r -> {
            State.User u = r.user();
            String storeId = st.store(u, r.p("customInventoryId")).id;
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = st.edits.size() - 1; i >= 0; i--) {
                State.Edit e = st.edits.get(asc(r) ? st.edits.size() - 1 - i : i);
                if (e.storeId.equals(storeId) && history(r, e.shoeNum, e.size, e.createTime)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", e.id);
                    m.put("type", e.type);
                    m.put("changeContent", e.changeContent);
                    m.put("origData", e.origData);
                    m.put("updateData", e.updateData);
                    m.put("createTime", State.time(e.createTime));
                    m.put("inventoryId", e.storeId);
                    m.put("shoeName", Catalogue.need(e.shoeNum).shoeName());
                    m.put("shoeNum", e.shoeNum);
                    m.put("size", e.size);
                    m.put("userId", e.userId);
                    out.add(m);
                }
            }
            return State.page(out, r);
        });
        rt.get("v2/inventory/getChangeList", r -> {
            State.User u = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = st.moves.size() - 1; i >= 0; i--) {
                State.Move mv = st.moves.get(asc(r) ? st.moves.size() - 1 - i : i);
                if (mv.userId.equals(u.id) && history(r, mv.shoeNum, mv.size, mv.createTime)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", mv.id);
                    m.put("createTime", State.time(mv.createTime));
                    State.Store from = st.stores.get(mv.fromStoreId), to = st.stores.get(mv.toStoreId);
                    m.put("origInventoryName", from == null ? "" : from.name);
                    m.put("inventoryName", to == null ? "" : to.name);
                    m.put("num", String.valueOf(mv.num));
                    m.put("shoeName", Catalogue.need(mv.shoeNum).shoeName());
                    m.put("shoeNum", mv.shoeNum);
                    m.put("size", mv.size);
                    m.put("type", "1");
                    out.add(m);
                }
            }
            return State.page(out, r);
        });
        rt.post("v2/inventoryLog/recall", r -> {
            State.User u = r.user();
            recall(st, u, ownLog(st, u, r.need("id")));
            return new Router.Msg("已撤回", waitList(st, r, u));
        });
        rt.post("v2/inventoryLog/delete", r -> {
            State.User u = r.user();
            st.logs.remove(ownLog(st, u, r.need("id")));
            return "记录已删除";
        });
        rt.post("v2/inventoryLog/updateFreight", r -> {
            State.User u = r.user();
            ownLog(st, u, r.need("id")).freight = State.money(r.need("freight"));
            return "运费已修改";
        });
        rt.get("v2/inventoryLog/confirm/{id}", r -> {
            State.User u = r.user();
            ownLog(st, u, r.p("id")).status = 1;
            return new Router.Msg("已确认", waitList(st, r, u));
        });
        rt.get("v2/inventoryLog/waitList", r -> State.page(waitList(st, r, r.user()), r));
        rt.get("v2/inventoryLog/totalList", r -> {
            State.User u = r.user();
            List<State.Log> logs = filter(st, r, u, kind(r), 1);
            Map<String, Map<String, Object>> by = new LinkedHashMap<>();
            for (State.Log g : logs) {
                Catalogue.Shoe s = Catalogue.need(g.shoeNum);
                Map<String, Object> m = by.computeIfAbsent(g.shoeNum, k -> {
                    Map<String, Object> x = new LinkedHashMap<>();
                    x.put("id", by.size() + 1); // SummarizeData.id is a number
                    x.put("shoeNum", k);
                    x.put("name", s.shoeName());
                    x.put("brand", s.brand());
                    x.put("img", Catalogue.img(r, k));
                    x.put("time", State.time(g.createTime));
                    x.put("date", g.createTime.format(State.DAY));
                    x.put("num2", 0);
                    x.put("price2", 0.0);
                    return x;
                });
                m.put("num2", (Integer) m.get("num2") + g.num);
                m.put("price2", (Double) m.get("price2") + total(g).doubleValue());
                m.put("num", String.valueOf(m.get("num2")));
            }
            Map<String, Object> page = State.page(new ArrayList<>(by.values()), r);
            page.put("total", logs.stream().mapToInt(g -> g.num).sum());
            return page;
        });
        rt.get("v2/inventoryLog/detailList", r -> {
            State.User u = r.user();
            Map<String, Map<String, Object>> by = new LinkedHashMap<>();
            for (State.Log g : filter(st, r, u, kind(r), 1)) {
                Map<String, Object> m = by.computeIfAbsent(g.size, k -> new LinkedHashMap<>(Map.of(
                        "size", k, "shoeNum", g.shoeNum, "num2", 0, "time", State.time(g.createTime))));
                m.put("num2", (Integer) m.get("num2") + g.num);
                m.put("num", String.valueOf(m.get("num2")));
            }
            return new ArrayList<>(by.values());
        });
        rt.get("v2/inventoryLog/rankForPersonal", r -> {
            State.User u = r.user();
            Set<String> ids = ids(scope(st, r, u));
            List<Map<String, Object>> ranks = rank(st, r, st.logs.stream()
                    .filter(g -> g.kind == 2 && ids.contains(g.storeId)).toList());
            Map<String, Object> page = State.page(ranks, r);
            page.put("ranks", ranks);
            return page;
        });
        rt.get("v2/inventoryLog/rank", r -> {
            int type = r.i("type", 2);
            LocalDateTime since = switch (type) {
                case 1 -> LocalDate.now().minusMonths(1).atStartOfDay();
                case 3 -> LocalDate.now().minusWeeks(1).atStartOfDay();
                default -> LocalDate.now().atStartOfDay();
            };
            List<Map<String, Object>> ranks = rank(st, r, st.logs.stream()
                    .filter(g -> g.kind == 2 && !g.createTime.isBefore(since)).toList());
            Map<String, Object> page = State.page(ranks, 1, Math.max(10, ranks.size()));
            page.put("ranks", ranks);
            return page;
        });
        // profit per day, month or year in hundredths (DataCenterActivity's axis shows value / 100)
        rt.get("v2/inventory/getProfit", r -> {
            State.User u = r.user();
            Set<String> ids = ids(scope(st, r, u));
            String type = r.p("type", "1");
            DateTimeFormatter f = DateTimeFormatter.ofPattern(switch (type) {
                case "2" -> "yyyy-MM";
                case "3" -> "yyyy";
                default -> "yyyy-MM-dd";
            });
            int n = type.equals("2") ? 12 : type.equals("3") ? 5 : 30;
            Map<String, Double> by = new LinkedHashMap<>();
            for (int i = n - 1; i >= 0; i--) {
                LocalDate d = switch (type) {
                    case "2" -> LocalDate.now().minusMonths(i);
                    case "3" -> LocalDate.now().minusYears(i);
                    default -> LocalDate.now().minusDays(i);
                };
                by.put(d.format(f), 0.0);
            }
            for (State.Log g : st.logs) {
                String key = g.createTime.format(f);
                if (g.kind == 2 && ids.contains(g.storeId) && by.containsKey(key)) {
                    by.put(key, by.get(key) + cents(g.profit()));
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            by.forEach((k, v) -> out.add(Map.of("date", k, "profit", v)));
            return out;
        });
        rt.get("v2/inventory/getSumNum", r -> {
            State.User u = r.user();
            Set<String> ids = ids(scope(st, r, u));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 6; i >= 0; i--) {
                LocalDate d = LocalDate.now().minusDays(i);
                int in = 0, sold = 0;
                for (State.Log g : st.logs) {
                    if (ids.contains(g.storeId) && g.createTime.toLocalDate().equals(d)) {
                        in += g.kind == 1 ? g.num : 0;
                        sold += g.kind == 2 ? g.num : 0;
                    }
                }
                out.add(Map.of("date", d.format(State.DAY), "inNum", String.valueOf(in), "outNum", String.valueOf(sold)));
            }
            return out;
        });
    }
}
