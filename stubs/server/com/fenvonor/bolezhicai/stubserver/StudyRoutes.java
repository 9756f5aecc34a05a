/*
 * Stand-in server routes of the career-planning, job encyclopedia and study-plan screens (seed key "career").
 * It is no part of the app. Jobs, trades, tips, wiki entries, course groups, exams, news and evaluations come
 * from seed.json; what a user does (target job, visited wiki entries, finished study modules, chosen trades)
 * is kept on the account and read back by the next request. The study plan is counted from that data.
 */
package com.fenvonor.bolezhicai.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class StudyRoutes {
    private final JSONObject data;
    private final StubServer s;

    private StudyRoutes(StubServer s) {
        this.s = s;
        this.data = s.seed.getJSONObject("career");
    }

    static void register(StubServer s) {
        StudyRoutes d = new StudyRoutes(s);
        s.route("dict/job/hot.php", r -> d.pick(d.where("jobs", j -> j.getIntValue("hot") == 1), "job_id", "job_name", "img"));
        s.route("dict/job.php", r -> d.jobTree());
        s.route("u/study/job_tree.php", r -> d.jobTree());
        StubServer.Handler baseinfo = r -> d.jobInfo(d.job(r.p.getString("job_id"), r.p.getString("job_name")));
        s.route("dict/job/baseinfo.php", baseinfo);
        s.route("dict/job/baseinfo3.php", baseinfo);
        s.route("dict/job/course.php", r -> {
            JSONObject job = d.job(r.str("job_id"), null);
            String skill = r.p.getString("skill_name");
            return StubServer.page(d.where("courses", c -> d.inJobGroup(c, job)
                    && (skill == null || skill.isEmpty() || skill.equals(c.getString("skill")))), "course_id", r);
        });
        s.route("dict/job/exam.php", r -> StubServer.page(d.where("exams",
                e -> r.str("job_id").equals(e.getString("job_id")) && "1".equals(e.getString("kind"))), "exam_id", r));
        s.route("dict/job/minfo.php", r -> StubServer.page(d.where("infos", i -> r.str("job_id").equals(i.getString("job_id"))), "info_id", r));
        s.route("dict/job/tip/list.php", r -> d.data.getJSONArray("tips"));

        s.route("u/study/progress.php", r -> d.plan(r.me(), true));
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
        s.route("c/course_group/comm_course_group.php", r -> d.where("course_groups", g -> !g.containsKey("job_id")));
        s.route("c/course_group/job_course_group.php", r -> {
            String jobId = r.me().getString("study_job_id");
            return d.where("course_groups", g -> jobId.equals(g.getString("job_id")));
        });
        s.route("u/study/skill_course.php", r -> {
            JSONObject me = r.me(), job = "4".equals(r.p.getString("type")) ? d.target(me) : null;
            String group = r.p.getString("group_id"), state = r.p.getString("state");
            JSONArray out = new JSONArray();
            for (Object o : d.where("courses", c -> d.inJobGroup(c, job) && (group == null || group.equals(c.getString("group_id"))))) {
                JSONObject c = d.pick((JSONObject) o, "course_id", "course_name", "cover", "lx", "supplier", "course_url");
                int progress = d.obj(me, "course_progress").getIntValue(c.getString("course_id"));
                c.put("study_id", c.getString("course_id"));
                c.put("progress", String.valueOf(progress));
                String st = progress == 0 ? "0" : progress < 100 ? "1" : "2";
                if (state == null || state.isEmpty() || state.equals(st)) out.add(c);
            }
            return out;
        });
        s.route("u/study/exam_sim_list.php", r -> {
            JSONObject me = r.me();
            String job = d.target(me).getString("job_id"), state = r.str("state");
            return d.where("exams", e -> job.equals(e.getString("job_id")) && "2".equals(e.getString("kind"))
                    && state.equals(d.list(me, "sim_done").contains(e.getInteger("exam_id")) ? "1" : "0"));
        });
        s.route("u/study/eval_list.php", r -> {
            JSONObject me = r.me();
            JSONArray evals = new JSONArray();
            for (Object o : d.data.getJSONArray("evals")) {
                JSONObject e = (JSONObject) ((JSONObject) o).clone();
                e.put("finished", d.list(me, "eval_done").contains(e.getInteger("eval_id")) ? 1 : 0);
                evals.add(e);
            }
            return new JSONObject(Map.of("customer_name", me.getString("customer_name"), "data", evals));
        });
        s.route("dict/job/wiki/list.php", r -> {
            JSONObject me = r.me(), job = d.job(r.str("job_id"), null);
            Map<String, JSONArray> chapters = new LinkedHashMap<>();
            for (Object o : d.where("wiki", w -> job.getString("job_id").equals(w.getString("job_id")))) {
                JSONObject w = d.pick((JSONObject) o, "wiki_id", "title");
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

    /** The items of a seed list that match. */
    JSONArray where(String list, Predicate<JSONObject> test) {
        JSONArray out = new JSONArray();
        for (Object o : data.getJSONArray(list)) if (test.test((JSONObject) o)) out.add(o);
        return out;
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

    JSONObject obj(JSONObject me, String key) {
        if (!(me.get(key) instanceof JSONObject)) me.put(key, new JSONObject());
        return me.getJSONObject(key);
    }

    /** The job with this id, else with this name. */
    JSONObject job(String id, String name) {
        for (Object o : data.getJSONArray("jobs")) {
            JSONObject j = (JSONObject) o;
            if (id != null && !id.isEmpty() ? id.equals(j.getString("job_id")) : j.getString("job_name").equals(name)) return j;
        }
        throw new StubServer.Fail("职位不存在");
    }

    /** The account's target job. */
    JSONObject target(JSONObject me) {
        String id = me.getString("study_job_id");
        if (id == null || id.isEmpty()) throw new StubServer.Fail("请先选择目标职位");
        return job(id, null);
    }

    /** A course of the job's groups; with no job, a course of the common groups. */
    boolean inJobGroup(JSONObject course, JSONObject job) {
        String jobId = job == null ? null : job.getString("job_id");
        return !where("course_groups", g -> g.getString("group_id").equals(course.getString("group_id"))
                && (jobId == null ? !g.containsKey("job_id") : jobId.equals(g.getString("job_id")))).isEmpty();
    }

    int known(JSONObject me, JSONObject job, int id) {
        return list(me, "know_finished").contains(job.getString("job_id") + ":" + id) ? 1 : 0;
    }

    /** The trades as the picker tree: trade, then job category, then the jobs. */
    JSONArray jobTree() {
        JSONArray tree = new JSONArray();
        for (Object t : data.getJSONArray("trades")) {
            String tradeId = ((JSONObject) t).getString("trade_id");
            Map<String, JSONArray> groups = new LinkedHashMap<>();
            for (Object j : where("jobs", j -> tradeId.equals(j.getString("trade_id")))) {
                groups.computeIfAbsent(((JSONObject) j).getString("category"), k -> new JSONArray()).add(pick(j, "job_id", "job_name"));
            }
            JSONArray children = new JSONArray();
            groups.forEach((name, jobs) -> children.add(new JSONObject(Map.of("job_id", tradeId + "-" + name, "job_name", name, "children", jobs))));
            tree.add(new JSONObject(Map.of("job_id", tradeId, "job_name", ((JSONObject) t).getString("trade_name"), "children", children)));
        }
        return tree;
    }

    /** The encyclopedia entry of a job: its fields, its trade, two most taken courses and its news. */
    JSONObject jobInfo(JSONObject job) {
        JSONObject out = pick(job, "job_id", "job_name", "intro", "duty", "skill_name", "promotion_rote", "transverse_grow",
                "prospec", "salary_year", "salary_month");
        out.put("trade_name", where("trades", t -> t.getString("trade_id").equals(job.getString("trade_id"))).getJSONObject(0).getString("trade_name"));
        out.put("skill", List.of(job.getString("skill_name").split("\\|")));
        List<Object> courses = new ArrayList<>(where("courses", c -> inJobGroup(c, job)));
        courses.sort((a, b) -> ((JSONObject) b).getIntValue("orders") - ((JSONObject) a).getIntValue("orders"));
        out.put("course", courses.subList(0, Math.min(2, courses.size())));
        out.put("info", where("infos", i -> job.getString("job_id").equals(i.getString("job_id"))));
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

    /** The study plan of an account, counted from what it has done for its target job. */
    JSONObject plan(JSONObject me, boolean withPower) {
        String jobId = me.getString("study_job_id");
        JSONObject job = jobId == null || jobId.isEmpty() ? null : job(jobId, null);
        String id = job == null ? "" : job.getString("job_id");
        JSONObject progress = obj(me, "course_progress");
        JSONArray common = where("courses", c -> inJobGroup(c, null)), jobCourses = job == null ? new JSONArray() : where("courses", c -> inJobGroup(c, job));
        JSONArray sims = where("exams", e -> id.equals(e.getString("job_id")) && "2".equals(e.getString("kind")));
        JSONArray wiki = where("wiki", w -> id.equals(w.getString("job_id")));
        JSONArray subjects = new JSONArray();
        subjects.add(subject(1, "职业认知", "完成2个认知模块", job == null ? 0 : known(me, job, 1) + known(me, job, 2), job == null ? 0 : 2));
        subjects.add(subject(2, "通用课程", "学完" + common.size() + "门通用课程", done(common, c -> progress.getIntValue(c.getString("course_id")) >= 100), common.size()));
        subjects.add(subject(3, "岗位课程", "学完" + jobCourses.size() + "门岗位课程", done(jobCourses, c -> progress.getIntValue(c.getString("course_id")) >= 100), jobCourses.size()));
        subjects.add(subject(4, "职场模拟", "完成" + sims.size() + "场职场模拟", done(sims, e -> list(me, "sim_done").contains(e.getInteger("exam_id"))), sims.size()));
        JSONArray evals = data.getJSONArray("evals");
        subjects.add(subject(5, "职业测评", "完成" + evals.size() + "项测评", done(evals, e -> list(me, "eval_done").contains(e.getInteger("eval_id"))), evals.size()));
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
        plan.put("trade_name", job == null ? "" : where("trades", t -> t.getString("trade_id").equals(job.getString("trade_id"))).getJSONObject(0).getString("trade_name"));
        plan.put("result_id", me.getIntValue("result_id"));
        plan.put("task_total", total);
        plan.put("task_remain", remain);
        int percent = total == 0 ? 0 : (total - remain) * 100 / total;
        plan.put("progress", percent);
        plan.put("subjects", subjects);
        if (!withPower) return plan;
        // Competitiveness: the accounts aiming at the same job, and the share of them this one is ahead of.
        int people = 0, behind = 0;
        for (JSONObject c : s.customers.values()) {
            if (c == me || job == null || !id.equals(c.getString("study_job_id"))) continue;
            people++;
            if (plan(c, false).getIntValue("progress") < percent) behind++;
        }
        plan.put("comp_power", new JSONObject(Map.of("people_num", String.valueOf(people + (job == null ? 0 : 1)), "lead_per", people == 0 ? (job == null ? 0 : 100) : behind * 100 / people)));
        plan.put("msg1", "已完成" + (total - remain) + "项任务，\\n还剩" + remain + "项");
        plan.put("msg2", job == null ? "请先选择目标职位" : "目标职位：\\n" + job.getString("job_name"));
        return plan;
    }

    int done(JSONArray items, Predicate<JSONObject> test) {
        int n = 0;
        for (Object o : items) if (test.test((JSONObject) o)) n++;
        return n;
    }
}
