/*
 * Stand-in server endpoints of the resume area: the online resume with its job expectations, work, project and
 * education entries, the self-evaluation, social links and certificates, the templates and the export, the
 * resume guide, and the dictionaries that its edit screens pick from (cities, trades, degrees, schools, writing
 * tips). No part of the app. Each account's resume lives in memory, made the first time the account reaches
 * one of these endpoints; a save shows in the next query, del.php removes. Dictionaries come from seed.json's
 * "resume" key.
 */
package com.fenvonor.bolezhicai.stubserver;

import static com.fenvonor.bolezhicai.stubserver.StubServer.find;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

final class ResumeRoutes {
    /** Each list of the resume, and the parameter that names an entry of it on save. */
    private static final String[][] LISTS = {{"job_expect", "job_expect_id"}, {"work_exp", "work_exp_id"},
            {"prj_exp", "prj_exp_id"}, {"edu_exp", "edu_exp_id"}};
    /** The Content-Type of each exported file type. */
    private static final Map<String, String> TYPES = Map.of("png", "image/png", "pdf", "application/pdf",
            "docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");

    static void register(StubServer s) {
        JSONObject seed = s.seed.getJSONObject("resume");
        Map<Integer, JSONObject> resumes = new HashMap<>();
        int[] nextId = {1};

        java.util.function.Function<StubServer.Req, JSONObject> mine = r -> {
            JSONObject me = r.me();
            return resumes.computeIfAbsent(me.getInteger("customer_id"), id -> {
                JSONObject resume = new JSONObject();
                resume.put("resume_id", id);
                for (String[] list : LISTS) resume.put(list[0], new JSONArray());
                for (String key : new String[]{"adv", "cert", "social_home", "head_img"}) resume.put(key, "");
                resume.put("template_id", 0);
                resume.put("create_time", StubServer.now());
                return resume;
            });
        };

        s.route("u/resume/query.php", r -> {
            JSONObject info = new JSONObject();
            info.put("customer", r.me());
            info.put("resume", mine.apply(r));
            return info;
        });
        // Self-evaluation, social links, certificates or the resume's photo: whichever fields are sent.
        s.route("u/resume/save.php", r -> {
            JSONObject resume = mine.apply(r);
            r.p.forEach((k, v) -> { if (!StubServer.COMMON.contains(k) && !k.equals("resume_id")) resume.put(k, v); });
            if (r.p.containsKey("head_img")) r.me().put("resume_head_img", r.p.get("head_img"));
            return "";
        });
        for (String[] list : LISTS) {
            String name = list[0], idKey = list[1];
            // An id of 0 or none adds an entry; another id replaces that entry's fields.
            s.route("u/" + name + "/save.php", r -> {
                JSONArray items = mine.apply(r).getJSONArray(name);
                JSONObject item = find(items, idKey, r.p.getString(idKey));
                if (item == null) {
                    item = new JSONObject();
                    item.put(idKey, nextId[0]++);
                    if (name.equals("job_expect")) item.put("is_main", items.isEmpty() ? 1 : 0);
                    items.add(item);
                }
                for (Map.Entry<String, Object> e : r.p.entrySet()) {
                    if (!StubServer.COMMON.contains(e.getKey()) && !e.getKey().equals(idKey)) item.put(e.getKey(), e.getValue());
                }
                item.put("customer_id", r.me().get("customer_id"));
                if (name.equals("job_expect")) {
                    for (String k : new String[]{"min_salary", "max_salary"}) { // sent in yuan, shown in thousands; kept when not sent
                        if (r.p.getString(k) != null && !r.p.getString(k).isEmpty()) item.put(k, String.valueOf(r.p.getIntValue(k) / 1000));
                    }
                    if (item.getIntValue("is_main") == 1) {
                        for (Object o : items) if (o != item) ((JSONObject) o).put("is_main", 0);
                    }
                }
                return "";
            });
            s.route("u/" + name + "/del.php", r -> {
                JSONArray items = mine.apply(r).getJSONArray(name);
                if (!items.remove(find(items, idKey, r.str(idKey)))) throw new StubServer.Fail("记录不存在");
                return "";
            });
        }

        s.route("u/resume_template/list.php", r -> {
            int used = mine.apply(r).getIntValue("template_id");
            JSONArray all = new JSONArray();
            for (Object o : seed.getJSONArray("templates")) {
                JSONObject t = (JSONObject) ((JSONObject) o).clone();
                t.put("isuse", t.getIntValue("template_id") == used ? 1 : 0);
                all.add(t);
            }
            return StubServer.page(all, "template_id", r);
        });
        s.route("u/resume_template/detail.php", r -> template(seed, r.str("template_id")));
        s.route("u/resume/resume_template_save.php", r -> {
            template(seed, r.str("template_id"));
            mine.apply(r).put("template_id", r.p.getIntValue("template_id"));
            return "";
        });
        // The files of this customer's resume in the template's layout.
        s.route("u/resume/make.php", r -> {
            JSONObject t = template(seed, r.str("template_id"));
            String base = seed.getString("files") + r.me().get("customer_id") + "_" + t.get("template_id");
            JSONObject files = new JSONObject();
            for (String type : new String[]{"png", "docx", "pdf"}) files.put(type, base + "." + type);
            return files;
        });
        // Those files, by their links' folder (served by StubServer.serve): a real PNG, DOCX or PDF needs the
        // resume renderer, which the stand-in doesn't rebuild, so each holds the resume's text as UTF-8.
        s.route(java.net.URI.create(seed.getString("files")).getPath().substring(1), r -> {
            String[] name = r.str("name").split("[_.]");
            JSONObject me = name.length == 3 ? s.customers.get(Integer.valueOf(name[0])) : null;
            JSONObject resume = me == null ? null : resumes.get(me.getInteger("customer_id"));
            if (resume == null || !TYPES.containsKey(name[2])) throw new StubServer.Fail(404, "文件不存在");
            JSONObject file = new JSONObject();
            file.put("type", TYPES.get(name[2]));
            file.put("text", template(seed, name[1]).getString("template_name") + "\n" + me.getString("real_name") + "\n" + resume.toJSONString());
            return file;
        });
        // The guide: how complete the resume is (none before it is first opened), the templates and the writing tips.
        s.route("u/resume/guide.php", r -> {
            JSONObject me = r.me(), resume = resumes.get(me.getInteger("customer_id")), card = new JSONObject();
            JSONObject guide = new JSONObject();
            guide.put("ad", seed.get("ad"));
            guide.put("resume_template", seed.getJSONArray("templates"));
            guide.put("skills", seed.getJSONArray("skills"));
            if (resume == null) return guide;
            int filled = 0;
            for (String[] list : LISTS) if (!resume.getJSONArray(list[0]).isEmpty()) filled++;
            for (String key : new String[]{"adv", "cert", "social_home"}) if (!resume.getString(key).isEmpty()) filled++;
            if (!me.getString("real_name").isEmpty()) filled++;
            card.put("real_name", me.getString("real_name"));
            card.put("progress", String.valueOf(filled * 100 / 8));
            card.put("create_time", resume.getString("create_time"));
            guide.put("resume", card);
            return guide;
        });

        s.route("dict/city.php", r -> seed.getJSONArray("cities"));
        s.route("dict/trade.php", r -> seed.getJSONArray("trades"));
        s.route("sys/dict.php", r -> seed.getJSONObject("dict").getJSONArray(r.str("pid")));
        s.route("dict/ref.php", r -> seed.getJSONObject("ref").getJSONObject(r.str("type")));
        s.route("dict/school.php", r -> {
            String key = r.p.getString("key") == null ? "" : r.p.getString("key");
            JSONArray found = new JSONArray();
            for (Object o : seed.getJSONArray("schools")) if (((String) o).contains(key)) found.add(new JSONObject().fluentPut("school_name", o));
            int size = Math.max(1, r.p.getIntValue("size")), from = Math.max(0, r.p.getIntValue("current") - 1) * size;
            return found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()));
        });
    }

    static JSONObject template(JSONObject seed, String id) {
        JSONObject t = find(seed.getJSONArray("templates"), "template_id", id);
        if (t == null) throw new StubServer.Fail("模板不存在");
        return t;
    }
}
