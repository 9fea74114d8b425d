/*
 * Stand-in for the app's backend server: its whole state, in memory, and the
 * small helpers every area uses (ids, times, money, the page wrapper).
 * Money is kept in yuan (BigDecimal); the endpoints convert what the app sends.
 */
package standin.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    static final class User {
        String id, phoneNum = "", wxNum = "", userName, img = "", province = "", city = "";
        String userCode, unoinId = "", invitedBy;
        LocalDateTime createTime = LocalDateTime.now();
        LocalDate vipUntil;
        int isPro, priceType = 1, isShow = 1;
        String serviceFeeRate = "0", profitNumber = "0";
        String mainStoreId, currentStoreId;
        int points;
        LocalDate lastAddressDay;

        boolean vip() {
            return vipUntil != null && !vipUntil.isBefore(LocalDate.now());
        }
    }

    static final class Store {
        String id, ownerId, name;
    }

    /** One stock lot: a quantity of one shoe size bought at one price. */
    static final class Lot {
        String id, storeId, shoeNum, size, remark = "", inventoryAddress = "";
        BigDecimal inPrice = BigDecimal.ZERO, price = BigDecimal.ZERO;
        int qty, isUpDodn = 1;
        LocalDateTime createTime = LocalDateTime.now();
    }

    /** A stock movement: kind 1 = in, 2 = out (a sale). */
    static final class Log {
        String id, storeId, userId, lotId, shoeNum, size, remark = "";
        int kind, num, status = 1;
        BigDecimal inPrice = BigDecimal.ZERO, price = BigDecimal.ZERO, freight = BigDecimal.ZERO;
        LocalDateTime createTime = LocalDateTime.now();

        BigDecimal profit() {
            if (kind != 2) {
                return BigDecimal.ZERO;
            }
            return price.subtract(inPrice).multiply(BigDecimal.valueOf(num)).subtract(freight);
        }
    }

    /** A record of an edit to a lot (EditOrder). */
    static final class Edit {
        String id, storeId, userId, shoeNum, size, changeContent, origData, updateData;
        int type;
        LocalDateTime createTime = LocalDateTime.now();
    }

    /** A record of stock moved between stores (TransportOrder). */
    static final class Move {
        String id, userId, fromStoreId, toStoreId, shoeNum, size;
        int num;
        LocalDateTime createTime = LocalDateTime.now();
    }

    /** A hall post: type 0 = wanted, 1 = for sale; upDown 1 = listed. */
    static final class Post {
        String id, userId, shoeNum;
        List<String> sizes = new ArrayList<>();
        int type, upDown = 1;
        LocalDateTime createTime = LocalDateTime.now(), upTime = LocalDateTime.now();
    }

    static final class Contact {
        String id, userId, matchUserId, matchId, shoeNum, size;
        int type;
        LocalDateTime createTime = LocalDateTime.now();
    }

    static final class Order {
        String id, orderNo, userId, buyName, buyType, coupon = "";
        int buyNum;
        BigDecimal money, oldPrice, unitPrice, discount;
        boolean paid;
        LocalDateTime createTime = LocalDateTime.now();
    }

    static final class PointLog {
        String id, userId, title;
        int number;
        LocalDateTime createTime = LocalDateTime.now();
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Integer> smsFails = new HashMap<>();
    final Map<String, Store> stores = new LinkedHashMap<>();
    final List<Lot> lots = new ArrayList<>();
    final List<Log> logs = new ArrayList<>();
    final List<Edit> edits = new ArrayList<>();
    final List<Move> moves = new ArrayList<>();
    final Set<String> pinned = new HashSet<>();
    final List<Post> posts = new ArrayList<>();
    final List<Contact> contacts = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<PointLog> pointLogs = new ArrayList<>();
    /** Loosely shaped records of the smaller areas (addresses, parcels, bills ...), by kind. */
    final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private long seq = 1000;

    String nextId() {
        return String.valueOf(++seq);
    }

    List<Map<String, Object>> table(String kind) {
        return tables.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    User userByToken(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    String newToken(User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, u.id);
        return token;
    }

    User newUser() {
        User u = new User();
        u.id = nextId();
        u.userName = "用户" + u.id;
        u.userCode = String.format("%06d", random.nextInt(1_000_000));
        Store s = new Store();
        s.id = nextId();
        s.ownerId = u.id;
        s.name = "主仓库";
        stores.put(s.id, s);
        u.mainStoreId = s.id;
        u.currentStoreId = s.id;
        users.put(u.id, u);
        return u;
    }

    /** A store of this user (or the user's current one when id is empty), else code 1. */
    Store store(User u, String id) {
        Store s = stores.get(id == null || id.isEmpty() ? u.currentStoreId : id);
        if (s == null || !s.ownerId.equals(u.id)) {
            throw new Router.Fail(1, "仓库不存在");
        }
        return s;
    }

    List<Store> storesOf(User u) {
        return stores.values().stream().filter(s -> s.ownerId.equals(u.id)).toList();
    }

    Lot lot(User u, String id) {
        for (Lot l : lots) {
            if (l.id.equals(id) && stores.get(l.storeId).ownerId.equals(u.id)) {
                return l;
            }
        }
        throw new Router.Fail(1, "库存不存在");
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String time(LocalDateTime t) {
        return t == null ? "" : t.format(TIME);
    }

    /** Yuan as the app shows it: "12.5", "300". */
    static String yuan(BigDecimal v) {
        BigDecimal s = v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return s.scale() < 0 ? s.setScale(0).toPlainString() : s.toPlainString();
    }

    /** A decimal the app sent ("12.50", "", null), else code 1. */
    static BigDecimal money(String v) {
        if (v == null || v.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(v.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            throw new Router.Fail(1, "金额格式不对: " + v);
        }
    }

    static int count(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new Router.Fail(1, "数量格式不对: " + v);
        }
    }

    /**
     * The page wrapper: BaseListModel (list, pageIndex, pageSize, total, totalPages, ranks) with the
     * names BaseListModel2 (records, current, pages, size) and BaseListModel3 (currPage, totalPage,
     * totalCount) read too. Page numbers start at 1 (0 is taken as 1).
     */
    static Map<String, Object> page(List<?> all, int pageIndex, int pageSize) {
        int index = Math.max(1, pageIndex);
        int size = pageSize <= 0 ? 10 : pageSize;
        int total = all.size();
        int pages = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, (index - 1) * size);
        List<?> list = all.subList(from, Math.min(total, from + size));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", list);
        m.put("records", list);
        m.put("ranks", List.of());
        m.put("orders", List.of());
        m.put("pageIndex", index);
        m.put("current", index);
        m.put("currPage", index);
        m.put("pageSize", size);
        m.put("size", size);
        m.put("limit", size);
        m.put("total", total);
        m.put("totalCount", total);
        m.put("resultNumber", total);
        m.put("totalPages", pages);
        m.put("pages", pages);
        m.put("totalPage", pages);
        m.put("searchCount", true);
        return m;
    }

    /** The page asked for by whichever names the caller used. */
    static Map<String, Object> page(List<?> all, Router.Req r) {
        String index = r.p("pageIndex", r.p("page", r.p("current", "1")));
        return page(all, State.count(index), State.count(r.p("pageSize", r.p("limit", "10"))));
    }
}
