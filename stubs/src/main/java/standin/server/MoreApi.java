/*
 * Stand-in for the app's server: the smaller areas: home page banners and
 * notices, push messages, points and sign-in, addresses, parcels, bills, stock alarms (monitors),
 * freight templates, scanning, and the address parser the app calls on a third party
 * (POST api, method cloud.address.resolve) answered here by a plain parser.
 * Records are loose maps in State.tables, keyed by the JSON names the app's beans read.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers the smaller routes on the Router, most of them keeping loose maps in State's named
 * tables and reaching the caller's rows through mine and row, which filter on userId. Points live
 * in pointLogs: points adds to the balance and logs the change, and tasks, run before the balance
 * is read or spent, awards each finished task once by looking for its logged title. A parcel keeps
 * its track list inside its own row, and postState moves it forward by filling each step's fields
 * up to the new status. Monitors compare the number asked with stock summed over the lots in the
 * caller's stores, and parseAddress splits free text into phone, name, regions and detail.
 */
final class MoreApi {

    private MoreApi() {
    }

    /** Sign-in reward on day n (1..7) of a streak. */
    static int reward(int day) {
        return 4 + day;
    }

    private static final List<Map<String, Object>> PRIZES = List.of(
            Map.of("id", "1", "name", "库存标签打印券", "illustrate", "100积分", "cost", 100),
            Map.of("id", "2", "name", "运费抵扣券", "illustrate", "300积分", "cost", 300));

    /** A message to a user; status 1 = a notice, 0 = a to-do (NotifyDbListActivity lists those). */
    static Map<String, Object> push(State st, String userId, String title, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", st.nextId());
        m.put("userId", userId);
        m.put("title", title);
        m.put("content", content);
        m.put("status", 1);
        m.put("createTime", State.now());
        st.table("push").add(0, m);
        return m;
    }

    private static void points(State st, State.User u, String title, int n) {
        u.points += n;
        State.PointLog p = new State.PointLog();
        p.id = st.nextId();
        p.userId = u.id;
        p.title = title;
        p.number = n;
        st.pointLogs.add(0, p);
    }

    /**
     * The points tasks, each finished by what its button in IntegralActivity opens: VipPageActivity (2),
     * InOutScanActivity's stock scan (3), AddNewGoodsActivity's stock in (4), the warehouse page's new
     * store (5). A finished task awards its points once.
     */
    private static List<Map<String, Object>> tasks(State st, State.User u) {
        boolean scanned = !mine(st, "stockScan", u).isEmpty() || !mine(st, "scanUpload", u).isEmpty();
        boolean added = st.logs.stream().anyMatch(g -> g.userId.equals(u.id) && g.kind == 1);
        Object[][] all = {{2, "开通会员", "成为会员", 100, u.vip()}, {3, "扫码出入库", "扫一扫入库或出库", 30, scanned},
                {4, "添加商品", "入库一件商品", 30, added}, {5, "新建仓库", "创建第二个仓库", 40, st.storesOf(u).size() > 1}};
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] t : all) {
            String title = "任务：" + t[1];
            boolean done = st.pointLogs.stream().anyMatch(p -> p.userId.equals(u.id) && p.title.equals(title));
            if (!done && (Boolean) t[4]) {
                points(st, u, title, (Integer) t[3]);
                done = true;
            }
            out.add(Map.of("name", t[1], "illustrate", t[2] + "，得" + t[3] + "积分", "icon", "", "url", "",
                    "complete", done ? 1 : 0, "type", t[0]));
        }
        return out;
    }

    private static boolean signed(State st, State.User u, LocalDate day) {
        return st.pointLogs.stream().anyMatch(p -> p.userId.equals(u.id) && p.title.equals("签到")
                && p.createTime.toLocalDate().equals(day));
    }

    /** The user's rows of one table, newest first. */
    private static List<Map<String, Object>> mine(State st, String table, State.User u) {
        return st.table(table).stream().filter(m -> u.id.equals(m.get("userId"))).toList();
    }

    private static Map<String, Object> row(State st, String table, State.User u, String idKey, String id) {
        return st.table(table).stream().filter(m -> u.id.equals(m.get("userId")) && String.valueOf(m.get(idKey)).equals(id))
                .findFirst().orElseThrow(() -> new Router.Fail(1, "记录不存在"));
    }

    /** Copies the named parameters the app sent into a row. */
    private static void copy(Router.Req r, Map<String, Object> m, String... names) {
        for (String n : names) {
            String v = r.p(n);
            if (v != null) {
                m.put(n, v);
            }
        }
    }

    private static final String[] ADDRESS = {"userName", "userPhone", "provinceRegion", "cityRegion",
            "areaRegion", "townRegion", "detailedAddress", "addressAlias", "postingState", "defaultAddressState"};

    private static List<Map<String, Object>> addresses(State st, State.User u, String postingState) {
        List<Map<String, Object>> out = new ArrayList<>(mine(st, "address", u).stream()
                .filter(m -> postingState == null || postingState.isEmpty() || postingState.equals(m.get("postingState"))).toList());
        out.sort(Comparator.comparing(m -> !"0".equals(m.get("defaultAddressState"))));
        return out;
    }

    private static void setDefault(State st, State.User u, Map<String, Object> m) {
        // "0" marks the default address, "1" any other (as the app sends it)
        if ("0".equals(m.get("defaultAddressState"))) {
            mine(st, "address", u).stream().filter(x -> x != m && String.valueOf(x.get("postingState")).equals(String.valueOf(m.get("postingState"))))
                    .forEach(x -> x.put("defaultAddressState", "1"));
        }
    }

    private static void track(Map<String, Object> parcel, String msg) {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> tracks = (List<Map<String, Object>>) parcel.computeIfAbsent("tracks", k -> new ArrayList<>());
        tracks.add(0, Map.of("id", String.valueOf(tracks.size() + 1), "logisticCode", parcel.get("orderNo"),
                "msg", msg, "dateTime", State.now()));
    }

    /** The receiver a parcel shows: its address's name, phone and full address. */
    private static void receiver(Map<String, Object> parcel, Map<String, Object> address) {
        parcel.put("receiveUserName", address.get("userName"));
        parcel.put("receiveUserPhone", address.get("userPhone"));
        // the app's cityRegion already carries the area ("city area")
        parcel.put("address", address.get("provinceRegion") + " " + address.get("cityRegion") + " " + address.get("detailedAddress"));
    }

    private static final String[] POST_STATES = {"已预约寄件，等待揽收", "包裹已入库", "包裹已称重，待支付运费",
            "运费已支付，包裹已发出", "包裹已签收"};

    /**
     * The warehouse's side of a parcel (no app call does this): it moves to a state
     * (GoConstants.Package_*: 1 booked, 2 in store, 3 weighed and unpaid, 4 paid and sent,
     * 5 signed for), filling what that step records, and writes the track of the change.
     */
    static void postState(State st, String code, int status) {
        Map<String, Object> m = st.table("parcel").stream().filter(x -> code.equals(x.get("orderNo")) || code.equals(x.get("waybillCode")))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("no parcel " + code));
        if (status >= 2) {
            m.put("inNum", m.get("num"));
            m.put("origCode", List.of(String.valueOf(m.get("waybillCode"))));
        }
        if (status >= 3) {
            int n = State.count(String.valueOf(m.get("num")));
            m.put("weight", String.valueOf(n));
            m.put("amount", String.valueOf(30 * n));
            m.put("dollar", String.valueOf(5 * n));
        }
        if (status >= 4) {
            m.put("tstCode", List.of("TST" + m.get("id")));
        }
        m.put("status", status);
        m.put("modifyTime", State.now());
        track(m, POST_STATES[status - 1]);
    }

    /** Stock alarms: monitored sizes whose stock across the user's stores is below the number asked. */
    private static List<Map<String, Object>> monitors(State st, Router.Req r, State.User u, boolean alarmsOnly) {
        Map<String, Map<String, Object>> by = new LinkedHashMap<>();
        for (Map<String, Object> mon : mine(st, "monitor", u)) {
            String shoeNum = (String) mon.get("shoeNum"), size = (String) mon.get("size");
            int want = State.count(String.valueOf(mon.get("num")));
            int have = st.lots.stream().filter(l -> l.shoeNum.equals(shoeNum) && l.size.equals(size)
                    && st.stores.get(l.storeId).ownerId.equals(u.id)).mapToInt(l -> l.qty).sum();
            if (alarmsOnly && have >= want) {
                continue;
            }
            Catalogue.Shoe s = Catalogue.need(shoeNum);
            Map<String, Object> m = by.computeIfAbsent(shoeNum, k -> {
                Map<String, Object> x = Catalogue.json(r, s);
                x.put("id", mon.get("id"));
                x.put("monitorId", mon.get("id"));
                x.put("allSizes", String.join(",", s.sizes()));
                x.put("url", Catalogue.img(r, k));
                x.put("list", new ArrayList<Map<String, Object>>());
                x.put("delFlag", "0");
                x.put("createTime", mon.get("createTime"));
                x.put("modifyTime", mon.get("createTime"));
                x.put("quantity", 0);
                return x;
            });
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) m.get("list");
            list.add(Map.of("size", size, "num", String.valueOf(alarmsOnly ? want - have : want)));
            m.put("quantity", (Integer) m.get("quantity") + (alarmsOnly ? want - have : want));
            m.put("size", size);
        }
        List<Map<String, Object>> out = new ArrayList<>(by.values());
        out.forEach(m -> {
            m.put("num", String.valueOf(m.get("quantity")));
            m.put("quantity", String.valueOf(m.get("quantity")));
        });
        return out;
    }

    private static Map<String, Object> parseAddress(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        String rest = text.trim();
        Matcher phone = Pattern.compile("1\\d{10}").matcher(rest);
        String mobile = phone.find() ? phone.group() : "";
        rest = rest.replace(mobile, " ");
        String[] keys = {"province_name", "city_name", "county_name", "town_name"};
        String[] ends = {"(?:省|自治区|(?:北京|上海|天津|重庆)市?)", "(?:市|自治州|地区|盟)", "(?:区|县|旗)", "(?:街道|镇|乡)"};
        String compact = rest.replaceAll("[\\s,，]+", " ").trim();
        String name = "";
        Matcher nm = Pattern.compile("^([\\p{IsHan}]{2,4})\\s").matcher(compact);
        if (nm.find()) {
            name = nm.group(1);
            compact = compact.substring(nm.end());
        } else {
            Matcher tail = Pattern.compile("\\s([\\p{IsHan}]{2,4})$").matcher(compact);
            if (tail.find()) {
                name = tail.group(1);
                compact = compact.substring(0, tail.start());
            }
        }
        String addr = compact.replace(" ", "");
        for (int i = 0; i < keys.length; i++) {
            // a municipality ("北京市") is a province on its own
            Matcher part = Pattern.compile("^(" + (i == 0 ? ".*?" : ".+?") + ends[i] + ")").matcher(addr);
            if (part.find() && part.end() < addr.length()) {
                m.put(keys[i], part.group(1));
                addr = addr.substring(part.end());
            } else {
                m.put(keys[i], "");
            }
        }
        m.put("detail", addr);
        m.put("name", name);
        m.put("phone", "");
        m.put("mobile", mobile);
        m.put("original", text);
        m.put("note", "");
        return m;
    }

    static void register(Router rt, State st) {
        // ---- home page and messages
        rt.post("shoe/v2/urlList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            Map<String, Integer> sold = new LinkedHashMap<>();
            Catalogue.SHOES.forEach(s -> sold.put(s.shoeNum(), 0));
            st.logs.stream().filter(g -> g.kind == 2).forEach(g -> sold.merge(g.shoeNum, g.num, Integer::sum));
            sold.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(3)
                    .forEach(e -> out.add(Map.of("url", Catalogue.img(r, e.getKey()), "locationImage", 0, "code", out.size())));
            return out;
        });
        rt.get("v2/notice/list", r -> State.page(st.table("notice"), r));
        rt.get("v2/push/list", r -> State.page(mine(st, "push", r.user()).stream()
                .filter(m -> r.p("status") == null || r.p("status").equals(String.valueOf(m.get("status")))).toList(), r));
        rt.get("shoe/inventory/pushTest/{i}", r -> {
            State.User u = r.user();
            push(st, u.id, "测试消息", "第" + r.p("i") + "条测试推送");
            return "已发送";
        });
        rt.get("h5/vipShare", r -> {
            State.User u = st.users.get(r.need("userId"));
            if (u == null) {
                throw new Router.Fail(1, "用户不存在");
            }
            String name = u.userName.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            String html = "<!doctype html><meta charset=utf-8><title>会员邀请</title><p>" + name
                    + " 邀请你开通会员，邀请码 " + u.userCode + "</p>";
            return new Router.Raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });

        // ---- points
        rt.post("shoe/sign/integral", r -> {
            State.User u = r.user();
            tasks(st, u);
            return u.points;
        });
        rt.post("shoe/sign/ifSign", r -> signed(st, r.user(), LocalDate.now()) ? 1 : 0);
        rt.post("shoe/sign/sign", r -> {
            State.User u = r.user();
            if (signed(st, u, LocalDate.now())) {
                throw new Router.Fail(1, "今天已签到");
            }
            int streak = 1;
            while (streak < 7 && signed(st, u, LocalDate.now().minusDays(streak))) {
                streak++;
            }
            points(st, u, "签到", reward(streak));
            return new Router.Msg("签到成功", JsonParser.parseString("{\"day\":" + streak + ",\"integral\":" + reward(streak) + "}"));
        });
        rt.post("shoe/sign/signList", r -> {
            r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (int d = 1; d <= 7; d++) {
                out.add(Map.of("integral", reward(d)));
            }
            return out;
        });
        rt.post("shoe/sign/integralTask", r -> tasks(st, r.user()));
        rt.post("shoe/sign/exchangeList", r -> PRIZES.stream().map(p -> {
            Map<String, Object> m = new LinkedHashMap<>(p);
            m.put("icon", r.base() + "img/prize" + p.get("id") + ".png");
            m.put("url", "");
            return m;
        }).toList());
        rt.post("shoe/sign/integralRecord", r -> {
            State.User u = r.user();
            tasks(st, u);
            return State.page(st.pointLogs.stream().filter(p -> p.userId.equals(u.id)).map(p -> Map.of(
                    "id", p.id, "title", p.title, "number", String.valueOf(p.number), "createTime", State.time(p.createTime))).toList(), r);
        });
        rt.post("shoe/sign/inviteCode", r -> "邀请你一起用仓库助手管理球鞋库存，注册时填写邀请码 " + r.user().userCode);
        rt.post("shoe/sign/invite", r -> {
            State.User u = r.user();
            long n = st.users.values().stream().filter(x -> u.id.equals(x.invitedBy)).count();
            int got = st.pointLogs.stream().filter(p -> p.userId.equals(u.id) && p.title.equals("邀请好友")).mapToInt(p -> p.number).sum();
            return Map.of("uid", u.userCode, "inviteNum", String.valueOf(n), "inviteIntegral", String.valueOf(got));
        });
        rt.post("shoe/sign/integralExchange", r -> {
            State.User u = r.user();
            String id = r.need("id");
            Map<String, Object> prize = PRIZES.stream().filter(p -> p.get("id").equals(id)).findFirst()
                    .orElseThrow(() -> new Router.Fail(1, "没有这个奖品"));
            int cost = (Integer) prize.get("cost");
            tasks(st, u);
            if (u.points < cost) {
                throw new Router.Fail(1, "积分不足");
            }
            points(st, u, "兑换" + prize.get("name"), -cost);
            return new Router.Msg("兑换成功", JsonParser.parseString("{\"integral\":" + u.points + "}"));
        });

        // ---- addresses
        rt.get("v2/address/list", r -> State.page(addresses(st, r.user(), r.p("postingState")), r));
        rt.get("v2/address/usually", r -> addresses(st, r.user(), null));
        rt.post("v2/address/add", r -> {
            State.User u = r.user();
            r.need("userName");
            r.need("userPhone");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", st.nextId());
            m.put("userId", u.id);
            copy(r, m, ADDRESS);
            m.putIfAbsent("defaultAddressState", "1");
            m.putIfAbsent("postingState", "1");
            m.put("addressBook", m.get("id"));
            m.put("createTime", State.now());
            m.put("modifyTime", State.now());
            st.table("address").add(m);
            setDefault(st, u, m);
            return m;
        });
        rt.post("v2/address/update", r -> {
            State.User u = r.user();
            Map<String, Object> m = row(st, "address", u, "id", r.need("id"));
            copy(r, m, ADDRESS);
            m.put("modifyTime", State.now());
            setDefault(st, u, m);
            return "地址已修改";
        });
        rt.post("v2/address/delete", r -> {
            State.User u = r.user();
            st.table("address").remove(row(st, "address", u, "id", r.needAny("addressBookId", "id")));
            return "地址已删除";
        });
        rt.post("api", r -> {
            String data = r.p("data");
            if (!"cloud.address.resolve".equals(r.p("method")) || data == null) {
                throw new Router.Fail(1, "unsupported method");
            }
            JsonElement d = JsonParser.parseString(data);
            String text = d.isJsonObject() && d.getAsJsonObject().has("text") ? d.getAsJsonObject().get("text").getAsString() : "";
            if (text.isBlank()) {
                throw new Router.Fail(1, "text is empty");
            }
            return List.of(parseAddress(text));
        });

        // ---- parcels (DatingPost); status = GoConstants.Package_* (1 booked .. 5 signed for)
        rt.post("v2/post/add", r -> {
            State.User u = r.user();
            Map<String, Object> address = row(st, "address", u, "id", r.need("addressId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", st.nextId());
            m.put("userId", u.id);
            copy(r, m, "addressId", "num", "content", "totalWaybillNum", "waybillType", "waybillCode", "type");
            m.put("orderNo", "P" + LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + m.get("id"));
            m.put("code", m.get("orderNo"));
            m.put("goCode", List.of(String.valueOf(m.get("orderNo"))));
            m.put("tstCode", List.of());
            m.put("origCode", List.of());
            m.put("status", 1);
            m.put("inNum", "0");
            m.put("amount", "0");
            m.put("dollar", "0");
            m.put("weight", "0");
            receiver(m, address);
            m.put("createTime", State.now());
            m.put("modifyTime", State.now());
            track(m, "已预约寄件，等待揽收");
            st.table("parcel").add(0, m);
            return "预约成功";
        });
        rt.get("v2/post/logisticsInfo", r -> {
            State.User u = r.user();
            List<Map<String, Object>> def = addresses(st, u, null);
            JsonObject o = new JsonObject();
            o.addProperty("title", "寄件信息");
            o.addProperty("content", def.isEmpty() ? "" : def.get(0).get("userName") + " " + def.get(0).get("userPhone"));
            return o;
        });
        rt.post("v2/post/updateAddress", r -> {
            State.User u = r.user();
            Map<String, Object> m = row(st, "parcel", u, "id", r.need("id"));
            receiver(m, row(st, "address", u, "id", r.need("addressId")));
            m.put("addressId", r.p("addressId"));
            m.put("modifyTime", State.now());
            track(m, "收件地址已修改");
            return "地址已修改";
        });
        rt.post("v2/post/update", r -> {
            State.User u = r.user();
            Map<String, Object> m = row(st, "parcel", u, "id", r.need("id"));
            copy(r, m, "num", "content", "totalWaybillNum", "waybillType", "waybillCode");
            m.put("modifyTime", State.now());
            return "已修改";
        });
        rt.post("v2/post/tracks", r -> {
            State.User u = r.user();
            String code = r.need("code");
            return mine(st, "parcel", u).stream().filter(m -> code.equals(m.get("orderNo")) || code.equals(m.get("waybillCode")))
                    .findFirst().map(m -> m.get("tracks")).orElseThrow(() -> new Router.Fail(1, "没有该单号"));
        });
        rt.get("v2/post/list", r -> {
            State.User u = r.user();
            String status = r.p("status");
            return State.page(mine(st, "parcel", u).stream().filter(m -> status == null || String.valueOf(m.get("status")).equals(status))
                    .map(m -> {
                        Map<String, Object> x = new LinkedHashMap<>(m);
                        x.remove("tracks");
                        return x;
                    }).toList(), r);
        });

        // ---- bills: amount in yuan; billType 1 = spending, 2 = income; type = what for
        rt.get("v2/bill/list", r -> {
            State.User u = r.user();
            String key = r.p("searchKey", "");
            List<Map<String, Object>> bills = mine(st, "bill", u).stream()
                    .filter(m -> String.valueOf(m.get("type")).contains(key) || String.valueOf(m.get("remarks")).contains(key)).toList();
            return State.page(bills, State.count(r.p("page", "1")), State.count(r.p("size", r.p("pageSize", "10"))));
        });
        rt.post("v2/bill/add", r -> {
            State.User u = r.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", st.nextId());
            m.put("userId", u.id);
            m.put("type", r.p("type", ""));
            m.put("billType", r.p("billType", "1"));
            m.put("amount", State.yuan(State.money(r.need("amount"))));
            m.put("remarks", r.p("remarks", ""));
            m.put("createTime", State.now());
            st.table("bill").add(0, m);
            return "记账成功";
        });
        rt.post("v2/bill/delete", r -> {
            State.User u = r.user();
            st.table("bill").remove(row(st, "bill", u, "id", r.need("id")));
            return "已删除";
        });
        Router.Handler billTotal = r -> {
            State.User u = r.user();
            String month = r.p("month", "");
            BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
            for (Map<String, Object> m : mine(st, "bill", u)) {
                if (String.valueOf(m.get("createTime")).startsWith(month)) {
                    BigDecimal a = State.money(String.valueOf(m.get("amount")));
                    if ("2".equals(m.get("billType"))) {
                        in = in.add(a);
                    } else {
                        out = out.add(a);
                    }
                }
            }
            return Map.of("income", State.yuan(in), "expend", State.yuan(out));
        };
        rt.get("v2/bill/total", billTotal);
        rt.get("v2/bill/month", billTotal);

        // ---- stock alarms (monitors)
        rt.post("v2/monitor/add", r -> {
            State.User u = r.user();
            int n = 0;
            for (JsonElement e : r.arr()) {
                JsonObject o = e.getAsJsonObject();
                Catalogue.Shoe s = Catalogue.need(WarehouseApi.str(o, "shoeNum"));
                String size = WarehouseApi.str(o, "size");
                int num = State.count(WarehouseApi.str(o, "num"));
                if (size == null || num <= 0) {
                    throw new Router.Fail(1, "请填写尺码和数量");
                }
                st.table("monitor").removeIf(m -> u.id.equals(m.get("userId")) && s.shoeNum().equals(m.get("shoeNum")) && size.equals(m.get("size")));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", st.nextId());
                m.put("userId", u.id);
                m.put("shoeNum", s.shoeNum());
                m.put("size", size);
                m.put("num", String.valueOf(num));
                m.put("createTime", State.now());
                st.table("monitor").add(m);
                n++;
            }
            return "已添加" + n + "条监控";
        });
        rt.post("v2/monitor/update", r -> {
            State.User u = r.user();
            Map<String, Object> m = row(st, "monitor", u, "id", r.need("id"));
            m.put("num", String.valueOf(State.count(r.need("num"))));
            copy(r, m, "size");
            return "已修改";
        });
        rt.post("v2/monitor/deleteAll", r -> {
            State.User u = r.user();
            String shoeNum = r.p("shoeNum");
            st.table("monitor").removeIf(m -> u.id.equals(m.get("userId")) && (shoeNum == null || shoeNum.equals(m.get("shoeNum"))));
            return "已清空";
        });
        rt.get("v2/monitor/list", r -> State.page(monitors(st, r, r.user(), false), r));
        rt.get("v2/monitor/alarmList", r -> State.page(monitors(st, r, r.user(), true), r));

        // ---- freight templates (money in yuan)
        rt.get("v2/freightTemplate/list", r -> mine(st, "freight", r.user()));
        rt.post("v2/freightTemplate/add", r -> {
            State.User u = r.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(st.nextId()));
            m.put("userId", u.id);
            m.put("name", r.need("name"));
            m.put("money", State.yuan(State.money(r.need("money"))));
            m.put("isDefault", mine(st, "freight", u).isEmpty() ? 1 : 0);
            st.table("freight").add(m);
            return "已添加";
        });
        rt.post("v2/freightTemplate/update", r -> {
            State.User u = r.user();
            Map<String, Object> m = row(st, "freight", u, "id", r.need("id"));
            m.put("name", r.p("name", (String) m.get("name")));
            m.put("money", r.p("money") == null ? m.get("money") : State.yuan(State.money(r.p("money"))));
            return "已修改";
        });
        rt.post("v2/freightTemplate/setDefault", r -> {
            State.User u = r.user();
            Map<String, Object> m = row(st, "freight", u, "id", r.need("id"));
            mine(st, "freight", u).forEach(x -> x.put("isDefault", x == m ? 1 : 0));
            return "已设为默认";
        });
        rt.post("v2/freightTemplate/delete", r -> {
            State.User u = r.user();
            List<String> ids = WarehouseApi.sizes(r.need("id"));
            st.table("freight").removeIf(m -> u.id.equals(m.get("userId")) && ids.contains(String.valueOf(m.get("id"))));
            return "已删除";
        });

        // ---- scanning
        rt.get("v2/inventory/scanCode", r -> {
            State.User u = r.user();
            String code = r.need("code");
            String[] parts = code.split("\\+");
            Catalogue.Shoe s = Catalogue.need(parts.length == 4 ? parts[1] : code);
            st.table("stockScan").add(Map.of("userId", u.id, "code", code));  // InOutScanActivity's scan in/out
            Map<String, Object> m = Catalogue.json(r, s);
            m.put("size", parts.length == 4 ? parts[2] : "");
            return m;
        });
        rt.post("v2/inventory/scanUpload", r -> {
            State.User u = r.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", st.nextId());
            m.put("userId", u.id);
            m.put("code", r.need("code"));
            byte[] photo = r.files.get("file");
            if (photo == null || photo.length == 0) {
                throw new Router.Fail(1, "请上传商品照片");
            }
            m.put("photoBytes", photo.length);
            m.put("createTime", State.now());
            st.table("scanUpload").add(m);
            return "已上传";
        });
    }
}
