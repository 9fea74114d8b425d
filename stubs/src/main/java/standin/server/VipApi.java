/*
 * Stand-in for the app's server: VIP plans, orders, payment and coupons (VipService).
 * Billing is a service that can't be had: every order stays UNPAID and the pay calls answer with
 * msg "UNPAID"; only test code may mark an order paid (StandInServer.setOrderPaid / setVip).
 */
package standin.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class VipApi {

    private VipApi() {
    }

    /** Plans: buyType, name, months, price in yuan, list price. */
    private record Plan(int buyType, String buyName, int months, String money, String oldPrice) {
    }

    private static final List<Plan> PLANS = List.of(
            new Plan(1, "月度会员", 1, "30", "45"),
            new Plan(2, "季度会员", 3, "80", "135"),
            new Plan(3, "年度会员", 12, "268", "540"));

    /** The rate a valid coupon gives, out of 10. */
    static final BigDecimal COUPON_RATE = new BigDecimal("8.5");

    private static Map<String, Object> planJson(Plan p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(p.buyType));
        m.put("buyType", p.buyType);
        m.put("buyName", p.buyName);
        m.put("buyNum", p.months);
        m.put("money", Double.parseDouble(p.money));
        m.put("oldPrice", p.oldPrice);
        m.put("unitPrice", State.yuan(new BigDecimal(p.money).divide(BigDecimal.valueOf(p.months), 2, RoundingMode.HALF_UP)));
        return m;
    }

    private static Map<String, Object> orderJson(State.Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("orderNo", o.orderNo);
        m.put("userId", o.userId);
        m.put("buyName", o.buyName);
        m.put("buyNum", o.buyNum);
        m.put("buyType", Integer.parseInt(o.buyType));
        m.put("coupon", o.coupon);
        m.put("money", o.money.doubleValue());
        m.put("discount", o.discount.doubleValue());
        m.put("oldPrice", State.yuan(o.oldPrice));
        m.put("unitPrice", State.yuan(o.unitPrice));
        m.put("createTime", State.time(o.createTime));
        return m;
    }

    private static boolean validCoupon(State st, State.User u, String code) {
        return code != null && !code.isEmpty() && st.table("coupon").stream()
                .anyMatch(c -> code.equals(c.get("code")) && u.id.equals(c.get("userId")));
    }

    static void markPaid(State st, String orderNo) {
        State.Order o = st.orders.stream().filter(x -> x.orderNo.equals(orderNo)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no order " + orderNo));
        if (!o.paid) {
            o.paid = true;
            State.User u = st.users.get(o.userId);
            java.time.LocalDate from = u.vip() ? u.vipUntil : java.time.LocalDate.now();
            u.vipUntil = from.plusMonths(o.buyNum);
        }
    }

    /**
     * The payment request for an order: a VIP order of this user, or any other order number the app
     * pays (a parcel renewal) at the price it sent. The answer is always UNPAID.
     */
    private static Map<String, Object> payRequest(State st, Router.Req r, String channel) {
        State.User u = r.user();
        String orderNo = r.need("orderNo");
        String money = st.orders.stream().filter(o -> o.orderNo.equals(orderNo) && o.userId.equals(u.id))
                .findFirst().map(o -> State.yuan(o.money)).orElse(State.yuan(State.money(r.p("price"))));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appId", "standin");
        m.put("partnerId", "standin");
        m.put("prepayId", channel + "_" + orderNo);
        m.put("packageStr", "Sign=WXPay");
        m.put("nonceStr", orderNo);
        m.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is a fixed text rather than a signature computed over the other request fields,
        // as the WeChat Pay SDK expects, so the app cannot complete a payment with this request.
        m.put("sign", "UNPAID");
        m.put("codeUrl", "");
        m.put("orderInfo", "out_trade_no=" + orderNo + "&total_amount=" + money + "&status=UNPAID");
        m.put("payMoney", money);
        return m;
    }

    static void register(Router rt, State st) {
        rt.get("v2/vip/ruleList", r -> PLANS.stream().map(VipApi::planJson).toList());
        rt.get("v2/vip/vipInfo", r -> {
            State.User me = r.user();
            State.User u = st.users.getOrDefault(r.p("userId", me.id), me);
            BigDecimal cost = st.lots.stream().filter(l -> st.stores.get(l.storeId).ownerId.equals(u.id))
                    .map(l -> l.inPrice.multiply(BigDecimal.valueOf(l.qty))).reduce(BigDecimal.ZERO, BigDecimal::add);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", u.id);
            m.put("isVip", u.vip() ? 1 : 0);
            m.put("expireDate", u.vipUntil == null ? "" : u.vipUntil.format(State.DAY));
            m.put("img", u.img);
            m.put("userName", u.userName);
            m.put("loginName", u.phoneNum);
            m.put("phoneNum", u.phoneNum);
            m.put("wxNum", u.wxNum);
            m.put("openWeb", "0");
            m.put("inventoryCount", String.valueOf(st.storesOf(u).size()));
            m.put("priceInSum", State.yuan(cost));
            return m;
        });
        rt.post("v2/vip/getUserShare", r -> {
            State.User u = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (State.User x : st.users.values()) {
                if (u.id.equals(x.invitedBy)) {
                    out.add(Map.of("img", x.img, "wxNum", x.wxNum));
                }
            }
            return out;
        });
        rt.post("v2/vip/createOrder", r -> {
            State.User u = r.user();
            int type = r.i("buyType", 0);
            Plan plan = PLANS.stream().filter(p -> p.buyType == type).findFirst()
                    .orElseThrow(() -> new Router.Fail(1, "没有这个套餐"));
            String coupon = r.p("coupon", "");
            BigDecimal price = new BigDecimal(plan.money);
            BigDecimal rate = validCoupon(st, u, coupon) ? COUPON_RATE : BigDecimal.TEN;
            State.Order o = new State.Order();
            o.id = st.nextId();
            o.orderNo = "VIP" + System.currentTimeMillis() + o.id;
            o.userId = u.id;
            o.buyName = plan.buyName;
            o.buyType = String.valueOf(plan.buyType);
            o.buyNum = plan.months;
            o.coupon = rate.equals(BigDecimal.TEN) ? "" : coupon;
            o.discount = rate;
            o.money = price.multiply(rate).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
            o.oldPrice = new BigDecimal(plan.oldPrice);
            o.unitPrice = price.divide(BigDecimal.valueOf(plan.months), 2, RoundingMode.HALF_UP);
            st.orders.add(o);
            return orderJson(o);
        });
        rt.post("pay/aliPay", r -> new Router.Msg("UNPAID", payRequest(st, r, "ali")));
        rt.post("pay/wechatPay", r -> new Router.Msg("UNPAID", payRequest(st, r, "wx")));
        rt.get("v2/vip/getOrder", r -> {
            State.User u = r.user();
            return st.orders.stream().filter(o -> o.userId.equals(u.id)).reduce((a, b) -> b)
                    .map(VipApi::orderJson).orElse(null);
        });
        rt.get("admin/coupon/getValidCoupon", r -> {
            State.User u = r.user();
            String code = String.format("%08d", st.random.nextInt(100_000_000));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("code", code);
            row.put("userId", u.id);
            row.put("createTime", State.now());
            st.table("coupon").add(row);
            return new Router.Msg("领取成功，优惠码 " + code, code);
        });
        Router.Handler discount = r -> {
            State.User u = r.user();
            if (!validCoupon(st, u, r.p("coupon"))) {
                throw new Router.Fail(1, "优惠码无效");
            }
            return State.yuan(COUPON_RATE);
        };
        rt.post("coupon/getDiscount2", discount);
        rt.post("coupon/getDiscount", discount);
        rt.get("v2/vip/getLogo", r -> Map.of("logo", r.base() + "img/logo.png"));
    }
}
