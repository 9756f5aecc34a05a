/*
 * Stand-in server endpoints of the new-user onboarding (who are you -> interests -> needs). No part of the app.
 * The trades to pick are seed.json's "career" trades, the help topics its "start" help list; what the user
 * picks is kept on the account ("trade": trade ids, "help": help ids) and read by the next request.
 * The app's update check (version/update.php) gets seed.json's "version", the newest version of the app.
 */
package com.fenvonor.bolezhicai.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class StartRoutes {

    static void register(StubServer s) {
        JSONArray trades = s.seed.getJSONObject("career").getJSONArray("trades");
        JSONArray helps = s.seed.getJSONObject("start").getJSONArray("help");
        s.route("u/coach/trade.php", r -> {
            JSONArray chosen = r.me().getJSONArray("trade");
            JSONArray out = new JSONArray();
            for (Object o : trades) {
                JSONObject t = (JSONObject) o, item = new JSONObject();
                item.put("trade_id", t.getString("trade_id"));
                item.put("trade_name", t.getString("trade_name"));
                item.put("select", chosen != null && chosen.contains(t.getString("trade_id")));
                out.add(item);
            }
            return out;
        });
        s.route("u/coach/save.php", r -> {
            r.me().put("trade", ids(r.str("trade"), trades, "trade_id"));
            return "";
        });
        s.route("u/help/list.php", r -> helps);
        s.route("u/help/save.php", r -> {
            r.me().put("help", ids(r.str("help"), helps, "help_id"));
            return "";
        });
        s.route("version/update.php", r -> s.seed.getJSONObject("version"));
    }

    /** The ids of a comma list such as "11,12,", each one of the items' idKey values. */
    static JSONArray ids(String list, JSONArray items, String idKey) {
        JSONArray out = new JSONArray();
        for (String id : list.split(",")) {
            if (id.trim().isEmpty()) continue;
            if (items.stream().noneMatch(i -> id.trim().equals(((JSONObject) i).getString(idKey)))) throw new StubServer.Fail("未知的选项 " + id);
            out.add(id.trim());
        }
        if (out.isEmpty()) throw new StubServer.Fail("至少选择一个");
        return out;
    }
}
