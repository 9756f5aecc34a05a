/*
 * Stand-in server endpoints of the Me area: daily sign-in and its streak rewards, points, credit records,
 * activation codes, privacy settings, the newcomer welfare and the profile the edit screen reads. No part of
 * the app. Each account's state lives in memory, started from seed.json's "me" key the first time the account
 * reaches one of these endpoints; writes show in the next read. Activation codes are sold by the seller: no
 * code is built in, and only a test's own call to issueCode(server, code, items) makes one that redeems.
 */
package com.fenvonor.bolezhicai.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MeRoutes {
    private static final String[] PRIVACY = {"open_for_all", "open_for_tutor", "open_for_star", "im_from_all", "im_from_follow"};

    /** The seller's only way to make an activation code: one that redeems once, for these items. */
    public static void issueCode(StubServer server, String code, String... items) {
        synchronized (server) {
            JSONArray cdk = server.seed.getJSONObject("me").getJSONArray("cdk");
            cdk.add(new JSONObject(Map.of("cdk_id", cdk.size() + 1, "code", code, "items", new JSONArray(java.util.List.of((Object[]) items)))));
        }
    }

    static void register(StubServer s) {
        JSONObject seed = s.seed.getJSONObject("me");
        seed.put("cdk", new JSONArray()); // the codes issued
        Map<Integer, JSONObject> accounts = new HashMap<>();
        Set<String> usedCodes = new HashSet<>();
        int[] nextId = {1};

        // One account's state: sign streak, claimed streak rewards, points log (newest first), credit log,
        // redeemed codes, privacy flags, claimed welfare and when the welfare window opened.
        java.util.function.Function<StubServer.Req, JSONObject> mine = r -> accounts.computeIfAbsent(r.me().getInteger("customer_id"), id -> {
            JSONObject a = new JSONObject();
            a.put("sign_num", 0);
            a.put("sign_day", "");
            a.put("claimed", new JSONArray());
            a.put("points", new JSONArray());
            a.put("credit", new JSONArray());
            for (Object o : seed.getJSONArray("credit")) {
                JSONObject c = (JSONObject) ((JSONObject) o).clone();
                c.put("score_id", nextId[0]++);
                c.put("create_time", StubServer.now());
                a.getJSONArray("credit").add(0, c);
            }
            a.put("codes", new JSONArray());
            a.put("privacy", seed.getJSONObject("privacy").clone());
            a.put("welfare", new JSONArray());
            a.put("welfare_from", System.currentTimeMillis());
            return a;
        });
        java.util.function.BiConsumer<JSONObject, JSONObject> addPoints = (a, record) -> {
            record.put("point_id", String.valueOf(nextId[0]++));
            record.put("create_time", StubServer.now());
            a.getJSONArray("points").add(0, record);
        };

        s.route("m/home/profile.php", r -> s.routes.get("m/home/profile2.php").handle(r));

        // Opening the sign-in page signs in for today: the streak goes on from yesterday or starts again.
        s.route("u/customer/sign_info.php", r -> {
            JSONObject a = mine.apply(r);
            JSONArray config = seed.getJSONArray("sign_config");
            String today = LocalDate.now().toString();
            if (!today.equals(a.getString("sign_day"))) {
                boolean goesOn = LocalDate.now().minusDays(1).toString().equals(a.getString("sign_day"));
                a.put("sign_num", goesOn ? a.getIntValue("sign_num") + 1 : 1);
                if (!goesOn) a.getJSONArray("claimed").clear();
                a.put("sign_day", today);
                JSONObject day = config.getJSONObject((a.getIntValue("sign_num") - 1) % config.size());
                JSONObject record = new JSONObject();
                record.put("type_name", "签到");
                record.put("points", day.getIntValue("points"));
                addPoints.accept(a, record);
            } else {
                r.msg = "今日已签到";
            }
            JSONObject out = new JSONObject();
            out.put("sign_num", a.getIntValue("sign_num"));
            JSONArray days = new JSONArray();
            for (Object o : config) {
                JSONObject d = (JSONObject) ((JSONObject) o).clone();
                d.put("point_id", a.getJSONArray("claimed").contains(d.getIntValue("sign_num")) ? 1 : 0);
                days.add(d);
            }
            out.put("config", days);
            return out;
        });
        s.route("u/customer/added_points.php", r -> {
            JSONObject a = mine.apply(r);
            int num = Integer.parseInt(r.str("sign_num"));
            JSONObject tier = null;
            for (Object o : seed.getJSONArray("sign_config")) {
                JSONObject d = (JSONObject) o;
                if (d.getIntValue("sign_num") == num && d.getIntValue("added_points") > 0) tier = d;
            }
            if (tier == null) throw new StubServer.Fail("没有该奖励");
            if (a.getIntValue("sign_num") < num) throw new StubServer.Fail("连续签到天数不足");
            if (a.getJSONArray("claimed").contains(num)) throw new StubServer.Fail("已领取");
            a.getJSONArray("claimed").add(num);
            JSONObject record = new JSONObject();
            record.put("type_name", "连续签到奖励");
            record.put("points", tier.getIntValue("added_points"));
            addPoints.accept(a, record);
            return "";
        });
        s.route("u/customer/points/remain.php", r -> {
            int sum = 0;
            for (Object o : mine.apply(r).getJSONArray("points")) sum += ((JSONObject) o).getIntValue("points");
            return String.valueOf(sum);
        });
        s.extend("m/home/profile2.php", (r, profile) -> profile.put("points", s.routes.get("u/customer/points/remain.php").handle(r)));
        // kind 1: points gained, 0: points spent, empty: all.
        s.route("u/customer/points/list.php", r -> {
            String kind = r.p.getString("kind");
            JSONArray list = new JSONArray();
            for (Object o : mine.apply(r).getJSONArray("points")) {
                int points = ((JSONObject) o).getIntValue("points");
                if (kind == null || kind.isEmpty() || kind.equals(points > 0 ? "1" : "0")) list.add(o);
            }
            return StubServer.page(list, "point_id", r);
        });
        s.route("u/goods/hot_list.php", r -> seed.getJSONArray("goods"));
        s.route("u/customer/level/list.php", r -> {
            JSONArray credit = mine.apply(r).getJSONArray("credit");
            int sum = 0;
            for (Object o : credit) sum += ((JSONObject) o).getIntValue("score");
            JSONObject out = new JSONObject();
            out.put("scores", String.valueOf(sum));
            out.put("list", StubServer.page(credit, "score_id", r));
            return out;
        });
        // Only the codes that issueCode made redeem, each once.
        s.route("u/customer/cdk_exchange.php", r -> {
            JSONObject a = mine.apply(r), cdk = null;
            String code = r.str("code");
            for (Object o : seed.getJSONArray("cdk")) {
                if (code.equals(((JSONObject) o).getString("code"))) cdk = (JSONObject) o;
            }
            if (cdk == null) throw new StubServer.Fail("激活码不存在");
            if (!usedCodes.add(code)) throw new StubServer.Fail("激活码已被使用");
            JSONObject used = new JSONObject();
            used.put("code", code);
            used.put("code_id", nextId[0]++);
            used.put("cdk_id", cdk.getIntValue("cdk_id"));
            used.put("used_time", StubServer.now());
            JSONArray children = new JSONArray();
            for (Object name : cdk.getJSONArray("items")) children.add(new JSONObject(Map.of("item_name", name)));
            used.put("children", children);
            a.getJSONArray("codes").add(0, used);
            return "";
        });
        s.route("u/customer/used_detail.php", r -> mine.apply(r).getJSONArray("codes"));
        s.route("u/customer/get_privacy.php", r -> mine.apply(r).getJSONObject("privacy"));
        s.route("u/customer/set_privacy.php", r -> {
            JSONObject privacy = mine.apply(r).getJSONObject("privacy");
            for (String key : PRIVACY) {
                if (r.p.containsKey(key)) privacy.put(key, r.p.getIntValue(key));
            }
            return "";
        });
        // The welfare window opens when the account first comes here and lasts welfare_hours.
        s.route("u/welfare/state.php", r -> {
            JSONObject a = mine.apply(r), out = new JSONObject();
            long end = a.getLongValue("welfare_from") + seed.getLongValue("welfare_hours") * 3600000L;
            out.put("millisecond", Math.max(0, end - System.currentTimeMillis()));
            JSONArray list = new JSONArray();
            for (Object o : seed.getJSONArray("welfare")) {
                JSONObject w = (JSONObject) ((JSONObject) o).clone();
                w.put("state", a.getJSONArray("welfare").contains(w.getIntValue("welfare_id")) ? 1 : 0);
                list.add(w);
            }
            out.put("list", list);
            return out;
        });
        s.route("u/welfare/receive.php", r -> {
            JSONObject a = mine.apply(r);
            int id = Integer.parseInt(r.str("welfare_id"));
            if (seed.getJSONArray("welfare").stream().noneMatch(o -> ((JSONObject) o).getIntValue("welfare_id") == id)) throw new StubServer.Fail("没有该福利");
            if (a.getJSONArray("welfare").contains(id)) throw new StubServer.Fail("已领取");
            if (System.currentTimeMillis() > a.getLongValue("welfare_from") + seed.getLongValue("welfare_hours") * 3600000L) throw new StubServer.Fail("活动已结束");
            a.getJSONArray("welfare").add(id);
            return "";
        });
    }
}
