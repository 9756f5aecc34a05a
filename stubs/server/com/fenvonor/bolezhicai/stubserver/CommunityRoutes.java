/*
 * Stand-in server routes of the community area (feed, Q&A, news, tags, follows, profiles, activities, messages):
 * part of the stand-in server described in StubServer, no part of the app. Data comes from the "community" key of
 * seed.json and lives in memory; writes change it, so the next read returns them. Titles, briefs and contents are
 * kept as the app sends them: Base64 of UTF-8 (the seed's plain texts are encoded when loaded).
 */
package com.fenvonor.bolezhicai.stubserver;

import static com.fenvonor.bolezhicai.stubserver.StubServer.b64;
import static com.fenvonor.bolezhicai.stubserver.StubServer.filter;
import static com.fenvonor.bolezhicai.stubserver.StubServer.now;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

class CommunityRoutes {
    static final Map<StubServer, CommunityRoutes> ALL = new WeakHashMap<>();
    final StubServer s;
    final JSONObject d;
    final JSONArray subjects, infos, tags, follows, activities, messages, sys, reports, ads;
    int seq = 10000;

    CommunityRoutes(StubServer s) {
        this.s = s;
        d = s.seed.getJSONObject("community");
        subjects = d.getJSONArray("subjects");
        infos = d.getJSONArray("infos");
        tags = d.getJSONArray("tags");
        follows = d.getJSONArray("follows");
        activities = d.getJSONArray("activities");
        messages = d.getJSONArray("messages");
        sys = d.getJSONArray("sys_messages");
        ads = d.getJSONArray("ads");
        reports = new JSONArray();
        for (Object o : d.getJSONArray("users")) { // seed users are accounts that can log in with their phone
            JSONObject u = (JSONObject) o, c = s.create("phone", u.getString("phone"));
            s.customers.remove(c.getInteger("customer_id"));
            c.putAll(u);
            c.getJSONObject("imInfo").put("username", u.getString("customer_id"));
            StubServer.chat(c);
            s.customers.put(u.getInteger("customer_id"), c);
        }
        for (Object o : infos) {
            JSONObject x = (JSONObject) o;
            x.put("title", b64(x.getString("title")));
            x.put("content", b64(x.getString("content")));
            x.put("collects", new JSONArray());
        }
        for (Object o : subjects) { // what the seed leaves out starts empty; a news row takes its article's texts
            JSONObject x = (JSONObject) o;
            for (String k : new String[]{"tag", "question", "comment", "likes", "collects", "hidden", "imgs"}) x.putIfAbsent(k, new JSONArray());
            x.putIfAbsent("votes", new JSONObject());
            for (String k : new String[]{"visits", "shares", "state", "recommend"}) x.putIfAbsent(k, 0);
            x.putIfAbsent("info_id", 0);
            x.putIfAbsent("cover", "");
            if (x.getIntValue("info_id") > 0) {
                JSONObject info = find(infos, "info_id", x.getString("info_id"));
                x.put("title", info.getString("title"));
                x.put("content", info.getString("content"));
                x.put("cover", info.getString("cover"));
            } else {
                x.put("title", b64(x.getString("title")));
                x.put("content", b64(x.getString("content")));
            }
            for (Object c : x.getJSONArray("comment")) {
                ((JSONObject) c).put("content", b64(((JSONObject) c).getString("content")));
                ((JSONObject) c).putIfAbsent("likers", new JSONArray());
            }
        }
        for (Object o : sys) ((JSONObject) o).putIfAbsent("read_by", new JSONArray());
    }

    static void register(StubServer s) {
        CommunityRoutes c = new CommunityRoutes(s);
        ALL.put(s, c);
        c.routes();
    }

    void routes() {
        // feed, tag pages and hot list
        route("m/subject/list.php", r -> {
            JSONObject me = r.meOrNull();
            String kind = r.p.getString("kind"), tag = r.p.getString("tag_id");
            List<Object> rows = new ArrayList<>();
            for (Object o : subjects) {
                JSONObject x = (JSONObject) o;
                if (x.getIntValue("state") != 0 && !isMine(me, x)) continue;
                if (tag != null && !x.getJSONArray("tag").contains(Integer.valueOf(tag))) continue;
                if ("1".equals(kind) && (me == null || followId(me, x.getIntValue("customer_id")) == 0)) continue;
                boolean ad = x.containsKey("ad_id"); // feed ads run on the recommended page until the user removes them
                if (ad ? !"2".equals(kind) || removed(me, x) : "2".equals(kind) && x.getIntValue("recommend") == 0) continue;
                rows.add(x);
            }
            if ("4".equals(kind)) rows.sort(Comparator.comparingInt(o -> -((JSONObject) o).getIntValue("visits")));
            JSONArray page = new JSONArray();
            r.p.putIfAbsent("limit", 5);
            for (Object o : StubServer.page(new JSONArray(rows), "subject_id", r)) page.add(row((JSONObject) o, me));
            return page;
        });
        route("m/subject/hot.php", r -> {
            JSONObject me = r.meOrNull();
            JSONArray rows = new JSONArray();
            subjects.stream().map(o -> (JSONObject) o).filter(x -> x.getIntValue("info_id") == 0 && !x.containsKey("ad_id") && x.getIntValue("state") == 0)
                    .sorted(Comparator.comparingInt(x -> -x.getIntValue("visits"))).limit(10).forEach(x -> rows.add(row(x, me)));
            return rows;
        });
        route("m/subject/recommend.php", r -> {
            JSONObject banner = new JSONObject();
            banner.put("hot_subject", filter(tags, t -> t.getBooleanValue("hot")));
            return banner;
        });
        route("u/customer/star.php", r -> users(r.meOrNull(), c -> c.getIntValue("star") == 1));
        route("m/subject/topic_ad.php", r -> find(ads, "ad_id", r.str("ad_id")));
        route("m/subject/delete_topic_ad.php", r -> {
            JSONObject x = find(subjects, "subject_id", r.str("subject_id"));
            x.getJSONArray("hidden").add(r.me().getInteger("customer_id"));
            return "";
        });
        // tags
        route("m/subject_tag/hot.php", r -> filter(tags, t -> t.getBooleanValue("hot")));
        route("m/subject_tag/query.php", r -> filter(tags, t -> t.getString("tag").contains(r.str("key"))
                && (!"1".equals(r.p.getString("hot")) || t.getBooleanValue("hot"))));
        // Q&A detail and its actions
        route("m/subject/detail.php", r -> detail(r, false));
        route("m/subject/mydetail.php", r -> detail(r, true));
        route("m/subject/partake.php", r -> {
            JSONObject x = subject(r), c = new JSONObject();
            c.put("shares", x.getString("shares"));
            c.put("comments", "" + x.getJSONArray("comment").size());
            c.put("likes", "" + x.getJSONArray("likes").size());
            c.put("collects", "" + x.getJSONArray("collects").size());
            return c;
        });
        route("u/customer/share_record.php", r -> {
            JSONObject x = subject(r);
            x.put("shares", x.getIntValue("shares") + 1);
            return "";
        });
        route("u/customer/sharimg.php", r -> d.getString("share_img"));
        route("m/subject/like.php", r -> {
            JSONObject x = subject(r), me = r.me();
            if (mark(x.getJSONArray("likes"), me) > 0) throw new StubServer.Fail("已点赞");
            notify(x.getIntValue("customer_id"), me, 1, "赞了你的问答", x.getIntValue("subject_id"));
            return ids("like_id", add(x.getJSONArray("likes"), me));
        });
        route("m/subject/unlike.php", r -> remove(subject(r).getJSONArray("likes"), r.me()));
        route("m/subject/collect.php", r -> {
            JSONObject x = subject(r), me = r.me();
            if (mark(x.getJSONArray("collects"), me) > 0) throw new StubServer.Fail("已收藏");
            return ids("collect_id", add(x.getJSONArray("collects"), me));
        });
        route("m/subject/uncollect.php", r -> remove(subject(r).getJSONArray("collects"), r.me()));
        route("m/subject/collect_list.php", r -> collected(subjects, r, x -> true));
        route("m/subject/vote.php", r -> {
            JSONObject x = subject(r), me = r.me(), votes = x.getJSONObject("votes");
            if (votes.containsKey(me.getString("customer_id"))) throw new StubServer.Fail("已投票");
            JSONObject q = find(x.getJSONArray("question"), "question_id", r.str("question_id"));
            votes.put(me.getString("customer_id"), q.getInteger("question_id"));
            return "";
        });
        route("m/subject/comment.php", r -> {
            JSONObject x = subject(r), me = r.me(), c = new JSONObject();
            c.put("comment_id", ++seq);
            c.put("customer_id", me.getInteger("customer_id"));
            c.put("content", r.str("content"));
            c.put("publish_time", now());
            c.put("likers", new JSONArray());
            x.getJSONArray("comment").add(c);
            notify(x.getIntValue("customer_id"), me, 2, "回答了你的问题", x.getIntValue("subject_id"));
            return ids("comment_id", c.getIntValue("comment_id"));
        });
        route("m/subject/comment_like.php", r -> {
            JSONArray likers = comment(r.str("comment_id")).getJSONArray("likers");
            if (!likers.contains(r.me().getInteger("customer_id"))) likers.add(r.me().getInteger("customer_id"));
            return "";
        });
        route("m/subject/comment_unlike.php", r -> {
            comment(r.str("comment_id")).getJSONArray("likers").remove(r.me().getInteger("customer_id"));
            return "取消成功";
        });
        route("m/subject/report.php", r -> {
            JSONObject rep = new JSONObject();
            rep.put("customer_id", r.me().getInteger("customer_id"));
            rep.put("info_id", r.str("info_id"));
            rep.put("type", r.str("type"));
            rep.put("content", r.str("content"));
            reports.add(rep);
            return "";
        });
        // publishing
        route("m/subject/publish.php", r -> {
            JSONObject me = r.me(), x = newSubject(me);
            x.put("type", r.str("type"));
            x.put("title", r.str("title"));
            x.put("content", r.str("content"));
            JSONArray tagIds = new JSONArray(), question = new JSONArray();
            for (Object t : r.p.getJSONArray("tag")) tagIds.add(Integer.valueOf(t.toString()));
            if ("3".equals(r.p.getString("type"))) {
                for (Object q : r.p.getJSONArray("question")) {
                    JSONObject o = new JSONObject();
                    o.put("question_id", ++seq);
                    o.put("content", q.toString());
                    question.add(o);
                }
            }
            x.put("tag", tagIds);
            x.put("question", question);
            subjects.add(0, x);
            return ids("subject_id", x.getIntValue("subject_id"));
        });
        route("m/info/add.php", r -> {
            JSONObject me = r.me(), info = new JSONObject(), x = newSubject(me);
            info.put("info_id", ++seq);
            info.put("customer_id", me.getInteger("customer_id"));
            info.put("title", r.str("title"));
            info.put("content", r.str("content"));
            info.put("cover", "");
            info.put("publish_time", x.getString("publish_time"));
            info.put("collects", new JSONArray());
            infos.add(0, info);
            x.put("type", "5"); // its row in the feed
            x.put("info_id", info.getIntValue("info_id"));
            x.put("title", info.getString("title"));
            x.put("content", info.getString("content"));
            subjects.add(0, x);
            return ids("info_id", info.getIntValue("info_id"));
        });
        // news
        route("m/info/detail.php", r -> info(r));
        route("m/info/mydetail.php", r -> info(r));
        route("m/info/collect.php", r -> {
            JSONObject x = find(infos, "info_id", r.str("info_id")), me = r.me();
            if (mark(x.getJSONArray("collects"), me) > 0) throw new StubServer.Fail("已收藏");
            return ids("collect_id", add(x.getJSONArray("collects"), me));
        });
        route("m/info/uncollect.php", r -> remove(find(infos, "info_id", r.str("info_id")).getJSONArray("collects"), r.me()));
        route("m/info/collect_list.php", r -> collected(infos, r, x -> r.str("type").equals(x.getString("type"))));
        // people
        route("m/home/follow.php", r -> {
            JSONObject me = r.me();
            int to = Integer.parseInt(r.str("follow_customer_id"));
            if (to == me.getIntValue("customer_id")) throw new StubServer.Fail("不能关注自己");
            if (user(to) == null) throw new StubServer.Fail("用户不存在");
            int id = followId(me, to);
            if (id == 0) {
                JSONObject f = new JSONObject();
                f.put("follow_id", id = ++seq);
                f.put("customer_id", me.getInteger("customer_id"));
                f.put("follow_customer_id", to);
                follows.add(f);
                notify(to, me, 0, "关注了你", 0);
            }
            return ids("follow_id", id);
        });
        route("m/home/unfollow.php", r -> {
            int me = r.me().getIntValue("customer_id"), to = Integer.parseInt(r.str("follow_customer_id"));
            follows.removeIf(o -> ((JSONObject) o).getIntValue("customer_id") == me && ((JSONObject) o).getIntValue("follow_customer_id") == to);
            return ids("follow_id", 0);
        });
        StubServer.Handler ownProfile = s.routes.get("m/home/profile.php"); // one's own profile, as the Me area answers it
        route("m/home/profile.php", r -> {
            JSONObject me = r.meOrNull();
            String see = r.p.getString("see_customer_id");
            if ((see == null || see.isEmpty()) && ownProfile != null) return ownProfile.handle(r);
            JSONObject c = see == null || see.isEmpty() ? r.me() : user(Integer.parseInt(see));
            if (c == null) throw new StubServer.Fail("用户不存在");
            int id = c.getIntValue("customer_id");
            JSONObject p = (JSONObject) c.clone();
            p.remove("imInfo");
            p.remove("phone");
            p.put("follow_id", me == null ? 0 : followId(me, id));
            p.put("follows", count(follows, f -> f.getIntValue("customer_id") == id));
            p.put("fans", count(follows, f -> f.getIntValue("follow_customer_id") == id));
            p.put("dynas", count(subjects, x -> x.getIntValue("customer_id") == id && "1".equals(x.getString("type"))));
            p.put("questions", count(subjects, x -> x.getIntValue("customer_id") == id && ("2".equals(x.getString("type")) || "3".equals(x.getString("type")))));
            p.put("answers", count(subjects, x -> answered(x, id)));
            p.put("strategys", count(subjects, x -> x.getIntValue("customer_id") == id && "5".equals(x.getString("type"))));
            p.putIfAbsent("permission", 1);
            p.putIfAbsent("im_permission", 1);
            return p;
        });
        route("m/home/query.php", r -> { // a profile's tabs: 0 posts, 1 questions, 2 answered, 3 articles
            JSONObject me = r.meOrNull();
            String see = r.p.getString("see_customer_id"); // none: the logged-in account's own column
            int id = see == null || see.isEmpty() ? r.me().getIntValue("customer_id") : Integer.parseInt(see);
            String kind = r.str("kind");
            List<Object> rows = new ArrayList<>();
            for (Object o : subjects) {
                JSONObject x = (JSONObject) o;
                String type = x.getString("type");
                boolean own = x.getIntValue("customer_id") == id;
                if ("0".equals(kind) && own && "1".equals(type) || "1".equals(kind) && own && ("2".equals(type) || "3".equals(type))
                        || "2".equals(kind) && answered(x, id) || "3".equals(kind) && own && "5".equals(type)) rows.add(x);
            }
            JSONArray page = new JSONArray();
            r.p.putIfAbsent("limit", 5);
            for (Object o : StubServer.page(new JSONArray(rows), "subject_id", r)) page.add(row((JSONObject) o, me));
            return page;
        });
        route("u/customer/star_list.php", r -> {
            JSONObject me = r.meOrNull();
            return StubServer.page(users(me, c -> c.getIntValue("star") == 1), "customer_id", r);
        });
        route("m/home/myfollows.php", r -> {
            JSONObject me = r.me();
            return StubServer.page(users(me, c -> followId(me, c.getIntValue("customer_id")) > 0), "customer_id", r);
        });
        route("m/home/myfans.php", r -> {
            JSONObject me = r.me();
            JSONArray fans = users(me, c -> followId(c, me.getIntValue("customer_id")) > 0);
            for (Object o : fans) ((JSONObject) o).put("my_follow_id", ((JSONObject) o).getIntValue("follow_id"));
            return StubServer.page(fans, "customer_id", r);
        });
        // activity center: state 0 upcoming, 1 signing up, 2 ongoing, 3 ended (from the dates and now), 4 all
        route("a/activity/list.php", r -> {
            String state = r.str("state");
            JSONArray rows = new JSONArray();
            for (Object o : activities) {
                JSONObject a = (JSONObject) o;
                int st = state(a);
                a.put("state", st);
                if ("4".equals(state) || state.equals("" + st)) rows.add(a);
            }
            return StubServer.page(rows, "activity_id", r);
        });
        // messages: type 0 follows, 1 likes, 2 comments, 8 activities; system messages for everyone
        route("m/home/msg/status.php", r -> {
            int me = r.me().getIntValue("customer_id");
            JSONObject st = new JSONObject();
            String[] keys = {"follow", "like", "comment"};
            for (int t = 0; t < 3; t++) st.put(keys[t], unread(me, t));
            st.put("actitys", unread(me, 8));
            st.put("official", count(sys, m -> !m.getJSONArray("read_by").contains(me)));
            st.put("service", 0);
            st.put("wallet", 0);
            st.put("last_sys_msg", sys.isEmpty() ? "" : sys.getJSONObject(0).getString("msg"));
            return st;
        });
        route("m/home/msg/list_read.php", r -> {
            int me = r.me().getIntValue("customer_id");
            String type = r.p.getString("type");
            for (Object o : messages) {
                JSONObject m = (JSONObject) o;
                if (m.getIntValue("customer_id") == me && (type == null ? m.getIntValue("type") < 8 : type.equals(m.getString("type")))) m.put("read", 1);
            }
            return "";
        });
        route("m/home/msg/list.php", r -> {
            JSONObject me = r.me();
            JSONArray rows = new JSONArray();
            for (Object o : messages) {
                JSONObject m = (JSONObject) o;
                if (m.getIntValue("customer_id") != me.getIntValue("customer_id") || !r.str("type").equals(m.getString("type"))) continue;
                JSONObject row = (JSONObject) m.clone();
                row.put("sender", card(user(m.getIntValue("sender_id")), me));
                rows.add(row);
            }
            return StubServer.page(rows, "msg_id", r);
        });
        route("m/home/msg/list_sys.php", r -> {
            int me = r.me().getIntValue("customer_id");
            JSONArray rows = new JSONArray();
            for (Object o : sys) {
                JSONObject m = (JSONObject) ((JSONObject) o).clone();
                m.put("read", m.getJSONArray("read_by").contains(me) ? 1 : 0);
                ((JSONObject) o).getJSONArray("read_by").add(me);
                m.remove("read_by");
                rows.add(m);
            }
            return StubServer.page(rows, "msg_id", r);
        });
    }

    /** Adds an endpoint whose answer is copied out of the data, so that shared objects are not written as "$ref". */
    void route(String path, StubServer.Handler handler) {
        s.route(path, r -> plain(handler.handle(r)));
    }

    static Object plain(Object answer) {
        return JSON.parse(JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect));
    }

    /** An activity's state from its dates and now: 0 upcoming, 1 signing up, 2 ongoing, 3 ended. */
    static int state(JSONObject a) {
        String now = now();
        return now.compareTo(a.getString("end_time")) > 0 ? 3 : now.compareTo(a.getString("start_time")) >= 0 ? 2
                : now.compareTo(a.getString("sign_start_time")) >= 0 ? 1 : 0;
    }

    /** The account of the token, or null for a guest who is not logged in. */
    JSONObject subject(StubServer.Req r) {
        return find(subjects, "subject_id", r.str("subject_id"));
    }

    JSONObject comment(String id) {
        for (Object o : subjects) {
            for (Object c : ((JSONObject) o).getJSONArray("comment")) if (id.equals(((JSONObject) c).getString("comment_id"))) return (JSONObject) c;
        }
        throw new StubServer.Fail("评论不存在");
    }

    static JSONObject find(JSONArray items, String key, String value) {
        JSONObject x = StubServer.find(items, key, value);
        if (x == null) throw new StubServer.Fail("内容不存在");
        return x;
    }

    static int count(JSONArray items, Predicate<JSONObject> keep) {
        return filter(items, keep).size();
    }

    JSONObject user(int id) {
        return s.customers.get(id);
    }

    /** Accounts as Teacher/UpsBean rows, with the viewer's follow_id of each. */
    JSONArray users(JSONObject me, Predicate<JSONObject> keep) {
        JSONArray out = new JSONArray();
        for (JSONObject c : s.customers.values()) if (keep.test(c)) out.add(card(c, me));
        return out;
    }

    /** An author's public fields, as the screens read them, with the viewer's follow_id. */
    JSONObject card(JSONObject c, JSONObject me) {
        JSONObject o = new JSONObject();
        for (String k : new String[]{"customer_id", "customer_name", "real_name", "head_img", "org_name", "title", "vip", "tutor", "star", "certified"}) o.put(k, c.get(k));
        o.put("utitle", c.get("title"));
        o.put("follow_id", me == null ? 0 : followId(me, c.getIntValue("customer_id")));
        return o;
    }

    int followId(JSONObject me, int to) {
        for (Object o : follows) {
            JSONObject f = (JSONObject) o;
            if (f.getIntValue("customer_id") == me.getIntValue("customer_id") && f.getIntValue("follow_customer_id") == to) return f.getIntValue("follow_id");
        }
        return 0;
    }

    static boolean isMine(JSONObject me, JSONObject x) {
        return me != null && x.getIntValue("customer_id") == me.getIntValue("customer_id");
    }

    /** Whether this viewer removed this feed ad. */
    static boolean removed(JSONObject me, JSONObject x) {
        return me != null && x.getJSONArray("hidden").contains(me.getInteger("customer_id"));
    }

    static boolean answered(JSONObject x, int id) {
        return x.getJSONArray("comment").stream().anyMatch(c -> ((JSONObject) c).getIntValue("customer_id") == id);
    }

    /** The id of this viewer's entry in a like or collect list, or 0. */
    static int mark(JSONArray marks, JSONObject me) {
        for (Object o : marks) if (((JSONObject) o).getIntValue("customer_id") == me.getIntValue("customer_id")) return ((JSONObject) o).getIntValue("id");
        return 0;
    }

    int add(JSONArray marks, JSONObject me) {
        JSONObject m = new JSONObject();
        m.put("id", ++seq);
        m.put("customer_id", me.getInteger("customer_id"));
        marks.add(m);
        return seq;
    }

    static String remove(JSONArray marks, JSONObject me) {
        marks.removeIf(o -> ((JSONObject) o).getIntValue("customer_id") == me.getIntValue("customer_id"));
        return "取消成功";
    }

    static JSONObject ids(String key, int id) {
        JSONObject o = new JSONObject();
        o.put(key, id);
        return o;
    }

    /** A feed row (CommonMicreAdapterBean) of a subject, as this viewer sees it. */
    JSONObject row(JSONObject x, JSONObject me) {
        JSONObject o = new JSONObject();
        for (String k : new String[]{"subject_id", "info_id", "type", "customer_id", "title", "cover", "imgs", "publish_time", "ad_id", "recommend", "state"}) o.put(k, x.get(k));
        o.put("visits", x.getString("visits"));
        o.put("brief", b64(brief(x.getString("content"))));
        o.put("comments", x.getJSONArray("comment").size());
        o.put("likes", x.getJSONArray("likes").size());
        o.put("like_id", me == null ? 0 : mark(x.getJSONArray("likes"), me));
        o.put("collect_id", me == null ? 0 : mark(x.getJSONArray("collects"), me));
        JSONObject c = user(x.getIntValue("customer_id"));
        if (c != null) {
            o.put("customer", card(c, me));
            o.put("follow_id", o.getJSONObject("customer").getIntValue("follow_id"));
        }
        JSONArray tagRows = new JSONArray();
        for (Object t : x.getJSONArray("tag")) tagRows.add(find(tags, "id", t.toString()));
        o.put("tag", tagRows);
        String voted = me == null ? null : x.getJSONObject("votes").getString(me.getString("customer_id"));
        JSONArray question = new JSONArray();
        for (Object q : x.getJSONArray("question")) {
            JSONObject qo = (JSONObject) ((JSONObject) q).clone();
            qo.put("subject_id", x.get("subject_id"));
            qo.put("votes", x.getJSONObject("votes").values().stream().filter(v -> v.toString().equals(qo.getString("question_id"))).count());
            qo.put("voted", qo.getString("question_id").equals(voted) ? 1 : 0);
            question.add(qo);
        }
        o.put("question", question);
        o.put("voted", voted == null ? "0" : "1");
        return o;
    }

    /** What this customer collected of subjects or news (of the kept ones), as feed rows (news as type 5), the latest first, five a page after last_id. */
    List<Object> collected(JSONArray items, StubServer.Req r, Predicate<JSONObject> keep) {
        JSONObject me = r.me();
        JSONArray rows = new JSONArray();
        for (Object o : items) {
            JSONObject x = (JSONObject) o, row;
            if (mark(x.getJSONArray("collects"), me) == 0 || !keep.test(x)) continue;
            if (x.containsKey("subject_id")) {
                row = row(x, me);
            } else {
                row = (JSONObject) x.clone();
                row.remove("collects");
                row.put("type", "5");
                row.put("brief", b64(brief(x.getString("content"))));
                row.put("collect_id", mark(x.getJSONArray("collects"), me));
            }
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt(o -> -((JSONObject) o).getIntValue("collect_id")));
        r.p.putIfAbsent("limit", 5);
        return StubServer.page(rows, "collect_id", r);
    }

    /** m/subject/detail.php: the row plus content, customer and comments; each read counts a visit. */
    Object detail(StubServer.Req r, boolean mine) {
        JSONObject x = subject(r), me = r.meOrNull();
        if (mine && !isMine(me, x)) throw new StubServer.Fail("不是你发布的内容");
        x.put("visits", x.getIntValue("visits") + 1);
        JSONObject o = row(x, me);
        o.put("content", x.getString("content"));
        if (!o.containsKey("customer")) o.put("customer", new JSONObject());
        o.getJSONObject("customer").remove("title"); // the screen merges the customer into the subject: utitle is the job title here
        JSONArray comments = new JSONArray();
        for (Object c : x.getJSONArray("comment")) {
            JSONObject co = (JSONObject) ((JSONObject) c).clone(), author = user(co.getIntValue("customer_id"));
            co.put("likes", co.getJSONArray("likers").size());
            co.remove("likers");
            co.put("customer", author == null ? new JSONObject() : card(author, me));
            co.getJSONObject("customer").remove("title");
            comments.add(co);
        }
        o.put("comment", comments);
        return o;
    }

    /** m/info/detail.php: an InformationBean. */
    Object info(StubServer.Req r) {
        JSONObject x = find(infos, "info_id", r.str("info_id")), me = r.meOrNull(), o = (JSONObject) x.clone();
        o.remove("collects");
        o.put("brief", b64(brief(x.getString("content"))));
        o.put("collect_id", me == null ? 0 : mark(x.getJSONArray("collects"), me));
        JSONObject c = user(x.getIntValue("customer_id"));
        if (c != null) {
            o.put("customer", card(c, me));
            o.put("follow_id", o.getJSONObject("customer").getIntValue("follow_id"));
        }
        return o;
    }

    JSONObject newSubject(JSONObject me) {
        JSONObject x = new JSONObject();
        x.put("subject_id", ++seq);
        x.put("info_id", 0);
        x.put("customer_id", me.getInteger("customer_id"));
        x.put("publish_time", now());
        x.put("visits", 0);
        x.put("shares", 0);
        x.put("state", 0);
        x.put("recommend", 0);
        x.put("cover", "");
        x.put("imgs", new JSONArray());
        for (String k : new String[]{"tag", "question", "comment", "likes", "collects"}) x.put(k, new JSONArray());
        x.put("votes", new JSONObject());
        return x;
    }

    void notify(int to, JSONObject from, int type, String msg, int record) {
        if (to == from.getIntValue("customer_id")) return;
        JSONObject m = new JSONObject();
        m.put("msg_id", "" + ++seq);
        m.put("customer_id", to);
        m.put("sender_id", from.getInteger("customer_id"));
        m.put("type", type);
        m.put("msg", msg);
        m.put("record_id", record);
        m.put("create_time", now());
        m.put("read", 0);
        messages.add(0, m);
    }

    int unread(int me, int type) {
        return count(messages, m -> m.getIntValue("customer_id") == me && m.getIntValue("type") == type && m.getIntValue("read") == 0);
    }

    /** The first 60 characters of an encoded HTML content, as plain text. */
    static String brief(String content) {
        String text = content == null ? "" : new String(Base64.getDecoder().decode(content), StandardCharsets.UTF_8).replaceAll("<[^>]*>", "").trim();
        return text.length() > 60 ? text.substring(0, 60) : text;
    }
}
