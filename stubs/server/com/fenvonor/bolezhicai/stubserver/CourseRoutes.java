/*
 * Stand-in server routes of the courses, live classes, exercises, orders and coupons (seed key "courses").
 * No part of the app. Per-customer state (collections, study records, sign-ups, exercise records, coupons,
 * points, orders, group-buy teams) lives in memory. The payment service is a billing stand-in: every order
 * that order_v5.php creates stays unpaid; only a test's own call to pay(server, order_id) marks it paid.
 * Lesson video URLs are sent only for free or paid courses, and study, sign-up and exercise writes need them.
 */
package com.fenvonor.bolezhicai.stubserver;

import static com.fenvonor.bolezhicai.stubserver.StubServer.now;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CourseRoutes {
    static final Map<StubServer, CourseRoutes> ALL = new WeakHashMap<>();

    final StubServer s;
    final JSONObject seed;
    final Map<Integer, JSONObject> state = new HashMap<>(); // customer_id -> that customer's records
    final JSONArray orders = new JSONArray();
    final JSONArray teams = new JSONArray();
    int nextId = 1001;

    CourseRoutes(StubServer s) {
        this.s = s;
        this.seed = s.seed.getJSONObject("courses");
    }

    static void register(StubServer s) {
        CourseRoutes c = new CourseRoutes(s);
        ALL.put(s, c);
        s.route("c/course/home/query.php", c::home);
        s.route("c/course_category.php", r -> c.seed.get("category"));
        s.route("c/course/list.php", r -> StubServer.page(c.courses(r.p.getString("category_id"), false), "course_id", r));
        s.route("c/course/free/list.php", r -> StubServer.page(c.courses("0", true), "course_id", r));
        s.route("c/course/course_category_level_2.php", r -> {
            JSONArray out = new JSONArray();
            for (Object o : c.node(r.str("category_id")).getJSONArray("children")) {
                JSONObject n = (JSONObject) o, l2 = new JSONObject();
                l2.put("category_id", n.get("job_id"));
                l2.put("category_name", n.get("job_name"));
                out.add(l2);
            }
            return out;
        });
        s.route("c/course/list_level2.php", r -> StubServer.page(c.courses(r.str("category_id"), false), "course_id", r));
        s.route("c/course/detail.php", c::detail);
        s.route("c/course/collect.php", r -> c.collect(r, "course"));
        s.route("c/course/uncollect.php", r -> c.uncollect(r, "course"));
        s.route("t/course/collect.php", r -> c.collect(r, "live"));
        s.route("t/course/uncollect.php", r -> c.uncollect(r, "live"));
        s.route("c/course/collect_list_v5.php", r -> {
            JSONArray out = new JSONArray();
            for (Object o : c.mine(r).getJSONArray("collects")) {
                JSONObject col = (JSONObject) o;
                out.add(c.card(c.product(col.getString("kind"), col.getString("course_id")), r));
            }
            return StubServer.page(out, "course_id", r);
        });
        s.route("c/course_study/add.php", r -> {
            JSONObject course = c.product("course", r.str("course_id"));
            if (!c.unlocked(r, course)) throw new StubServer.Fail("请先购买课程");
            JSONObject study = new JSONObject();
            study.put("study_id", c.study(r, "course", r.str("course_id"), true).get("study_id"));
            return study;
        });
        s.route("c/course_study/save_progress.php", r -> {
            for (Object o : c.mine(r).getJSONArray("studies")) {
                JSONObject st = (JSONObject) o;
                if (st.getString("study_id").equals(r.str("study_id")) && "1".equals(r.p.getString("finished"))) {
                    if (!st.getJSONArray("done").contains(r.str("cata_id"))) st.getJSONArray("done").add(r.str("cata_id"));
                }
            }
            return "";
        });
        s.route("c/course_study/list_v2.php", c::studyList);
        s.route("t/course/list_v5.php", r -> {
            JSONArray out = new JSONArray();
            for (Object o : c.seed.getJSONArray("live")) out.add(c.card((JSONObject) o, r));
            return StubServer.page(out, "page_id", r);
        });
        s.route("t/course/lesson/list.php", c::lessons);
        s.route("t/course/signup.php", r -> {
            JSONObject live = c.product("live", r.str("course_id"));
            if (!c.unlocked(r, live)) throw new StubServer.Fail("请先购买课程");
            if (c.signState(live) == 0) throw new StubServer.Fail("报名已结束");
            JSONObject signup = new JSONObject();
            signup.put("signup_id", c.study(r, "live", r.str("course_id"), true).get("study_id"));
            return signup;
        });
        s.route("t/course/lesson/live.php", r -> { // the live room's address, for those signed up
            if (c.study(r, "live", r.str("course_id"), false) == null) throw new StubServer.Fail("你还未报名该课程");
            for (Object o : c.product("live", r.str("course_id")).getJSONArray("lesson")) {
                JSONObject lesson = (JSONObject) o;
                if (lesson.getString("lesson_id").equals(r.str("lesson_id"))) {
                    JSONObject room = new JSONObject();
                    room.put("livue", liveState(lesson) == 1 ? lesson.getString("live_url") : "");
                    room.put("course_id", r.str("course_id"));
                    return room;
                }
            }
            throw new StubServer.Fail("课时不存在");
        });
        s.route("t/course/lesson/progress.php", r -> {
            for (Object o : c.mine(r).getJSONArray("studies")) {
                JSONObject st = (JSONObject) o;
                if (st.getString("kind").equals("live") && c.lessonIds(st.getString("course_id")).contains(r.str("lesson_id"))
                        && !st.getJSONArray("done").contains(r.str("lesson_id"))) st.getJSONArray("done").add(r.str("lesson_id"));
            }
            return "";
        });
        s.route("c/course/team_state.php", c::teamState);
        s.route("u/customer/share_info.php", c::shareInfo);
        s.route("c/course/get_team.php", c::getTeam);
        s.route("c/course/exercise/question_list.php", r -> c.questions(r, "exercise", r.str("catId")));
        s.route("c/course/sim/question_list.php", r -> c.questions(r, "sim", r.str("sim_id")));
        s.route("c/course/exercise/answer.php", r -> c.answer(r, r.str("practise_id")));
        s.route("c/course/sim/answer.php", r -> c.answer(r, r.str("test_id")));
        s.route("c/course/exercise/report.php", r -> c.report(r, r.str("practise_id")));
        s.route("c/course/sim/report.php", r -> c.report(r, r.str("test_id")));
        s.route("c/xe/login.php", r -> {
            r.me();
            JSONObject token = new JSONObject();
            token.put("token_key", "xe_token");
            token.put("token_value", s.newToken());
            token.put("expires", c.seed.getIntValue("xe_expires"));
            return token;
        });
        s.route("c/xe/save_progress.php", r -> {
            r.me();
            return "";
        });
        s.route("u/order/order_pre.php", c::orderPre);
        s.route("u/order/orderDetial.php", c::orderDetail);
        s.route("u/order/order_v5.php", c::order);
        s.route("u/order/list_v5.php", c::orderList);
        // The Me tab's course and coupon counts: courses being studied and finished (as the study center
        // lists them), collected, and the coupons that can still be used.
        s.extend("m/home/profile2.php", (r, profile) -> {
            JSONObject m = c.mine(r), course = new JSONObject();
            int studying = 0, coupons = 0;
            for (Object o : m.getJSONArray("studies")) if (c.percent((JSONObject) o) < 100) studying++;
            for (Object o : m.getJSONArray("coupons")) if (c.couponState((JSONObject) o) == 0) coupons++;
            course.put("study_count", String.valueOf(studying));
            course.put("finished_count", String.valueOf(m.getJSONArray("studies").size() - studying));
            course.put("collect_count", String.valueOf(m.getJSONArray("collects").size()));
            profile.put("course", course);
            profile.put("coupon", String.valueOf(coupons));
        });
        s.route("u/customer/coupon/list.php", r -> {
            JSONArray out = new JSONArray();
            for (Object o : c.mine(r).getJSONArray("coupons")) {
                JSONObject cp = (JSONObject) ((JSONObject) o).clone();
                cp.put("state", c.couponState(cp));
                if (cp.getString("state").equals(r.str("state"))) out.add(cp);
            }
            return StubServer.page(out, "coupon_id", r);
        });
    }

    /** The billing stand-in's only way to pay: marks the order paid, as the payment service would confirm it. */
    public static void pay(StubServer server, String orderId) {
        synchronized (server) {
            ALL.get(server).paid(orderId);
        }
    }

    /** The order_id of the order created last, or null: what the payment service would be asked to confirm. */
    public static String lastOrder(StubServer server) {
        synchronized (server) {
            JSONArray orders = ALL.get(server).orders;
            return orders.isEmpty() ? null : orders.getJSONObject(orders.size() - 1).getString("order_id");
        }
    }

    // ---- data ----

    JSONObject mine(StubServer.Req r) {
        int id = r.me().getIntValue("customer_id");
        return state.computeIfAbsent(id, k -> {
            JSONObject m = new JSONObject();
            m.put("customer_id", k);
            for (String key : new String[]{"collects", "studies", "records"}) m.put(key, new JSONArray());
            m.put("coupons", JSON.parseArray(seed.getJSONArray("coupon").toJSONString()));
            m.put("points", seed.getIntValue("points"));
            return m;
        });
    }

    JSONObject product(String kind, String id) {
        for (Object o : seed.getJSONArray(kind)) {
            if (((JSONObject) o).getString("course_id").equals(id)) return (JSONObject) o;
        }
        throw new StubServer.Fail("课程不存在");
    }

    /** The kind of an order type or course_type: 5 and 2 are live classes, 6 evaluation reports. */
    static String kind(String type) {
        return "5".equals(type) || "2".equals(type) ? "live" : "6".equals(type) ? "eval" : "course";
    }

    JSONObject node(String id) {
        List<JSONObject> todo = new ArrayList<>();
        for (Object o : seed.getJSONArray("category")) todo.add((JSONObject) o);
        while (!todo.isEmpty()) {
            JSONObject n = todo.remove(0);
            if (n.getString("job_id").equals(id)) return n;
            if (n.containsKey("children")) for (Object o : n.getJSONArray("children")) todo.add((JSONObject) o);
        }
        throw new StubServer.Fail("分类不存在");
    }

    /** The category ids under a node, the node's own included. */
    static List<String> below(JSONObject n, List<String> ids) {
        ids.add(n.getString("job_id"));
        if (n.containsKey("children")) for (Object o : n.getJSONArray("children")) below((JSONObject) o, ids);
        return ids;
    }

    /** The courses of a category ("0" or none for all), only the free ones when free. */
    JSONArray courses(String category, boolean free) {
        List<String> ids = category == null || category.isEmpty() || category.equals("0") ? null : below(node(category), new ArrayList<>());
        JSONArray out = new JSONArray();
        for (Object o : seed.getJSONArray("course")) {
            JSONObject c = (JSONObject) o;
            if ((ids == null || ids.contains(c.getString("category_id"))) && (!free || c.getIntValue("free") == 1)) out.add(card(c, null));
        }
        return out;
    }

    /** A course or live class as a list card (CourseBean / LiveCourseBean fields). */
    JSONObject card(JSONObject c, StubServer.Req r) {
        JSONObject card = (JSONObject) c.clone();
        card.remove("cata");
        card.remove("lesson");
        boolean live = seed.getJSONArray("live").contains(c);
        card.put("lx", live ? "2" : "1");
        card.put("page_id", c.get("course_id"));
        card.put("status", live ? status(c) : 0);
        if (live && r != null && r.meOrNull() != null) card.put("signed", study(r, "live", c.getString("course_id"), false) == null ? 0 : 1);
        return card;
    }

    /** The paid order of this customer for the product, or null. */
    JSONObject paidOrder(JSONObject me, String kind, String courseId) {
        if (me == null) return null;
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("customer_id") == me.getIntValue("customer_id") && order.getIntValue("paid") == 1
                    && kind.equals(kind(order.getString("type"))) && courseId.equals(order.getString("product_id"))) return order;
        }
        return null;
    }

    boolean unlocked(StubServer.Req r, JSONObject product) {
        String kind = seed.getJSONArray("live").contains(product) ? "live" : "course";
        return product.getIntValue("free") == 1 || paidOrder(r.me(), kind, product.getString("course_id")) != null;
    }

    /** This customer's study record (a live class's sign-up) of the product; added when add is set. */
    JSONObject study(StubServer.Req r, String kind, String courseId, boolean add) {
        JSONArray studies = mine(r).getJSONArray("studies");
        for (Object o : studies) {
            JSONObject st = (JSONObject) o;
            if (st.getString("kind").equals(kind) && st.getString("course_id").equals(courseId)) return st;
        }
        if (!add) return null;
        JSONObject st = new JSONObject();
        st.put("study_id", nextId++);
        st.put("kind", kind);
        st.put("course_id", courseId);
        st.put("done", new JSONArray());
        studies.add(st);
        return st;
    }

    int collectId(StubServer.Req r, String kind, String courseId) {
        if (r.meOrNull() == null) return 0;
        for (Object o : mine(r).getJSONArray("collects")) {
            JSONObject col = (JSONObject) o;
            if (col.getString("kind").equals(kind) && col.getString("course_id").equals(courseId)) return col.getIntValue("collect_id");
        }
        return 0;
    }

    static List<JSONObject> leaves(JSONArray cata, List<JSONObject> out) {
        for (Object o : cata) {
            JSONObject n = (JSONObject) o;
            if (n.containsKey("children")) leaves(n.getJSONArray("children"), out); else out.add(n);
        }
        return out;
    }

    List<String> lessonIds(String courseId) {
        List<String> ids = new ArrayList<>();
        for (Object o : product("live", courseId).getJSONArray("lesson")) ids.add(((JSONObject) o).getString("lesson_id"));
        return ids;
    }

    /** A live lesson's state from its times: 0 not started, 1 live now, 2 ended. */
    static int liveState(JSONObject lesson) {
        String now = now();
        return now.compareTo(lesson.getString("start_time")) < 0 ? 0 : now.compareTo(lesson.getString("end_time")) < 0 ? 1 : 2;
    }

    /** A live class's status as its cards read it: 3 ended, 1 a lesson is live now, 2 started, 0 not started. */
    int status(JSONObject live) {
        if (signState(live) == 0) return 3;
        for (Object o : live.getJSONArray("lesson")) if (liveState((JSONObject) o) == 1) return 1;
        return live.getString("start_time").compareTo(now()) <= 0 ? 2 : 0;
    }

    /** 1 while the live class can be signed up for (it has not ended), else 0. */
    int signState(JSONObject live) {
        return live.getString("end_time").compareTo(now()) > 0 ? 1 : 0;
    }

    // ---- courses ----

    Object home(StubServer.Req r) {
        JSONObject home = new JSONObject();
        home.put("ad", seed.get("ad"));
        home.put("ad2", seed.get("ad2"));
        JSONArray live = new JSONArray();
        for (Object o : seed.getJSONArray("live")) live.add(card((JSONObject) o, null));
        home.put("live", live);
        JSONArray free = courses("0", true);
        for (Object o : free) ((JSONObject) o).put("lx", 1);
        home.put("free_course", free);
        JSONArray hot = new JSONArray();
        for (Object o : seed.getJSONArray("category")) {
            JSONObject cat = new JSONObject();
            cat.put("category_name", ((JSONObject) o).get("job_name"));
            cat.put("courses", courses(((JSONObject) o).getString("job_id"), false));
            hot.add(cat);
        }
        home.put("hot_course", hot);
        home.put("chosen", new JSONArray());
        return home;
    }

    Object detail(StubServer.Req r) {
        JSONObject c = JSON.parseObject(product("course", r.str("course_id")).toJSONString()), me = r.meOrNull();
        JSONObject order = paidOrder(me, "course", c.getString("course_id"));
        JSONObject study = me == null ? null : study(r, "course", c.getString("course_id"), false);
        c.put("collect_id", collectId(r, "course", c.getString("course_id")));
        c.put("study_id", study == null ? 0 : study.get("study_id"));
        c.put("progress", study == null ? new JSONArray() : study.get("done"));
        c.put("order_id", order == null ? "0" : order.getString("order_id"));
        c.put("team_id", order == null ? "" : order.getString("team_id"));
        c.put("team_state", order == null ? 0 : teamFinished(order.getString("team_id")));
        if (c.getIntValue("free") == 0 && order == null) {
            for (JSONObject leaf : leaves(c.getJSONArray("cata"), new ArrayList<>())) leaf.remove("play_url");
        }
        return c;
    }

    Object collect(StubServer.Req r, String kind) {
        product(kind, r.str("course_id"));
        int id = collectId(r, kind, r.str("course_id"));
        if (id == 0) {
            JSONObject col = new JSONObject();
            col.put("collect_id", id = nextId++);
            col.put("kind", kind);
            col.put("course_id", r.str("course_id"));
            mine(r).getJSONArray("collects").add(col);
        }
        JSONObject out = new JSONObject();
        out.put("collect_id", id);
        return out;
    }

    Object uncollect(StubServer.Req r, String kind) {
        mine(r).getJSONArray("collects").removeIf(o -> ((JSONObject) o).getString("kind").equals(kind)
                && ((JSONObject) o).getString("course_id").equals(r.str("course_id")));
        return "";
    }

    Object studyList(StubServer.Req r) {
        JSONArray out = new JSONArray();
        String type = r.p.getString("type");
        for (Object o : mine(r).getJSONArray("studies")) {
            JSONObject st = (JSONObject) o, p = product(st.getString("kind"), st.getString("course_id"));
            int pct = percent(st);
            if ("0".equals(type) && pct == 100 || "1".equals(type) && pct < 100) continue;
            JSONObject item = card(p, null);
            item.put("study_id", st.get("study_id"));
            item.put("progress", pct + "%");
            out.add(item);
        }
        return StubServer.page(out, "study_id", r);
    }

    /** The percent of its product's lessons that a study record has done. */
    int percent(JSONObject st) {
        JSONObject p = product(st.getString("kind"), st.getString("course_id"));
        int total = p.getJSONArray("lesson") != null ? p.getJSONArray("lesson").size() : 0;
        for (JSONObject leaf : p.getJSONArray("cata") != null ? leaves(p.getJSONArray("cata"), new ArrayList<>()) : new ArrayList<JSONObject>()) {
            if (leaf.getIntValue("sim_id") == 0) total++; // the lessons; a simulated exam is no lesson
        }
        return total == 0 ? 0 : st.getJSONArray("done").size() * 100 / total;
    }

    Object lessons(StubServer.Req r) {
        JSONObject live = product("live", r.str("course_id")), me = r.meOrNull();
        JSONObject course = card(live, null), study = me == null ? null : study(r, "live", live.getString("course_id"), false);
        course.put("collect_id", collectId(r, "live", live.getString("course_id")));
        course.put("signup_id", study == null ? 0 : study.get("study_id"));
        course.put("sign_state", signState(live));
        JSONObject out = new JSONObject();
        out.put("course", course);
        JSONArray lessons = JSON.parseArray(live.getJSONArray("lesson").toJSONString());
        for (Object o : lessons) {
            ((JSONObject) o).remove("live_url"); // given by live.php to those signed up
            ((JSONObject) o).put("live_state", liveState((JSONObject) o));
            ((JSONObject) o).put("course_id", live.get("course_id"));
        }
        out.put("lesson", lessons);
        return out;
    }

    // ---- exercises ----

    Object questions(StubServer.Req r, String kind, String id) {
        JSONObject exam = seed.getJSONObject(kind).getJSONObject(id);
        if (exam == null) throw new StubServer.Fail("题目不存在");
        if (!unlocked(r, product("course", r.str("course_id")))) throw new StubServer.Fail("请先购买课程");
        JSONObject rec = null;
        for (Object o : mine(r).getJSONArray("records")) {
            JSONObject x = (JSONObject) o;
            if (x.getString("kind").equals(kind) && x.getString("exam_id").equals(id) && x.getIntValue("finished") == 0) rec = x;
        }
        if (rec == null) {
            rec = new JSONObject();
            rec.put("id", nextId++);
            rec.put("kind", kind);
            rec.put("exam_id", id);
            rec.put("answers", new JSONObject());
            mine(r).getJSONArray("records").add(rec);
        }
        JSONObject out = (JSONObject) exam.clone();
        JSONArray qs = JSON.parseArray(exam.getJSONArray("question").toJSONString());
        for (Object o : qs) ((JSONObject) o).put("u_customer_answer", rec.getJSONObject("answers").getString(((JSONObject) o).getString("question_id")));
        out.put("question", qs);
        out.put("exam_id", Integer.parseInt(id));
        out.put("questions", qs.size());
        out.put("progress", rec.getJSONObject("answers").size());
        out.put(kind.equals("sim") ? "test_id" : "practise_id", rec.get("id"));
        return out;
    }

    JSONObject record(StubServer.Req r, String id) {
        for (Object o : mine(r).getJSONArray("records")) {
            if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        }
        throw new StubServer.Fail("练习不存在");
    }

    Object answer(StubServer.Req r, String id) {
        JSONObject rec = record(r, id);
        if (rec.getIntValue("finished") == 1) throw new StubServer.Fail("练习已结束");
        rec.getJSONObject("answers").put(r.str("question_id"), r.str("answer"));
        if ("1".equals(r.p.getString("finished"))) rec.put("finished", 1);
        return "";
    }

    Object report(StubServer.Req r, String id) {
        JSONObject rec = record(r, id);
        JSONObject exam = seed.getJSONObject(rec.getString("kind")).getJSONObject(rec.getString("exam_id"));
        int score = 0, total = 0, right = 0;
        JSONArray qs = new JSONArray();
        for (Object o : exam.getJSONArray("question")) {
            JSONObject q = (JSONObject) ((JSONObject) o).clone();
            String answer = rec.getJSONObject("answers").getString(q.getString("question_id"));
            boolean ok = q.getString("answer").equals(answer);
            total += q.getIntValue("score");
            if (ok) {
                score += q.getIntValue("score");
                right++;
            }
            q.put("u_customer_answer", answer);
            q.put("error", ok ? 0 : 1);
            q.remove("solution");
            qs.add(q);
        }
        JSONObject out = new JSONObject();
        out.put("practise_id", rec.get("id"));
        out.put("exam_id", rec.get("exam_id"));
        out.put("customer_id", mine(r).get("customer_id"));
        out.put("score", score + "");
        out.put("total", total + "");
        out.put("finished", rec.getIntValue("finished"));
        out.put("report", "共" + qs.size() + "题，答对" + right + "题");
        out.put("question", qs);
        return out;
    }

    // ---- orders, teams, coupons ----

    int couponState(JSONObject cp) {
        if (cp.getIntValue("spent") == 1) return 1;
        return cp.getString("expire").compareTo(now().substring(0, 10)) < 0 ? 2 : 0;
    }

    /** The price of a product for this order: the group-buy price when is_team is 1. */
    static String price(JSONObject p, String isTeam) {
        return "1".equals(isTeam) && p.containsKey("team_price") ? p.getString("team_price") : p.getString("disc_price");
    }

    Object orderPre(StubServer.Req r) {
        String kind = kind(r.str("type"));
        JSONObject p = product(kind, r.str("course_id")), m = mine(r);
        if (paidOrder(r.me(), kind, p.getString("course_id")) != null) throw new StubServer.Fail("您已购买该课程");
        float price = Float.parseFloat(price(p, r.p.getString("is_team")));
        JSONObject out = new JSONObject();
        out.put("product_name", p.get("course_name"));
        out.put("price", p.get("price"));
        out.put("disc_price", price(p, r.p.getString("is_team")));
        out.put("buycount", p.getIntValue("orders"));
        out.put("expiretime", "1800");
        out.put("allpoints", m.getIntValue("points"));
        out.put("points", Math.min(m.getIntValue("points"), (int) (price * 10)));
        JSONArray coupons = new JSONArray();
        for (Object o : m.getJSONArray("coupons")) { // used: 1 when it applies to this price, 0 when not
            JSONObject cp = (JSONObject) ((JSONObject) o).clone();
            cp.put("used", cp.getIntValue("mode") == 2 || cp.getFloatValue("money") < price ? 1 : 0);
            if (couponState(cp) == 0) coupons.add(cp);
        }
        out.put("allcoupon", coupons);
        return out;
    }

    JSONObject myOrder(StubServer.Req r, String orderId) {
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            if (order.getString("order_id").equals(orderId) && order.getIntValue("customer_id") == r.me().getIntValue("customer_id")) return order;
        }
        throw new StubServer.Fail("订单不存在");
    }

    Object orderDetail(StubServer.Req r) {
        JSONObject order = myOrder(r, r.str("orderid")), out = (JSONObject) order.clone();
        out.put("expiretime", String.valueOf(Math.max(0, 1800 - (System.currentTimeMillis() - order.getLongValue("created")) / 1000)));
        out.put("expire", "30分钟");
        out.put("pay_mode_name", "微信支付");
        out.put("buycount", "eval".equals(kind(order.getString("type"))) ? 0 : product(kind(order.getString("type")), order.getString("product_id")).getIntValue("orders"));
        JSONArray coupons = new JSONArray();
        for (Object o : mine(r).getJSONArray("coupons")) {
            JSONObject cp = (JSONObject) ((JSONObject) o).clone();
            cp.put("used", 1);
            if (cp.getString("coupon_id").equals(order.getString("coupon_id"))) coupons.add(cp);
        }
        out.put("allcoupon", coupons);
        return out;
    }

    Object order(StubServer.Req r) {
        JSONObject order;
        if (r.p.containsKey("order_id") && !r.p.getString("order_id").isEmpty()) {
            order = myOrder(r, r.str("order_id"));
            if (order.getIntValue("paid") != 0) throw new StubServer.Fail("订单已支付");
        } else {
            order = newOrder(r);
        }
        JSONObject bean = new JSONObject(); // what the payment service hands the app to open WeChat with
        bean.put("appid", "wx_standin");
        bean.put("partnerid", "standin");
        bean.put("prepayid", "prepay_" + order.getString("order_id"));
        bean.put("packages", "Sign=WXPay");
        bean.put("noncestr", s.newToken());
        bean.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is a plain SHA-256 of this JSON with no merchant key, unlike WeChat Pay, whose
        // app payment sign is computed from the sorted key=value fields together with the
        // merchant's key.
        bean.put("sign", StubServer.sha256(bean.toJSONString()));
        JSONObject out = new JSONObject();
        out.put("order_id", order.getString("order_id"));
        out.put("pay_data", StubServer.b64(bean.toJSONString()));
        return out;
    }

    JSONObject newOrder(StubServer.Req r) {
        JSONObject m = mine(r), order = new JSONObject();
        String type = r.str("type");
        order.put("third", "");
        if ("6".equals(type)) { // an evaluation report, priced by the evaluation's own seed data
            JSONObject eval = eval(r.str("eval_id"));
            order.put("product_id", r.str("eval_id"));
            order.put("product_name", eval.get("eval_name"));
            order.put("price", eval.getString("disc_price"));
            order.put("disc_price", eval.getString("disc_price"));
        } else {
            JSONObject p = product(kind(type), r.str("course_id"));
            if (paidOrder(r.me(), kind(type), p.getString("course_id")) != null) throw new StubServer.Fail("您已购买该课程");
            order.put("product_id", p.getString("course_id"));
            order.put("product_name", p.get("course_name"));
            order.put("price", p.getString("price"));
            order.put("disc_price", price(p, r.p.getString("is_team")));
            order.put("third", "3".equals(p.getString("supplier")) ? "xet" : "");
            order.put("order_url", p.getString("course_url"));
        }
        float pay = Float.parseFloat(order.getString("disc_price"));
        JSONObject coupon = null;
        if (r.p.containsKey("coupon_id")) {
            for (Object o : m.getJSONArray("coupons")) {
                if (((JSONObject) o).getString("coupon_id").equals(r.str("coupon_id")) && couponState((JSONObject) o) == 0) coupon = (JSONObject) o;
            }
            if (coupon == null) throw new StubServer.Fail("优惠券不可用");
            pay = coupon.getIntValue("mode") == 1 ? pay - coupon.getFloatValue("money") : pay * coupon.getFloatValue("money") / 100;
        }
        int points = r.p.getIntValue("points");
        if (points < 0 || points > m.getIntValue("points")) throw new StubServer.Fail("乐豆不足");
        pay = Math.max(0, pay - points / 10f);
        String id = String.valueOf(nextId++);
        order.put("order_id", id);
        order.put("order_code", "BL" + id);
        order.put("customer_id", m.get("customer_id"));
        order.put("type", type);
        order.put("pay_mny", String.format("%.2f", pay));
        order.put("coupon_id", coupon == null ? 0 : coupon.get("coupon_id"));
        order.put("points", points);
        order.put("paid", 0);
        order.put("is_team", "1".equals(r.p.getString("is_team")) ? 1 : 0);
        order.put("team_id", r.p.getString("team_id") == null ? "" : r.p.getString("team_id"));
        order.put("create_time", now());
        order.put("created", System.currentTimeMillis());
        orders.add(order);
        return order;
    }

    void paid(String orderId) {
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            if (!order.getString("order_id").equals(orderId) || order.getIntValue("paid") == 1) continue;
            JSONObject m = state.get(order.getIntValue("customer_id")), me = s.customers.get(order.getIntValue("customer_id"));
            order.put("paid", 1);
            m.put("points", m.getIntValue("points") - order.getIntValue("points"));
            for (Object c : m.getJSONArray("coupons")) {
                if (((JSONObject) c).getString("coupon_id").equals(order.getString("coupon_id"))) ((JSONObject) c).put("spent", 1);
            }
            if (kind(order.getString("type")).equals("live")) {
                JSONObject st = new JSONObject(); // a paid live class is signed up for
                st.put("study_id", nextId++);
                st.put("kind", "live");
                st.put("course_id", order.getString("product_id"));
                st.put("done", new JSONArray());
                m.getJSONArray("studies").add(st);
            }
            if (order.getIntValue("is_team") == 1) join(order, me);
            if (kind(order.getString("type")).equals("eval")) { // EvalRoutes' "paid" list (customer:evaluation) lets that evaluation be submitted
                s.seed.getJSONObject("eval").getJSONArray("paid").add(order.getIntValue("customer_id") + ":" + order.getString("product_id"));
            }
        }
    }

    /** Adds the paid group-buy order's customer to its team, or opens a new team. */
    void join(JSONObject order, JSONObject me) {
        JSONObject team = team(order.getString("team_id"));
        if (team == null || teamFinished(team.getString("team_id")) == 1) {
            JSONObject p = product(kind(order.getString("type")), order.getString("product_id"));
            team = new JSONObject();
            team.put("team_id", String.valueOf(nextId++));
            team.put("type", order.getString("type"));
            team.put("course_id", order.getString("product_id"));
            team.put("members", p.getIntValue("team_members"));
            team.put("end", System.currentTimeMillis() + seed.getLongValue("team_hours") * 3600_000L);
            team.put("member_list", new JSONArray());
            teams.add(team);
        }
        JSONObject member = new JSONObject();
        member.put("customer_id", me.get("customer_id"));
        member.put("customer_name", me.get("customer_name"));
        member.put("head_img", me.get("head_img"));
        member.put("join_time", now());
        team.getJSONArray("member_list").add(member);
        order.put("team_id", team.getString("team_id"));
    }

    JSONObject eval(String evalId) {
        return EvalRoutes.eval(s.seed.getJSONObject("eval").getJSONArray("list"), evalId);
    }

    JSONObject team(String teamId) {
        return StubServer.find(teams, "team_id", teamId);
    }

    int teamFinished(String teamId) {
        JSONObject team = team(teamId);
        return team != null && team.getJSONArray("member_list").size() >= team.getIntValue("members") ? 1 : 0;
    }

    Object teamState(StubServer.Req r) {
        JSONObject p = product(kind(r.str("course_type")), r.str("course_id")), out = new JSONObject();
        out.put("can_team", p.containsKey("team_price") ? 1 : 0);
        out.put("team_price", p.get("team_price"));
        JSONObject me = r.meOrNull();
        for (Object o : teams) {
            JSONObject team = (JSONObject) o;
            boolean joined = me != null && team.getJSONArray("member_list").stream()
                    .anyMatch(x -> ((JSONObject) x).getIntValue("customer_id") == me.getIntValue("customer_id"));
            if (team.getString("course_id").equals(p.getString("course_id")) && !joined && teamFinished(team.getString("team_id")) == 0
                    && team.getLongValue("end") > System.currentTimeMillis()) {
                JSONObject t = new JSONObject();
                t.put("team_id", team.get("team_id"));
                t.put("team_remain", String.valueOf(team.getIntValue("members") - team.getJSONArray("member_list").size()));
                t.put("member_list", team.get("member_list"));
                t.put("end_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(team.getLongValue("end"))));
                out.put("team", t);
            }
        }
        return out;
    }

    /** The share texts of what the ids name: an evaluation, a group-buy team's course, or a course (a live class for course_type 5). */
    Object shareInfo(StubServer.Req r) {
        JSONObject out = new JSONObject();
        String evalId = r.p.getString("eval_id"), teamId = r.p.getString("team_id");
        if (evalId != null && !evalId.isEmpty()) {
            JSONObject e = eval(evalId);
            out.put("share_title", e.get("eval_name"));
            out.put("share_content", e.get("introduce"));
            out.put("share_img_url", e.get("cover"));
            out.put("share_wap_link", "http://h5.example/eval.php?eval_id=" + evalId);
        } else {
            JSONObject team = teamId == null || teamId.isEmpty() ? null : team(teamId);
            if (team == null && teamId != null && !teamId.isEmpty()) throw new StubServer.Fail("拼团不存在");
            String kind = team != null ? kind(team.getString("type")) : "5".equals(r.p.getString("course_type")) ? "live" : "course";
            JSONObject p = product(kind, team != null ? team.getString("course_id") : r.str("course_id"));
            String intro = p.getString("live".equals(kind) ? "intro" : "introduce");
            out.put("share_title", p.get("course_name"));
            out.put("share_content", intro == null ? "" : intro.replaceAll("<[^>]*>", ""));
            out.put("share_img_url", p.get("cover"));
            out.put("share_wap_link", "http://h5.example/" + (team != null ? "team.php?team_id=" + teamId : kind + ".php?course_id=" + p.getString("course_id")));
        }
        out.put("dialog_content", out.get("share_title"));
        return out;
    }

    Object getTeam(StubServer.Req r) {
        String teamId = r.p.getString("team_id");
        if ((teamId == null || teamId.isEmpty()) && r.p.containsKey("order_id")) teamId = myOrder(r, r.str("order_id")).getString("team_id");
        JSONObject team = team(teamId);
        if (team == null) throw new StubServer.Fail("拼团不存在");
        JSONObject p = product(kind(team.getString("type")), team.getString("course_id")), out = new JSONObject();
        int me = r.me().getIntValue("customer_id");
        out.put("team_id", team.get("team_id"));
        out.put("course_name", p.get("course_name"));
        out.put("cover", p.get("cover"));
        out.put("team_price", p.get("team_price"));
        out.put("members", team.get("members"));
        out.put("member_list", team.get("member_list"));
        out.put("has_join", team.getJSONArray("member_list").stream().anyMatch(x -> ((JSONObject) x).getIntValue("customer_id") == me) ? 1 : 0);
        out.put("team_finish", teamFinished(teamId));
        out.put("millisecond", Math.max(0, team.getLongValue("end") - System.currentTimeMillis()));
        for (Object o : orders) {
            JSONObject order = (JSONObject) o;
            if (teamId.equals(order.getString("team_id")) && order.getIntValue("customer_id") == me) {
                out.put("order_code", order.get("order_code"));
                out.put("order_time", order.get("create_time"));
            }
        }
        return out;
    }

    Object orderList(StubServer.Req r) {
        JSONArray out = new JSONArray();
        int me = r.me().getIntValue("customer_id");
        String type = r.p.getString("type");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JSONObject order = (JSONObject) orders.getJSONObject(i).clone();
            if (order.getIntValue("customer_id") != me || type != null && !type.isEmpty() && order.getIntValue("paid") != Integer.parseInt(type)) continue;
            order.put("paid_name", order.getIntValue("paid") == 1 ? "已付款" : "待付款");
            order.put("team_state", teamFinished(order.getString("team_id")));
            if (order.getString("team_id").isEmpty()) order.put("team_id", 0);
            out.add(order);
        }
        return StubServer.page(out, "order_id", r);
    }
}
