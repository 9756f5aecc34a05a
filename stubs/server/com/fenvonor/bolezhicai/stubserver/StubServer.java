/*
 * Stand-in for the app's backend, which can't be had here. It is no part of the app: tests and the README
 * start it on this machine, and -Dbolezhicai.server=<its URL> (read by http.OkHttpManager) sends the app's
 * requests to it. It answers the app's POSTs (raw JSON, form or query) under /api/ in the envelope the app
 * parses: {"code":200,"msg":...,"data":...}, another code and msg on failure, 7777 when the token is not one
 * it issued. Its data lives in memory, seeded from seed.json beside this file; writes change it. No account
 * or code is built in: veri_code.php issues a random code, printed here and read by tests via lastCode.
 * Each endpoint is one route(path, handler) line in the constructor.
 */
package com.fenvonor.bolezhicai.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class StubServer {
    /** Parameters that HttpRequestTask adds to every request; they are no data of the user's. */
    static final Set<String> COMMON = Set.of("customer_id", "device", "version", "uuid", "publish_key");
    /** login_type of each third-party login, and the account field that holds its id. */
    static final Map<String, String> THIRD = Map.of("102", "weixin_id", "104", "qq_id", "105", "webo_id", "106", "guest_id");

    /** A failed answer: the envelope's code and msg. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(400, msg);
        }
    }

    /** One request: its parameters and the token header; msg is the envelope's message on success. */
    public class Req {
        public final JSONObject p;
        final String token;
        public String msg = "操作成功";

        Req(JSONObject p, String token) {
            this.p = p;
            this.token = token;
        }

        /** A parameter that must be given. */
        public String str(String key) {
            String v = p.getString(key);
            if (v == null || v.isEmpty()) throw new Fail("缺少参数 " + key);
            return v;
        }

        /** The account of the token, or null for a visitor. */
        public JSONObject meOrNull() {
            Integer id = tokens.get(token);
            return id == null ? null : customers.get(id);
        }

        /** The account of the token, or 7777. */
        public JSONObject me() {
            JSONObject c = meOrNull();
            if (c == null) throw new Fail(7777, "登录已过期，请重新登录");
            return c;
        }
    }

    /** Returns the envelope's data, or throws Fail. */
    public interface Handler {
        Object handle(Req r);
    }

    public final JSONObject seed = JSON.parseObject(read(StubServer.class.getResourceAsStream("seed.json")));
    final Map<String, Handler> routes = new HashMap<>();
    final Map<Integer, JSONObject> customers = new LinkedHashMap<>();
    final Map<Integer, String> passwords = new HashMap<>(); // SHA-256 hex of the password, as reg.php gets it
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    int nextId = 1;
    HttpServer http;

    public StubServer() {
        route("u/main/pic.php", r -> seed.get("pic"));
        route("u/main/query3.php", r -> {
            JSONObject home = (JSONObject) seed.getJSONObject("home").clone();
            home.put("customer", r.me());
            return home;
        });
        route("m/home/profile2.php", r -> {
            JSONObject profile = (JSONObject) seed.getJSONObject("profile").clone();
            profile.putAll(r.me());
            return profile;
        });
        route("m/home/third.php", r -> {
            JSONObject third = (JSONObject) r.me().clone();
            third.put("password", passwords.containsKey(third.getInteger("customer_id")) ? 1 : 0);
            return third;
        });
        route("u/customer/query.php", Req::me);
        route("u/customer/save.php", r -> {
            JSONObject me = r.me();
            r.p.forEach((k, v) -> { if (!COMMON.contains(k)) me.put(k, v); });
            chat(me);
            return "";
        });
        route("u/customer/veri_code.php", r -> {
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(r.str("phone"), code);
            System.out.println("veri_code " + r.str("phone") + " " + code);
            return "";
        });
        route("u/customer/reg.php", r -> {
            if (find("phone", r.str("phone")) != null) throw new Fail("该手机号已注册");
            checkCode(r);
            JSONObject c = create("phone", r.str("phone"));
            passwords.put(c.getInteger("customer_id"), r.str("password"));
            return login(c);
        });
        route("u/customer/find_pwd.php", r -> {
            JSONObject c = find("phone", r.str("phone"));
            if (c == null) throw new Fail("该手机号未注册");
            checkCode(r);
            passwords.put(c.getInteger("customer_id"), r.str("password"));
            return "";
        });
        Handler setPwd = r -> {
            passwords.put(mine(r).getInteger("customer_id"), r.str("password"));
            return "";
        };
        route("u/customer/set_pwd.php", setPwd);
        route("u/customer/change_pwd.php", setPwd); // old_password is not checked: the code confirms the phone
        route("u/customer/close_user.php", r -> {
            Integer id = mine(r).getInteger("customer_id");
            customers.remove(id);
            passwords.remove(id);
            tokens.values().removeIf(id::equals);
            return "";
        });
        route("u/customer/tokenswap.php", r -> session(r.me(), r.token));
        route("u/customer/logout.php", r -> {
            tokens.remove(r.token);
            return "";
        });
        route("u/customer/login.php", r -> {
            String type = r.p.getString("login_type"), key = THIRD.get(type);
            if ("101".equals(type)) {
                checkCode(r);
                return login(account(r.str("phone")));
            }
            if (type == null || type.isEmpty()) { // password: SHA-256 of phone + the hash that reg.php stored
                JSONObject c = find("phone", r.str("phone"));
                String hash = c == null ? null : passwords.get(c.getInteger("customer_id"));
                if (hash == null || !sha256(r.str("phone") + hash).equalsIgnoreCase(r.str("password"))) throw new Fail("账号或密码错误");
                return login(c);
            }
            if (key == null) throw new Fail("不支持的登录方式");
            JSONObject c = find(key, r.str("third_info"));
            if (c == null && r.p.containsKey("phone")) { // binds the third-party id to the phone
                checkCode(r);
                c = account(r.str("phone"));
                c.put(key, r.str("third_info"));
            } else if (c == null && key.equals("guest_id")) {
                c = create(key, r.str("third_info"));
                c.put("free", 1);
            }
            return c == null ? JSON.parseObject("{\"need_phone\":1}") : login(c);
        });
        StudyRoutes.register(this);
        MeRoutes.register(this);
        CommunityRoutes.register(this);
        CourseRoutes.register(this);
        EvalRoutes.register(this);
        InterviewRoutes.register(this);
        StartRoutes.register(this);
        ResumeRoutes.register(this);
    }

    /** Adds an endpoint; path is what follows /api/ in the app's URL. */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** One page of a list: the items after the one whose idKey is last_id (from the start without one), at most limit (10). */
    public static List<Object> page(JSONArray items, String idKey, Req r) {
        String last = r.p.getString("last_id");
        int from = 0;
        if (last != null && !last.isEmpty() && !last.equals("0")) {
            from = items.size();
            for (int i = 0; i < items.size(); i++) {
                if (last.equals(items.getJSONObject(i).getString(idKey))) from = i + 1;
            }
        }
        int limit = r.p.getIntValue("limit") > 0 ? r.p.getIntValue("limit") : 10;
        return items.subList(from, Math.min(from + limit, items.size()));
    }

    /** Adds fields to what an endpoint answers: an area's own data on an answer that several areas fill. */
    public void extend(String path, java.util.function.BiConsumer<Req, JSONObject> add) {
        Handler base = routes.get(path);
        route(path, r -> {
            JSONObject out = (JSONObject) base.handle(r);
            add.accept(r, out);
            return out;
        });
    }

    /** The items that match (none of a missing list). */
    public static JSONArray filter(JSONArray items, Predicate<JSONObject> keep) {
        JSONArray out = new JSONArray();
        if (items != null) for (Object o : items) if (keep.test((JSONObject) o)) out.add(o);
        return out;
    }

    /** The first item whose key holds this value, or null. */
    public static JSONObject find(JSONArray items, String key, String value) {
        for (Object o : items) if (value != null && value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        return null;
    }

    /** The time now, as the app's records show it. */
    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Base64 of the text's UTF-8, as the app sends and reads its encoded texts. */
    public static String b64(String text) {
        return text == null ? null : Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The code that veri_code.php issued last for this phone and that is not used yet, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    void checkCode(Req r) {
        if (!r.str("veri_code").equals(codes.get(r.str("phone")))) throw new Fail("验证码错误");
        codes.remove(r.str("phone"));
    }

    /** The session's account, confirmed by the code sent to its phone. */
    JSONObject mine(Req r) {
        JSONObject me = r.me();
        if (!r.str("phone").equals(me.getString("phone"))) throw new Fail("手机号与当前账号不符");
        checkCode(r);
        return me;
    }

    JSONObject find(String key, String value) {
        return customers.values().stream().filter(c -> value.equals(c.getString(key))).findFirst().orElse(null);
    }

    JSONObject account(String phone) {
        JSONObject c = find("phone", phone);
        return c != null ? c : create("phone", phone);
    }

    JSONObject create(String key, String value) {
        JSONObject c = (JSONObject) seed.getJSONObject("customer").clone();
        c.put("customer_id", nextId);
        c.put(key, value);
        JSONObject im = new JSONObject(); // the chat account, named by the customer id; LoginUtils Base64-decodes its password
        im.put("username", String.valueOf(nextId));
        im.put("password", b64(newToken()));
        c.put("imInfo", im);
        customers.put(nextId++, c);
        chat(c);
        return c;
    }

    /** Tells the chat service (the chat stand-in) the name and avatar of the account's chat user, as the backend does. */
    static void chat(JSONObject c) {
        EMClient.getInstance().userInfoManager().register(c.getJSONObject("imInfo").getString("username"), c.getString("customer_name"), c.getString("head_img"));
    }

    JSONObject login(JSONObject c) {
        String token = newToken();
        tokens.put(token, c.getInteger("customer_id"));
        return session(c, token);
    }

    /** The fields that LoginBean reads. */
    JSONObject session(JSONObject c, String token) {
        JSONObject s = new JSONObject();
        s.put("customer_id", c.get("customer_id"));
        s.put("token", token);
        s.put("free", c.getIntValue("free"));
        s.put("need_job_identity", c.getIntValue("free") == 0 && c.getString("job_identity").isEmpty() ? 1 : 0);
        s.put("imInfo", c.get("imInfo"));
        return s;
    }

    String newToken() {
        return new BigInteger(128, random).toString(16);
    }

    static String sha256(String s) {
        try {
            return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/api/", "");
        if (path.startsWith("/")) { // a file link: the route of its folder answers {type, text}; no such file is a 404
            String folder = path.substring(1, path.lastIndexOf('/') + 1);
            JSONObject file = null;
            try {
                synchronized (this) {
                    if (routes.containsKey(folder)) file = (JSONObject) routes.get(folder).handle(new Req(new JSONObject().fluentPut("name", path.substring(folder.length() + 1)), null));
                }
            } catch (RuntimeException unknown) { // file stays null
            }
            System.out.println(path + " -> " + (file == null ? 404 : 200));
            byte[] bytes = (file == null ? "stand-in has no " + path : file.getString("text")).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", file == null ? "text/plain; charset=utf-8" : file.getString("type"));
            ex.sendResponseHeaders(file == null ? 404 : 200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
            return;
        }
        JSONObject out = new JSONObject();
        try {
            Handler handler = routes.get(path);
            if (handler == null) throw new Fail(404, "stand-in has no " + path);
            JSONObject p = new JSONObject();
            String body = read(ex.getRequestBody()).trim();
            if (body.startsWith("{")) p.putAll(JSON.parseObject(body)); else form(body, p);
            form(ex.getRequestURI().getRawQuery(), p);
            Object data;
            Req req = new Req(p, ex.getRequestHeaders().getFirst("token"));
            synchronized (this) {
                data = handler.handle(req);
            }
            out.put("code", 200);
            out.put("msg", req.msg);
            out.put("data", data);
        } catch (Fail f) {
            out.put("code", f.code);
            out.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out.put("code", 500);
            out.put("msg", e.toString());
        }
        System.out.println(path + " -> " + out.get("code"));
        byte[] bytes = out.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static void form(String s, JSONObject p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    static String read(InputStream in) {
        try (InputStream i = in) {
            return new String(i.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts a server on 127.0.0.1 at this port, a free one for 0. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve).getFilters().add(new StorageRoutes(server)); // the image storage and its signer
        server.http.start();
        return server;
    }

    /** The base URL to give as -Dbolezhicai.server. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Starts the server on the port given as the first argument, or a free one, and prints its URL. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + server.url() + " (start the app with -Dbolezhicai.server=" + server.url() + ")");
    }
}
