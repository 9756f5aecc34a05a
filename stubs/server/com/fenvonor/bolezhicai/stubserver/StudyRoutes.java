/*
 * Stand-in server routes of the career-planning, job encyclopedia and study-plan screens (seed key "career").
 * It is no part of the app. Domains, trades, jobs, tips, wiki entries and news come from seed.json's "career";
 * its course groups and job exams link to the course catalog ("courses") and the exams ("interview") by id,
 * and the evaluations are those of "eval". What a user does (target job, visited wiki entries, finished
 * study modules) is kept on the account; course progress, finished simulations and evaluations are the study
 * records, practices and results that the course, interview and evaluation routes keep. The study plan is
 * counted from that data.
 */
package com.fenvonor.bolezhicai.stubserver;

import static com.fenvonor.bolezhicai.stubserver.StubServer.filter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class StudyRoutes {
    /** The fields of an evaluation that the lists show. */
    static final String[] EVAL_KEYS = {"eval_id", "eval_code", "eval_name", "kind", "introduce", "visits", "cover", "img", "img2", "report_url", "test_url"};
    private final JSONObject data;
    private final StubServer s;

    private StudyRoutes(StubServer s) {
        this.s = s;
        this.data = s.seed.getJSONObject("career");
    }

    static void register(StubServer s) {
        StudyRoutes d = new StudyRoutes(s);
        // The career news are community articles too, so their detail page is the community's (which encodes their texts).
        s.seed.getJSONObject("community").getJSONArray("infos").addAll(d.data.getJSONArray("infos"));
        // job encyclopedia
        s.route("dict/job/hot.php", r -> d.pick(d.where("jobs", j -> j.getIntValue("hot") == 1), "job_id", "job_name", "img"));
        s.route("dict/job.php", r -> d.jobTree());
        s.route("u/study/job_tree.php", r -> d.jobTree());
        StubServer.Handler baseinfo = r -> d.jobInfo(d.job(r.p.getString("job_id"), r.p.getString("job_name")));
        s.route("dict/job/baseinfo.php", baseinfo);
        s.route("dict/job/baseinfo3.php", baseinfo);
        s.route("dict/job/course.php", r -> {
            JSONObject job = d.job(r.str("job_id"), null);
            String skill = r.p.getString("skill_name");
            JSONArray out = new JSONArray();
            for (Object o : d.courses(job)) {
                JSONObject link = (JSONObject) o;
                if (skill == null || skill.isEmpty() || skill.equals(link.getString("skill"))) {
                    JSONObject c = (JSONObject) d.catalog(link).clone(); // the course list's card: the course without its lessons
                    c.remove("cata");
                    out.add(c);
                }
            }
            return StubServer.page(out, "course_id", r);
        });
        s.route("dict/job/exam.php", r -> StubServer.page(d.exams(r.str("job_id"), 1), "exam_id", r));
        s.route("dict/job/minfo.php", r -> d.news(StubServer.page(d.where("infos", i -> r.str("job_id").equals(i.getString("job_id"))), "info_id", r)));
        s.route("m/info/list.php", r -> {
            String trade = r.p.getString("trade_id");
            return d.news(StubServer.page(d.where("infos", i -> r.str("type").equals(i.getString("type"))
                    && (trade == null || trade.equals(i.getString("trade_id")))), "info_id", r));
        });
        s.route("dict/job/tip/list.php", r -> d.data.getJSONArray("tips"));

        // industry encyclopedia
        s.route("u/coach/u_list.php", r -> {
            JSONArray chosen = r.me().getJSONArray("trade"); // the trade ids saved by u/coach/save.php
            return d.pick(d.where("trades", t -> chosen == null || chosen.isEmpty() || chosen.contains(t.getString("trade_id"))), "trade_id", "trade_name");
        });
        s.route("u/coach/index_v3.php", r -> {
            JSONObject trade = d.trade(r.str("trade_id")), out = d.pick(trade, "wiki", "prospect");
            JSONArray jobs = d.where("jobs", j -> trade.getString("trade_id").equals(j.getString("trade_id")));
            JSONArray courses = new JSONArray(), exams = new JSONArray();
            for (Object j : jobs) {
                for (Object c : d.courses((JSONObject) j)) if (courses.stream().noneMatch(x -> ((JSONObject) x).getString("course_id").equals(((JSONObject) c).getString("course_id")))) courses.add(d.card((JSONObject) c));
                exams.addAll(d.exams(((JSONObject) j).getString("job_id"), 2));
            }
            out.put("trade_leve2", trade.getJSONArray("subs"));
            out.put("info", d.news(d.where("infos", i -> trade.getString("trade_id").equals(i.getString("trade_id")))));
            out.put("course", courses);
            out.put("exam", exams);
            return out;
        });

        // career-planning report and the domain -> trade -> occupation -> job picker
        s.route("u/customer/career_planning_report.php", r -> {
            JSONObject me = r.me(), eval = d.eval(d.data.getIntValue("career_eval_id")), rec = d.result(me, eval.getIntValue("eval_id"));
            String jobId = me.getString("study_job_id");
            JSONObject out = d.pick(eval, "eval_id", "eval_name", "kind", "img2");
            out.put("eval_finished", rec == null ? 0 : 1);
            out.put("result_id", rec == null ? 0 : rec.getIntValue("result_id"));
            out.put("img", rec == null ? eval.getString("img") : rec.getString("img"));
            out.put("job_selected", jobId == null || jobId.isEmpty() ? 0 : 1);
            out.put("job_id", jobId == null || jobId.isEmpty() ? 0 : Integer.parseInt(jobId));
            out.put("trade_id", jobId == null || jobId.isEmpty() ? "" : d.job(jobId, null).getString("trade_id"));
            return out;
        });
        s.route("p/eval/trade_level1.php", r -> {
            d.myResult(r);
            JSONObject out = new JSONObject();
            out.put("content", "");
            out.put("list", d.data.getJSONArray("domains"));
            return out;
        });
        s.route("dict/trade/list_by_pid.php", r -> d.pick(d.where("trades", t -> r.str("pid").equals(t.getString("pid"))), "trade_id", "trade_name"));
        s.route("dict/trade/job_list_level_2.php", r -> {
            JSONArray out = new JSONArray();
            for (Object o : d.categories(d.trade(r.str("trade_id")))) {
                out.add(new JSONObject(Map.of("trade_id", ((JSONObject) o).getString("job_id"), "trade_name", ((JSONObject) o).getString("job_name"))));
            }
            return out;
        });
        s.route("dict/job/list_by_pid.php", r -> {
            String[] pid = r.str("pid").split("-", 2); // an occupation: <trade id>-<category>
            JSONArray out = new JSONArray();
            for (Object o : d.where("jobs", j -> j.getString("trade_id").equals(pid[0]) && j.getString("category").equals(pid.length > 1 ? pid[1] : ""))) {
                out.add(new JSONObject(Map.of("trade_id", ((JSONObject) o).getString("job_id"), "trade_name", ((JSONObject) o).getString("job_name"))));
            }
            return out;
        });
        s.route("dict/job/wiki/record_job_trade.php", r -> {
            r.me().put("study_job_id", d.job(r.str("job_id"), null).getString("job_id"));
            return "";
        });
        s.route("p/eval/improve_plan.php", r -> {
            JSONObject me = r.me(), job = d.job(r.str("job_id"), null);
            if ("1".equals(r.p.getString("is_finish_eval"))) me.put("study_job_id", job.getString("job_id")); // just picked
            JSONObject out = d.jobInfo(job);
            out.put("finished", d.result(me, d.data.getIntValue("career_eval_id")) == null ? 0 : 1);
            return out;
        });

        // study plan and its subjects
        s.route("u/study/progress.php", r -> d.plan(r.me(), true));
        // Home's study block and the Me tab's plan bar are that plan too; with no target job Home's has no subjects.
        s.extend("u/main/query3.php", (r, home) -> {
            JSONObject plan = d.plan(r.me(), true);
            if (plan.getString("job_id").isEmpty()) plan.put("subjects", new JSONArray());
            home.put("study", plan);
        });
        s.extend("m/home/profile2.php", (r, profile) -> {
            JSONObject plan = d.plan(r.me(), true);
            profile.put("study_plan_per", plan.get("progress"));
            profile.put("job_name", plan.get("job_name"));
            profile.put("comp_power", plan.get("comp_power"));
        });
        s.route("u/study/job_save.php", r -> {
            r.me().put("study_job_id", d.job(r.str("job_id"), null).getString("job_id"));
            return "";
        });
        s.route("u/study/job_know_list.php", r -> {
            JSONObject me = r.me(), job = d.target(me);
            JSONArray list = new JSONArray();
            for (int id = 1; id <= 2; id++) list.add(new JSONObject(Map.of("id", id, "finished", d.known(me, job, id))));
            return new JSONObject(Map.of("list", list));
        });
        s.route("dict/job/know/baseinfo.php", r -> {
            JSONObject me = r.me(), job = d.target(me);
            JSONObject out = d.pick(job, "job_name", "intro", "skill_name", "img", "duty");
            out.put("job_id", job.getIntValue("job_id"));
            out.put("finished", d.known(me, job, 1));
            out.put("duty_arry", List.of(job.getString("duty").split("；")));
            out.put("skills", d.bubbles(job.getString("skill_name").split("\\|")));
            return out;
        });
        s.route("dict/job/prospec.php", r -> {
            JSONObject me = r.me(), job = d.target(me);
            JSONObject out = d.jobInfo(job);
            out.put("finished", d.known(me, job, 2));
            return out;
        });
        s.route("u/study/know_finish.php", r -> {
            JSONObject me = r.me();
            String key = d.target(me).getString("job_id") + ":" + r.str("type");
            if (!d.list(me, "know_finished").contains(key)) d.list(me, "know_finished").add(key);
            return "";
        });
        s.route("c/course_group/comm_course_group.php", r -> d.pick(d.where("course_groups", g -> !g.containsKey("job_id")), "group_id", "group_name"));
        s.route("c/course_group/job_course_group.php", r -> {
            String jobId = d.target(r.me()).getString("job_id");
            return d.pick(d.where("course_groups", g -> jobId.equals(g.getString("job_id"))), "group_id", "group_name");
        });
        s.route("u/study/skill_course.php", r -> {
            JSONObject me = r.me(), job = "4".equals(r.p.getString("type")) ? d.target(me) : null;
            String group = r.p.getString("group_id"), state = r.p.getString("state");
            JSONArray out = new JSONArray();
            for (Object o : d.courses(job)) {
                JSONObject link = (JSONObject) o;
                if (group != null && !group.equals(link.getString("group_id"))) continue;
                JSONObject c = d.card(link), study = d.study(me, c.getString("course_id"));
                int progress = d.progress(study);
                c.put("study_id", study == null ? "0" : study.getString("study_id"));
                c.put("progress", String.valueOf(progress));
                String st = progress == 0 ? "0" : progress < 100 ? "1" : "2";
                if (state == null || state.isEmpty() || state.equals(st)) out.add(c);
            }
            return out;
        });
        s.route("u/study/exam_sim_list.php", r -> {
            JSONObject me = r.me();
            String state = r.str("state");
            JSONArray out = new JSONArray();
            for (Object o : d.exams(d.target(me).getString("job_id"), 2)) {
                if (state.equals(d.practised(me, ((JSONObject) o).getIntValue("exam_id")) ? "1" : "0")) out.add(o);
            }
            return out;
        });
        s.route("u/study/eval_list.php", r -> {
            JSONObject me = r.me();
            JSONArray evals = new JSONArray();
            for (Object o : s.seed.getJSONObject("eval").getJSONArray("list")) {
                JSONObject e = d.pick(o, EVAL_KEYS);
                e.put("finished", d.result(me, e.getIntValue("eval_id")) == null ? 0 : 1);
                evals.add(e);
            }
            return new JSONObject(Map.of("customer_name", me.getString("customer_name"), "data", evals));
        });
        s.route("dict/job/wiki/list.php", r -> {
            JSONObject me = r.me(), job = d.job(r.str("job_id"), null);
            Map<String, JSONArray> chapters = new LinkedHashMap<>();
            for (Object o : d.where("wiki", w -> job.getString("job_id").equals(w.getString("job_id")))) {
                JSONObject w = d.pick(o, "wiki_id", "title");
                w.put("visited", d.list(me, "wiki_visited").contains(w.getInteger("wiki_id")) ? 1 : 0);
                chapters.computeIfAbsent(((JSONObject) o).getString("chapter"), k -> new JSONArray()).add(w);
            }
            JSONArray list = new JSONArray();
            chapters.forEach((title, children) -> list.add(new JSONObject(Map.of("title", title, "children", children))));
            return new JSONObject(Map.of("title", job.getString("job_name") + "百科", "list", list));
        });
        s.route("dict/job/wiki/visit.php", r -> {
            JSONArray found = d.where("wiki", w -> r.str("wiki_id").equals(w.getString("wiki_id")));
            if (found.isEmpty()) throw new StubServer.Fail("词条不存在");
            JSONObject w = found.getJSONObject(0);
            if (!d.list(r.me(), "wiki_visited").contains(w.getInteger("wiki_id"))) d.list(r.me(), "wiki_visited").add(w.getInteger("wiki_id"));
            return d.pick(w, "title", "data");
        });
    }


    /** The items of a career list that match. */
    JSONArray where(String list, Predicate<JSONObject> test) {
        return filter(data.getJSONArray(list), test);
    }

    /** Copies of the items (or the one item) with only these keys. */
    @SuppressWarnings("unchecked")
    <T> T pick(Object items, String... keys) {
        if (items instanceof JSONObject) {
            JSONObject out = new JSONObject();
            for (String k : keys) out.put(k, ((JSONObject) items).get(k));
            return (T) out;
        }
        JSONArray out = new JSONArray();
        for (Object o : (JSONArray) items) out.add(pick(o, keys));
        return (T) out;
    }

    /** A list kept on the account, created on first use. */
    JSONArray list(JSONObject me, String key) {
        if (!(me.get(key) instanceof JSONArray)) me.put(key, new JSONArray());
        return me.getJSONArray(key);
    }

    /** The job with this id, else with this name. */
    JSONObject job(String id, String name) {
        for (Object o : data.getJSONArray("jobs")) {
            JSONObject j = (JSONObject) o;
            if (id != null && !id.isEmpty() ? id.equals(j.getString("job_id")) : j.getString("job_name").equals(name)) return j;
        }
        throw new StubServer.Fail("职位不存在");
    }

    JSONObject trade(String id) {
        JSONArray found = where("trades", t -> t.getString("trade_id").equals(id));
        if (found.isEmpty()) throw new StubServer.Fail("行业不存在");
        return found.getJSONObject(0);
    }

    /** The account's target job. */
    JSONObject target(JSONObject me) {
        String id = me.getString("study_job_id");
        if (id == null || id.isEmpty()) throw new StubServer.Fail("请先选择目标职位");
        return job(id, null);
    }

    /** The course links of the job's groups; with no job, those of the common groups. */
    JSONArray courses(JSONObject job) {
        String jobId = job == null ? null : job.getString("job_id");
        return where("courses", c -> !where("course_groups", g -> g.getString("group_id").equals(c.getString("group_id"))
                && (jobId == null ? !g.containsKey("job_id") : jobId.equals(g.getString("job_id")))).isEmpty());
    }

    /** The account's study record of a course, kept by the course routes (c/course_study/add.php), or null. */
    JSONObject study(JSONObject me, String courseId) {
        CourseRoutes courses = CourseRoutes.ALL.get(s);
        JSONObject mine = courses == null ? null : courses.state.get(me.getInteger("customer_id"));
        JSONArray found = mine == null ? new JSONArray() : filter(mine.getJSONArray("studies"), st -> "course".equals(st.getString("kind")) && courseId.equals(st.getString("course_id")));
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    /** The percent of a course's lessons that a study record has finished (a simulated exam is no lesson). */
    int progress(JSONObject study) {
        if (study == null) return 0;
        int total = 0;
        for (JSONObject leaf : CourseRoutes.leaves(catalog(study).getJSONArray("cata"), new ArrayList<>())) if (leaf.getIntValue("sim_id") == 0) total++;
        return total == 0 ? 0 : Math.min(100, study.getJSONArray("done").size() * 100 / total);
    }

    /** The catalog course of a link. */
    JSONObject catalog(JSONObject link) {
        return filter(s.seed.getJSONObject("courses").getJSONArray("course"), c -> c.getString("course_id").equals(link.getString("course_id"))).getJSONObject(0);
    }

    /** The catalog course of a link, with the fields the course cards read. */
    JSONObject card(JSONObject link) {
        JSONObject c = catalog(link), out = pick(c, "course_id", "course_name", "cover", "free", "disc_price", "orders", "supplier", "course_url", "lx");
        out.put("videos", c.get("lessons"));
        return out;
    }

    /** The exams of a job of this type (1 real questions, 2 workplace simulations), as the exam lists show them. */
    JSONArray exams(String jobId, int type) {
        JSONArray out = new JSONArray();
        for (Object o : where("exams", e -> e.getString("job_id").equals(jobId))) {
            int id = ((JSONObject) o).getIntValue("exam_id");
            for (Object x : filter(s.seed.getJSONObject("interview").getJSONArray("exams"), e -> e.getIntValue("exam_id") == id && e.getIntValue("type") == type)) {
                JSONObject row = pick(x, "exam_id", "exam_name", "cover", "visits");
                row.put("questions", ((JSONObject) x).getJSONArray("question").size());
                out.add(row);
            }
        }
        return out;
    }

    /** Whether the account finished a practice of this exam (the interview routes record practices). */
    boolean practised(JSONObject me, int examId) {
        return !filter(s.seed.getJSONObject("interview").getJSONArray("practises"), p -> p.getIntValue("exam_id") == examId
                && me.get("customer_id").equals(p.get("customer_id")) && p.getIntValue("finished") == 1).isEmpty();
    }

    JSONObject eval(int id) {
        return filter(s.seed.getJSONObject("eval").getJSONArray("list"), e -> e.getIntValue("eval_id") == id).getJSONObject(0);
    }

    /** The account's result of an evaluation (the evaluation routes record results), or null. */
    JSONObject result(JSONObject me, int evalId) {
        JSONArray found = filter(s.seed.getJSONObject("eval").getJSONArray("records"), rec -> rec.getIntValue("eval_id") == evalId
                && me.get("customer_id").equals(rec.get("customer_id")));
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    JSONObject myResult(StubServer.Req r) {
        JSONArray found = filter(s.seed.getJSONObject("eval").getJSONArray("records"), rec -> r.str("result_id").equals(rec.getString("result_id"))
                && r.me().get("customer_id").equals(rec.get("customer_id")));
        if (found.isEmpty()) throw new StubServer.Fail("暂无测评结果");
        return found.getJSONObject(0);
    }

    int known(JSONObject me, JSONObject job, int id) {
        return list(me, "know_finished").contains(job.getString("job_id") + ":" + id) ? 1 : 0;
    }

    /** A trade's occupations (the job categories, id <trade id>-<category>) with their jobs. */
    JSONArray categories(JSONObject trade) {
        String tradeId = trade.getString("trade_id");
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        for (Object j : where("jobs", j -> tradeId.equals(j.getString("trade_id")))) {
            groups.computeIfAbsent(((JSONObject) j).getString("category"), k -> new JSONArray()).add(pick(j, "job_id", "job_name"));
        }
        JSONArray children = new JSONArray();
        groups.forEach((name, jobs) -> children.add(new JSONObject(Map.of("job_id", tradeId + "-" + name, "job_name", name, "children", jobs))));
        return children;
    }

    /** The trades as the picker tree: trade, then occupation, then the jobs. */
    JSONArray jobTree() {
        JSONArray tree = new JSONArray();
        for (Object t : data.getJSONArray("trades")) {
            JSONObject trade = (JSONObject) t;
            tree.add(new JSONObject(Map.of("job_id", trade.getString("trade_id"), "job_name", trade.getString("trade_name"), "children", categories(trade))));
        }
        return tree;
    }

    /** The encyclopedia entry of a job: its fields, its trade, its two most taken courses and its news. */
    JSONObject jobInfo(JSONObject job) {
        JSONObject out = pick(job, "job_id", "job_name", "intro", "duty", "skill_name", "promotion_rote", "transverse_grow",
                "prospec", "salary_year", "salary_month");
        out.put("trade_name", trade(job.getString("trade_id")).getString("trade_name"));
        out.put("skill", List.of(job.getString("skill_name").split("\\|")));
        List<JSONObject> courses = new ArrayList<>();
        for (Object o : courses(job)) courses.add(card((JSONObject) o));
        courses.sort((a, b) -> b.getIntValue("orders") - a.getIntValue("orders"));
        out.put("course", courses.subList(0, Math.min(2, courses.size())));
        out.put("info", news(where("infos", i -> job.getString("job_id").equals(i.getString("job_id")))));
        return out;
    }

    /** News rows as the feed reads them: the article's title as the community keeps it (Base64), the brief likewise. */
    JSONArray news(List<Object> items) {
        JSONArray out = new JSONArray();
        for (Object o : items) {
            JSONObject i = pick(o, "info_id", "customer_id", "title", "cover", "visits", "publish_time", "type");
            i.put("brief", StubServer.b64(((JSONObject) o).getString("brief")));
            out.add(i);
        }
        return out;
    }

    /** Five bubble groups of the skill chart, the first skill in the middle. */
    JSONArray bubbles(String[] skills) {
        JSONArray groups = new JSONArray();
        for (int g = 0; g < 5; g++) {
            JSONArray list = new JSONArray();
            for (int i = g; i < skills.length; i += 5) list.add(new JSONObject(Map.of("name", skills[i], "nameTextSize", g == 0 ? 14 : 12, "diameter", g == 0 ? 80 : 60)));
            if (list.isEmpty()) list.add(new JSONObject(Map.of("name", skills[g % skills.length], "nameTextSize", 12, "diameter", 60)));
            groups.add(new JSONObject(Map.of("list", list, "offset", 0, "startAngle", g * 72, "offsetAngle", 0)));
        }
        return groups;
    }

    /** One study-plan subject: done of total tasks. */
    JSONObject subject(int type, String name, String content, int done, int total) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        o.put("type", type);
        o.put("name", name);
        o.put("content", content);
        o.put("total", total);
        o.put("remain", total - done);
        o.put("progress", total == 0 ? 0 : done * 100 / total);
        return o;
    }

    int done(JSONArray items, Predicate<JSONObject> test) {
        int n = 0;
        for (Object o : items) if (test.test((JSONObject) o)) n++;
        return n;
    }

    /** The study plan of an account, counted from what it has done for its target job. */
    JSONObject plan(JSONObject me, boolean withPower) {
        String jobId = me.getString("study_job_id");
        JSONObject job = jobId == null || jobId.isEmpty() ? null : job(jobId, null);
        String id = job == null ? "" : job.getString("job_id");
        JSONArray common = courses(null), jobCourses = job == null ? new JSONArray() : courses(job);
        JSONArray sims = exams(id, 2), wiki = where("wiki", w -> id.equals(w.getString("job_id")));
        JSONArray evals = s.seed.getJSONObject("eval").getJSONArray("list");
        JSONArray subjects = new JSONArray();
        subjects.add(subject(1, "职业认知", "完成2个认知模块", job == null ? 0 : known(me, job, 1) + known(me, job, 2), job == null ? 0 : 2));
        subjects.add(subject(2, "通用课程", "学完" + common.size() + "门通用课程", done(common, c -> progress(study(me, c.getString("course_id"))) >= 100), common.size()));
        subjects.add(subject(3, "岗位课程", "学完" + jobCourses.size() + "门岗位课程", done(jobCourses, c -> progress(study(me, c.getString("course_id"))) >= 100), jobCourses.size()));
        subjects.add(subject(4, "职场模拟", "完成" + sims.size() + "场职场模拟", done(sims, e -> practised(me, e.getIntValue("exam_id"))), sims.size()));
        subjects.add(subject(5, "职业测评", "完成" + evals.size() + "项测评", done(evals, e -> result(me, e.getIntValue("eval_id")) != null), evals.size()));
        subjects.add(subject(6, "岗位百科", "阅读" + wiki.size() + "篇百科", done(wiki, w -> list(me, "wiki_visited").contains(w.getInteger("wiki_id"))), wiki.size()));
        int total = 0, remain = 0;
        for (Object o : subjects) {
            total += ((JSONObject) o).getIntValue("total");
            remain += ((JSONObject) o).getIntValue("remain");
        }
        JSONObject plan = new JSONObject();
        plan.put("customer_name", me.getString("customer_name"));
        plan.put("head_img", me.getString("head_img"));
        plan.put("job_id", id);
        plan.put("job_name", job == null ? "" : job.getString("job_name"));
        plan.put("trade_name", job == null ? "" : trade(job.getString("trade_id")).getString("trade_name"));
        JSONObject rec = result(me, data.getIntValue("career_eval_id"));
        plan.put("result_id", rec == null ? 0 : rec.getIntValue("result_id"));
        plan.put("task_total", total);
        plan.put("task_remain", remain);
        int percent = total == 0 ? 0 : (total - remain) * 100 / total;
        plan.put("progress", percent);
        plan.put("subjects", subjects);
        if (!withPower) return plan;
        // Competitiveness: the accounts aiming at the same job, and the share of the others this one is ahead of.
        int people = 0, behind = 0;
        for (JSONObject c : s.customers.values()) {
            if (c == me || job == null || !id.equals(c.getString("study_job_id"))) continue;
            people++;
            if (plan(c, false).getIntValue("progress") < percent) behind++;
        }
        plan.put("comp_power", new JSONObject(Map.of("people_num", String.valueOf(job == null ? 0 : people + 1),
                "lead_per", job == null ? 0 : people == 0 ? 100 : behind * 100 / people)));
        plan.put("msg1", "已完成" + (total - remain) + "项任务，\\n还剩" + remain + "项");
        plan.put("msg2", job == null ? "请先选择目标职位" : "目标职位：\\n" + job.getString("job_name"));
        return plan;
    }
}
