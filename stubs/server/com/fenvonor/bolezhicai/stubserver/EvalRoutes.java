/*
 * Stand-in endpoints of the evaluations (p/eval/*), part of the stand-in server (see StubServer). Data is the
 * "eval" key of seed.json, kept in memory: the evaluations with their questions and the result of each answer
 * tag; answers add a record per customer and evaluation (a retake replaces it), which "my evaluations" returns.
 * A paid evaluation (kind 3, free 0) is submitted only by a customer whose "customer_id:eval_id" is in "paid",
 * which only the billing stand-in's pay of that evaluation's order (a test's own call, see CourseRoutes) adds.
 */
package com.fenvonor.bolezhicai.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TreeMap;

class EvalRoutes {
    /** Fields of an evaluation that the lists show; questions and results stay on the server. */
    static final String[] LIST_KEYS = {"eval_id", "eval_code", "eval_name", "kind", "introduce", "visits", "cover", "img", "img2", "report_url", "test_url"};

    static void register(StubServer s) {
        JSONObject data = s.seed.getJSONObject("eval");
        JSONArray evals = data.getJSONArray("list"), records = data.getJSONArray("records");
        s.route("p/eval/type.php", r -> data.get("types"));
        s.route("p/eval/list.php", r -> {
            int type = r.p.getIntValue("eval_type");
            boolean web = !r.p.containsKey("eval_type"); // the web-test list asks without a type
            JSONObject me = r.meOrNull();
            JSONArray items = new JSONArray();
            for (Object o : evals) {
                JSONObject e = (JSONObject) o;
                if (type != 0 && type != e.getIntValue("eval_type") || web && e.getString("test_url").isEmpty()) continue;
                JSONObject item = new JSONObject();
                for (String k : LIST_KEYS) item.put(k, e.get(k));
                item.put("finished", me != null && record(records, me, e.getIntValue("eval_id")) != null ? 1 : 0);
                items.add(item);
            }
            return StubServer.page(items, "eval_id", r);
        });
        s.route("p/eval/question.php", r -> {
            JSONObject e = eval(evals, r.str("eval_id")), info = new JSONObject();
            for (String k : new String[]{"eval_id", "eval_code", "eval_name", "kind", "disc_price"}) info.put(k, e.get(k));
            info.put("free", paid(data, e, r.meOrNull()) ? 1 : 0);
            JSONObject out = new JSONObject();
            out.put("content", e.getString("content"));
            out.put("eval_info", info);
            out.put("list", e.get("questions"));
            return out;
        });
        s.route("p/eval/answer.php", r -> {
            JSONObject me = r.me(), e = eval(evals, r.str("eval_id"));
            if (!paid(data, e, me)) throw new StubServer.Fail("请先支付后生成报告");
            JSONArray answers = r.p.getJSONArray("answer");
            if (answers == null || answers.isEmpty()) throw new StubServer.Fail("请先作答");
            // The result is that of the tag chosen most often (the first in order on a tie).
            TreeMap<Character, Integer> counts = new TreeMap<>();
            for (Object o : answers) {
                JSONObject a = (JSONObject) o;
                if (question(e, a.getIntValue("question_id")) == null) throw new StubServer.Fail("题目不属于该测评");
                for (Object tags : a.getJSONArray("answer")) for (char c : tags.toString().toCharArray()) counts.merge(c, 1, Integer::sum);
            }
            char top = counts.firstKey();
            for (char c : counts.keySet()) if (counts.get(c) > counts.get(top)) top = c;
            JSONObject rec = new JSONObject();
            for (String k : new String[]{"eval_id", "eval_code", "eval_name", "introduce", "img2", "test_url", "report_url", "kind"}) rec.put(k, e.get(k));
            rec.put("customer_id", me.get("customer_id"));
            rec.put("img", e.getJSONObject("results").getString(String.valueOf(top)));
            rec.put("result_id", data.getIntValue("next_result_id") + 1);
            data.put("next_result_id", rec.get("result_id"));
            rec.put("result_url", e.getString("result_url") == null ? "" : e.getString("result_url") + "?result_id=" + rec.get("result_id"));
            rec.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            records.remove(record(records, me, e.getIntValue("eval_id")));
            records.add(0, rec);
            return rec;
        });
        s.route("p/eval/mylist_v2.php", r -> {
            JSONObject me = r.me();
            JSONArray mine = new JSONArray();
            for (Object o : records) if (me.get("customer_id").equals(((JSONObject) o).get("customer_id"))) mine.add(o);
            return StubServer.page(mine, "eval_id", r);
        });
        s.route("p/eval/mylist_reult.php", r -> mine(records, r));
        // The Me tab's MBTI card: that evaluation, with the account's result_id (0 before it is taken).
        s.extend("m/home/profile2.php", (r, profile) -> {
            JSONObject e = eval(evals, data.getString("mbti_eval_id")), info = new JSONObject(), rec = record(records, r.me(), e.getIntValue("eval_id"));
            for (String k : LIST_KEYS) info.put(k, e.get(k));
            info.put("result_id", rec == null ? 0 : rec.getIntValue("result_id"));
            profile.put("eval_info", info);
        });
        s.route("p/eval/report.php", r -> {
            JSONObject rec = mine(records, r), out = new JSONObject();
            if (rec.getString("report_url").isEmpty()) throw new StubServer.Fail("该测评没有报告");
            out.put("url", rec.getString("report_url"));
            return out;
        });
    }

    static JSONObject eval(JSONArray evals, String id) {
        for (Object o : evals) if (id.equals(((JSONObject) o).getString("eval_id"))) return (JSONObject) o;
        throw new StubServer.Fail("测评不存在");
    }

    static JSONObject question(JSONObject eval, int id) {
        for (Object o : eval.getJSONArray("questions")) if (((JSONObject) o).getIntValue("question_id") == id) return (JSONObject) o;
        return null;
    }

    static boolean paid(JSONObject data, JSONObject eval, JSONObject me) {
        return eval.getIntValue("kind") != 3 || eval.getIntValue("free") == 1
                || me != null && data.getJSONArray("paid").contains(me.get("customer_id") + ":" + eval.get("eval_id"));
    }

    static JSONObject record(JSONArray records, JSONObject me, int evalId) {
        for (Object o : records) {
            JSONObject rec = (JSONObject) o;
            if (rec.getIntValue("eval_id") == evalId && me.get("customer_id").equals(rec.get("customer_id"))) return rec;
        }
        return null;
    }

    static JSONObject mine(JSONArray records, StubServer.Req r) {
        JSONObject rec = record(records, r.me(), Integer.parseInt(r.str("eval_id")));
        if (rec == null) throw new StubServer.Fail("暂无测评结果");
        return rec;
    }
}
