/*
 * Stand-in for the app's backend server, which can't be had: a JDK
 * HttpServer on 127.0.0.1 with in-memory state and Gson, answering the endpoints the app calls with
 * results computed from what the app sent before. The SMS code it issues is printed to System.out
 * (the SMS gateway's stand-in); billing answers unpaid, always.
 *
 * In-process: StandInServer s = new StandInServer().start(0); s.baseUrl(); ... s.stop();
 * Standalone: java -cp <stubs jar>:<gson jar> standin.server.StandInServer [port]   (default 18080)
 */
package standin.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    public static final int DEFAULT_PORT = 18080;

    private final State state = new State();
    private final Router router = new Router(state);
    private HttpServer http;
    private ExecutorService pool;

    /** The release the version check reports (auth/versionAndCodeCheck). */
    volatile String releaseVersion = System.getProperty("standin.releaseVersion", "1.0");
    volatile String releaseCode = System.getProperty("standin.releaseCode", "1");

    public StandInServer() {
        router.get("img/{file}", r -> new Router.Raw("image/png",
                Catalogue.png(r.p("file").replaceAll("\\.png$", ""))));
        AccountApi.register(router, state, this);
        WarehouseApi.register(router, state);
        StatsApi.register(router, state);
        HallApi.register(router, state);
        VipApi.register(router, state);
        MoreApi.register(router, state);
    }

    /** Starts on 127.0.0.1:port (0 = any free port; read it back with {@link #port()}). */
    public synchronized StandInServer start(int port) throws IOException {
        if (http != null) {
            throw new IllegalStateException("already started");
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", router);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
        System.out.println("[stand-in] server on " + baseUrl());
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port/", the base URL the app points at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last SMS code sent to this phone (what the SMS gateway would have delivered), or null. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    /** The id of the user with this phone number, or null. */
    public String userIdByPhone(String phone) {
        synchronized (state) {
            return state.users.values().stream().filter(u -> phone.equals(u.phoneNum))
                    .map(u -> u.id).findFirst().orElse(null);
        }
    }

    /**
     * TEST ONLY: makes a user VIP for some days from today (days <= 0 ends it), as a paid order
     * would. No HTTP route reaches this; the stand-in's billing answers unpaid, always.
     */
    public void setVip(String userId, int days) {
        synchronized (state) {
            State.User u = state.users.get(userId);
            if (u == null) {
                throw new IllegalArgumentException("no user " + userId);
            }
            u.vipUntil = days <= 0 ? null : LocalDate.now().plusDays(days);
        }
    }

    /**
     * TEST ONLY: marks a VIP order paid, adding its months to the buyer's VIP time. No HTTP route
     * reaches this.
     */
    public void setOrderPaid(String orderNo) {
        synchronized (state) {
            VipApi.markPaid(state, orderNo);
        }
    }

    /** Publishes a release (the operator's side of auth/versionAndCodeCheck). */
    public void setRelease(String version, String code) {
        releaseVersion = version;
        releaseCode = code;
    }

    /** Publishes a notice (the operator's side of v2/notice/list); returns its id. */
    public String publishNotice(String title, String mainTitle, String content) {
        synchronized (state) {
            java.util.Map<String, Object> m = new java.util.LinkedHashMap<>();
            m.put("id", state.nextId());
            m.put("title", title);
            m.put("mainTitle", mainTitle);
            m.put("content", content);
            m.put("coverPlan", "");
            m.put("slideImgs", "");
            m.put("isTop", "0");
            m.put("isDelete", "0");
            m.put("orderby", "0");
            m.put("createTime", State.now());
            state.table("notice").add(0, m);
            return (String) m.get("id");
        }
    }

    /**
     * TEST ONLY, the warehouse's side of a shipping post (no HTTP route): moves the parcel with
     * this order number or waybill code to a state (1 booked .. 5 signed for) and writes its track.
     */
    public void setPostStatus(String code, int status) {
        synchronized (state) {
            MoreApi.postState(state, code, status);
        }
    }

    /** The reports users sent (v2/userReport/save), oldest first: what the operator reads. */
    public java.util.List<java.util.Map<String, Object>> reports() {
        synchronized (state) {
            return new java.util.ArrayList<>(state.table("report"));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StandInServer server = new StandInServer().start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }
}
