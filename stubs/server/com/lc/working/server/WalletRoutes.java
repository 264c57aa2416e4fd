/*
 * Backend replacement paths: wallet, orders, payments, VIP, offers.
 */
package com.lc.working.server;

import static com.lc.working.server.Backend.*;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Members keep "balance" (yuan, withdrawable), "seashell" (what orders are paid in) and "integral".
 * Tables: "orders" (status 1 unpaid, 2 paid), "wallet_log" (classify 1 in, 2 out), "withdrawals",
 * "refresh_resume" / "refresh_position" (refresh records other areas add: member_id, title,
 * create_time). Seed: "vip_packages", "special_activities", "exchange".
 */
class WalletRoutes {

    /** Order kinds (state 1..15), as the order list names them. */
    static final String[] STATES = {"", "刷新简历", "置顶简历", "竞价简历", "刷新职位", "置顶职位", "竞价职位", "职位标签",
            "面试邀请", "开通VIP", "充值海贝", "信用金退还", "信用金扣款", "发布职位", "下载简历", "速审"};
    /** The offer activity_type (and type) each order state buys, index = state. */
    private static final String[] ACTIVITY = {"", "1", "2", "", "1", "2", "", "3", "4", "5", "", "", "", "6", "7", ""};

    static void register(Backend backend) {
        Store store = backend.store;

        // ---- wallet
        backend.route("Seashell/wallet", req -> {
            Map<String, Object> member = member(store, req);
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : new String[]{"balance", "seashell", "integral"}) data.put(key, member.get(key));
            return ok(data);
        });
        backend.route("Seashell/seashell_account", req -> {
            member(store, req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : store.where("wallet_log", "member_id", req.get("member_id"))) {
                if (req.get("classify").isEmpty() || req.get("classify").equals(row.get("classify"))) rows.add(row);
            }
            return ok(paged(rows, req, 20));
        });
        backend.route("Member/withdraw_deposit", req -> {
            Map<String, Object> member = member(store, req);
            BigDecimal money = amount(req.get("money"));
            if (money == null || money.signum() <= 0) throw error("请输入正确的提现金额");
            if (money.compareTo(new BigDecimal(String.valueOf(member.get("balance")))) > 0) throw error("可提现余额不足");
            if (!req.get("type").equals("1") && !req.get("type").equals("2")) throw error("请选择提现方式");
            if (req.get("number").trim().isEmpty()) throw error("请输入提现账号");
            member.put("balance", add(member.get("balance"), money.negate()).setScale(2).toPlainString());
            Map<String, Object> row = new LinkedHashMap<>(req.params);
            row.put("create_time", SettingsRoutes.now());
            store.insert("withdrawals", row);
            log(store, member, "余额提现", money, "2");
            return ok("提现申请已提交", null);
        });
        backend.route("Member/exchange", req -> {
            Map<String, Object> member = member(store, req);
            int rate = ((Number) ((Map<?, ?>) store.data.get("exchange")).get("integral_per_seashell")).intValue();
            int integral = req.getInt("integral", 0);
            if (integral <= 0) throw error("请输入积分");
            if (integral > Integer.parseInt(String.valueOf(member.get("integral")))) throw error("积分不足");
            if (integral % rate != 0) throw error("兑换积分须为" + rate + "的整数倍");
            member.put("integral", String.valueOf(Integer.parseInt(String.valueOf(member.get("integral"))) - integral));
            BigDecimal seashell = new BigDecimal(integral / rate);
            member.put("seashell", add(member.get("seashell"), seashell).toPlainString());
            log(store, member, "积分兑换", seashell, "1");
            return ok("兑换成功", null);
        });

        // ---- orders and payment
        backend.route("Seashell/set", req -> {
            Map<String, String> order = new Gson().fromJson(req.get("data"), new TypeToken<Map<String, String>>() {}.getType());
            if (order == null) throw error("订单内容为空");
            Map<String, Object> member = store.member(order.get("member_id"));
            if (member == null) throw error("用户不存在");
            int state = parse(order.get("state"));
            if (state <= 0 || state >= STATES.length) throw error("订单类型错误");
            for (Map<String, Object> row : store.where("orders", "member_id", order.get("member_id"))) {
                if ("1".equals(row.get("status")) && String.valueOf(state).equals(row.get("state"))) {
                    Map<String, Object> answer = fail("402", "您还有未支付的订单");
                    answer.put("indent_id", row.get("id"));
                    answer.put("order_number", row.get("order_number"));
                    return answer;
                }
            }
            BigDecimal price = price(store, state, order);
            if (price == null || price.signum() <= 0) throw error("订单金额错误");
            Map<String, Object> row = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : order.entrySet()) {
                if (entry.getValue() != null) row.put(entry.getKey(), entry.getValue());
            }
            row.put("id", store.newId());
            row.put("order_number", "SB" + System.currentTimeMillis() + row.get("id"));
            row.put("state", String.valueOf(state));
            row.put("money", price.toPlainString());
            row.put("status", "1");
            row.putIfAbsent("is_activity", "2");
            row.put("surplus", row.getOrDefault("refresh_times", ""));
            row.put("create_time", SettingsRoutes.now());
            row.put("gather", new ArrayList<>());
            store.insert("orders", row);
            Map<String, Object> answer = ok("生成订单成功", null);
            answer.put("indent_id", row.get("id"));
            answer.put("order_number", row.get("order_number"));
            return answer;
        });
        backend.route("Auth/check_pay_pwd", req -> {
            Map<String, Object> member = member(store, req);
            return ok(String.valueOf(member.get("pay_password")).isEmpty() ? "1" : "2");
        });
        backend.route("Seashell/pay", req -> {
            Map<String, Object> member = member(store, req);
            if (String.valueOf(member.get("pay_password")).isEmpty()) return fail("400", "请先设置支付密码");
            if (!req.get("payment_password").equals(member.get("pay_password"))) return fail("401", "支付密码错误");
            Map<String, Object> order = order(store, req);
            if (!"1".equals(order.get("status"))) return fail("403", "订单已支付");
            BigDecimal money = new BigDecimal(String.valueOf(order.get("money")));
            if (new BigDecimal(String.valueOf(member.get("seashell"))).compareTo(money) < 0) return fail("402", "海贝不足");
            BigDecimal gift = amount(String.valueOf(order.get("seashell")));
            member.put("seashell", add(member.get("seashell"), money.negate().add(gift == null ? BigDecimal.ZERO : gift)).toPlainString());
            order.put("status", "2");
            // a paid job tag (state 7) shows on its job for the days bought (HomeRoutes.job drops it after)
            Map<String, Object> tagged = "7".equals(order.get("state")) ? store.find("positions", "id", order.get("position_id")) : null;
            if (tagged != null) {
                tagged.put("label", order.get("tag_type"));
                tagged.put("label_until", System.currentTimeMillis() + Math.max(0, parse(String.valueOf(order.get("validity")))) * HomeRoutes.DAY);
            }
            log(store, member, STATES[parse(String.valueOf(order.get("state")))], money, "2");
            paidMessage(store, order);
            return ok("支付成功", null);
        });
        backend.route("Seashell/indent_list", req -> {
            member(store, req);
            List<Map<String, Object>> mine = store.where("orders", "member_id", req.get("member_id"));
            List<Map<String, Object>> rows = new ArrayList<>();
            int[] counts = new int[4];
            for (Map<String, Object> row : mine) {
                int status = parse(String.valueOf(row.get("status")));
                if (status > 0 && status < 4) counts[status]++;
                if (req.get("status").isEmpty() || req.get("status").equals(row.get("status"))) rows.add(row);
            }
            Map<String, Object> answer = ok(paged(rows, req, 10));
            Map<String, Object> list = new LinkedHashMap<>();
            for (int i = 1; i < 4; i++) list.put("count" + i, counts[i]);
            answer.put("list", list);
            return answer;
        });
        backend.route("Seashell/indent_details", req -> ok(order(store, req)));
        backend.route("Seashell/indent_del", req -> {
            Map<String, Object> order = order(store, req);
            store.delete("orders", "id", order.get("id"));
            return ok("删除成功", null);
        });

        // ---- VIP packages and offers
        backend.route("Set_meal/vip_rule", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : store.seed("vip_packages")) {
                if (String.valueOf(req.getInt("type", 0)).equals(String.valueOf(((Number) row.get("type")).intValue()))) rows.add(row);
            }
            return ok(rows);
        });
        backend.route("set_meal/vip_details", req -> ok(seedRow(store, "vip_packages", req.get("vip_id"), "套餐不存在")));
        backend.route("Activity/activity_list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : store.seed("special_activities")) {
                if (req.get("type").equals(row.get("type"))) rows.add(row);
            }
            return ok(rows);
        });
        backend.route("Activity/list_details", req -> ok(seedRow(store, "special_activities", req.get("activity_id"), "活动不存在")));

        // ---- refresh records
        backend.route("Refresh/refresh_list_resume", req -> ok(store.where("refresh_resume", "member_id", member(store, req).get("member_id"))));
        backend.route("Refresh/refresh_list_position", req -> ok(store.where("refresh_position", "member_id", member(store, req).get("member_id"))));
    }

    /**
     * The order's price from the package data: an offer (is_activity 1) costs the offer's cost, a
     * VIP package (state 9) its price; other packages are priced by their own areas and send it.
     */
    static BigDecimal price(Store store, int state, Map<String, String> order) {
        if ("1".equals(order.get("is_activity"))) {
            String id = order.get("category_id") == null ? "" : order.get("category_id");
            for (Map<String, Object> row : store.seed("special_activities")) {
                if (!ACTIVITY[state].equals(row.get("activity_type"))) continue;
                // top and tag offers name no category: they match by their top or label type
                if (id.isEmpty() ? String.valueOf(order.get("top_type")).equals(row.get("top_type"))
                        || String.valueOf(order.get("tag_type")).equals(row.get("label_type")) : id.equals(row.get("id"))) {
                    return amount(String.valueOf(row.get("cost")));
                }
            }
            return null;
        }
        if (state == 9) {
            for (Map<String, Object> row : store.seed("vip_packages")) {
                if (String.valueOf(((Number) row.get("id")).intValue()).equals(order.get("category_id"))) return amount(String.valueOf(row.get("price")));
            }
            return null;
        }
        return amount(order.get("money"));
    }

    /**
     * Tells the member of his paid order with a system message of the same type (SysMsgListAdapter):
     * promotions of resumes (1-3) and jobs (4-7), VIP (9), a seashell recharge (10) and publishing
     * packages (13); the content names the job or resume, the times bought and the amount paid.
     */
    static void paidMessage(Store store, Map<String, Object> order) {
        int state = parse(String.valueOf(order.get("state")));
        if (state < 1 || state > 13 || state == 8 || state == 11 || state == 12) return;
        Map<String, Object> target = store.find(state <= 3 ? "resumes" : "positions", "id", order.get(state <= 3 ? "resume_id" : "position_id"));
        String what = target != null ? "「" + target.get(state <= 3 ? "title" : "position_title") + "」"
                : state == 13 ? String.valueOf(order.getOrDefault("release_times", "")) + "条"
                : state == 1 || state == 4 ? String.valueOf(order.getOrDefault("refresh_times", "")) + "次" : "";
        SettingsRoutes.message(store, order.get("member_id"), state, STATES[state] + (what.length() > 1 ? what : "")
                + "，支付" + order.get("money") + (state == 10 ? "元" : "海贝"));
    }

    /** Whether the member is VIP: he has a paid VIP order (state 9). Member/userInfo, User/mines and Company/mine answer it. */
    static boolean vip(Store store, Object memberId) {
        for (Map<String, Object> order : store.where("orders", "member_id", String.valueOf(memberId))) {
            if ("9".equals(order.get("state")) && "2".equals(order.get("status"))) return true;
        }
        return false;
    }

    private static Map<String, Object> member(Store store, Request req) {
        Map<String, Object> member = store.member(req.get("member_id"));
        if (member == null) throw error("用户不存在");
        return member;
    }

    /** The member's order named by indent_id. */
    private static Map<String, Object> order(Store store, Request req) {
        Map<String, Object> order = store.find("orders", "id", req.get("indent_id"));
        if (order == null || !String.valueOf(order.get("member_id")).equals(req.get("member_id"))) throw error("订单不存在");
        return order;
    }

    private static Map<String, Object> seedRow(Store store, String key, String id, String missing) {
        for (Map<String, Object> row : store.seed(key)) {
            Object rowId = row.get("id");
            if ((rowId instanceof Number ? String.valueOf(((Number) rowId).intValue()) : String.valueOf(rowId)).equals(id)) return row;
        }
        throw error(missing);
    }

    private static void log(Store store, Map<String, Object> member, String title, BigDecimal money, String classify) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", String.valueOf(member.get("member_id")));
        row.put("title", title);
        row.put("money", money.toPlainString());
        row.put("classify", classify);
        row.put("create_time", SettingsRoutes.now());
        store.insert("wallet_log", row);
    }

    /** {total, current_page, last_page, data} */
    private static Map<String, Object> paged(List<Map<String, Object>> rows, Request req, int size) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", rows.size());
        data.put("current_page", Math.max(1, req.getInt("page", 1)));
        data.put("last_page", Math.max(1, (rows.size() + size - 1) / size));
        data.put("data", page(rows, req, size));
        return data;
    }

    private static BigDecimal add(Object value, BigDecimal delta) {
        return new BigDecimal(String.valueOf(value)).add(delta).stripTrailingZeros();
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int parse(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
