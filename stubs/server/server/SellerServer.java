/*
 * Stand-in for the seller server (the back end behind app.seller.api.SellerApi), which cannot be
 * had. A small working replacement that runs on this machine: it listens on a free loopback port,
 * keeps the seller's data in memory (seeded from stubs/server/seed.json), answers in the envelope
 * the app reads ({"code": "0000" | error code, "data": ..., "message": ..., "token": ...}) and
 * applies what the app writes, so that a later read shows it. Only the JDK's HttpServer and Gson.
 *
 * Paths are read as api/vN/seller/<key>. A few keys have their own logic (login, SMS code, vendor
 * types/list/switch/add, user info, password, account cancelling, home shortcuts, verification,
 * customer points, sending a coupon, a customer's rights cards, the order tabs' counts, the goods list's status tabs, the pickup setting with its points);
 * the rest are answered by the shape of the key:
 * <collection>/<action>, where <collection> is its first segment and names an array in the seed's
 * "collections" (list / detail / add / update / delete / count), or by a fixed reply in the seed's
 * "answers". A key whose first segment is not its collection, or whose action is not plain, is
 * mapped in the seed's "routes": {"to": "collection/action", "where": fields a list or count is
 * filtered by, "all": a body field's value that means no filter, "rename": body fields read under
 * another name, "set": fields an update (or add) writes, "template": the fields a new item starts
 * with, "time": fields an add writes as the time (yyyy-MM-dd HH:mm) of the body's milliseconds field named, "key": the fields that repeat a new item's id, "with": fields added to a detail reply,
 * "copy": fields of a detail reply that repeat another of the item's fields (reply name: field),
 * "by": the field a detail (or an update; when the body has none, the first item) is found by,
 * "field": the one field of the item answered, "missing": the message when there is none, "as":
 * "array" | "page"}. A list answers a page to a POST and an array to a GET unless "as" says
 * otherwise. A body that is an array of ids names the items; an array of objects is a list of
 * updates, each applied to the item it names by an id key, or to the object in one of the item's
 * arrays that holds that key (skuId: the goods' sku; the goods' price and stock then follow its
 * skus). Anything else answers code "404", "no such endpoint". In replies "{base}" stands for
 * the base URL and "{now}" for the time; GET /seller/h5/<page> serves the seed's "pages" (help
 * articles and such) as HTML, and a .png or .jpg there that nobody uploaded as a blank placeholder.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class SellerServer {
    /** Error codes. "1001" asks the app to log in again (its re-login codes must hold it). */
    static final String OK = "0000", RELOGIN = "1001", BAD_LOGIN = "1002", BAD_CODE = "1003",
            BAD_REQUEST = "1005", NO_ENDPOINT = "404";

    private static final Pattern KEY = Pattern.compile("^/seller/api/v\\d+/seller/(.+?)/?$");
    private static final Pattern LIST = Pattern.compile("^(get_)?(\\w+_)?(list|page|scroll|all)(_\\w+)?$");
    private static final Pattern DETAIL = Pattern.compile("^(get|get_by_id|get_one|(get_)?details?(_app)?|(get_)?list_item)$");
    private static final Pattern COUNT = Pattern.compile("^(\\w+_)?count$");
    private static final Pattern ADD = Pattern.compile("^(add|insert|create|\\w+_add|add_\\w+|insert_\\w+)$");
    private static final Pattern UPDATE = Pattern.compile(
            "^(update|edit|update_\\w+|\\w+_update|set_?\\w+|on|off|enable|disable|end|early_end|audit|repel)$");
    private static final Pattern DELETE = Pattern.compile("^(delete|del|single_delete|del_batch|delete_batch|delete_\\w+)$");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject db;
    private final Map<String, Session> sessions = new HashMap<>();
    private final AtomicInteger inHand = new AtomicInteger();
    private volatile long quietSince = System.currentTimeMillis();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();
    private long nextId = 10001;
    private String appVersion;
    private String seedFile;
    private HttpServer http;
    private ExecutorService pool;

    static final class Session {
        final String accountId;
        String vendorId = "";
        Session(String accountId) { this.accountId = accountId; }
    }

    static final class Reply {
        final String code; final JsonElement data; final String message; final String token;
        Reply(String code, JsonElement data, String message, String token) {
            this.code = code; this.data = data; this.message = message; this.token = token;
        }
    }

    private SellerServer(JsonObject seed) { this.db = seed; }

    /** Starts on a free loopback port with stubs/server/seed.json (or -Dseller.seed=FILE). */
    public static SellerServer start() {
        return start(System.getProperty("seller.seed", "stubs/server/seed.json"));
    }

    public static SellerServer start(String seedFile) {
        try {
            SellerServer s = new SellerServer(read(seedFile));
            s.seedFile = seedFile;
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.http.createContext("/seller/", s::handle);
            s.pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "seller-server");
                t.setDaemon(true);
                return t;
            });
            s.http.setExecutor(s.pool);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("seller server stand-in did not start", e);
        }
    }

    private static JsonObject read(String seedFile) throws IOException {
        String text;
        Path p = Paths.get(seedFile);
        if (Files.isRegularFile(p)) {
            text = Files.readString(p, StandardCharsets.UTF_8);
        } else {
            try (InputStream in = SellerServer.class.getResourceAsStream("/seed.json")) {
                if (in == null) throw new IOException("no seed: " + p.toAbsolutePath());
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /**
     * Starts again from the seed: its data, no codes, uploads or release (each test begins there).
     * Logins stay valid, so a request still on its way from before gets an answer, not a re-login.
     */
    public synchronized void reset() {
        try {
            JsonObject seed = read(seedFile);
            new ArrayList<>(db.keySet()).forEach(db::remove);
            seed.entrySet().forEach(e -> db.add(e.getKey(), e.getValue()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sentCodes.clear();
        uploads.clear();
        appVersion = null;
    }

    /** The app's base URL, e.g. http://127.0.0.1:40123/seller (Retrofit gets it plus "/"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/seller";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        SellerServer s = args.length > 0 ? start(args[0]) : start();
        System.out.println(s.baseUrl());
    }

    // ---- HTTP ----

    /** Whether no request has been in hand for the last ms milliseconds. */
    public boolean quietFor(long ms) {
        return inHand.get() == 0 && System.currentTimeMillis() - quietSince >= ms;
    }

    private void handle(HttpExchange ex) throws IOException {
        inHand.incrementAndGet();
        try {
            serve(ex);
        } finally {
            quietSince = System.currentTimeMillis();
            inHand.decrementAndGet();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/seller/h5/") && "PUT".equals(ex.getRequestMethod())) {
            // an upload to the address common/get_upload gives: kept, and served back by a GET
            uploads.put(ex.getRequestURI().getPath(), ex.getRequestBody().readAllBytes());
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        if (uploads.containsKey(ex.getRequestURI().getPath())) {
            byte[] out = uploads.get(ex.getRequestURI().getPath());
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
            return;
        }
        if (ex.getRequestURI().getPath().matches("/seller/h5/.+\\.(png|jpg)")) {
            // a picture the seed names that nobody uploaded: a blank placeholder (no art is drawn or fetched)
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", png);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.size());
            try (OutputStream os = ex.getResponseBody()) {
                png.writeTo(os);
            }
            return;
        }
        if (ex.getRequestURI().getPath().startsWith("/seller/h5/")) {
            String name = ex.getRequestURI().getPath().substring("/seller/h5/".length());
            JsonObject pages = db.has("pages") ? db.getAsJsonObject("pages") : new JsonObject();
            String html = pages.has(name) ? "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>"
                    + pages.get(name).getAsString() + "</body></html>" : null;
            byte[] out = (html == null ? "404" : html).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(html == null ? 404 : 200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
            return;
        }
        Reply reply;
        try {
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = new JsonObject();
            if (!raw.isBlank()) {
                JsonElement el = JsonParser.parseString(raw);
                if (el.isJsonObject()) body = el.getAsJsonObject();
                else if (el.isJsonArray()) {
                    JsonArray a = el.getAsJsonArray();
                    body.add(a.size() > 0 && a.get(0).isJsonObject() ? "updates" : "ids", a);
                }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
            Matcher m = KEY.matcher(ex.getRequestURI().getPath());
            synchronized (this) {
                reply = m.matches()
                        ? answer(m.group(1), "GET".equals(ex.getRequestMethod()), body, auth)
                        : fail(NO_ENDPOINT, "no such endpoint");
            }
        } catch (RuntimeException e) {
            reply = fail(BAD_REQUEST, "bad request: " + e.getMessage());
        }
        JsonObject env = new JsonObject();
        env.addProperty("code", reply.code);
        env.add("data", reply.data == null ? JsonNull.INSTANCE : reply.data);
        env.addProperty("message", reply.message);
        env.addProperty("token", reply.token == null ? "" : reply.token);
        byte[] out = gson.toJson(env).replace("{base}", baseUrl()).replace("{now}", now()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    /** The epoch-millisecond time as yyyy-MM-dd HH:mm, as the lists show it. */
    private static String minutes(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()).toLocalDateTime().toString().replace('T', ' ').substring(0, 16);
    }

    private static Reply ok(JsonElement data) { return new Reply(OK, data, "成功", ""); }

    private static Reply fail(String code, String message) { return new Reply(code, null, message, ""); }

    // ---- routing ----

    private Reply answer(String key, boolean get, JsonObject body, String token) {
        switch (key) {
            case "user/login": return login(body);
            case "common/static/first_api": return ok(captchaParams());
            case "common/static/second_api_code":
            case "common/send_mail": return sendCode(body);
            case "user/update_password":
                if (body.has("oldPassword")) return changePassword(token == null ? null : sessions.get(token), body);
                return updatePassword(body);
            case "user/static/reset_password": return updatePassword(body);
            case "common/static/get_main_categories": return ok(classes(str(body, "showType")));
            case "common/static/area_tree":
            case "vendor/static/get_area_info_haven_earth": return ok(db.get("areas").deepCopy());
            case "user/static/logout": if (token != null) sessions.remove(token); return ok(null);
            default: break;
        }
        Session s = token == null ? null : sessions.get(token);
        if (s == null) {
            if (key.contains("static/")) return generic(key, get, body, new Session(""));
            return fail(RELOGIN, "登录已失效，请重新登录");
        }
        switch (key) {
            case "vendor/get_show_types": return ok(showTypes(s));
            case "vendor/get_choose_list": return chooseList(s, body);
            case "user/cancel_account": return cancelAccount(s, body);
            case "vendor/switch": return switchVendor(s, token, body);
            case "vendor/add": return addVendor(s, token, body);
            case "user/get_base_user_info": return ok(userOf(s));
            case "user/update_base_user_info": {
                for (String k : new String[]{"nickName", "avatar", "email"}) if (body.has(k)) account(s).add(k, body.get(k));
                return ok(userOf(s));
            }
            case "tools/get_tools": return ok(collection("tools").deepCopy());
            case "tools/save": return saveTools(body);
            case "goods/get_vendor_goods": {
                // The status tabs: 1 on sale (status 0), 2 in the warehouse (status 10), 3 sold out (no stock left).
                JsonObject b = body.deepCopy();
                String label = b.has("statusLabel") ? str(b, "statusLabel") : "";
                b.remove("statusLabel");
                if (label.equals("1") || label.equals("2")) b.addProperty("status", label.equals("1") ? "0" : "10");
                if (label.equals("3")) b.addProperty("storeCount", "0");
                if (b.has("goodsGroupId")) b.add("goodsGroupIds", b.remove("goodsGroupId")); // a group's goods: those it holds
                return generic(key, get, b, s);
            }
            case "goods/update": return generic(str(body, "spuId").isEmpty() ? "goods/add" : key, get, body, s);
            case "goods/get_price":
            case "goods/get_store": return ok(skus(s, body));
            case "goods/top": return topGoods(s, body);
            case "goods/stat_goods_count": return goodsCount(s, body);
            case "goods_group/get":
            case "goods_group/stat_goods_count": return ok(groupTree(s));
            case "goods_group/goods_count": countGroups(s); return generic(key, get, body, s);
            case "goods_group/save_sort": return sortGroups(body);
            case "goods_group/add_goods": return addToGroups(s, body);
            case "distribution_goods/get_list": return market(s, body);
            case "verify/check": {
                // A ticket code of a record's order finds the record, as the record's own code does.
                JsonObject b = body.deepCopy();
                for (JsonObject o : visible("verify", collection("verify"), s)) {
                    JsonObject order = o.getAsJsonObject("order");
                    if (!order.has("ticket")) continue;
                    for (JsonElement c : order.getAsJsonObject("ticket").getAsJsonArray("codeList")) {
                        if (str(c.getAsJsonObject(), "code").equals(str(body, "code"))) b.add("code", o.get("code"));
                    }
                }
                return generic(key, get, b, s);
            }
            case "verify/verify": return verify(s, body);
            case "verify/get_list": return records(s, body);
            case "verify/get_details":
            case "verify/get": {
                // The record's order as RawOrderEntity reads it: its times in milliseconds.
                Reply r = generic(key, get, body, s);
                if (r.data != null && r.data.isJsonObject()) timed(ok(r.data.getAsJsonObject().get("order")), true);
                return r;
            }
            case "common/index_page_app": return ok(homePage());
            case "buyer_vendor/update_points": return updatePoints(s, body);
            case "coupon/send_single": return sendCoupon(s, body);
            case "order/get_app_order_list_count": return orderCounts(s);
            case "refund/count": return refundCounts(s);
            case "group_activity/group_list": return groupsOf(generic(key, get, body, s), body);
            case "rights_card/set_rights": return setRights(s, body);
            case "rights_card/issue": return issued(generic(key, get, body, s));
            case "message/set_push_status": return setPushStatus(s, body);
            case "rights_card/list_app_page": return has(body, "buyerId") ? held(generic(key, get, body, s), str(body, "buyerId")) : generic(key, get, body, s);
            case "buyer_tag/batch/marking": return markTags(s, body);
            case "vendor/get_pick_up_setting_info": {
                JsonObject o = collection("pick_up_setting").get(0).getAsJsonObject().deepCopy();
                JsonArray list = new JsonArray();
                visible("pick_up", collection("pick_up"), s).forEach(p -> list.add(p.deepCopy()));
                o.add("list", list);
                return ok(o);
            }
            case "order/change_price": return changePrice(s, body);
            case "order/receive_order_by_pick_code": {
                // A code other than the order's is refused; none at all is the seller's 无需提货码.
                JsonObject o = order(s, str(body, "orderSn"));
                if (o != null && has(body, "pickupCode") && !str(body, "pickupCode").equals(str(o, "pickupCode"))) return fail(BAD_REQUEST, "提货码无效");
                JsonObject b = body.deepCopy();
                b.remove("pickupCode");
                return generic(key, get, b, s);
            }
            case "logistics/get_order_goods_send_info": return sendInfo(s, body);
            case "logistics/single_order_send":
            case "logistics/combine_order_send": return ship(s, body);
            case "logistics/get_order_modify_logistics_info": return packages(s, body, false);
            case "logistics/get_order_trackingInfo": return packages(s, body, true);
            case "logistics/update_order_modify_logistics_info": return updatePackages(s, body);
            case "refund/seller_refund_init": return sellerRefundInit(s, body);
            case "order/get_order_detail_app":
            case "order/get_mesh_order_list": return timed(generic(key, get, body, s), true);
            case "refund/detail": return timed(generic(key, get, body, s), false);
            case "vendor/update_base_vendor_info": {
                // A new e-mail or mobile comes with the code sent to it.
                String to = has(body, "email") ? str(body, "email") : str(body, "mobile");
                if (body.has("code") && !codeOk(to, str(body, "code"))) return fail(BAD_CODE, "验证码错误");
                // A mobile change also comes with the code sent to the mobile it replaces.
                JsonObject v = vendor(s.vendorId);
                if (body.has("oldCode") && !codeOk(v == null ? "" : str(v, "mobile"), str(body, "oldCode"))) return fail(BAD_CODE, "原手机号验证码错误");
                return generic(key, get, body, s);
            }
            case "vendor/get_vendor_info": {
                JsonObject v = vendor(s.vendorId);
                return v == null ? fail(BAD_REQUEST, "请先选择商户") : ok(v.deepCopy());
            }
            default: return generic(key, get, body, s);
        }
    }

    // ---- login & vendor choice ----

    private Reply login(JsonObject body) {
        String type = str(body, "loginType");
        String user = str(body, "username");
        JsonObject account;
        if ("7".equals(type)) {
            // One-click login: the operator's number is the seed's oneLoginAccount.
            account = account(str(db, "oneLoginAccount"));
            if (account == null) return fail(BAD_LOGIN, "本机号码一键登录不可用");
        } else if ("5".equals(type)) {
            account = account(user);
            if (account == null) return fail(BAD_LOGIN, "该手机号未注册");
            if (!codeOk(str(account, "mobile"), str(body, "mobileSafeCode"))) return fail(BAD_CODE, "验证码错误");
        } else {
            account = account(user);
            if (account == null || str(body, "password").isEmpty()
                    || !str(account, "password").equals(str(body, "password"))) {
                return fail(BAD_LOGIN, "账号或密码错误");
            }
        }
        Session s = new Session(str(account, "id"));
        JsonArray vendors = account.getAsJsonArray("vendorIds");
        int routerType = vendors.size() == 0 ? 3 : vendors.size() == 1 ? 1 : 2;
        if (routerType == 1) s.vendorId = vendors.get(0).getAsString();
        String token = "tk-" + UUID.randomUUID();
        sessions.put(token, s);
        return new Reply(OK, loginOf(s, routerType), "登录成功", token);
    }

    private Reply sendCode(JsonObject body) {
        String mobile = str(body, "mobile");
        String email = str(body, "email");
        String to = mobile.isEmpty() ? email : mobile;
        if (to.isEmpty()) return fail(BAD_REQUEST, "请输入手机号");
        // A new mobile or e-mail (types 3 and 5, the contact change pages) is nobody's account yet.
        boolean change = str(body, "type").equals("3") || str(body, "type").equals("5");
        if (!change && account(to) == null) return fail(BAD_REQUEST, "该手机号未注册");
        sentCodes.put(to, str(db, "smsCode"));
        return ok(null);
    }

    private Reply updatePassword(JsonObject body) {
        JsonObject account = account(str(body, "username"));
        if (account == null) return fail(BAD_REQUEST, "该手机号未注册");
        String code = str(body, "verifyCode");
        if (!codeOk(str(account, "mobile"), code) && !codeOk(str(account, "email"), code)) {
            return fail(BAD_CODE, "验证码错误");
        }
        if (str(body, "password").isEmpty()) return fail(BAD_REQUEST, "请输入新密码");
        account.addProperty("password", str(body, "password"));
        return ok(null);
    }

    private Reply changePassword(Session s, JsonObject body) {
        if (s == null) return fail(RELOGIN, "登录已失效，请重新登录");
        JsonObject account = account(s);
        if (!str(account, "password").equals(str(body, "oldPassword"))) return fail(BAD_REQUEST, "原密码错误");
        if (str(body, "newPassword").isEmpty()) return fail(BAD_REQUEST, "请输入新密码");
        account.addProperty("password", str(body, "newPassword"));
        return ok(null);
    }

    /** Cancelling names one of the seed's cancel reasons by its code; the account and its sessions go. */
    private Reply cancelAccount(Session s, JsonObject body) {
        JsonObject account = account(s);
        boolean known = false;
        for (JsonElement r : db.getAsJsonObject("answers").getAsJsonArray("user/cancel_reason")) known |= str(r.getAsJsonObject(), "code").equals(str(body, "code"));
        if (!known) return fail(BAD_REQUEST, "请选择注销原因");
        db.getAsJsonArray("accounts").remove(account);
        sessions.values().removeIf(o -> o.accountId.equals(s.accountId));
        return ok(null);
    }

    private JsonArray showTypes(Session s) {
        TreeSet<Integer> types = new TreeSet<>();
        for (JsonObject v : vendorsOf(s)) types.add(v.get("showType").getAsInt());
        if (types.isEmpty()) {
            for (JsonElement t : db.getAsJsonArray("vendorTypes")) types.add(t.getAsJsonObject().get("type").getAsInt());
        }
        JsonArray out = new JsonArray();
        types.forEach(out::add);
        return out;
    }

    private Reply chooseList(Session s, JsonObject body) {
        String type = str(body, "showType");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject v : vendorsOf(s)) {
            if (!type.isEmpty() && !"0".equals(type) && !type.equals(str(v, "showType"))) continue;
            JsonObject c = new JsonObject();
            c.addProperty("id", str(v, "id"));
            c.addProperty("vendorId", str(v, "id"));
            c.addProperty("vendorName", str(v, "name"));
            c.addProperty("vendorLogo", str(v, "logo"));
            c.addProperty("subjectInformation", str(v, "subjectInformation"));
            c.addProperty("expireData", str(v, "expireData"));
            c.addProperty("status", str(v, "status"));
            c.addProperty("checked", str(v, "id").equals(s.vendorId));
            items.add(c);
        }
        return ok(page(items, body));
    }

    private Reply switchVendor(Session s, String token, JsonObject body) {
        String id = str(body, "vendorId");
        for (JsonObject v : vendorsOf(s)) {
            if (str(v, "id").equals(id)) {
                s.vendorId = id;
                return new Reply(OK, loginOf(s, 1), "成功", token);
            }
        }
        return fail(BAD_REQUEST, "没有这个商户");
    }

    private Reply addVendor(Session s, String token, JsonObject body) {
        String name = str(body, "name");
        String type = str(body, "showType");
        if (name.isEmpty()) return fail(BAD_REQUEST, "请输入名称");
        if (type.isEmpty() || "0".equals(type)) return fail(BAD_REQUEST, "请选择类型");
        JsonObject v = new JsonObject();
        String id = newId(collection("vendor"));
        v.addProperty("id", id);
        v.addProperty("name", name);
        v.addProperty("logo", "");
        v.addProperty("showType", Integer.parseInt(type));
        v.addProperty("status", "1");
        v.addProperty("statusStr", "正常");
        v.addProperty("vendorVersionStr", "");
        v.addProperty("vendorStatusStr", "营业中");
        v.addProperty("distributionFlag", false);
        v.addProperty("subjectInformation", str(body, "area"));
        v.addProperty("expireData", "");
        for (String k : new String[]{"mainCategory", "provinceId", "cityId", "areaId", "area"}) {
            v.addProperty(k, str(body, k));
        }
        collection("vendor").add(v);
        account(s).getAsJsonArray("vendorIds").add(id);
        s.vendorId = id;
        return new Reply(OK, loginOf(s, 1), "创建成功", token);
    }

    private JsonObject loginOf(Session s, int routerType) {
        JsonObject u = userOf(s);
        JsonObject l = new JsonObject();
        for (String k : new String[]{"id", "username", "nickName", "avatar", "email", "imId", "vendorId", "vendorName"}) {
            l.add(k, u.get(k));
        }
        l.addProperty("routerType", routerType);
        JsonObject account = account(s);
        l.add("sellerMenuListRespDTOList", (account.has("menus") ? account.get("menus") : db.get("menus")).deepCopy());
        return l;
    }

    /** The user entity: the account (less password and vendor list) with the session's vendor. */
    private JsonObject userOf(Session s) {
        JsonObject u = account(s).deepCopy();
        u.remove("password");
        u.remove("vendorIds");
        u.remove("menus");
        JsonObject v = vendor(s.vendorId);
        u.addProperty("vendorId", v == null ? "" : str(v, "id"));
        u.addProperty("vendorName", v == null ? "" : str(v, "name"));
        return u;
    }

    private JsonObject captchaParams() {
        JsonObject g = new JsonObject();
        g.addProperty("success", 1);
        g.addProperty("gt", "stand-in");
        g.addProperty("challenge", UUID.randomUUID().toString().replace("-", ""));
        g.addProperty("new_captcha", true);
        g.addProperty("gtServerStatus", "1");
        return g;
    }

    private JsonArray classes(String showType) {
        JsonArray out = new JsonArray();
        for (JsonElement t : db.getAsJsonArray("vendorTypes")) {
            JsonObject type = t.getAsJsonObject();
            if (showType.isEmpty() || "0".equals(showType) || showType.equals(str(type, "type"))) {
                out.addAll(type.getAsJsonArray("classes").deepCopy());
            }
        }
        return out;
    }

    private boolean codeOk(String to, String code) {
        return !to.isEmpty() && !code.isEmpty() && code.equals(sentCodes.get(to));
    }

    private JsonObject account(String username) {
        if (username.isEmpty()) return null;
        for (JsonElement e : db.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (username.equals(str(a, "username")) || username.equals(str(a, "mobile"))
                    || username.equals(str(a, "email"))) return a;
        }
        return null;
    }

    private JsonObject account(Session s) {
        for (JsonElement e : db.getAsJsonArray("accounts")) {
            if (str(e.getAsJsonObject(), "id").equals(s.accountId)) return e.getAsJsonObject();
        }
        throw new IllegalStateException("no account " + s.accountId);
    }

    private JsonObject vendor(String id) {
        for (JsonElement e : collection("vendor")) {
            if (!id.isEmpty() && str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private List<JsonObject> vendorsOf(Session s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : account(s).getAsJsonArray("vendorIds")) {
            JsonObject v = vendor(id.getAsString());
            if (v != null) out.add(v);
        }
        return out;
    }

    // ---- goods groups: a group with a parentId is a level-2 group, answered among its parent's children ----

    /**
     * The skus of the goods the body names (spuId or vendorSpuId), as the price and stock pages
     * read them: the goods with each sku's id, price, stock and spec values. A goods saved without
     * an spuId (goods/update above) is a new one.
     */
    private JsonArray skus(Session s, JsonObject body) {
        JsonArray out = new JsonArray();
        for (JsonObject g : visible("goods", collection("goods"), s)) {
            if (!str(g, "spuId").equals(str(body, "spuId")) && !str(g, "vendorSpuId").equals(str(body, "vendorSpuId"))) continue;
            for (JsonElement e : g.getAsJsonArray("goodsProducts")) {
                JsonObject p = e.getAsJsonObject(), o = g.deepCopy();
                o.remove("goodsProducts");
                o.add("skuId", p.get("skuId"));
                o.add("vendorSkuId", p.get("skuId"));
                o.add("price", p.get("price"));
                o.add("salePrice", p.get("price"));
                o.addProperty("storeCount", str(p, "storeCount"));
                o.add("specs", p.get("specValues"));
                out.add(o);
            }
        }
        return out;
    }

    private JsonArray groupTree(Session s) {
        countGroups(s);
        JsonArray out = new JsonArray();
        for (JsonElement e : collection("goods_group")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            if (has(g, "parentId")) continue;
            JsonArray children = new JsonArray();
            for (JsonElement c : collection("goods_group")) {
                if (str(c.getAsJsonObject(), "parentId").equals(str(g, "id"))) children.add(c.deepCopy());
            }
            g.add("children", children);
            out.add(g);
        }
        return out;
    }

    /** Each group's goodsCount: the goods whose goodsGroupIds hold it. */
    private void countGroups(Session s) {
        List<JsonObject> goods = visible("goods", collection("goods"), s);
        for (JsonElement e : collection("goods_group")) {
            JsonElement id = e.getAsJsonObject().get("id");
            long n = goods.stream().filter(g -> g.has("goodsGroupIds") && g.getAsJsonArray("goodsGroupIds").contains(id)).count();
            e.getAsJsonObject().addProperty("goodsCount", String.valueOf(n));
        }
    }

    /** The groups in the order sent ([{id, children: [{id}]}], each group followed by its children); groups not sent follow. */
    private Reply sortGroups(JsonObject body) {
        List<String> order = new ArrayList<>();
        for (JsonElement e : body.has("updates") ? body.getAsJsonArray("updates") : new JsonArray()) {
            order.add(str(e.getAsJsonObject(), "id"));
            if (e.getAsJsonObject().has("children")) e.getAsJsonObject().getAsJsonArray("children").forEach(c -> order.add(str(c.getAsJsonObject(), "id")));
        }
        List<JsonElement> groups = new ArrayList<>();
        collection("goods_group").forEach(groups::add);
        groups.sort(java.util.Comparator.comparingInt(g -> order.contains(str(g.getAsJsonObject(), "id")) ? order.indexOf(str(g.getAsJsonObject(), "id")) : order.size()));
        JsonArray sorted = new JsonArray();
        groups.forEach(sorted::add);
        db.getAsJsonObject("collections").add("goods_group", sorted);
        return ok(null);
    }

    /** The goods "vendorSpuIds" join the groups "goodsGroupIds" (the groups they are in stay). */
    private Reply addToGroups(Session s, JsonObject body) {
        JsonArray spus = body.has("vendorSpuIds") ? body.getAsJsonArray("vendorSpuIds") : new JsonArray();
        JsonArray groups = body.has("goodsGroupIds") ? body.getAsJsonArray("goodsGroupIds") : new JsonArray();
        for (JsonObject g : visible("goods", collection("goods"), s)) {
            if (!spus.contains(g.get("vendorSpuId"))) continue;
            if (!g.has("goodsGroupIds")) g.add("goodsGroupIds", new JsonArray());
            for (JsonElement id : groups) if (!g.getAsJsonArray("goodsGroupIds").contains(id)) g.getAsJsonArray("goodsGroupIds").add(id);
        }
        return ok(null);
    }

    /** The goods "vendorSpuId" is pinned: it lists first. */
    private Reply topGoods(Session s, JsonObject body) {
        JsonArray goods = new JsonArray();
        for (JsonObject g : visible("goods", collection("goods"), s)) if (str(g, "vendorSpuId").equals(str(body, "vendorSpuId"))) goods.add(g);
        if (goods.isEmpty()) return fail(BAD_REQUEST, "数据不存在");
        for (JsonElement g : collection("goods")) if (g != goods.get(0)) goods.add(g);
        db.getAsJsonObject("collections").add("goods", goods);
        return ok(null);
    }

    /** The goods the list's filters find, counted by the status tabs: on sale (status 0), in the warehouse (10), sold out (no stock). */
    private Reply goodsCount(Session s, JsonObject body) {
        JsonObject b = body.deepCopy();
        if (b.has("goodsGroupId")) b.add("goodsGroupIds", b.remove("goodsGroupId"));
        List<JsonObject> goods = filter(visible("goods", collection("goods"), s), b);
        JsonObject counts = new JsonObject();
        counts.addProperty("onSaleCount", goods.stream().filter(g -> str(g, "status").equals("0")).count());
        counts.addProperty("offSaleCount", goods.stream().filter(g -> str(g, "status").equals("10")).count());
        counts.addProperty("soldOutCount", goods.stream().filter(g -> num(g, "storeCount") <= 0).count());
        counts.addProperty("totalCount", goods.size());
        return ok(counts);
    }

    /**
     * The distribution market: its goods with a supply price from "minPrice" to "maxPrice", by
     * "sortType" 2 price ("sortOrder" 1 high first, 2 low first), 3 sales, 4 newest; 1 as listed.
     */
    private Reply market(Session s, JsonObject body) {
        JsonObject b = body.deepCopy();
        for (String k : new String[]{"minPrice", "maxPrice", "sortType", "sortOrder"}) b.remove(k);
        List<JsonObject> goods = filter(visible("distribution_goods", collection("distribution_goods"), s), b);
        goods.removeIf(g -> has(body, "minPrice") && num(g, "supplyPrice") < num(body, "minPrice") || has(body, "maxPrice") && num(g, "supplyPrice") > num(body, "maxPrice"));
        String sort = str(body, "sortType");
        if (sort.equals("2")) goods.sort(java.util.Comparator.comparingDouble(g -> ("1".equals(str(body, "sortOrder")) ? -1 : 1) * num(g, "supplyPrice")));
        if (sort.equals("3")) goods.sort(java.util.Comparator.comparingDouble(g -> -num(g, "saleCount")));
        if (sort.equals("4")) goods.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
        return ok(page(goods, b));
    }

    // ---- home shortcuts: the tools chosen (in order) are the home page's module grid ----

    private Reply saveTools(JsonObject body) {
        if (!body.has("codeList") || !body.get("codeList").isJsonArray()) return fail(BAD_REQUEST, "请选择工具");
        List<String> codes = new ArrayList<>();
        body.getAsJsonArray("codeList").forEach(e -> codes.add(e.getAsString()));
        for (JsonElement g : collection("tools")) {
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("toolList")) {
                JsonObject m = t.getAsJsonObject();
                int at = codes.indexOf(str(m, "code"));
                m.addProperty("selected", at >= 0);
                m.addProperty("idx", Math.max(at, 0));
                if (at >= 0) m.addProperty("sort", at); // the order 我的数据 lists the chosen tools in
            }
        }
        return ok(null);
    }

    private JsonObject homePage() {
        JsonObject home = db.getAsJsonObject("home").deepCopy();
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement g : collection("tools")) {
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("toolList")) {
                JsonObject m = t.getAsJsonObject();
                if (m.get("selected").getAsBoolean() && chosen.stream().noneMatch(c -> str(c, "code").equals(str(m, "code")))) {
                    chosen.add(m);
                }
            }
        }
        chosen.sort((a, b) -> a.get("idx").getAsInt() - b.get("idx").getAsInt());
        JsonArray apps = new JsonArray();
        chosen.forEach(m -> apps.add(m.deepCopy()));
        home.add("appList", apps);
        return home;
    }

    // ---- verification: the record, its ticket codes and the order are marked used ----

    private Reply verify(Session s, JsonObject body) {
        String id = str(body, "id");
        List<String> codes = new ArrayList<>();
        if (body.has("codeList") && body.get("codeList").isJsonArray()) {
            body.getAsJsonArray("codeList").forEach(e -> codes.add(e.getAsString()));
        }
        // Rights are sent without a record id: the record is the one holding the rights sent.
        Map<String, Integer> rights = new HashMap<>();
        if (body.has("rightsList") && body.get("rightsList").isJsonArray()) {
            body.getAsJsonArray("rightsList").forEach(e -> rights.put(str(e.getAsJsonObject(), "id"),
                    e.getAsJsonObject().has("verifyTimes") ? e.getAsJsonObject().get("verifyTimes").getAsInt() : 1));
        }
        JsonObject v = null;
        for (JsonObject o : visible("verify", collection("verify"), s)) {
            boolean holds = false;
            if (o.has("rightsList")) for (JsonElement r : o.getAsJsonArray("rightsList")) holds |= rights.containsKey(str(r.getAsJsonObject(), "id"));
            if (id.isEmpty() ? holds || codes.contains(str(o, "id")) || codes.contains(str(o, "code"))
                    || o.getAsJsonObject("order").has("activity") && codes.contains(str(o.getAsJsonObject("order").getAsJsonObject("activity"), "id"))
                    : str(o, "id").equals(id) || str(o, "code").equals(id)) v = o;
        }
        if (v == null) return fail(BAD_REQUEST, "核销码不存在");
        if (!str(v, "cantVerifyReason").isEmpty()) return fail(BAD_REQUEST, str(v, "cantVerifyReason"));
        JsonObject order = v.getAsJsonObject("order");
        String operator = str(userOf(s), "nickName");
        String now = now();
        int used = 0;
        JsonArray usedCodes = new JsonArray();
        if (!rights.isEmpty()) {
            for (JsonElement e : v.getAsJsonArray("rightsList")) {
                JsonObject r = e.getAsJsonObject();
                Integer times = rights.get(str(r, "id"));
                if (times == null) continue;
                if (times > r.get("remainTimes").getAsInt()) return fail(BAD_REQUEST, str(r, "name") + "剩余次数不足");
                r.addProperty("remainTimes", r.get("remainTimes").getAsInt() - times);
                JsonObject done = r.deepCopy();
                done.addProperty("verifyTimes", times);
                v.add("rights", done);
                v.addProperty("num", String.valueOf(times));
                used += times;
            }
        }
        if (order.has("ticket")) {
            for (JsonElement e : order.getAsJsonObject("ticket").getAsJsonArray("codeList")) {
                JsonObject c = e.getAsJsonObject();
                boolean chosen = codes.isEmpty() || codes.contains(str(c, "id")) || codes.contains(str(c, "code"));
                if (!"0".equals(str(c, "status")) || !chosen) continue;
                c.addProperty("status", "1");
                c.addProperty("statusStr", "已核销");
                c.addProperty("operatorName", operator);
                c.addProperty("checked", false);
                usedCodes.add(c.deepCopy());
                used++;
            }
        }
        if ("1".equals(str(v, "status")) && used == 0) return fail(BAD_REQUEST, "该订单已核销");
        v.addProperty("status", "1");
        v.addProperty("confirmTime", now);
        v.addProperty("operatorName", operator);
        v.getAsJsonObject("operator").addProperty("name", operator);
        order.addProperty("status", "40");
        order.addProperty("statusStr", "已完成");
        order.addProperty("finishTime", now);
        for (JsonElement e : collection("order")) {
            if (str(e.getAsJsonObject(), "orderSn").equals(str(order, "orderSn"))) merge(e.getAsJsonObject(), order);
        }
        // The answer carries the codes used this time at its top, where the success page reads them.
        JsonObject answer = order.deepCopy();
        answer.add("codeList", usedCodes);
        return ok(answer);
    }

    /** The verified records of the type asked; with startTime and endTime (milliseconds), those verified between them. */
    private Reply records(Session s, JsonObject body) {
        JsonObject b = body.deepCopy();
        b.remove("startTime");
        b.remove("endTime");
        b.addProperty("status", "1");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : filter(visible("verify", collection("verify"), s), b)) {
            java.util.Date t = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(str(o, "confirmTime"), new java.text.ParsePosition(0));
            if (!has(body, "startTime") || t != null && t.getTime() >= num(body, "startTime") && t.getTime() < num(body, "endTime")) found.add(o);
        }
        return ok(page(found, b));
    }

    // ---- app versions: the seed's version_info answer is the release the app runs (needUpdate false) ----

    /**
     * Publishes a newer release, as the back office would: version_info/static/get_one then offers
     * it (needUpdate), with its installer served at {base}/apk/<versionName>.apk and the installer's
     * MD5 as apkCode (the app checks the download by it). The app sends no version of its own, so
     * the seed's versionName stands for the one it runs: releasing that again offers nothing.
     */
    public synchronized void release(String versionName, String instruction, byte[] apk) {
        String path = "/apk/" + versionName + ".apk";
        uploads.put("/seller" + path, apk);
        JsonObject v = db.getAsJsonObject("answers").getAsJsonObject("version_info/static/get_one");
        if (appVersion == null) appVersion = str(v, "versionName");
        v.addProperty("needUpdate", !versionName.equals(appVersion));
        v.addProperty("versionName", versionName);
        v.addProperty("instruction", instruction);
        v.addProperty("apkUrl", "{base}" + path);
        try {
            v.addProperty("apkCode", String.format("%032x", new java.math.BigInteger(1,
                    java.security.MessageDigest.getInstance("MD5").digest(apk))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- customer points and coupons sent to a customer ----

    /** The customer's points change by "num" and a points record (newest first) tells why. */
    private Reply updatePoints(Session s, JsonObject body) {
        JsonObject c = has(body, "buyerId") ? find(visible("buyer_vendor", collection("buyer_vendor"), s), body) : null;
        if (c == null) return fail(BAD_REQUEST, "客户不存在");
        long num;
        try {
            num = Long.parseLong(str(body, "num"));
        } catch (NumberFormatException e) {
            return fail(BAD_REQUEST, "数量仅支持整数");
        }
        if (num(c, "points") + num < 0) return fail(BAD_REQUEST, "积分不足");
        bump(c, "points", num);
        JsonObject r = new JsonObject();
        r.addProperty("id", newId(collection("points")));
        r.addProperty("buyerId", str(c, "buyerId"));
        r.addProperty("reason", str(body, "reason"));
        r.addProperty("time", now().substring(0, 16));
        r.addProperty("pointsStr", (num >= 0 ? "+" : "") + num);
        JsonArray records = new JsonArray();
        records.add(r);
        records.addAll(collection("points"));
        db.getAsJsonObject("collections").add("points", records);
        return ok(null);
    }

    /** The customers "buyerIds" carry the labels "tagsId" (their ids and the label records), in place of the ones they had. */
    private Reply markTags(Session s, JsonObject body) {
        JsonArray ids = body.has("tagsId") ? body.getAsJsonArray("tagsId") : new JsonArray();
        JsonArray tags = new JsonArray();
        for (JsonObject t : visible("buyer_tag", collection("buyer_tag"), s)) if (ids.contains(t.get("id"))) tags.add(t.deepCopy());
        List<String> buyers = new ArrayList<>();
        if (body.has("buyerIds")) body.getAsJsonArray("buyerIds").forEach(e -> buyers.add(e.getAsString()));
        for (JsonObject c : visible("buyer_vendor", collection("buyer_vendor"), s)) {
            if (!buyers.contains(str(c, "buyerId"))) continue;
            c.add("tagIds", ids.deepCopy());
            c.add("tags", tags.deepCopy());
        }
        return ok(null);
    }

    /** One coupon of "couponId" goes to the customer "buyerId": one fewer remains, one more is received, and the customer holds it. */
    /** The order tabs' counts: the orders of each status the tabs list (10, 20, 30) and all of them. */
    private Reply orderCounts(Session s) {
        List<JsonObject> orders = visible("order", collection("order"), s);
        JsonObject counts = new JsonObject();
        String[][] tabs = {{"pendingPaymentCount", "10"}, {"toBeDeliveredCount", "20"}, {"deliveredCount", "30"}};
        for (String[] tab : tabs) counts.addProperty(tab[0], orders.stream().filter(o -> str(o, "status").equals(tab[1])).count());
        counts.addProperty("totalCount", orders.size());
        return ok(counts);
    }

    /** The after-sale tabs' counts: the refunds waiting for the seller (status 1), for the buyer (2), and all of them. */
    private Reply refundCounts(Session s) {
        List<JsonObject> refunds = visible("refund", collection("refund"), s);
        JsonObject counts = new JsonObject();
        counts.addProperty("vendorProcessCount", refunds.stream().filter(o -> str(o, "status").equals("1")).count());
        counts.addProperty("buyerProcessCount", refunds.stream().filter(o -> str(o, "status").equals("2")).count());
        counts.addProperty("totalCount", refunds.size());
        return ok(counts);
    }

    private Reply sendCoupon(Session s, JsonObject body) {
        JsonObject coupon = null;
        for (JsonObject o : visible("coupon", collection("coupon"), s)) if (str(o, "id").equals(str(body, "couponId"))) coupon = o;
        if (coupon == null) return fail(BAD_REQUEST, "优惠券不存在");
        JsonObject c = has(body, "buyerId") ? find(visible("buyer_vendor", collection("buyer_vendor"), s), body) : null;
        if (c == null) return fail(BAD_REQUEST, "客户不存在");
        if (num(coupon, "remainingCount") < 1) return fail(BAD_REQUEST, "优惠券已发完");
        bump(coupon, "remainingCount", -1);
        bump(coupon, "receivedCount", 1);
        if (!coupon.has("holderIds")) coupon.add("holderIds", new JsonArray());
        com.google.gson.JsonPrimitive holder = new com.google.gson.JsonPrimitive(str(body, "buyerId"));
        // The coupon list shows a coupon once per customer, so her count grows with a coupon new to her.
        if (!coupon.getAsJsonArray("holderIds").contains(holder)) {
            coupon.getAsJsonArray("holderIds").add(holder);
            bump(c, "couponCount", 1);
        }
        return ok(coupon.deepCopy());
    }

    /** The customers "buyerIds" hold the cards "addIds": each card lists them among its holders, and their card count counts it. */
    private Reply setRights(Session s, JsonObject body) {
        List<String> cards = new ArrayList<>(), buyers = new ArrayList<>();
        if (body.has("addIds")) body.getAsJsonArray("addIds").forEach(e -> cards.add(e.getAsString()));
        if (body.has("buyerIds")) body.getAsJsonArray("buyerIds").forEach(e -> buyers.add(e.getAsString()));
        for (JsonObject card : visible("rights_card", collection("rights_card"), s)) {
            if (!cards.contains(str(card, "id"))) continue;
            if (!card.has("holderIds")) card.add("holderIds", new JsonArray());
            for (JsonObject c : visible("buyer_vendor", collection("buyer_vendor"), s)) {
                com.google.gson.JsonPrimitive holder = new com.google.gson.JsonPrimitive(str(c, "buyerId"));
                if (!buyers.contains(str(c, "buyerId")) || card.getAsJsonArray("holderIds").contains(holder)) continue;
                card.getAsJsonArray("holderIds").add(holder);
                bump(c, "cardsCount", 1);
            }
        }
        return ok(null);
    }

    /** A card as its issue page shows it: its own link and QR pictures (served as the h5 pictures are) and its status. */
    private static Reply issued(Reply r) {
        if (r.data == null || !r.data.isJsonObject()) return r;
        JsonObject card = r.data.getAsJsonObject();
        card.addProperty("webUrl", "{base}/h5/card?id=" + str(card, "id"));
        card.addProperty("webQrCode", "{base}/h5/upload/card_" + str(card, "id") + "_qr.png");
        card.addProperty("miniProgramQrCode", "{base}/h5/upload/card_" + str(card, "id") + "_mini_qr.png");
        card.addProperty("statusStr", List.of("使用中", "已禁用", "已过期").get(Math.max(0, (int) num(card, "status") - 1)));
        return r;
    }

    /** The push switches "typePushStatusMap" names ({type: on}) are set, as the settings list reads them. */
    private Reply setPushStatus(Session s, JsonObject body) {
        JsonObject map = body.has("typePushStatusMap") ? body.getAsJsonObject("typePushStatusMap") : new JsonObject();
        for (JsonObject o : visible("message_setting", collection("message_setting"), s)) {
            if (map.has(str(o, "type"))) o.addProperty("open", map.get(str(o, "type")).getAsBoolean());
        }
        return ok(null);
    }

    /** A group buy's groups under the status tab the app asks for (0 待成团, 1 已成团, 2 成团失败). */
    private static Reply groupsOf(Reply r, JsonObject body) {
        if (r.data == null || !r.data.isJsonObject() || !r.data.getAsJsonObject().has("groupList") || !body.has("status")) return r;
        JsonObject data = r.data.getAsJsonObject().deepCopy();
        JsonArray groups = new JsonArray();
        for (JsonElement g : data.getAsJsonArray("groupList")) if (str(g.getAsJsonObject(), "status").equals(str(body, "status"))) groups.add(g);
        data.add("groupList", groups);
        return new Reply(r.code, data, r.message, r.token);
    }

    /** The cards listed for setting a customer's cards: those the customer holds are checked. */
    private static Reply held(Reply r, String buyerId) {
        if (r.data == null || !r.data.isJsonObject() || !r.data.getAsJsonObject().has("list")) return r;
        for (JsonElement e : r.data.getAsJsonObject().getAsJsonArray("list")) {
            JsonObject card = e.getAsJsonObject();
            card.addProperty("check", card.has("holderIds") && card.getAsJsonArray("holderIds").contains(new com.google.gson.JsonPrimitive(buyerId)));
        }
        return r;
    }

    // ---- orders: price, shipping and packages; what the seller does shows on the next read ----

    private JsonObject order(Session s, String orderSn) {
        for (JsonObject o : visible("order", collection("order"), s)) if (str(o, "orderSn").equals(orderSn)) return o;
        return null;
    }

    private JsonObject goods(JsonObject order, String orderGoodsId) {
        for (JsonElement e : order.getAsJsonArray("goodsList")) {
            if (str(e.getAsJsonObject(), "id").equals(orderGoodsId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static void money(JsonObject o, String k, double v) {
        o.addProperty(k, String.format("%.2f", v));
        o.addProperty(k + "Str", String.format("¥%.2f", v));
    }

    /** The new goods price and shipping fee make the order's total. */
    private Reply changePrice(Session s, JsonObject body) {
        JsonObject o = order(s, str(body, "orderSn"));
        if (o == null) return fail(BAD_REQUEST, "数据不存在");
        double goods, fee;
        try {
            goods = Double.parseDouble(str(body, "goodsAmount"));
            fee = has(body, "shippingFee") ? Double.parseDouble(str(body, "shippingFee")) : Double.parseDouble(str(o, "shippingFee"));
        } catch (NumberFormatException e) {
            return fail(BAD_REQUEST, "请输入正确的金额");
        }
        money(o, "goodsPayAmount", goods);
        money(o, "shippingFee", fee);
        money(o, "payAmount", goods + fee);
        o.add("amount", o.get("payAmount"));
        return ok(null);
    }

    /** The order's receiver and its goods; goods not shipped yet can be shipped. */
    private Reply sendInfo(Session s, JsonObject body) {
        JsonObject o = order(s, str(body, "orderSn"));
        if (o == null) return fail(BAD_REQUEST, "数据不存在");
        JsonObject out = new JsonObject();
        for (String k : new String[]{"orderSn", "receiverName", "receiverMobile", "receiverAddress"}) out.add(k, o.get(k));
        out.addProperty("shippedNum", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("goodsList")) {
            JsonObject g = e.getAsJsonObject(), x = new JsonObject();
            x.add("orderGoodsId", g.get("id"));
            for (String k : new String[]{"name", "imageUrl", "price", "priceStr", "specDesc", "specs"}) x.add(k, g.get(k));
            x.addProperty("num", Integer.parseInt(str(g, "num")));
            x.addProperty("canShip", !"已发货".equals(str(g, "sendStatusStr")));
            list.add(x);
        }
        out.add("goodsList", list);
        return ok(out);
    }

    private String named(String answer, String idKey, String id, String nameKey) {
        JsonElement a = db.getAsJsonObject("answers").get(answer);
        JsonArray list = a.isJsonArray() ? a.getAsJsonArray() : a.getAsJsonObject().getAsJsonArray("list");
        for (JsonElement e : list) if (str(e.getAsJsonObject(), idKey).equals(id)) return str(e.getAsJsonObject(), nameKey);
        return "";
    }

    /** A package with the company and tracking number; an order whose goods have all gone is shipped. */
    private Reply ship(Session s, JsonObject body) {
        List<String> sns = new ArrayList<>();
        if (body.has("orderSnList")) body.getAsJsonArray("orderSnList").forEach(e -> sns.add(e.getAsString()));
        else sns.add(str(body, "orderSn"));
        List<String> chosen = new ArrayList<>();
        if (body.has("orderGoodsIds")) body.getAsJsonArray("orderGoodsIds").forEach(e -> chosen.add(e.getAsString()));
        String company = named("express/selectAll", "id", str(body, "expressId"), "name");
        String now = now();
        for (String sn : sns) {
            JsonObject o = order(s, sn);
            if (o == null) return fail(BAD_REQUEST, "数据不存在");
            if (!o.has("packages")) o.add("packages", new JsonArray());
            JsonArray packages = o.getAsJsonArray("packages");
            JsonObject p = new JsonObject();
            p.addProperty("id", sn + "-" + (packages.size() + 1));
            p.add("expressId", body.get("expressId"));
            p.addProperty("company", company);
            p.add("trackNo", body.get("trackNo"));
            p.add("deliveryType", body.get("deliveryType"));
            p.addProperty("deliveryTypeStr", named("logistics/get_delivery_type_list", "deliveryType", str(body, "deliveryType"), "deliveryTypeStr"));
            p.addProperty("canModified", true);
            JsonObject step = new JsonObject();
            step.addProperty("content", company + " 已收取快件");
            step.addProperty("time", now);
            JsonArray track = new JsonArray();
            track.add(step);
            p.add("trackList", track);
            packages.add(p);
            boolean all = true;
            for (JsonElement e : o.getAsJsonArray("goodsList")) {
                JsonObject g = e.getAsJsonObject();
                if (chosen.isEmpty() || chosen.contains(str(g, "id"))) g.addProperty("sendStatusStr", "已发货");
                all &= "已发货".equals(str(g, "sendStatusStr"));
            }
            if (!all) continue;
            o.addProperty("status", "30");
            o.addProperty("statusStr", "已发货");
            o.addProperty("shippingTime", now);
            o.add("latestDeliveryInfo", step.get("content"));
            o.addProperty("latestDeliveryTime", now);
            JsonArray actions = new JsonArray();
            JsonObject modify = new JsonObject();
            modify.addProperty("id", "10");
            modify.addProperty("name", "修改物流");
            actions.add(modify);
            o.add("actions", actions);
        }
        return ok(null);
    }

    /** The order's packages, as the logistics editor reads them or (tracking) as the delivery detail does. */
    private Reply packages(Session s, JsonObject body, boolean tracking) {
        JsonObject o = order(s, str(body, "orderSn"));
        if (o == null) return fail(BAD_REQUEST, "数据不存在");
        JsonArray out = new JsonArray();
        if (!o.has("packages")) return ok(out);
        for (JsonElement e : o.getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (tracking) {
                p.add("deliveryCompanyName", p.get("company"));
                p.add("trackingNo", p.get("trackNo"));
            }
            out.add(p);
        }
        return ok(out);
    }

    private Reply updatePackages(Session s, JsonObject body) {
        JsonObject o = order(s, str(body, "orderSn"));
        if (o == null || !o.has("packages")) return fail(BAD_REQUEST, "数据不存在");
        for (JsonElement e : body.getAsJsonArray("packages")) {
            JsonObject u = e.getAsJsonObject();
            for (JsonElement pe : o.getAsJsonArray("packages")) {
                JsonObject p = pe.getAsJsonObject();
                if (!str(p, "id").equals(str(u, "id"))) continue;
                for (String k : new String[]{"expressId", "trackNo", "deliveryType"}) if (has(u, k)) p.add(k, u.get(k));
                p.addProperty("company", named("express/selectAll", "id", str(p, "expressId"), "name"));
                p.addProperty("deliveryTypeStr", named("logistics/get_delivery_type_list", "deliveryType", str(p, "deliveryType"), "deliveryTypeStr"));
            }
        }
        return ok(null);
    }

    /** A seller's refund of one of the order's goods: up to what was paid for it. */
    private Reply sellerRefundInit(Session s, JsonObject body) {
        JsonObject o = order(s, str(body, "orderSn"));
        JsonObject g = o == null ? null : goods(o, str(body, "orderGoodsId"));
        if (g == null) return fail(BAD_REQUEST, "数据不存在");
        JsonObject out = new JsonObject();
        for (String k : new String[]{"imageUrl", "name", "specDesc"}) out.add(k, g.get(k));
        out.addProperty("maxRefundPrice", String.format("%.2f", Double.parseDouble(str(g, "price")) * Integer.parseInt(str(g, "num"))));
        out.add("shippingFee", o.get("shippingFee"));
        return ok(out);
    }

    /**
     * createTime in the form its reader parses: the order list reads a date, the order detail and
     * the combined-delivery list milliseconds; the after-sale list reads milliseconds, its detail
     * shows a date. The order detail reads its other times (paid, verify paid, shipped, finished)
     * as milliseconds too.
     */
    private static Reply timed(Reply r, boolean millis) {
        if (r.data == null || !r.data.isJsonObject()) return r;
        JsonObject d = r.data.getAsJsonObject();
        List<JsonObject> items = new ArrayList<>();
        if (d.has("list")) d.getAsJsonArray("list").forEach(e -> items.add(e.getAsJsonObject())); else items.add(d);
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String[] keys = millis ? new String[]{"createTime", "payTime", "paymentTime", "shippingTime", "finishTime"} : new String[]{"createTime"};
        for (JsonObject o : items) for (String k : keys) {
            try {
                String t = str(o, k);
                o.addProperty(k, millis ? String.valueOf(f.parse(t).getTime()) : f.format(new java.util.Date(Long.parseLong(t))));
            } catch (Exception e) {
                // already in the reader's form (or no time yet)
            }
        }
        return r;
    }

    // ---- everything else, by the shape of the path ----

    private Reply generic(String key, boolean get, JsonObject body, Session s) {
        if (db.getAsJsonObject("answers").has(key)) return ok(db.getAsJsonObject("answers").get(key).deepCopy());
        JsonObject routes = db.has("routes") ? db.getAsJsonObject("routes") : new JsonObject();
        JsonObject route = routes.has(key) ? routes.getAsJsonObject(key) : new JsonObject();
        String[] parts = (route.has("to") ? str(route, "to") : key).split("/");
        String name = parts[0];
        String action = parts[parts.length - 1];
        if (parts.length < 2 || !db.getAsJsonObject("collections").has(name)) {
            return fail(NO_ENDPOINT, "no such endpoint");
        }
        if (route.has("rename")) {
            body = body.deepCopy();
            for (Map.Entry<String, JsonElement> f : route.getAsJsonObject("rename").entrySet()) {
                if (body.has(f.getKey())) body.add(f.getValue().getAsString(), body.remove(f.getKey()));
            }
        }
        if (route.has("all")) {
            body = body.deepCopy();
            for (Map.Entry<String, JsonElement> f : route.getAsJsonObject("all").entrySet()) {
                if (str(body, f.getKey()).equals(f.getValue().getAsString())) body.remove(f.getKey());
            }
        }
        if (route.has("where")) {
            body = body.deepCopy();
            for (Map.Entry<String, JsonElement> f : route.getAsJsonObject("where").entrySet()) body.add(f.getKey(), f.getValue());
        }
        JsonArray all = collection(name);
        List<JsonObject> items = visible(name, all, s);
        if (COUNT.matcher(action).matches()) return ok(new com.google.gson.JsonPrimitive(filter(items, body).size()));
        if (DETAIL.matcher(action).matches()) {
            JsonObject o = null;
            if (route.has("by")) {
                for (JsonObject i : items) if (str(i, str(route, "by")).equals(str(body, str(route, "by")))) o = i;
            } else {
                o = find(items, body);
            }
            if (o == null) return fail(BAD_REQUEST, route.has("missing") ? str(route, "missing") : "数据不存在");
            o = o.deepCopy();
            if (route.has("with")) merge(o, route.getAsJsonObject("with"));
            if (route.has("copy")) {
                for (Map.Entry<String, JsonElement> f : route.getAsJsonObject("copy").entrySet()) o.add(f.getKey(), o.get(f.getValue().getAsString()));
            }
            return ok(route.has("field") ? o.get(str(route, "field")) : o);
        }
        if (LIST.matcher(action).matches()) {
            List<JsonObject> found = filter(items, body);
            String as = str(route, "as");
            boolean paged = as.isEmpty() ? !get : as.equals("page");
            if (!paged) {
                JsonArray out = new JsonArray();
                found.forEach(o -> out.add(o.deepCopy()));
                return ok(out);
            }
            return ok(page(found, body));
        }
        if (ADD.matcher(action).matches() || "save".equals(action)) {
            JsonObject o = "save".equals(action) && has(body, "id") ? find(items, body) : null;
            if (o == null) {
                o = route.has("template") ? route.getAsJsonObject("template").deepCopy() : new JsonObject();
                for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                    if ("{now}".equals(str(o, f.getKey()))) f.setValue(new com.google.gson.JsonPrimitive(now()));
                }
                o.addProperty("id", newId(all));
                if (!s.vendorId.isEmpty()) o.addProperty("vendorId", s.vendorId);
                all.add(o);
            }
            merge(o, body);
            if (route.has("set")) merge(o, route.getAsJsonObject("set"));
            if (route.has("time")) {
                for (Map.Entry<String, JsonElement> f : route.getAsJsonObject("time").entrySet()) {
                    if (has(body, f.getValue().getAsString())) o.addProperty(f.getKey(), minutes(body.get(f.getValue().getAsString()).getAsLong()));
                }
            }
            if (route.has("key")) {
                for (JsonElement k : route.getAsJsonArray("key")) o.add(k.getAsString(), o.get("id"));
            }
            written(name, o);
            return ok(route.has("field") ? o.get(str(route, "field")) : o.deepCopy());
        }
        if (UPDATE.matcher(action).matches()) {
            List<JsonObject> targets = new ArrayList<>();
            if (body.has("updates")) {
                for (JsonElement e : body.getAsJsonArray("updates")) {
                    JsonObject[] at = holder(items, e.getAsJsonObject());
                    if (at == null) return fail(BAD_REQUEST, "数据不存在");
                    merge(at[1], e.getAsJsonObject());
                    if (!targets.contains(at[0])) targets.add(at[0]);
                }
                body = new JsonObject();
            } else if (body.has("ids") && body.get("ids").isJsonArray()) {
                List<String> ids = ids(body);
                for (JsonObject o : items) if (ids.contains(str(o, "id"))) targets.add(o);
                body = body.deepCopy();
                body.remove("ids");
            } else {
                String by = str(route, "by");
                JsonObject o = by.isEmpty() ? find(items, body) : has(body, by) || items.isEmpty() ? null : items.get(0);
                if (has(body, by)) for (JsonObject i : items) if (str(i, by).equals(str(body, by))) o = i;
                if (o != null) targets.add(o);
            }
            if (targets.isEmpty()) return fail(BAD_REQUEST, "数据不存在");
            for (JsonObject o : targets) {
                merge(o, body);
                if (route.has("set")) merge(o, route.getAsJsonObject("set"));
                written(name, o);
            }
            return ok(route.has("field") ? targets.get(0).get(str(route, "field")) : targets.get(0).deepCopy());
        }
        if (DELETE.matcher(action).matches()) {
            List<String> ids = ids(body);
            int removed = 0;
            for (JsonObject o : items) {
                if (ids.contains(str(o, "id"))) { all.remove(o); removed++; }
            }
            return removed == 0 ? fail(BAD_REQUEST, "数据不存在") : ok(null);
        }
        return fail(NO_ENDPOINT, "no such endpoint");
    }

    /**
     * What a write means beyond its fields: a promoter's level id gives its level and level name;
     * an applicant passed by the audit becomes a promoter; a goods' price and stock follow its
     * skus; a worker's role id gives the role name (and a renamed role its workers'); a new
     * default shipping template is the only default; the chosen freight rule is the checked one; an
     * order's new receiver area and street give its address; a seller's refund takes the name, price
     * and spec of the order's goods; a refund keeps its return address (refundAddressId) and the
     * reason it was refused; a promotion's goods, prices, list texts and status follow what its
     * editor sends.
     */
    private void written(String name, JsonObject o) {
        if (name.equals("goods") && o.has("goodsProducts") && o.get("goodsProducts").isJsonArray()
                && o.getAsJsonArray("goodsProducts").size() > 0) {
            double min = Double.MAX_VALUE, max = 0;
            long store = 0;
            for (JsonElement e : o.getAsJsonArray("goodsProducts")) {
                JsonObject p = e.getAsJsonObject();
                p.addProperty("price", money(num(p, "price")));
                p.addProperty("storeCount", (long) num(p, "storeCount"));
                min = Math.min(min, num(p, "price"));
                max = Math.max(max, num(p, "price"));
                store += (long) num(p, "storeCount");
            }
            for (String k : new String[]{"price", "salePrice", "minPrice"}) o.addProperty(k, money(min));
            o.addProperty("priceStr", "¥" + money(min));
            o.addProperty("salePriceStr", "¥" + money(min));
            o.addProperty("maxPrice", money(max));
            o.addProperty("storeCount", String.valueOf(store));
        }
        if (name.equals("workers")) {
            for (JsonElement e : collection("role")) {
                if (str(e.getAsJsonObject(), "id").equals(str(o, "roleId"))) o.add("roleName", e.getAsJsonObject().get("roleName"));
            }
            o.addProperty("updateTime", System.currentTimeMillis());
        }
        if (name.equals("coupon") && has(o, "amount")) {
            // The list's texts follow what the editor saves (its detail reads the amount as amountTxt: route coupon/detail).
            o.addProperty("amountTxt", str(o, "amount") + "元");
            o.addProperty("thresholdTxt", num(o, "useThreshold") > 0 ? "满" + str(o, "useThreshold") + "元可用" : "无门槛");
            o.addProperty("useTypeTxt", "0".equals(str(o, "useType")) ? "全部商品可用" : "指定商品可用");
            // What is left of the number issued; a coupon sent with no count keeps -1, no limit.
            if (has(o, "count")) o.addProperty("remainingCount", (long) (num(o, "count") - num(o, "receivedCount")));
            o.addProperty("timeTxt", "0".equals(str(o, "validityType")) ? minutes((long) num(o, "effectiveStartTime")) + " 至 " + minutes((long) num(o, "effectiveEndTime")) : "领券后" + str(o, "effectiveDays") + "天内有效");
        }
        if (name.equals("full_reduction")) {
            // The list's label of the threshold type: 1 an amount, 2 a number of pieces.
            o.addProperty("fullReductionActivityTypeStr", "2".equals(str(o, "fullReductionActivityType")) ? "满件数" : "满金额");
        }
        if (name.equals("promotion_gift") && num(o, "startTime") > 0) {
            // The gift list shows the times the editor saves (milliseconds), under activityTime.
            for (String k : new String[]{"activityTime", "activityTimeStr"}) o.addProperty(k, minutes((long) num(o, "startTime")) + " 至 " + minutes((long) num(o, "endTime")));
        }
        JsonObject[] gift = name.equals("promotion_gift") ? sku(str(o, "vendorSpuId"), str(o, "vendorSkuId"), -1) : null;
        if (gift != null) {
            // The gift's goods as its sku gives them; a new gift has its sku's stock left and none given yet.
            o.add("spuName", gift[0].get("name"));
            o.add("spuImgUrl", gift[0].get("firstImageUrl"));
            o.addProperty("specDesc", spec(gift[1]));
            o.addProperty("skuPriceStr", "¥" + money(num(gift[1], "price")));
            if (!o.has("sentCount")) {
                o.addProperty("skuStoreCount", str(gift[1], "storeCount"));
                o.addProperty("sendingCount", "0");
                o.addProperty("sentCount", "0");
            }
        }
        if (name.equals("seckill") && o.has("skuList") && o.getAsJsonArray("skuList").size() > 0) {
            // The list's price is the lowest seckill price set.
            double min = Double.MAX_VALUE;
            for (JsonElement e : o.getAsJsonArray("skuList")) min = Math.min(min, num(e.getAsJsonObject(), "skuActivityPrice"));
            o.addProperty("activityPrice", money(min));
        }
        if (name.equals("group_activity") && o.has("productSpecificationsReqVOList")) {
            // The group prices sent per sku, read back with the sku's spec and price; the list's price is the lowest.
            JsonArray sent = o.getAsJsonArray("productSpecificationsReqVOList"), specs = new JsonArray();
            double min = Double.MAX_VALUE, original = Double.MAX_VALUE;
            for (int i = 0; i < sent.size(); i++) {
                JsonObject r = sent.get(i).getAsJsonObject().deepCopy();
                JsonObject[] at = sku(str(o, "spuId"), str(r, "skuId"), i);
                if (at != null) {
                    for (String k : new String[]{"skuId", "vendorSkuId"}) r.add(k, at[1].get("skuId"));
                    r.addProperty("specValueNames", spec(at[1]));
                    r.add("price", at[1].get("price"));
                    if (!has(r, "skuOriginalPrice")) r.add("skuOriginalPrice", at[1].get("price"));
                }
                r.add("sourceType", o.get("sourceType"));
                min = Math.min(min, num(r, "skuActivityPrice"));
                original = Math.min(original, num(r, "skuOriginalPrice"));
                specs.add(r);
            }
            o.remove("productSpecificationsReqVOList");
            o.add("productSpecificationsRespVOList", specs);
            if (sent.size() > 0) {
                o.addProperty("activityPrice", money(min));
                o.addProperty("originalPrice", money(original));
            }
        }
        if (name.equals("free_shipping")) {
            // The list's texts, written as for coupons: the times (or 长期有效) and the delivery types' names.
            o.addProperty("activityTimeStr", "1".equals(str(o, "alwaysEffectiveFlag")) ? "长期有效" : minutes((long) num(o, "startTime")) + " 至 " + minutes((long) num(o, "endTime")));
            List<String> types = new ArrayList<>();
            if (o.has("deliveryTypeList")) o.getAsJsonArray("deliveryTypeList").forEach(e -> types.add(named("free_shipping/get_delivery_type_list", "id", e.getAsString(), "name")));
            o.addProperty("deliveryTypeStr", String.join("，", types));
        }
        if ((name.equals("coupon") || name.equals("full_reduction") || name.equals("promotion_gift") || name.equals("seckill")
                || name.equals("group_activity") || name.equals("free_shipping") || name.equals("time_limited_discount")) && !"2".equals(str(o, "status"))) {
            // A promotion's status follows its times: 0 before its start, 1 until its end, 2 after;
            // a coupon valid from the day it is claimed (validityType 1) runs at once.
            String k = o.has("effectiveStartTime") ? "effective" : "start";
            double start = num(o, k.equals("start") ? "startTime" : "effectiveStartTime");
            double end = num(o, k.equals("start") ? "endTime" : "effectiveEndTime");
            long now = System.currentTimeMillis();
            boolean fromClaim = "1".equals(str(o, "validityType"));
            o.addProperty("status", fromClaim || start <= now && (end <= 0 || end > now) ? 1 : start > now ? 0 : 2);
        }
        if (name.equals("role")) {
            for (JsonElement e : collection("workers")) {
                if (str(e.getAsJsonObject(), "roleId").equals(str(o, "id"))) e.getAsJsonObject().add("roleName", o.get("roleName"));
            }
        }
        if (name.equals("logistics") && "true".equals(str(o, "defaultFlag"))) {
            for (JsonElement e : collection("logistics")) if (e != o) e.getAsJsonObject().addProperty("defaultFlag", false);
        }
        if (name.equals("order") && has(o, "receiverDetailAddress")) {
            o.addProperty("receiverAddress", str(o, "receiverArea") + str(o, "receiverDetailAddress"));
        }
        if (name.equals("business_refund") && str(o, "name").isEmpty()) {
            for (JsonElement e : collection("order")) {
                JsonObject g = str(e.getAsJsonObject(), "orderSn").equals(str(o, "orderSn")) ? goods(e.getAsJsonObject(), str(o, "orderGoodsId")) : null;
                if (g == null) continue;
                for (String k : new String[]{"imageUrl", "name", "priceStr", "specDesc"}) o.add(k, g.get(k));
                o.addProperty("numStr", "x" + str(g, "num"));
                o.addProperty("refundPriceStr", "¥" + money(num(o, "refundAmount")));
                g.addProperty("hasRefundRecord", true);
            }
        }
        if (name.equals("refund")) {
            // The chosen return address and a refusal's reason show in the detail, and in its consultation.
            JsonObject consult = o.getAsJsonObject("consultInfo");
            for (JsonElement e : collection("refund_address")) {
                JsonObject a = e.getAsJsonObject();
                if (!str(a, "id").equals(str(o, "refundAddressId"))) continue;
                for (JsonObject t : new JsonObject[]{o, consult}) {
                    t.add("returnReceiver", a.get("name"));
                    t.add("returnMobile", a.get("mobile"));
                    t.addProperty("returnAddress", str(a, "area") + str(a, "address"));
                }
            }
            if (has(o, "reason")) consult.add("refuseReason", o.get("reason"));
        }
        if (name.equals("freight_rule") && o.has("ruleList")) {
            for (JsonElement e : o.getAsJsonArray("ruleList")) e.getAsJsonObject().addProperty("checked", str(e.getAsJsonObject(), "ruleType").equals(str(o, "ruleType")));
        }
        if (name.equals("promoter") && has(o, "levelId")) {
            for (JsonElement e : collection("promoter_level")) {
                JsonObject l = e.getAsJsonObject();
                if (!str(l, "level").equals(str(o, "levelId"))) continue;
                JsonObject level = new JsonObject();
                level.add("level", l.get("level"));
                level.add("levelName", l.get("levelName"));
                o.add("level", level);
                o.add("levelStr", l.get("levelName"));
            }
        }
        if (name.equals("promoter_audit") && "1".equals(str(o, "auditStatus"))) {
            JsonArray promoters = collection("promoter");
            for (JsonElement e : promoters) if (str(e.getAsJsonObject(), "mobile").equals(str(o, "mobile"))) return;
            JsonObject p = new JsonObject();
            p.addProperty("id", newId(promoters));
            for (String k : new String[]{"avatar", "nickName", "mobile"}) p.add(k, o.get(k));
            p.addProperty("levelId", "1");
            p.addProperty("customersTotal", "0");
            p.addProperty("commissionTotal", "0.00");
            p.addProperty("joinTimeStr", now());
            p.addProperty("inviterMobile", "");
            written("promoter", p);
            promoters.add(p);
        }
    }

    /** The goods spuId and its sku skuId (none sent: its sku at place at) as {goods, sku}, or null. */
    private JsonObject[] sku(String spuId, String skuId, int at) {
        for (JsonElement e : collection("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (spuId.isEmpty() || !str(g, "spuId").equals(spuId) && !str(g, "vendorSpuId").equals(spuId)) continue;
            JsonArray skus = g.getAsJsonArray("goodsProducts");
            for (int i = 0; i < skus.size(); i++) {
                JsonObject p = skus.get(i).getAsJsonObject();
                if (skuId.isEmpty() ? i == at : str(p, "skuId").equals(skuId) || str(p, "vendorSkuId").equals(skuId)) return new JsonObject[]{g, p};
            }
        }
        return null;
    }

    /** A sku's spec as the promotion editors show it ("规格：学生票 | ..."). */
    private static String spec(JsonObject sku) {
        List<String> out = new ArrayList<>();
        if (sku.has("specValues")) sku.getAsJsonArray("specValues").forEach(v -> out.add(str(v.getAsJsonObject(), "specName") + "：" + str(v.getAsJsonObject(), "specValue")));
        return String.join(" | ", out);
    }

    /** Items of the session's vendor: those with another vendorId, and other vendors, are hidden (no vendorId: shared). */
    private List<JsonObject> visible(String name, JsonArray all, Session s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "vendorId").isEmpty() && !str(o, "vendorId").equals(s.vendorId)) continue;
            if (name.equals("vendor") && !str(o, "id").equals(s.vendorId)) continue;
            out.add(o);
        }
        return out;
    }

    /** A body field filters when it is not empty and the items have it (an array: contains it); keywords match any text. */
    private List<JsonObject> filter(List<JsonObject> items, JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            boolean keep = true;
            for (Map.Entry<String, JsonElement> f : body.entrySet()) {
                String k = f.getKey();
                if (k.equals("pageNum") || k.equals("pageSize") || k.equals("lastId")) continue;
                if (!f.getValue().isJsonPrimitive() || f.getValue().getAsString().isEmpty()) continue;
                String v = f.getValue().getAsString();
                if (k.equals("keywords") || k.equals("keyword")) {
                    keep &= o.entrySet().stream().anyMatch(e -> e.getValue().isJsonPrimitive()
                            && e.getValue().getAsString().contains(v));
                } else if (o.has(k) && o.get(k).isJsonArray()) {
                    keep &= o.getAsJsonArray(k).contains(new com.google.gson.JsonPrimitive(v));
                } else if (o.has(k)) {
                    keep &= str(o, k).equals(v);
                }
            }
            if (keep) out.add(o);
        }
        return out;
    }

    /**
     * A page as the app's BaseListEntity reads it: {"list": [...], "total": N, "hasMore": bool}.
     * Pages follow "lastId" (the id of the last item shown; empty for the first page) or else
     * "pageNum" (from 1); "pageSize" defaults to the seed's pageSize.
     */
    private JsonObject page(List<JsonObject> items, JsonObject body) {
        int size = has(body, "pageSize") ? body.get("pageSize").getAsInt() : db.get("pageSize").getAsInt();
        int from = 0;
        if (has(body, "lastId")) {
            from = items.size();
            for (int i = 0; i < items.size(); i++) {
                if (str(items.get(i), "id").equals(str(body, "lastId"))) from = i + 1;
            }
            // Items whose lastId is a number in the list's order: after the cursor's place, even when its item is gone.
            if (from == items.size()) for (int i = items.size() - 1; i >= 0; i--) if (num(items.get(i), "lastId") > num(body, "lastId")) from = i;
        } else if (has(body, "pageNum")) {
            from = Math.max(0, body.get("pageNum").getAsInt() - 1) * size;
        }
        from = Math.min(from, items.size());
        int to = Math.min(items.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonObject o : items.subList(from, to)) {
            JsonObject copy = o.deepCopy();
            // The cursor the app sends back as "lastId" for the next page.
            if (!copy.has("lastId")) copy.addProperty("lastId", str(o, "id"));
            list.add(copy);
        }
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.addProperty("total", items.size());
        p.addProperty("hasMore", to < items.size());
        p.addProperty("pageNum", from / Math.max(1, size) + 1);
        return p;
    }

    /** By "id", else by a field named ...Id/...Sn the item has (or whose value is its id); no key given: the first. */
    private JsonObject find(List<JsonObject> items, JsonObject body) {
        boolean keyed = false;
        List<Map.Entry<String, JsonElement>> keys = new ArrayList<>(body.entrySet());
        keys.sort((a, b) -> Boolean.compare(!a.getKey().equals("id"), !b.getKey().equals("id")));
        for (Map.Entry<String, JsonElement> f : keys) {
            String k = f.getKey();
            if (!isIdKey(k) || !f.getValue().isJsonPrimitive()) continue;
            keyed = true;
            if (f.getValue().getAsString().isEmpty()) continue;
            String v = f.getValue().getAsString();
            for (JsonObject o : items) {
                if (o.has(k) ? str(o, k).equals(v) : str(o, "id").equals(v)) return o;
            }
        }
        return keyed || items.isEmpty() ? null : items.get(0);
    }

    /** The item an update names by an id key, and the object holding the key: the item, or one in its arrays (skuId: the goods and its sku). */
    private JsonObject[] holder(List<JsonObject> items, JsonObject update) {
        for (Map.Entry<String, JsonElement> f : update.entrySet()) {
            if (!isIdKey(f.getKey()) || !f.getValue().isJsonPrimitive() || f.getValue().getAsString().isEmpty()) continue;
            String k = f.getKey(), v = f.getValue().getAsString();
            for (JsonObject o : items) {
                for (Map.Entry<String, JsonElement> a : o.entrySet()) {
                    if (!a.getValue().isJsonArray()) continue;
                    for (JsonElement e : a.getValue().getAsJsonArray()) {
                        if (e.isJsonObject() && str(e.getAsJsonObject(), k).equals(v)) return new JsonObject[]{o, e.getAsJsonObject()};
                    }
                }
                if (o.has(k) ? str(o, k).equals(v) : str(o, "id").equals(v)) return new JsonObject[]{o, o};
            }
        }
        return null;
    }

    private List<String> ids(JsonObject body) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> f : body.entrySet()) {
            if (!isIdKey(f.getKey()) && !f.getKey().equals("ids")) continue;
            JsonElement v = f.getValue();
            if (v.isJsonArray()) v.getAsJsonArray().forEach(e -> out.add(e.getAsString()));
            else if (v.isJsonPrimitive()) out.addAll(List.of(v.getAsString().split(",")));
        }
        return out;
    }

    private static boolean isIdKey(String k) {
        return k.equals("id") || (!k.equals("vendorId") && !k.equals("lastId") && (k.endsWith("Id") || k.endsWith("Sn")));
    }

    /** Copies the body's fields in, but an empty text does not replace a number or a flag. */
    private static void merge(JsonObject into, JsonObject body) {
        for (Map.Entry<String, JsonElement> f : body.entrySet()) {
            String k = f.getKey();
            if (k.equals("id") || k.equals("vendorId") || k.equals("lastId")) continue;
            JsonElement old = into.get(k);
            JsonElement v = f.getValue();
            boolean blank = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().isEmpty();
            if (blank && old != null && old.isJsonPrimitive() && !old.getAsJsonPrimitive().isString()) continue;
            into.add(k, f.getValue().deepCopy());
        }
    }

    private String newId(JsonArray all) {
        while (true) {
            String id = String.valueOf(nextId++);
            boolean used = false;
            for (JsonElement e : all) used |= str(e.getAsJsonObject(), "id").equals(id);
            if (!used) return id;
        }
    }

    /** A number field (0 when it is none); the money form of a number; a count raised keeping its type. */
    private static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    private static void bump(JsonObject o, String k, long by) {
        long v = (long) num(o, k) + by;
        if (o.has(k) && o.getAsJsonPrimitive(k).isString()) o.addProperty(k, String.valueOf(v));
        else o.addProperty(k, v);
    }

    private JsonArray collection(String name) {
        return db.getAsJsonObject("collections").getAsJsonArray(name);
    }

    private static boolean has(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonPrimitive() && !o.get(k).getAsString().isEmpty();
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }
}
