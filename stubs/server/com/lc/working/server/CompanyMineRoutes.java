/*
 * Backend replacement paths: company mine tab, information, promotion packages.
 *
 * Reads the tables of CompanyJobRoutes ("positions", "refresh_position" via WalletRoutes),
 * CompanyResumeRoutes ("downloads", "interviews") and WalletRoutes ("orders": state 5 top, 6
 * bidding, 7 tag, 9 VIP, 15 quick review; status 2 paid). Own table: "resume_reports". Seed:
 * "download_packages", "invitation_packages", "quick_price", "resume_report_reasons".
 */
package com.lc.working.server;

import static com.lc.working.server.Backend.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CompanyMineRoutes {

    static void register(Backend backend) {
        Store store = backend.store;

        // ---- the mine tab: header and the counts of its tiles
        backend.route("Company/mine", req -> {
            Map<String, Object> company = company(store, req.get("company_id"));
            String id = req.get("company_id");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("avatar", str(company.get("avatar")));
            data.put("name", str(company.get("company_name")));
            data.put("vip", WalletRoutes.vip(store, id) ? "1" : "0");
            Map<String, Object> answer = ok(data);
            answer.put("count1", String.valueOf(store.where("positions", "member_id", id).size()));
            answer.put("count2", String.valueOf(store.where("downloads", "company_id", id).size()));
            answer.put("count3", String.valueOf(store.where("interviews", "company_id", id).size()));
            answer.put("count4", String.valueOf(bought(store, id, "5").size()));
            answer.put("count5", String.valueOf(bought(store, id, "6").size()));
            answer.put("count6", String.valueOf(bought(store, id, "7").size()));
            answer.put("count7", String.valueOf(store.where("refresh_position", "member_id", id).size()));
            return answer;
        });
        backend.route("Company/information", req -> {
            company(store, req.get("member_id"));
            Map<String, Object> company = HomeRoutes.company(store, req.get("member_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : new String[]{"company_name", "jobs", "legal_person", "register_number", "deadline", "stage",
                    "industry", "company_identity", "scale", "job_address", "company_address", "logo", "ID_card",
                    "front_image", "contrary_image", "business_license"}) {
                data.put(key, str(company.get(key)));
            }
            return ok(data);
        });

        // ---- what was bought: jobs on top and in bidding (tags: CompanyJobRoutes' Company/label_list)
        backend.route("Company/top_list", req -> ok(bought(store, company(store, req.get("member_id")).get("member_id"), "5")));
        backend.route("Company/bid_list", req -> ok(bought(store, company(store, req.get("member_id")).get("member_id"), "6")));

        // ---- packages (orders are made with Seashell/set and paid in WalletRoutes)
        backend.route("set_meal/download_rule", req -> ok(store.seed("download_packages")));
        backend.route("Set_meal/invitation_rule", req -> ok(store.seed("invitation_packages")));

        // ---- quick review of a job: its order, paid with the pay password
        backend.route("Member/quick_price", req -> ok(str(store.data.get("quick_price"))));
        backend.route("Member/quick_review", req -> {
            String id = str(company(store, req.get("member_id")).get("member_id"));
            Map<String, Object> position = store.find("positions", "id", req.get("position_id"));
            if (position == null || !id.equals(str(position.get("member_id")))) throw error("职位不存在");
            if ("1".equals(position.get("is_quick_check"))) throw error("您已购买速审");
            Map<String, Object> order = null;
            for (Map<String, Object> row : store.where("orders", "member_id", id)) {
                if ("15".equals(row.get("state")) && "1".equals(row.get("status")) && req.get("position_id").equals(row.get("position_id"))) order = row;
            }
            if (order == null) {
                order = new LinkedHashMap<>();
                order.put("id", store.newId());
                order.put("member_id", id);
                order.put("order_number", "SB" + System.currentTimeMillis() + order.get("id"));
                order.put("state", "15");
                order.put("position_id", req.get("position_id"));
                order.put("money", str(store.data.get("quick_price")));
                order.put("status", "1");
                order.put("is_activity", "2");
                order.put("create_time", SettingsRoutes.now());
                order.put("gather", new ArrayList<>());
                store.insert("orders", order);
            }
            Map<String, Object> answer = ok("生成订单成功", null);
            answer.put("indent_id", order.get("id"));
            answer.put("order_number", order.get("order_number"));
            return answer;
        });
        // company quick pay (InputPswActivity with a type): "400" refusals are shown, "402" leads to recharge
        backend.route("Member/check_pay", req -> {
            Map<String, Object> member = company(store, req.get("member_id"));
            if (str(member.get("pay_password")).isEmpty()) throw error("请先设置支付密码");
            if (!req.get("payment_password").equals(member.get("pay_password"))) throw error("支付密码错误");
            Map<String, Object> order = store.find("orders", "id", req.get("indent_id"));
            if (order == null || !req.get("member_id").equals(str(order.get("member_id")))
                    || !req.get("order_number").equals(order.get("order_number"))) throw error("订单不存在");
            if (!"1".equals(order.get("status"))) throw error("订单已支付");
            BigDecimal money = new BigDecimal(str(order.get("money")));
            BigDecimal seashell = new BigDecimal(str(member.get("seashell")));
            if (seashell.compareTo(money) < 0) return fail("402", "海贝不足");
            member.put("seashell", seashell.subtract(money).stripTrailingZeros().toPlainString());
            order.put("status", "2");
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("member_id", req.get("member_id"));
            log.put("title", WalletRoutes.STATES[Integer.parseInt(str(order.get("state")))]);
            log.put("money", money.toPlainString());
            log.put("classify", "2");
            log.put("create_time", SettingsRoutes.now());
            store.insert("wallet_log", log);
            WalletRoutes.paidMessage(store, order);
            Map<String, Object> position = store.find("positions", "id", order.get("position_id"));
            if ("15".equals(order.get("state")) && position != null) position.put("is_quick_check", "1");
            return ok("支付成功", null);
        });

        // ---- reporting a job seeker's resume
        backend.route("User/reason_resume", req -> ok(store.seed("resume_report_reasons")));
        backend.route("User/report_resume", req -> {
            company(store, req.get("member_id"));
            if (store.find("resumes", "id", req.get("resume_id")) == null) throw error("简历不存在");
            if (req.get("reason").isEmpty()) throw error("请选择举报原因");
            if (req.get("description").trim().isEmpty()) throw error("请输入举报理由");
            Map<String, Object> row = HomeRoutes.record(req, "member_id", "resume_id", "reason", "description");
            row.put("cover", req.get("cover").isEmpty() ? new ArrayList<String>() : Arrays.asList(req.get("cover").split(";")));
            row.put("create_time", SettingsRoutes.now());
            store.insert("resume_reports", row);
            return ok("举报成功", null);
        });
    }

    private static Map<String, Object> company(Store store, String id) {
        Map<String, Object> member = store.member(id);
        if (member == null || !"2".equals(str(member.get("identity")))) throw error("企业账号不存在");
        return member;
    }

    /** The member's paid orders of a state. */
    private static List<Map<String, Object>> paid(Store store, String memberId, String state) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : store.where("orders", "member_id", memberId)) {
            if (state.equals(order.get("state")) && "2".equals(order.get("status"))) rows.add(order);
        }
        return rows;
    }

    /** The jobs of the member's paid orders of a state, as the job lists show them. */
    private static List<Map<String, Object>> bought(Store store, Object memberId, String state) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : paid(store, str(memberId), state)) {
            Map<String, Object> position = store.find("positions", "id", order.get("position_id"));
            if (position != null) rows.add(HomeRoutes.job(store, position));
        }
        return rows;
    }

    private static String str(Object value) {
        return value == null ? "" : value instanceof Number && ((Number) value).doubleValue() == ((Number) value).longValue()
                ? String.valueOf(((Number) value).longValue()) : String.valueOf(value);
    }
}
