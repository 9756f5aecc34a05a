/*
 * Stand-in endpoints of interview preparation, referrals and search, part of the stand-in server (see
 * StubServer). Data is the "interview" key of seed.json, kept in memory: company/position groups, exams
 * (type 1 real questions, 2 workplace simulations) with questions, the handbook, referral companies and
 * offers. Practices, wrong answers and deliveries are added per customer as the app writes them; a delivery
 * whose state the company changed (no part of this stand-in: tests add such deliveries) carries unread 1 until
 * the delivery messages are listed. The hub,
 * the referral news and search_v5.php also show the courses, posts, news and activities of the "courses"
 * and "community" keys; search filters all of these lists by the key.
 */
package com.fenvonor.bolezhicai.stubserver;

import static com.fenvonor.bolezhicai.stubserver.StubServer.filter;
import static com.fenvonor.bolezhicai.stubserver.StubServer.find;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class InterviewRoutes {
    /** The searchable lists of search_v5.php: stype, answer key, seed key and list, id, fields holding the key. */
    static final String[][] SEARCH = {{"2", "hot_course", "courses", "course", "course_id", "course_name"},
            {"3", "hot_answer", "community", "subjects", "subject_id", "title", "content"}, {"5", "info2", "community", "infos", "info_id", "title", "content"},
            {"7", "activity", "community", "activities", "activity_id", "activity_name", "content"}, {"8", "simu", "interview", "exams", "exam_id", "exam_name"}};

    static void register(StubServer s) {
        JSONObject data = s.seed.getJSONObject("interview");
        for (String k : new String[]{"practises", "wrongs", "delivers"}) data.putIfAbsent(k, new JSONArray()); // the customers' writes
        JSONArray groups = data.getJSONArray("groups"), exams = data.getJSONArray("exams"), practises = data.getJSONArray("practises"),
                wrongs = data.getJSONArray("wrongs"), delivers = data.getJSONArray("delivers"), bible = data.getJSONArray("bible");
        int[] ids = {0};
        // Exams and practices
        s.route("p/interview/exam/group.php", r -> {
            String kind = r.str("kind");
            JSONArray items = new JSONArray();
            for (Object o : groups) {
                JSONObject g = (JSONObject) o;
                if (!kind.equals(g.getString("kind")) || "1".equals(r.p.getString("hot")) && g.getIntValue("hot") != 1) continue;
                JSONObject item = (JSONObject) g.clone();
                item.put("exams", filter(exams, e -> inGroup(e, g, 1)).size());
                items.add(item);
            }
            return StubServer.page(items, "id", r);
        });
        s.route("p/interview/exam/list.php", r -> {
            int type = Integer.parseInt(r.str("type")), id = r.p.getIntValue("id");
            JSONObject g = id == 0 ? null : find(groups, "id", id + "");
            if (id != 0 && (g == null || !g.getString("kind").equals(r.p.getString("kind")))) throw new StubServer.Fail("分类不存在");
            return StubServer.page(rows(filter(exams, e -> g == null ? e.getIntValue("type") == type : inGroup(e, g, type))), "exam_id", r);
        });
        s.route("p/interview/exam/practise.php", r -> {
            JSONObject me = r.me(), exam = find(exams, "exam_id", r.str("exam_id"));
            if (exam == null) throw new StubServer.Fail("试题不存在");
            // The unfinished practice of this exam goes on; after a finished one a new one starts.
            JSONObject p = null;
            for (Object o : practises) {
                JSONObject q = (JSONObject) o;
                if (q.get("customer_id").equals(me.get("customer_id")) && q.getString("exam_id").equals(exam.getString("exam_id")) && q.getIntValue("finished") == 0) p = q;
            }
            if (p == null) {
                p = new JSONObject();
                p.put("practise_id", ++ids[0]);
                p.put("customer_id", me.get("customer_id"));
                p.put("exam_id", exam.getIntValue("exam_id"));
                p.put("answers", new JSONObject());
                p.put("finished", 0);
                p.put("practise_time", now());
                practises.add(0, p);
                exam.put("visits", exam.getIntValue("visits") + 1 + "");
            }
            JSONObject out = new JSONObject();
            for (String k : new String[]{"exam_id", "exam_name", "introduce"}) out.put(k, exam.get(k));
            out.put("practise_id", p.get("practise_id"));
            out.put("progress", p.getJSONObject("answers").size());
            out.put("question", questions(exam, p));
            out.put("questions", out.getJSONArray("question").size());
            return out;
        });
        s.route("p/interview/exam/answer.php", r -> {
            JSONObject p = practise(practises, r), exam = find(exams, "exam_id", p.getString("exam_id"));
            JSONObject q = find(exam.getJSONArray("question"), "question_id", r.str("question_id"));
            if (q == null) throw new StubServer.Fail("题目不属于该练习");
            String answer = r.str("answer");
            p.getJSONObject("answers").put(q.getString("question_id"), answer);
            p.put("practise_time", now());
            // A wrong answer enters the error book (once per question); a right one leaves it.
            JSONObject wrong = null;
            for (Object o : wrongs) {
                JSONObject w = (JSONObject) o;
                if (w.get("customer_id").equals(p.get("customer_id")) && w.getString("question_id").equals(q.getString("question_id"))) wrong = w;
            }
            wrongs.remove(wrong);
            if (!answer.equals(q.getString("answer"))) {
                wrong = (JSONObject) q.clone();
                wrong.put("wrong_id", ++ids[0]);
                wrong.put("customer_id", p.get("customer_id"));
                wrong.put("type", exam.get("type"));
                wrong.put("u_customer_answer", answer);
                wrongs.add(0, wrong);
            }
            if ("1".equals(r.p.getString("finished"))) p.put("finished", 1);
            return "";
        });
        s.route("p/interview/exam/report.php", r -> {
            JSONObject p = practise(practises, r), exam = find(exams, "exam_id", p.getString("exam_id")), out = new JSONObject();
            if (p.getIntValue("finished") == 0) throw new StubServer.Fail("练习尚未完成");
            JSONArray qs = questions(exam, p);
            int right = 0;
            for (Object o : qs) {
                JSONObject q = (JSONObject) o;
                q.put("error", q.getString("answer").equals(q.getString("u_customer_answer")) ? 0 : 1);
                right += 1 - q.getIntValue("error");
            }
            for (String k : new String[]{"practise_id", "exam_id", "customer_id", "practise_time", "finished"}) out.put(k, p.get(k));
            out.put("progress", p.getJSONObject("answers").size());
            out.put("total", 10 * qs.size() + "");
            out.put("score", 10 * right + "");
            out.put("report", "共" + qs.size() + "题，答对" + right + "题，答错" + (qs.size() - right) + "题");
            out.put("question", qs);
            return out;
        });
        s.route("p/interview/exam/mylist.php", r -> {
            JSONObject me = r.me();
            int type = Integer.parseInt(r.str("type"));
            // One row an exam: its latest practice.
            JSONArray items = new JSONArray();
            for (Object o : practises) {
                JSONObject p = (JSONObject) o, exam = find(exams, "exam_id", p.getString("exam_id"));
                if (!p.get("customer_id").equals(me.get("customer_id")) || exam.getIntValue("type") != type
                        || find(items, "exam_id", p.getString("exam_id")) != null) continue;
                JSONObject item = new JSONObject();
                for (String k : new String[]{"exam_id", "practise_id", "finished", "practise_time"}) item.put(k, p.get(k));
                item.put("exam_name", exam.get("exam_name"));
                item.put("cover", exam.get("cover"));
                item.put("progress", p.getJSONObject("answers").size() + "");
                item.put("questions", exam.getJSONArray("question").size() + "");
                int right = 0;
                for (Object q : questions(exam, p)) right += ((JSONObject) q).getString("answer").equals(((JSONObject) q).getString("u_customer_answer")) ? 1 : 0;
                item.put("score", 10 * right + "");
                items.add(item);
            }
            return StubServer.page(items, "exam_id", r);
        });
        s.route("p/interview/exam/wrong.php", r -> {
            JSONObject me = r.me();
            return filter(wrongs, w -> w.get("customer_id").equals(me.get("customer_id")) && w.getString("type").equals(r.str("type")));
        });
        s.route("p/interview/exam/delwrong.php", r -> {
            JSONObject me = r.me(), w = find(wrongs, "wrong_id", r.str("wrong_id"));
            if (w == null || !w.get("customer_id").equals(me.get("customer_id"))) throw new StubServer.Fail("错题不存在");
            wrongs.remove(w);
            return "";
        });
        s.route("p/interview/recommend.php", r -> {
            JSONObject out = new JSONObject();
            JSONArray hot = new JSONArray();
            for (Object o : filter(groups, g -> g.getIntValue("kind") == 2 && g.getIntValue("hot") == 1)) {
                JSONObject g = (JSONObject) ((JSONObject) o).clone();
                g.put("sets", filter(exams, e -> inGroup(e, g, 1)).size() + "");
                hot.add(g);
            }
            out.put("exam", hot);
            JSONArray courses = new JSONArray(); // the fields of InterViewRecommendAdapter's course rows
            for (Object o : list(s, "courses", "course")) {
                JSONObject row = rows(new JSONArray(java.util.List.of(o)), "course_id", "course_code", "course_name", "cover", "free", "price",
                        "disc_price", "supplier", "course_url").getJSONObject(0);
                row.put("videos", ((JSONObject) o).get("lessons"));
                courses.add(row);
            }
            out.put("course", courses);
            // Interview experiences: the visible posts, as the feed shows them; no ad or news row
            CommunityRoutes community = CommunityRoutes.ALL.get(s);
            JSONArray posts = new JSONArray();
            for (Object o : filter(community.subjects, InterviewRoutes::post)) posts.add(community.row((JSONObject) o, r.meOrNull()));
            out.put("subject", posts);
            return CommunityRoutes.plain(out);
        });
        // The profile's practice and error-book counts: exams practised and wrong answers, by type
        StubServer.Handler profile = s.routes.get("m/home/profile2.php");
        s.route("m/home/profile2.php", r -> {
            JSONObject out = (JSONObject) profile.handle(r), me = r.me();
            for (String k : new String[]{"sim", "wrong"}) {
                JSONObject counts = new JSONObject(out.getJSONObject(k) == null ? new JSONObject() : out.getJSONObject(k));
                for (int type = 1; type <= 2; type++) {
                    int t = type;
                    JSONArray mine = k.equals("wrong") ? filter(wrongs, w -> w.get("customer_id").equals(me.get("customer_id")) && w.getIntValue("type") == t)
                            : filter(exams, e -> e.getIntValue("type") == t && filter(practises, p -> p.get("customer_id").equals(me.get("customer_id"))
                            && p.getString("exam_id").equals(e.getString("exam_id"))).size() > 0);
                    counts.put(type == 1 ? "exam_count" : "sim_count", mine.size() + "");
                }
                out.put(k, counts);
            }
            return out;
        });
        // The handbook
        s.route("p/interview/bible/hot.php", r -> filter(data.getJSONArray("jobs"), j -> j.getIntValue("hot") == 1));
        s.route("p/interview/bible/job.php", r -> {
            // The jobs as a tree: category, then group, then job.
            JSONArray tree = new JSONArray();
            for (Object o : data.getJSONArray("jobs")) {
                JSONObject j = (JSONObject) o, cat = node(tree, j.getString("category")), grp = node(cat.getJSONArray("children"), j.getString("group"));
                JSONObject leaf = new JSONObject();
                leaf.put("job_id", j.getString("job_id"));
                leaf.put("job_name", j.getString("job_name"));
                grp.getJSONArray("children").add(leaf);
            }
            return tree;
        });
        s.route("p/interview/bible/list.php", r -> {
            JSONArray items = new JSONArray();
            for (Object o : filter(bible, b -> b.getString("job_id").equals(r.str("job_id")))) {
                JSONObject b = (JSONObject) ((JSONObject) o).clone();
                b.put("children", rows(b.getJSONArray("children"), "bible_id", "bible_name"));
                items.add(b);
            }
            return items;
        });
        s.route("p/interview/bible/visit.php", r -> {
            for (Object o : bible) {
                JSONObject chapter = find(((JSONObject) o).getJSONArray("children"), "bible_id", r.str("bible_id"));
                if (chapter == null) continue;
                JSONObject out = new JSONObject();
                out.put("content", chapter.get("content"));
                out.put("visit_id", ++ids[0]);
                return out;
            }
            throw new StubServer.Fail("内容不存在");
        });
        // Referrals
        JSONArray companies = data.getJSONArray("companies"), offers = data.getJSONArray("offers");
        s.route("r/offer_push/query_v2_new.php", r -> {
            JSONObject out = new JSONObject();
            for (String k : new String[]{"buttonimg", "ad"}) out.put(k, data.get(k));
            out.put("info", cards(list(s, "community", "infos")));
            out.put("company", companies(companies, offers).subList(0, Math.min(3, companies.size())));
            return out;
        });
        s.route("r/offer_push/list_v2.php", r -> StubServer.page(companies(companies, offers), "company_id", r));
        s.route("dict/company/info.php", r -> {
            JSONObject c = find(companies, "company_id", r.str("company_id"));
            if (c == null) throw new StubServer.Fail("企业不存在");
            JSONObject out = (JSONObject) c.clone();
            out.put("job", filter(offers, o -> o.getString("company_id").equals(c.getString("company_id"))));
            return out;
        });
        s.route("r/offer_push/offer_info.php", r -> {
            JSONObject offer = offer(offers, r), me = r.meOrNull(), out = (JSONObject) offer.clone();
            out.put("delivered", me != null && delivered(delivers, me, offer) != null ? 1 : 0);
            out.put("resume", me != null && resumeDone(s, r) ? 1 : 0);
            return out;
        });
        s.route("r/offer/deliver.php", r -> {
            JSONObject me = r.me(), offer = offer(offers, r), c = find(companies, "company_id", offer.getString("company_id"));
            if (!resumeDone(s, r)) throw new StubServer.Fail("请先完善简历");
            if (delivered(delivers, me, offer) != null) throw new StubServer.Fail("已投递过该职位");
            JSONObject d = new JSONObject();
            d.put("deliver_id", ++ids[0]);
            d.put("customer_id", me.get("customer_id"));
            d.put("create_by", me.get("customer_id"));
            d.put("create_time", now());
            d.put("state", "已投递");
            d.put("offer_push_state", 0);
            for (String k : new String[]{"offer_id", "job_name"}) d.put(k, offer.get(k));
            for (String k : new String[]{"company_abbr", "company_name", "img"}) d.put(k, c.get(k));
            delivers.add(0, d);
            return "";
        });
        StubServer.Handler deliverList = r -> {
            JSONObject me = r.me();
            return StubServer.page(filter(delivers, d -> d.get("customer_id").equals(me.get("customer_id"))), "deliver_id", r);
        };
        s.route("r/offer/deliver_list2.php", deliverList);
        // The delivery messages: listing them marks their state changes (unread 1) seen
        s.route("r/offer/deliver_list.php", r -> {
            Object page = deliverList.handle(r);
            for (Object d : (java.util.List<?>) page) ((JSONObject) d).remove("unread");
            return page;
        });
        s.route("r/offer/deliver_state.php", r -> {
            JSONObject me = r.me();
            return filter(delivers, d -> d.get("customer_id").equals(me.get("customer_id")) && d.getIntValue("unread") == 1).isEmpty() ? 0 : 1;
        });
        // Search: the items whose fields contain the key; stype 1 gives the first three of each list.
        s.route("s/search/search_v5.php", r -> {
            String stype = r.str("stype"), key = r.str("key");
            JSONObject out = new JSONObject();
            for (String[] t : SEARCH) {
                if (!stype.equals("1") && !stype.equals(t[0])) continue;
                JSONArray hits = filter(list(s, t[2], t[3]), item -> {
                    if (t[3].equals("subjects") && !post(item)) return false;
                    for (int i = 5; i < t.length; i++) if (text(item.getString(t[i])).contains(key)) return true;
                    return false;
                });
                hits = t[3].equals("exams") ? rows(hits) : cards(hits);
                if (t[3].equals("activities")) for (Object a : hits) ((JSONObject) a).put("state", CommunityRoutes.state((JSONObject) a));
                out.put(t[1], stype.equals("1") ? hits.subList(0, Math.min(3, hits.size())) : StubServer.page(hits, t[4], r));
            }
            if (out.isEmpty()) throw new StubServer.Fail("不支持的搜索类型");
            return out;
        });
    }

    /** Whether a community subject is a visible post, no ad or news row (Q&A and interview experiences are those). */
    static boolean post(JSONObject item) {
        return !item.containsKey("ad_id") && item.getIntValue("state") == 0 && item.getIntValue("info_id") == 0;
    }

    /** A list of the seed that other areas' screens show (courses, posts, news, activities), empty without it. */
    static JSONArray list(StubServer s, String key, String list) {
        JSONObject area = s.seed.getJSONObject(key);
        return area == null || area.getJSONArray(list) == null ? new JSONArray() : area.getJSONArray(list);
    }

    /** Items of other areas as list rows: plain fields, with the counts of their comments and likes. */
    static JSONArray cards(JSONArray items) {
        JSONArray out = new JSONArray();
        for (Object o : items) {
            JSONObject x = (JSONObject) o, row = new JSONObject();
            x.forEach((k, v) -> { if (!(v instanceof JSONArray) && !(v instanceof JSONObject)) row.put(k, v); });
            for (String k : new String[]{"comment", "likes"}) if (x.get(k) instanceof JSONArray) row.put(k.equals("comment") ? "comments" : k, x.getJSONArray(k).size());
            out.add(row);
        }
        return out;
    }

    /** A field's text; the community's posts and news carry theirs Base64-encoded, as the app reads them. */
    static String text(String value) {
        if (value == null) return "";
        try {
            return new String(java.util.Base64.getDecoder().decode(value), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException plain) {
            return value;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static boolean inGroup(JSONObject exam, JSONObject group, int type) {
        return exam.getIntValue("type") == type && exam.getJSONArray("groups").contains(group.getIntValue("id"));
    }

    /** Exams as list rows: without their questions, with the question count. */
    static JSONArray rows(JSONArray exams) {
        JSONArray out = rows(exams, "exam_id", "exam_name", "cover", "visits");
        for (int i = 0; i < out.size(); i++) out.getJSONObject(i).put("questions", exams.getJSONObject(i).getJSONArray("question").size());
        return out;
    }

    static JSONArray rows(JSONArray items, String... keys) {
        JSONArray out = new JSONArray();
        for (Object o : items) {
            JSONObject row = new JSONObject();
            for (String k : keys) row.put(k, ((JSONObject) o).get(k));
            out.add(row);
        }
        return out;
    }

    /** The exam's questions with this practice's answers as u_customer_answer. */
    static JSONArray questions(JSONObject exam, JSONObject practise) {
        JSONArray out = new JSONArray();
        for (Object o : exam.getJSONArray("question")) {
            JSONObject q = (JSONObject) ((JSONObject) o).clone();
            q.put("u_customer_answer", practise.getJSONObject("answers").getString(q.getString("question_id")));
            out.add(q);
        }
        return out;
    }

    static JSONObject practise(JSONArray practises, StubServer.Req r) {
        JSONObject p = find(practises, "practise_id", r.str("practise_id"));
        if (p == null || !p.get("customer_id").equals(r.me().get("customer_id"))) throw new StubServer.Fail("练习不存在");
        return p;
    }

    static JSONObject node(JSONArray nodes, String name) {
        JSONObject n = find(nodes, "job_name", name);
        if (n == null) {
            n = new JSONObject();
            n.put("job_id", "");
            n.put("job_name", name);
            n.put("children", new JSONArray());
            nodes.add(n);
        }
        return n;
    }

    /** The referral companies, each with its open offers as job. */
    static JSONArray companies(JSONArray companies, JSONArray offers) {
        JSONArray out = new JSONArray();
        for (Object o : companies) {
            JSONObject c = (JSONObject) ((JSONObject) o).clone();
            c.put("job", filter(offers, f -> f.getString("company_id").equals(c.getString("company_id"))));
            out.add(c);
        }
        return out;
    }

    static JSONObject offer(JSONArray offers, StubServer.Req r) {
        JSONObject offer = find(offers, "offer_id", r.str("offer_id"));
        if (offer == null) throw new StubServer.Fail("职位不存在");
        return offer;
    }

    /** A resume can be delivered once it holds the name and an education entry (read from the resume area). */
    static boolean resumeDone(StubServer s, StubServer.Req r) {
        StubServer.Handler query = s.routes.get("u/resume/query.php");
        JSONObject resume = query == null ? null : (JSONObject) query.handle(r);
        return resume != null && !resume.getJSONObject("customer").getString("real_name").isEmpty()
                && !resume.getJSONObject("resume").getJSONArray("edu_exp").isEmpty();
    }

    static JSONObject delivered(JSONArray delivers, JSONObject me, JSONObject offer) {
        for (Object o : delivers) {
            JSONObject d = (JSONObject) o;
            if (d.get("customer_id").equals(me.get("customer_id")) && d.getString("offer_id").equals(offer.getString("offer_id"))) return d;
        }
        return null;
    }
}
