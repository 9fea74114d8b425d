/*
 * Stand-in for the app's server: the supply/demand hall (HallService). A post is one
 * user's wanted (type 0) or for-sale (type 1) sizes of one shoe; posts of the other type for the
 * same shoe and an overlapping size are its matches.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registers the supply/demand hall routes on the Router, all of them reading and changing State's
 * shared posts, contacts and tables in memory. A user has at most one post per type and shoe
 * through update, which finds or creates it and replaces its sizes with a deduplicated list;
 * lower, updateBatch and deleteByShoeNum act only on the caller's own posts. A post's matches are
 * the listed (upDown 1) posts of the other type, by another user, for the same shoe and sharing at
 * least one size, and the counts, listings and matchList all use that same test. Contact records
 * the contact, marks the caller's to-dos from the other user as done and pushes a new to-do to
 * that user.
 */
final class HallApi {

    private HallApi() {
    }

    private static List<State.Post> matches(State st, State.Post p) {
        return st.posts.stream().filter(o -> o.upDown == 1 && o.type != p.type && !o.userId.equals(p.userId)
                && o.shoeNum.equals(p.shoeNum) && !Collections.disjoint(o.sizes, p.sizes)).toList();
    }

    private static Map<String, Object> userPart(State.User u, String prefix) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(prefix + "UserId", u.id);
        m.put(prefix + "UserName", u.userName);
        m.put(prefix + "UserImg", u.img);
        m.put(prefix + "WxNum", u.wxNum);
        m.put(prefix + "IsVip", u.vip() ? 1 : 0);
        return m;
    }

    /** A post as HallUser. */
    private static Map<String, Object> postJson(State st, Router.Req r, State.Post p) {
        State.User u = st.users.get(p.userId);
        Map<String, Object> m = Catalogue.json(r, Catalogue.need(p.shoeNum));
        m.put("id", p.id);
        m.put("outId", p.id);
        m.put("type", p.type);
        m.put("size", Router.GSON.toJson(p.sizes));
        m.put("sizeArray", p.sizes);
        m.put("count", String.valueOf(p.sizes.size()));
        m.put("userId", u.id);
        m.put("userName", u.userName);
        m.put("userImg", u.img);
        m.put("wxNum", u.wxNum);
        m.put("wxImg", u.img);
        m.put("province", u.province);
        m.put("city", u.city);
        m.put("isVip", u.vip() ? 1 : 0);
        m.put("isMerchant", 0);
        m.put("matchCount", matches(st, p).size());
        m.put("createTime", State.time(p.createTime));
        m.put("upTime", State.time(p.upTime));
        m.put("accountState", p.upDown);
        return m;
    }

    private static State.Post find(State st, String userId, int type, String shoeNum) {
        return st.posts.stream().filter(p -> p.userId.equals(userId) && p.type == type
                && p.shoeNum.equalsIgnoreCase(shoeNum)).findFirst().orElse(null);
    }

    private static List<Map<String, Object>> sizeCounts(State st, Router.Req r) {
        String shoeNum = r.need("shoeNum");
        int type = r.i("type", 1);
        Map<String, Integer> by = new LinkedHashMap<>();
        for (State.Post p : st.posts) {
            if (p.upDown == 1 && p.type == type && p.shoeNum.equalsIgnoreCase(shoeNum)) {
                p.sizes.forEach(s -> by.merge(s, 1, Integer::sum));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        by.forEach((k, v) -> out.add(Map.of("id", shoeNum + "_" + k, "size", k, "sizeCount", String.valueOf(v))));
        return out;
    }

    static void register(Router rt, State st) {
        rt.get("v2/supplyDemandNotice/getStatisticsCount", r -> {
            State.User u = r.user();
            List<State.Post> listed = st.posts.stream().filter(p -> p.upDown == 1).toList();
            List<State.Post> mine = listed.stream().filter(p -> p.userId.equals(u.id)).toList();
            JsonObject o = new JsonObject();
            o.addProperty("totalCount", listed.size());
            o.addProperty("mySupplyNum", mine.stream().filter(p -> p.type == 1).count());
            o.addProperty("myDemandNum", mine.stream().filter(p -> p.type == 0).count());
            o.addProperty("matchCount", mine.stream().filter(p -> !matches(st, p).isEmpty()).count());
            return o;
        });
        rt.get("v2/supplyDemand/update", r -> {
            State.User u = r.user();
            int type = r.i("type", -1);
            if (type != 0 && type != 1) {
                throw new Router.Fail(1, "type 只能是0或1");
            }
            Catalogue.Shoe s = Catalogue.need(r.need("shoeNum"));
            List<String> sizes = WarehouseApi.sizes(r.need("size"));
            State.Post p = find(st, u.id, type, s.shoeNum());
            if (p == null) {
                p = new State.Post();
                p.id = st.nextId();
                p.userId = u.id;
                p.type = type;
                p.shoeNum = s.shoeNum();
                st.posts.add(p);
            }
            p.sizes = new ArrayList<>(new LinkedHashSet<>(sizes));
            p.upDown = 1;
            p.upTime = LocalDateTime.now();
            return "发布成功";
        });
        rt.get("v2/supplyDemand/list", r -> {
            r.user();
            int type = r.i("type", 1);
            String key = r.p("shoeName", "").toLowerCase(), shoeNum = r.p("shoeNum", ""), size = r.p("size", "");
            Map<String, Map<String, Object>> by = new LinkedHashMap<>();
            Map<String, Set<String>> sizes = new LinkedHashMap<>();
            for (int i = st.posts.size() - 1; i >= 0; i--) {
                State.Post p = st.posts.get(i);
                Catalogue.Shoe s = Catalogue.need(p.shoeNum);
                if (p.upDown != 1 || p.type != type || !s.shoeName().toLowerCase().contains(key)
                        || (!shoeNum.isEmpty() && !p.shoeNum.equalsIgnoreCase(shoeNum))
                        || (!size.isEmpty() && !p.sizes.contains(size))) {
                    continue;
                }
                Map<String, Object> m = by.computeIfAbsent(p.shoeNum, k -> {
                    Map<String, Object> x = Catalogue.json(r, s);
                    x.put("id", k);
                    x.put("count", "0");
                    return x;
                });
                m.put("count", String.valueOf(Integer.parseInt((String) m.get("count")) + 1));
                sizes.computeIfAbsent(p.shoeNum, k -> new LinkedHashSet<>()).addAll(p.sizes);
                m.put("size", Router.GSON.toJson(sizes.get(p.shoeNum)));
                m.put("sizeArray", sizes.get(p.shoeNum));
            }
            return State.page(new ArrayList<>(by.values()), r);
        });
        rt.get("v2/supplyDemand/matchUserList", r -> {
            r.user();
            int type = r.i("type", 1);
            String shoeNum = r.need("shoeNum");
            List<String> sizes = WarehouseApi.sizes(r.p("size", ""));   // one size or "40,41"
            return State.page(st.posts.stream().filter(p -> p.upDown == 1 && p.type == type
                    && p.shoeNum.equalsIgnoreCase(shoeNum) && (sizes.isEmpty() || !Collections.disjoint(p.sizes, sizes)))
                    .map(p -> postJson(st, r, p)).toList(), r);
        });
        rt.get("v2/supplyDemand/taGroupList", r -> {
            State.User me = r.user();
            String userId = r.p("userId", me.id);
            int type = r.i("type", 1), upDown = r.i("upDown", 1);
            List<Map<String, Object>> out = st.posts.stream().filter(p -> p.userId.equals(userId)
                    && p.type == type && p.upDown == upDown).map(p -> postJson(st, r, p)).toList();
            return State.page(out, r);
        });
        rt.get("v2/supplyDemand/matchList", r -> {
            State.User me = r.user();
            String userId = r.p("userId", me.id);
            int type = r.i("type", 1);
            return State.page(st.posts.stream().filter(p -> p.userId.equals(userId) && p.type == type
                    && p.upDown == 1 && !matches(st, p).isEmpty()).map(p -> postJson(st, r, p)).toList(), r);
        });
        rt.get("v2/supplyDemand/taCount", r -> {
            r.user();
            String userId = r.need("userId");
            int type = r.i("type", 1);
            return String.valueOf(st.posts.stream().filter(p -> p.userId.equals(userId) && p.type == type
                    && p.upDown == 1).count());
        });
        rt.post("v2/supplyDemandNotice/contact", r -> {
            State.User u = r.user();
            State.User other = st.users.get(r.need("matchUserId"));
            if (other == null) {
                throw new Router.Fail(1, "对方不存在");
            }
            State.Contact c = new State.Contact();
            c.id = st.nextId();
            c.userId = u.id;
            c.matchUserId = other.id;
            c.matchId = r.p("matchId", "");
            // The profile page (HallPeopleInfoActivity) sends no shoeNum: the matched post's shoe then.
            State.Post matched = st.posts.stream().filter(p -> p.id.equals(c.matchId)).findFirst().orElse(null);
            c.shoeNum = r.p("shoeNum") != null || matched == null ? r.need("shoeNum") : matched.shoeNum;
            c.size = r.p("size", "");
            c.type = r.i("type", 0);
            st.contacts.add(c);
            // a to-do for the other user until they contact this one back
            st.table("push").stream().filter(m -> u.id.equals(m.get("userId")) && other.id.equals(m.get("fromUserId")))
                    .forEach(m -> m.put("status", 1));
            MoreApi.push(st, other.id, "有人联系了你", u.userName + " 想和你交易 " + c.shoeNum + " " + c.size)
                    .putAll(Map.of("status", 0, "fromUserId", u.id));
            return new Router.Msg("已获取对方微信号", other.wxNum);
        });
        rt.get("v2/supplyDemandNotice/list", r -> {
            State.User u = r.user();
            int tab = r.i("type", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = st.contacts.size() - 1; i >= 0; i--) {
                State.Contact c = st.contacts.get(i);
                if (!(tab == 0 ? c.userId : c.matchUserId).equals(u.id)) {
                    continue;
                }
                State.User a = st.users.get(c.userId), b = st.users.get(c.matchUserId);
                Map<String, Object> m = Catalogue.json(r, Catalogue.need(c.shoeNum));
                m.put("size", c.size);
                m.put("outId", c.matchId);
                m.put("type", c.type);
                m.put("createTime", State.time(c.createTime));
                m.put("dateTitle", c.createTime.format(State.DAY));
                m.put("userId", a.id);
                m.put("userName", a.userName);
                m.put("userImg", a.img);
                m.put("wxNum", a.wxNum);
                m.put("isVip", a.vip() ? 1 : 0);
                m.put("uExtend", 0); // ConnectData.uExtend is a number
                m.putAll(userPart(b, "match"));
                m.put("matchIsVip", b.vip() ? 1 : 0);
                m.put("muExtend", "");
                out.add(m);
            }
            return State.page(out, r);
        });
        rt.get("v2/supplyDemand/deleteByShoeNum", r -> {
            State.User u = r.user();
            String shoeNum = r.need("shoeNum");
            String type = r.p("type");
            int before = st.posts.size();
            st.posts.removeIf(p -> p.userId.equals(u.id) && p.shoeNum.equalsIgnoreCase(shoeNum)
                    && (type == null || String.valueOf(p.type).equals(type)));
            return "已删除" + (before - st.posts.size()) + "条";
        });
        rt.get("v2/supplyDemand/lower", r -> {
            State.User u = r.user();
            List<String> nums = WarehouseApi.sizes(r.need("shoeNums"));
            st.posts.stream().filter(p -> p.userId.equals(u.id) && nums.contains(p.shoeNum)).forEach(p -> p.upDown = 0);
            return "已下架";
        });
        rt.post("v2/supplyDemand/updateBatch", r -> {
            State.User u = r.user();
            int n = 0;
            for (JsonElement e : r.arr()) {
                JsonObject o = e.getAsJsonObject();
                String type = WarehouseApi.str(o, "type");
                for (State.Post p : st.posts) {
                    if (p.userId.equals(u.id) && p.shoeNum.equalsIgnoreCase(WarehouseApi.str(o, "shoeNum"))
                            && (type == null || String.valueOf(p.type).equals(type))) {
                        List<String> sizes = WarehouseApi.sizes(WarehouseApi.str(o, "size"));
                        if (!sizes.isEmpty()) {
                            p.sizes = sizes;
                        }
                        p.upDown = 1;
                        p.upTime = LocalDateTime.now();
                        n++;
                    }
                }
            }
            return "已上架" + n + "条";
        });
        rt.get("v2/supplyDemand/getOutSupplyDemandInfos", r -> sizeCounts(st, r));
        rt.get("v2/supplyDemand/sizeCount", r -> sizeCounts(st, r));
        rt.get("v2/supplyDemand/getPrices", r -> {
            Catalogue.Shoe s = Catalogue.need(r.need("shoeNum"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (String size : s.sizes()) {
                BigDecimal p = Catalogue.marketPrice(s, size, LocalDate.now());
                out.add(Map.of("size", size, "price", State.yuan(p),
                        "fastPrice", State.yuan(p.add(BigDecimal.valueOf(Catalogue.daysToSell(s, size)))),
                        "feePrice", State.yuan(p.multiply(new BigDecimal("0.9"))),
                        "fiveFeePrice", State.yuan(p.multiply(new BigDecimal("0.95")))));
            }
            return out;
        });
        rt.post("v2/userReport/save", r -> {
            State.User u = r.user();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", st.nextId());
            row.put("userId", u.id);
            row.put("content", r.need("content"));
            row.put("reportUserId", r.p("reportUserId", ""));
            row.put("createTime", State.now());
            st.table("report").add(row);
            return "感谢反馈";
        });
    }
}
