/*
 * Stand-in for the app's server: account endpoints (LoginService, MyPageViewModel).
 * The SMS code is random per request and printed to the log, standing in for the SMS gateway;
 * it is sent only for a ticket the captcha page (CaptchaPage) issued and not yet spent.
 */
package standin.server;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountApi {

    private AccountApi() {
    }

    /** The UserInfo bean as the app reads it. */
    static Map<String, Object> userJson(State st, State.User u, String token) {
        State.Store current = st.stores.get(u.currentStoreId);
        boolean main = current == null || current.id.equals(u.mainStoreId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("token", token == null ? "" : token);
        m.put("phoneNum", u.phoneNum);
        m.put("wxNum", u.wxNum);
        m.put("userName", u.userName);
        m.put("loginName", u.phoneNum.isEmpty() ? u.userName : u.phoneNum);
        m.put("img", u.img);
        m.put("province", u.province);
        m.put("city", u.city);
        m.put("userCode", u.userCode);
        m.put("unoinId", u.unoinId);
        m.put("appleId", "");
        m.put("code", "");
        m.put("createTime", State.time(u.createTime));
        m.put("loginTime", State.now());
        m.put("delFlag", "0");
        m.put("isActive", "1");
        m.put("isAuth", 1);
        m.put("isMerchant", 0);
        m.put("isNumber", 1);
        m.put("extend", main ? "" : current.id);
        m.put("isVip", u.vip() ? 1 : 0);
        String expire = u.vipUntil == null ? "" : u.vipUntil.format(State.DAY);
        m.put("expireDate", expire);
        m.put("strExpireDate", expire);
        m.put("isPro", u.isPro);
        m.put("priceType", u.priceType);
        m.put("serviceFeeRate", u.serviceFeeRate);
        m.put("profitNumber", u.profitNumber);
        m.put("isShow", u.isShow);
        m.put("openWeb", 0);
        m.put("status", 0);
        m.put("percent", "0");
        m.put("price", "0");
        m.put("activityNumber", "0");
        return m;
    }

    private static State.User byPhone(State st, String phone) {
        return st.users.values().stream().filter(u -> phone.equals(u.phoneNum)).findFirst().orElse(null);
    }

    /** Wrong tries allowed on one SMS code before it is dropped. */
    static final int SMS_TRIES = 5;

    private static void checkSms(State st, String phone, String code) {
        String sent = st.smsCodes.get(phone);
        if (sent == null || !sent.equals(code == null ? "" : code.trim())) {
            if (sent != null && st.smsFails.merge(phone, 1, Integer::sum) >= SMS_TRIES) {
                st.smsCodes.remove(phone);
            }
            throw new Router.Fail(1, sent == null ? "验证码已失效，请重新获取" : "验证码错误");
        }
    }

    private static Object wxLogin(State st, Router.Req r) {
        String code = r.need("code");
        String unionId = "wx_" + code;
        State.User u = st.users.values().stream().filter(x -> unionId.equals(x.unoinId)).findFirst()
                .orElse(null);
        if (u == null) {
            u = st.newUser();
            u.unoinId = unionId;
            u.userName = "微信用户" + u.id;
        }
        return userJson(st, u, st.newToken(u));
    }

    static void register(Router rt, State st, StandInServer server) {
        CaptchaPage.register(rt, st);
        rt.get("phone/user/newMessageCode", r -> {
            String phone = r.need("phoneNum");
            if (!phone.matches("1\\d{10}")) {
                throw new Router.Fail(1, "手机号格式不对");
            }
            if (!CaptchaPage.check(st, r.p("ticket", ""), r.p("randstr", ""))) {
                throw new Router.Fail(1, "请先完成图形验证");
            }
            String code = String.format("%04d", st.random.nextInt(10_000)); // four digits: the app's code boxes (InOutOrderDeleteDialogFragment)
            st.smsCodes.put(phone, code);
            st.smsFails.remove(phone);
            System.out.println("[stand-in sms] to " + phone + ": 验证码 " + code);
            return "验证码已发送";
        });
        rt.post("v2/user/phoneLogin", r -> {
            String phone = r.need("phoneNum");
            checkSms(st, phone, r.p("code"));
            st.smsCodes.remove(phone);
            State.User u = byPhone(st, phone);
            if (u == null) {
                u = st.newUser();
                u.phoneNum = phone;
            }
            return userJson(st, u, st.newToken(u));
        });
        rt.post("phone/user/wxLogin", r -> wxLogin(st, r));
        rt.post("phone/user/wxLoginForAndroid", r -> wxLogin(st, r));
        rt.post("v2/user/updateWxInfo", r -> {
            State.User u = r.user();
            u.unoinId = "wx_" + r.need("code");
            if (u.img.isEmpty()) {
                u.img = r.base() + "img/avatar" + u.id + ".png";
            }
            return userJson(st, u, r.token());
        });
        rt.get("v2/user/userInfo", r -> userJson(st, r.user(), r.token()));
        rt.get("v2/user/getUserCode", r -> r.user().userCode);
        rt.get("v2/user/checkCode", r -> {
            r.user();
            checkSms(st, r.need("phoneNum"), r.p("code"));
            return "验证通过";
        });
        rt.post("v2/user/updateUser", r -> {
            State.User u = r.user();
            String phone = r.need("phoneNum");
            checkSms(st, phone, r.p("code"));
            State.User other = byPhone(st, phone);
            if (other != null && other != u) {
                throw new Router.Fail(1, "该手机号已绑定其他账号");
            }
            st.smsCodes.remove(phone);
            u.phoneNum = phone;
            u.wxNum = r.p("wxNum", u.wxNum);
            u.userName = r.p("userName", u.userName);
            u.img = r.p("img", u.img);
            return "资料已更新";
        });
        rt.post("phone/user/updateUser", r -> {
            State.User u = r.user();
            u.userName = r.p("userName", u.userName);
            u.wxNum = r.p("wxNum", u.wxNum);
            u.img = r.p("img", u.img);
            return new Router.Msg("修改成功", "修改成功");
        });
        rt.post("v2/scanCode/useLoginCode", r -> {
            State.User u = r.user();
            String code = r.need("loginCode");
            if (!code.startsWith("QX_")) {
                throw new Router.Fail(1, "无效的登录码");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("loginCode", code);
            row.put("userId", u.id);
            row.put("createTime", State.now());
            st.table("webLogin").add(row);
            return "网页端已登录";
        });
        rt.post("v2/user/changeUserAddress", r -> {
            State.User u = r.user();
            u.province = r.p("province", u.province);
            u.city = r.p("city", u.city);
            u.lastAddressDay = LocalDate.now();
            return "位置已更新";
        });
        rt.post("v2/user/updateProfitIsShow", r -> {
            State.User u = r.user();
            String v = r.p("isShow ", r.p("isShow"));
            if (v == null) {
                throw new Router.Fail(1, "缺少参数 isShow");
            }
            u.isShow = State.count(v) == 0 ? 0 : 1;
            return u.isShow == 1 ? "已显示收益" : "已隐藏收益";
        });
        rt.post("v2/user/updateServiceFeeRate", r -> {
            State.User u = r.user();
            u.serviceFeeRate = State.yuan(State.money(r.need("serviceFeeRate")));
            return "服务费率已更新";
        });
        rt.get("phone/user/setProfit/{profit}", r -> {
            State.User u = r.user();
            u.profitNumber = State.yuan(State.money(r.need("profit")));
            return "分成比例已更新";
        });
        rt.get("v2/user/myCenter", r -> {
            State.User u = r.user();
            List<State.Post> mine = st.posts.stream().filter(p -> p.userId.equals(u.id) && p.upDown == 1).toList();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("priceType", u.priceType);
            m.put("isMerchant", 0);
            m.put("isVip", u.vip() ? 1 : 0);
            m.put("serviceFee", u.serviceFeeRate);
            m.put("mySupplyNum", mine.stream().filter(p -> p.type == 1).count());
            m.put("myDemandNum", mine.stream().filter(p -> p.type == 0).count());
            m.put("supplyDemandCount", st.posts.stream().filter(p -> p.upDown == 1).count());
            m.put("sumInNum", st.logs.stream().filter(g -> g.userId.equals(u.id) && g.kind == 1).mapToInt(g -> g.num).sum());
            m.put("sumOutNum", st.logs.stream().filter(g -> g.userId.equals(u.id) && g.kind == 2).mapToInt(g -> g.num).sum());
            return m;
        });
        rt.post("v2/user/updateInventoryName", r -> {
            State.User u = r.user();
            st.store(u, r.need("id")).name = r.need("userName");
            return "仓库名称已修改";
        });
        rt.get("auth/versionAndCodeCheck", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("version", server.releaseVersion);
            m.put("code", server.releaseCode);
            m.put("url", r.base() + "download/app.apk");
            m.put("content", "");
            return m;
        });
        rt.get("auth/anzhuoCheck", r -> server.releaseVersion);
    }
}
