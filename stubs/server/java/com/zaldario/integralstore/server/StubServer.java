// Stands in for the app's backend server: every endpoint of data/api/ApiHelper.java over plain HTTP
// on 127.0.0.1, doing the work from each request (see ../shared/inventory/api-contract.md).
//
// State lives in memory, seeded at start from one plain data file (stubs/server/data.json):
// categories, goods (stock, points, sales), banners, splash images, video authors and videos,
// redeem codes, a demo account, the current app version and "auto_process_seconds".
// Text messages are a device here: each verification code is written to this server's log
// (java.util.logging, logger "StubServer") and kept to check; lastCode(phone) reads the same value.
//
// Server rules that no app screen triggers (an operator's work on a real backend):
// - An order waits in status 1. auto_process_seconds after it was placed (or at once on
//   processPending()) it moves on: goods with "reject_reason" are rejected (8, reason in content,
//   points and stock given back); virtual goods (type 1) finish recharging (3), or fail (7, points
//   and stock given back) when the goods have "recharge_fails":"1"; physical goods are shipped
//   (2, with a tracking number).
// - An uploaded video waits with v_status "0" and is approved ("1") by the same step.
// - expireTokens() lets every token issued so far run out: user endpoints then answer 601 until
//   token/gettoken swaps the old token (access_token, or data.token as TokenReqBean sends it)
//   for a new one; an unknown token there, or a missing/unknown one elsewhere, answers 605.
//
// Settings: port and data file, as arguments (port, file) or system properties stub.port and
// stub.data; defaults 8090 and stubs/server/data.json. Images it serves (GET /img/<name>.png) are
// plain one-colour PNGs it draws; GET /video/<name> is a tiny placeholder file; uploads are kept in
// a temp dir and served at GET /upload/<name>.
package com.zaldario.integralstore.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StubServer {

    private static final Logger LOG = Logger.getLogger("StubServer");
    /** Page size, the app's App.LOAD_NUM. */
    private static final int PAGE = 10;
    private static final int OPEN = 0, OPTIONAL = 1, USER = 2;

    private interface Handler {
        Object handle(Map<String, String> user, JsonObject d);
    }

    /** A business error: the envelope's code (603 unless a token code) and message. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final String base;
    private final Path uploads;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Integer> levels = new HashMap<>();

    private final List<Map<String, String>> categories, goods, banners, splash, users, videos;
    private final List<Map<String, String>> addresses = new ArrayList<>(), orders = new ArrayList<>(),
            comments = new ArrayList<>(), messages = new ArrayList<>(), records = new ArrayList<>();
    private final Map<String, String> redeem = new HashMap<>();
    private final Set<String> redeemed = new HashSet<>();
    private final Map<String, String> codes = new HashMap<>(), sentCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Set<String> expired = new HashSet<>();
    private final Map<String, LinkedList<String>> history = new HashMap<>();
    private final Map<String, String> version, pages;
    private final long processAfter;
    private int seq = 1000;
    private String token = "";

    private StubServer(int port, File dataFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        uploads = Files.createTempDirectory("stubserver");
        JsonObject seed;
        try (Reader r = new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(r).getAsJsonObject();
        }
        categories = rows(seed, "categories");
        goods = rows(seed, "goods");
        banners = rows(seed, "banners");
        splash = rows(seed, "splash");
        users = rows(seed, "users");
        videos = rows(seed, "videos");
        for (Map<String, String> c : rows(seed, "redeem_codes")) {
            redeem.put(c.get("code"), c.get("points"));
        }
        version = rows(seed, "version").isEmpty() ? new HashMap<>() : rows(seed, "version").get(0);
        pages = rows(seed, "pages").isEmpty() ? new HashMap<>() : rows(seed, "pages").get(0);
        processAfter = lnum(s(seed, "auto_process_seconds"));
        for (Map<String, String> u : users) {
            int points = num(u.remove("points"));
            u.put("recode", "" + points);
            u.put("count_integral", "" + points);
            u.put("code_integral", "0");
            if (points > 0) {
                record(u, "4", points);
            }
        }
        routes();
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port), seeded from dataFile. */
    public static StubServer start(int port, File dataFile) throws IOException {
        StubServer server = new StubServer(port, dataFile);
        server.http.start();
        LOG.info("StubServer listening on " + server.base + " with data " + dataFile);
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        File[] files = uploads.toFile().listFiles();
        for (File f : files == null ? new File[0] : files) {
            f.delete();
        }
        uploads.toFile().delete();
    }

    /** The last verification code written to the log for this phone (as a person reads the log). */
    public synchronized String lastCode(String phone) {
        return sentCodes.get(phone);
    }

    /** Does at once what the server does auto_process_seconds after an order or upload (see top). */
    public synchronized void processPending() {
        process(true);
    }

    /** Every token issued so far runs out (user endpoints answer 601 until token/gettoken). */
    public synchronized void expireTokens() {
        expired.addAll(tokens.keySet());
    }

    /** Credits points to a user, as the operator's back office would (record type 4). */
    public synchronized void grantPoints(String phone, int points) {
        Map<String, String> u = find(users, "user_phone", phone);
        add(u, "recode", points);
        add(u, "count_integral", points);
        record(u, "4", points);
    }

    /** Issues a new one-time redeem code worth the given points. */
    public synchronized void issueRedeemCode(String code, int points) {
        redeem.put(code, "" + points);
    }

    /** Publishes a new app version, as releasing an update on the real server would. */
    public synchronized void publishVersion(String versionNumber, String content) {
        version.put("version_number", versionNumber);
        version.put("content", content);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8090"));
        File data = new File(args.length > 1 ? args[1] : System.getProperty("stub.data", "stubs/server/data.json"));
        StubServer server = start(port, data);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    // ------------------------------------------------------------------------------------ routes

    private void routes() {
        // Accounts
        on("registered/login", OPEN, (u, d) -> {
            Map<String, String> user = byPhone(s(d, "userphone"));
            if (user == null || v(user, "password").isEmpty() || !v(user, "password").equals(s(d, "userpwd"))) {
                throw fail("账号或密码错误");
            }
            user.put("identifies", s(d, "identifies"));
            Map<String, Object> m = pick(user, "uid", "user_phone", "user_name", "user_img", "user_sex",
                    "user_birthday", "u_type");
            m.put("token", newToken(user.get("uid")));
            return m;
        });
        on("registered/recode", OPEN, (u, d) -> {
            String phone = phone(d);
            if (byPhone(phone) != null) {
                throw fail("该手机号已注册");
            }
            sendCode(phone);
            return list();
        });
        on("registered/wanpass", OPEN, (u, d) -> {
            String phone = phone(d);
            if (byPhone(phone) == null) {
                throw fail("该手机号未注册");
            }
            sendCode(phone);
            return list();
        });
        on("registered/r_recode", OPEN, (u, d) -> {
            checkCode(s(d, "userphone"), s(d, "code"));
            return map("code", s(d, "code"), "tel", s(d, "userphone"));
        });
        on("registered/register", OPEN, (u, d) -> {
            String phone = phone(d);
            checkCode(phone, s(d, "code"));
            checkPwd(d);
            if (byPhone(phone) != null) {
                throw fail("该手机号已注册");
            }
            String uid = id();
            String name = s(d, "user_name").isEmpty() ? "用户" + phone.substring(7) : s(d, "user_name");
            Map<String, String> user = new HashMap<>();
            user.putAll(strings("uid", uid, "user_phone", phone, "password", s(d, "one_pwd"), "user_name", name,
                    "user_img", base + "/img/avatar_" + uid + ".png", "user_sex", "1", "user_birthday", "",
                    "user_address", s(d, "user_address"), "u_type", "1", "recode", "0", "count_integral", "0",
                    "code_integral", "0"));
            users.add(user);
            codes.remove(phone);
            message(uid, "1", "注册成功", "欢迎加入，兑换码和好礼都在这里。");
            return Integer.parseInt(uid);
        });
        on("registered/uppass", OPEN, (u, d) -> {
            String phone = s(d, "userphone");
            Map<String, String> user = byPhone(phone);
            if (user == null) {
                throw fail("该手机号未注册");
            }
            checkCode(phone, s(d, "code"));
            checkPwd(d);
            user.put("password", s(d, "one_pwd"));
            codes.remove(phone);
            return list();
        });
        on("token/gettoken", OPEN, (u, d) -> {
            String old = token.isEmpty() ? s(d, "token") : token;
            String uid = tokens.remove(old);
            expired.remove(old);
            if (uid == null) {
                throw new Fail(605, "登录已失效，请重新登录");
            }
            return map("token", newToken(uid), "uid", uid);
        });
        on("registered/version", OPEN, (u, d) -> pick(version, "version_number", "content"));
        on("registered/get-start", OPEN, (u, d) -> out(splash, "img"));

        // Catalogue
        on("home/banner", OPTIONAL, (u, d) -> out(banners, "img_url", "video_url", "type"));
        on("home/shoptype", OPTIONAL, (u, d) -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, String> c : categories) {
                Map<String, Object> m = pick(c, "id", "t_name");
                List<Map<String, String>> inType = filter(goods, g -> c.get("id").equals(g.get("t_id")));
                m.put("g_name", out(inType.subList(0, Math.min(4, inType.size())), card()));
                list.add(m);
            }
            return list;
        });
        on("home/type", OPTIONAL, (u, d) -> out(categories, "id", "t_name"));
        on("home/goods", OPTIONAL, (u, d) -> out(page(inType(s(d, "tid")), d), card()));
        on("home/more", OPTIONAL, (u, d) -> out(page(inType(s(d, "t_id")), d), card()));
        on("home/details", OPTIONAL, (u, d) -> pick(goodsById(s(d, "gid")), "g_id", "g_name", "g_integral",
                "g_sales", "g_num", "img_url", "type", "recharge_price", "g_desc", "g_eva"));
        on("home/search", OPTIONAL, (u, d) -> {
            String name = s(d, "name").trim();
            if (u != null && !name.isEmpty()) {
                LinkedList<String> h = history.computeIfAbsent(u.get("uid"), k -> new LinkedList<>());
                h.remove(name);
                h.addFirst(name);
                while (h.size() > PAGE) {
                    h.removeLast();
                }
            }
            return out(page(named(name), d), card());
        });
        on("home/sort", OPTIONAL, (u, d) -> {
            List<Map<String, String>> list = "1".equals(s(d, "hotKey"))
                    ? inType(s(d, "goodsType")) : named(s(d, "goodsType").trim());
            String key = "1".equals(s(d, "type")) ? "g_integral" : "2".equals(s(d, "type")) ? "g_sales" : null;
            if (key != null) {
                Comparator<Map<String, String>> by = Comparator.comparingInt(g -> num(g.get(key)));
                list.sort("2".equals(s(d, "status")) ? by.reversed() : by);
            }
            return out(page(list, d), card());
        });
        on("home/shop_goods", USER, (u, d) -> {
            List<Object> list = new ArrayList<>();
            for (String name : history.getOrDefault(u.get("uid"), new LinkedList<>())) {
                list.add(map("name", name));
            }
            return list;
        });
        on("home/shopdel", USER, (u, d) -> {
            history.remove(u.get("uid"));
            return list();
        });

        // Addresses
        on("home/address", USER, (u, d) -> {
            List<Map<String, String>> mine = filter(addresses, a -> a.get("uid").equals(u.get("uid")));
            mine.sort(Comparator.comparing(a -> "1".equals(a.get("status")) ? 0 : 1));
            return out(mine, "id", "user_name", "user_phone", "province", "city", "area", "detailed", "status",
                    "detailReceivAddress");
        });
        on("home/create", USER, (u, d) -> {
            if (s(d, "user_name").isEmpty() || s(d, "user_phone").isEmpty() || s(d, "detailed").isEmpty()) {
                throw fail("请填写完整的收货信息");
            }
            Map<String, String> a = strings("id", id(), "uid", u.get("uid"), "status", "2");
            addresses.add(a);
            editAddress(a, d);
            return list();
        });
        on("user/update_address", USER, (u, d) -> {
            editAddress(own(addresses, "id", s(d, "id"), u, "地址不存在"), d);
            return list();
        });
        on("user/delete_address", USER, (u, d) -> {
            Map<String, String> a = own(addresses, "id", s(d, "id"), u, "地址不存在");
            addresses.remove(a);
            List<Map<String, String>> rest = filter(addresses, x -> x.get("uid").equals(u.get("uid")));
            if ("1".equals(a.get("status")) && !rest.isEmpty()) {
                rest.get(0).put("status", "1");
            }
            return list();
        });

        // Points and exchange
        on("home/recode", USER, (u, d) -> {
            String code = s(d, "code").trim();
            if (!redeem.containsKey(code)) {
                throw fail("兑换码无效");
            }
            if (!redeemed.add(code)) {
                throw fail("该兑换码已被使用");
            }
            int points = num(redeem.get(code));
            add(u, "recode", points);
            add(u, "count_integral", points);
            record(u, "2", points);
            message(u.get("uid"), "3", "积分到账", "兑换码" + code + "已兑换" + points + "积分。");
            return points;
        });
        on("home/judge", USER, (u, d) -> {
            Map<String, String> g = goodsById(s(d, "g_id"));
            int n = num(s(d, "g_num"));
            int sum = num(g.get("g_integral")) * n;
            if (n < 1 || ("1".equals(g.get("type")) && n != 1)) {
                throw fail("兑换数量有误");
            }
            if (n > num(g.get("g_num"))) {
                throw fail("库存不足");
            }
            if (num(u.get("recode")) < sum) {
                throw fail("积分不足");
            }
            String addressId = "";
            if (!"1".equals(g.get("type"))) {
                addressId = own(addresses, "id", s(d, "address_id"), u, "请选择收货地址").get("id");
            }
            String sn = "SN" + now() + id();
            orders.add(strings("id", id(), "uid", u.get("uid"), "order_sn", sn, "order_status", "1",
                    "type", g.get("type"), "create_time", "" + now(), "g_id", g.get("g_id"), "g_name", g.get("g_name"),
                    "g_img", g.get("g_img"), "g_integral", g.get("g_integral"), "g_num", "" + n, "sum", "" + sum,
                    "content", "", "order_orderno", "", "address_id", addressId));
            add(u, "recode", -sum);
            add(u, "code_integral", sum);
            record(u, "1", sum);
            add(g, "g_num", -n);
            add(g, "g_sales", n);
            message(u.get("uid"), "2", "兑换成功", "您已用" + sum + "积分兑换" + g.get("g_name") + "，订单号" + sn + "。");
            return list();
        });
        on("user/integral", USER, (u, d) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("count_integral", u.get("count_integral"));
            m.put("code_integral", u.get("code_integral"));
            m.put("available", u.get("recode"));
            m.put("recode", out(newest(mine(records, u)), "type", "code_integral", "create_time"));
            return m;
        });

        // Profile
        on("user/index", USER, (u, d) -> {
            Map<String, Object> m = pick(u, "user_name", "user_img", "recode");
            m.put("delivery_num", "" + countOrders(u, "1"));
            m.put("goods_sum", "" + countOrders(u, "2"));
            m.put("evaluation", "" + countOrders(u, "3"));
            m.put("comments_sum", "" + mine(comments, u).size());
            m.put("message_sum", "" + filter(mine(messages, u), x -> "0".equals(x.get("read"))).size());
            return m;
        });
        on("user/information", USER, (u, d) -> pick(u, "user_name", "user_img", "user_sex", "user_birthday",
                "user_phone", "recode"));
        on("user/update", USER, (u, d) -> {
            for (String[] f : new String[][]{{"user_name", "user_name"}, {"sex", "user_sex"}, {"birthday", "user_birthday"}}) {
                if (!s(d, f[0]).trim().isEmpty()) {
                    u.put(f[1], s(d, f[0]).trim());
                }
            }
            String img = saveImage(s(d, "img"));
            if (img != null) {
                u.put("user_img", img);
            }
            return list();
        });
        on("user/update-phone", USER, (u, d) -> {
            String phone = phone(d);
            checkCode(phone, s(d, "code"));
            Map<String, String> other = byPhone(phone);
            if (other != null && other != u) {
                throw fail("该手机号已注册");
            }
            u.put("user_phone", phone);
            codes.remove(phone);
            return map("code", s(d, "code"), "tel", phone);
        });
        on("user/message", USER, (u, d) -> {
            List<Map<String, String>> list = newest(mine(messages, u));
            Object result = out(page(list, d), "id", "title", "content", "type", "create_time");
            if (pageNo(d) == 1) {
                list.forEach(x -> x.put("read", "1"));
            }
            return result;
        });

        // Orders
        on("user/order", USER, (u, d) -> {
            String tab = s(d, "type");
            String status = "2".equals(tab) ? "1" : "4".equals(tab) ? "2" : "3".equals(tab) ? "3" : null;
            List<Map<String, String>> list = filter(newest(mine(orders, u)),
                    o -> status == null || status.equals(o.get("order_status")));
            return out(page(list, d), "id", "order_sn", "order_status", "type", "create_time", "g_id", "g_name",
                    "g_img", "g_num", "g_integral", "sum", "content");
        });
        on("user/user_orderno", USER, (u, d) -> {
            Map<String, String> o = own(orders, "order_sn", s(d, "order_sn"), u, "订单不存在");
            if (o.get("order_orderno").isEmpty()) {
                throw fail("订单尚未发货");
            }
            return pick(o, "order_orderno");
        });
        on("user/cancel", USER, (u, d) -> {
            Map<String, String> o = own(orders, "order_sn", s(d, "order_sn"), u, "订单不存在");
            if (!"1".equals(o.get("order_status")) || !"2".equals(o.get("type"))) {
                throw fail("该订单不能取消");
            }
            giveBack(o);
            orders.remove(o);
            message(u.get("uid"), "2", "订单已取消", "订单" + o.get("order_sn") + "已取消，" + o.get("sum") + "积分已退回。");
            return list();
        });
        on("user/thegoods", USER, (u, d) -> {
            Map<String, String> o = own(orders, "id", s(d, "id"), u, "订单不存在");
            if (!"2".equals(o.get("order_status"))) {
                throw fail("该订单不能确认收货");
            }
            o.put("order_status", "3");
            return list();
        });
        on("user/delete", USER, (u, d) -> {
            Map<String, String> o = own(orders, "id", s(d, "id"), u, "订单不存在");
            if (!Arrays.asList("3", "4", "7", "8").contains(o.get("order_status"))) {
                throw fail("该订单不能删除");
            }
            orders.remove(o);
            return list();
        });

        // Comments: video/comments type 1 = on a video, 2 = an order's evaluation; user/comments
        // lists them with the codes the other way round (1 = goods, 2 = video), kept as "kind".
        on("video/comments", USER, (u, d) -> {
            String text = s(d, "content").trim();
            if (text.isEmpty()) {
                throw fail("评论内容不能为空");
            }
            Map<String, String> c = strings("id", id(), "uid", u.get("uid"), "comments_content", text,
                    "create_time", "" + now());
            if ("2".equals(s(d, "type"))) {
                Map<String, String> o = own(orders, "order_sn", s(d, "order_sn"), u, "订单不存在");
                if (!"3".equals(o.get("order_status"))) {
                    throw fail("该订单不能评价");
                }
                o.put("order_status", "4");
                Map<String, String> g = find(goods, "g_id", o.get("g_id"));
                if (g != null) {
                    add(g, "g_eva", 1);
                }
                c.putAll(strings("kind", "1", "general", o.get("g_id"), "g_name", o.get("g_name"),
                        "g_img", o.get("g_img"), "g_integral", o.get("g_integral")));
            } else {
                Map<String, String> video = visibleVideo(s(d, "general"), u);
                add(video, "v_eva", 1);
                c.putAll(strings("kind", "2", "general", video.get("v_id"), "v_name", video.get("v_name"),
                        "v_img", video.get("v_img"), "v_content", video.get("v_content")));
            }
            comments.add(c);
            return list();
        });
        on("user/comments", USER, (u, d) -> {
            String kind = "2".equals(s(d, "type")) ? "2" : "1";
            List<Object> list = new ArrayList<>();
            for (Map<String, String> c : page(filter(newest(mine(comments, u)), c -> kind.equals(c.get("kind"))), d)) {
                Map<String, Object> m = pick(c, "create_time", "comments_content", "g_name", "g_img", "g_integral",
                        "v_name", "v_img", "v_content");
                m.put("user_name", u.get("user_name"));
                m.put("user_img", u.get("user_img"));
                list.add(m);
            }
            return list;
        });

        // Videos
        on("video/index", OPTIONAL, (u, d) ->
                videoList(page(filter(newest(videos), x -> "1".equals(x.get("v_status"))), d)));
        on("video/u_details", OPTIONAL, (u, d) -> {
            String uid = s(d, "uid").isEmpty() && u != null ? u.get("uid") : s(d, "uid");
            if (uid.isEmpty()) {
                throw new Fail(605, "请先登录");
            }
            boolean self = u != null && uid.equals(u.get("uid"));
            return videoList(page(filter(newest(videos),
                    x -> uid.equals(x.get("user_id")) && (self || "1".equals(x.get("v_status")))), d));
        });
        on("video/detailsx", OPTIONAL, (u, d) -> {
            Map<String, String> video = visibleVideo(s(d, "vid"), u);
            Map<String, Object> m = pick(video, "v_id", "user_id", "v_url", "v_eva", "v_content", "create_time");
            m.put("u_name", v(author(video), "user_name"));
            List<Object> list = new ArrayList<>();
            for (Map<String, String> c : newest(filter(comments,
                    c -> "2".equals(c.get("kind")) && video.get("v_id").equals(c.get("general"))))) {
                Map<String, String> who = find(users, "uid", c.get("uid"));
                Map<String, Object> x = pick(c, "comments_content", "create_time");
                x.put("comments_id", c.get("uid"));
                x.put("user_name", v(who, "user_name"));
                x.put("user_img", v(who, "user_img"));
                x.put("u_type", v(who, "u_type"));
                list.add(x);
            }
            m.put("content", list);
            return m;
        });
        on("video/create", USER, (u, d) -> {
            if (s(d, "file").isEmpty()) {
                throw fail("请先上传视频");
            }
            String vid = id();
            String img = saveImage(s(d, "v_img"));
            videos.add(strings("v_id", vid, "user_id", u.get("uid"), "v_name", s(d, "videotitle"),
                    "v_content", s(d, "describe"), "v_url", s(d, "file"),
                    "v_img", img != null ? img : base + "/img/video_" + vid + ".png", "v_eva", "0", "v_status", "0",
                    "create_time", "" + now()));
            return list();
        });
    }

    private void on(String path, int level, Handler handler) {
        handlers.put(path, handler);
        levels.put(path, level);
    }

    // -------------------------------------------------------------------------------- transport

    private void serve(HttpExchange ex) throws IOException {
        try {
            String[] seg = ex.getRequestURI().getPath().replaceAll("/+$", "").split("/");
            String key = seg.length >= 2 ? seg[seg.length - 2] + "/" + seg[seg.length - 1] : "";
            if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, seg.length >= 2 ? seg[seg.length - 2] : "", seg[seg.length - 1]);
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            Map<String, Object> env = new LinkedHashMap<>();
            synchronized (this) {
                try {
                    process(false);
                    Object data = "registered/create".equals(key)
                            ? saveUpload(body, String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")))
                            : call(key, body);
                    env.put("code", 200);
                    env.put("msg", "成功");
                    env.put("data", data);
                } catch (Fail f) {
                    env.put("code", f.code);
                    env.put("msg", f.getMessage());
                    env.put("data", list());
                } catch (RuntimeException e) {
                    LOG.log(Level.WARNING, "request " + key + " failed", e);
                    env.put("code", 500);
                    env.put("msg", "服务器错误");
                    env.put("data", list());
                }
            }
            LOG.fine("POST " + key + " -> " + env.get("code"));
            send(ex, "application/json; charset=UTF-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object call(String key, byte[] body) {
        Handler handler = handlers.get(key);
        if (handler == null) {
            throw new Fail(404, "接口不存在: " + key);
        }
        JsonObject root = new JsonObject();
        try {
            JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                root = e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // An unreadable body is treated as {}.
        }
        JsonObject d = root.get("data") != null && root.get("data").isJsonObject()
                ? root.getAsJsonObject("data") : new JsonObject();
        token = s(root, "access_token");
        Map<String, String> user = null;
        String uid = tokens.get(token);
        if (uid != null && !expired.contains(token)) {
            user = find(users, "uid", uid);
        }
        if (levels.get(key) == USER && user == null) {
            throw uid != null ? new Fail(601, "登录已过期") : new Fail(605, "请先登录");
        }
        return handler.handle(user, d);
    }

    private void serveFile(HttpExchange ex, String dir, String name) throws IOException {
        if ("img".equals(dir)) {
            send(ex, "image/png", png(0x303030 | (name.hashCode() & 0xBFBFBF)));
        } else if ("video".equals(dir)) {
            // A tiny ISO-media placeholder: an "ftyp" box and an empty "free" box.
            send(ex, "video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                    'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 0, 8, 'f', 'r', 'e', 'e'});
        } else if ("web".equals(dir) && pages.containsKey(name)) {
            send(ex, "text/html; charset=UTF-8", pages.get(name).getBytes(StandardCharsets.UTF_8));
        } else if ("upload".equals(dir) && name.matches("[\\w.]+") && uploads.resolve(name).toFile().isFile()) {
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                    : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            send(ex, type, Files.readAllBytes(uploads.resolve(name)));
        } else {
            ex.sendResponseHeaders(404, -1);
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** registered/create: keeps the multipart part named "file" and answers its absolute URL. */
    private String saveUpload(byte[] body, String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) {
            throw fail("上传格式有误");
        }
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        for (int pos = indexOf(body, delim, 0); pos >= 0; ) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            if (head.contains("name=\"file\"")) {
                Matcher ext = Pattern.compile("filename=\"[^\"]*?(\\.\\w{1,5})\"").matcher(head);
                String name = "u" + id() + (ext.find() ? ext.group(1) : ".mp4");
                write(name, Arrays.copyOfRange(body, headEnd + 4, next - 2));
                return base + "/upload/" + name;
            }
            pos = next;
        }
        throw fail("没有收到文件");
    }

    /** Stores Base64 image data (optionally a data: URL) and returns its URL, or null if it is none. */
    private String saveImage(String b64) {
        String s = b64.trim();
        int at = s.indexOf("base64,");
        s = at >= 0 ? s.substring(at + 7) : s;
        if (s.isEmpty() || s.startsWith("http")) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            return null;
        }
        String ext = bytes.length < 4 ? null : (bytes[0] & 0xFF) == 0x89 && bytes[1] == 'P' ? ".png"
                : (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8 ? ".jpg"
                : bytes[0] == 'G' && bytes[1] == 'I' ? ".gif" : bytes[0] == 'R' && bytes[1] == 'I' ? ".webp" : null;
        if (ext == null) {
            return null;
        }
        String name = "i" + id() + ext;
        write(name, bytes);
        return base + "/upload/" + name;
    }

    private void write(String name, byte[] bytes) {
        try {
            Files.write(uploads.resolve(name), bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A 96x96 PNG of one colour. */
    private static byte[] png(int rgb) throws IOException {
        int size = 96;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) {
                    z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    // ------------------------------------------------------------------------------ server rules

    private void process(boolean all) {
        long now = now();
        for (Map<String, String> o : orders) {
            if (!"1".equals(o.get("order_status")) || !(all || due(o, now))) {
                continue;
            }
            Map<String, String> g = find(goods, "g_id", o.get("g_id"));
            String sn = o.get("order_sn");
            if (!v(g, "reject_reason").isEmpty()) {
                o.put("order_status", "8");
                o.put("content", g.get("reject_reason"));
                giveBack(o);
                message(o.get("uid"), "2", "订单被驳回", "订单" + sn + "被驳回：" + g.get("reject_reason") + "，积分已退回。");
            } else if ("1".equals(o.get("type")) && "1".equals(v(g, "recharge_fails"))) {
                o.put("order_status", "7");
                giveBack(o);
                message(o.get("uid"), "2", "充值失败", "订单" + sn + "充值失败，积分已退回。");
            } else if ("1".equals(o.get("type"))) {
                o.put("order_status", "3");
                message(o.get("uid"), "2", "充值成功", "订单" + sn + "已充值到账。");
            } else {
                o.put("order_status", "2");
                o.put("order_orderno", "YT" + (1000000000L + random.nextInt(900000000)));
                message(o.get("uid"), "2", "订单已发货", "订单" + sn + "已发货，物流单号" + o.get("order_orderno") + "。");
            }
        }
        for (Map<String, String> video : videos) {
            if ("0".equals(video.get("v_status")) && (all || due(video, now))) {
                video.put("v_status", "1");
            }
        }
    }

    private boolean due(Map<String, String> row, long now) {
        return processAfter > 0 && lnum(row.get("create_time")) + processAfter <= now;
    }

    /** Gives an order's points back to its owner and its quantity back to the stock. */
    private void giveBack(Map<String, String> o) {
        Map<String, String> u = find(users, "uid", o.get("uid"));
        int sum = num(o.get("sum"));
        add(u, "recode", sum);
        add(u, "code_integral", -sum);
        record(u, "3", sum);
        Map<String, String> g = find(goods, "g_id", o.get("g_id"));
        if (g != null) {
            add(g, "g_num", num(o.get("g_num")));
            add(g, "g_sales", -num(o.get("g_num")));
        }
    }

    private void record(Map<String, String> u, String type, int points) {
        records.add(strings("uid", u.get("uid"), "type", type, "code_integral", "" + points, "create_time", "" + now()));
    }

    private void message(String uid, String type, String title, String content) {
        messages.add(strings("id", id(), "uid", uid, "type", type, "title", title, "content", content,
                "create_time", "" + now(), "read", "0"));
    }

    private void sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        sentCodes.put(phone, code);
        LOG.info("SMS code for " + phone + ": " + code);
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            throw fail("验证码错误");
        }
    }

    private static void checkPwd(JsonObject d) {
        if (s(d, "one_pwd").length() < 6 || s(d, "one_pwd").length() > 16) {
            throw fail("密码长度为6-16位");
        }
        if (!s(d, "one_pwd").equals(s(d, "two_pwd"))) {
            throw fail("两次输入的密码不一致");
        }
    }

    private static String phone(JsonObject d) {
        String phone = s(d, "userphone").trim();
        if (!phone.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        return phone;
    }

    private String newToken(String uid) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(t, uid);
        return t;
    }

    private void editAddress(Map<String, String> a, JsonObject d) {
        for (String k : new String[]{"user_name", "user_phone", "province", "city", "area", "detailed", "status"}) {
            if (!s(d, k).isEmpty()) {
                a.put(k, s(d, k));
            }
        }
        a.put("detailReceivAddress", v(a, "province") + v(a, "city") + v(a, "area"));
        if ("1".equals(a.get("status"))) {
            for (Map<String, String> x : addresses) {
                if (x != a && x.get("uid").equals(a.get("uid"))) {
                    x.put("status", "2");
                }
            }
        }
    }

    private Map<String, String> visibleVideo(String vid, Map<String, String> u) {
        Map<String, String> video = find(videos, "v_id", vid);
        if (video == null || !("1".equals(video.get("v_status"))
                || u != null && u.get("uid").equals(video.get("user_id")))) {
            throw fail("视频不存在");
        }
        return video;
    }

    private List<Object> videoList(List<Map<String, String>> list) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> video : list) {
            Map<String, Object> m = pick(video, "v_id", "v_img", "v_name", "v_eva", "user_id", "v_status");
            Map<String, String> a = author(video);
            m.put("user_name", v(a, "user_name"));
            m.put("user_img", v(a, "user_img"));
            m.put("u_type", v(a, "u_type"));
            out.add(m);
        }
        return out;
    }

    private Map<String, String> author(Map<String, String> video) {
        return find(users, "uid", video.get("user_id"));
    }

    private int countOrders(Map<String, String> u, String status) {
        return filter(mine(orders, u), o -> status.equals(o.get("order_status"))).size();
    }

    private Map<String, String> goodsById(String gid) {
        Map<String, String> g = find(goods, "g_id", gid);
        if (g == null) {
            throw fail("商品不存在");
        }
        return g;
    }

    private List<Map<String, String>> inType(String tid) {
        return filter(goods, g -> tid.equals(g.get("t_id")));
    }

    private List<Map<String, String>> named(String name) {
        return filter(goods, g -> g.get("g_name").contains(name));
    }

    private static String[] card() {
        return new String[]{"g_id", "g_img", "g_name", "g_integral", "g_sales"};
    }

    private Map<String, String> byPhone(String phone) {
        return phone.isEmpty() ? null : find(users, "user_phone", phone);
    }

    // ---------------------------------------------------------------------------------- helpers

    /** Seed rows of one data-file section; values starting with "/" become absolute URLs here. */
    private List<Map<String, String>> rows(JsonObject seed, String key) {
        List<Map<String, String>> list = new ArrayList<>();
        JsonElement section = seed.get(key);
        if (section == null) {
            return list;
        }
        for (JsonElement e : section.isJsonArray() ? section.getAsJsonArray() : Collections.singletonList(section)) {
            Map<String, String> row = new HashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                String value = s(e.getAsJsonObject(), f.getKey());
                row.put(f.getKey(), Arrays.stream(value.split(",", -1))
                        .map(p -> p.startsWith("/") ? base + p : p).collect(Collectors.joining(",")));
            }
            list.add(row);
        }
        return list;
    }

    private Map<String, String> own(List<Map<String, String>> list, String key, String value,
                                    Map<String, String> u, String missing) {
        Map<String, String> row = find(list, key, value);
        if (row == null || !u.get("uid").equals(row.get("uid"))) {
            throw fail(missing);
        }
        return row;
    }

    private static Map<String, String> find(List<Map<String, String>> list, String key, String value) {
        for (Map<String, String> row : list) {
            if (value != null && value.equals(row.get(key))) {
                return row;
            }
        }
        return null;
    }

    private static List<Map<String, String>> filter(List<Map<String, String>> list, Predicate<Map<String, String>> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    private static List<Map<String, String>> mine(List<Map<String, String>> list, Map<String, String> u) {
        return filter(list, x -> u.get("uid").equals(x.get("uid")));
    }

    /** Newest first: by create_time, ties (and seed rows) in reverse order of adding. */
    private static List<Map<String, String>> newest(List<Map<String, String>> list) {
        List<Map<String, String>> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        copy.sort(Comparator.comparingLong((Map<String, String> x) -> lnum(x.get("create_time"))).reversed());
        return copy;
    }

    private static int pageNo(JsonObject d) {
        return Math.max(1, num(s(d, "page")));
    }

    private static <T> List<T> page(List<T> list, JsonObject d) {
        int from = (pageNo(d) - 1) * PAGE;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + PAGE));
    }

    private static List<Object> out(List<Map<String, String>> list, String... keys) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> row : list) {
            out.add(pick(row, keys));
        }
        return out;
    }

    private static Map<String, Object> pick(Map<String, String> row, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) {
            m.put(k, v(row, k));
        }
        return m;
    }

    private static Map<String, Object> map(String... kv) {
        return new LinkedHashMap<>(strings(kv));
    }

    private static Map<String, String> strings(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return m;
    }

    private static List<Object> list() {
        return new ArrayList<>();
    }

    private static String v(Map<String, String> row, String key) {
        String value = row == null ? null : row.get(key);
        return value == null ? "" : value;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(String s) {
        return (int) lnum(s);
    }

    private static long lnum(String s) {
        try {
            return Long.parseLong(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void add(Map<String, String> row, String key, int delta) {
        row.put(key, "" + (num(row.get(key)) + delta));
    }

    private String id() {
        return "" + ++seq;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Fail fail(String msg) {
        return new Fail(603, msg);
    }
}
