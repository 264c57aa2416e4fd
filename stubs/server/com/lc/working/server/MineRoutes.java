/*
 * Backend replacement paths: job seeker mine tab, applications, interviews, collections, privacy.
 *
 * Reads the tables of HomeRoutes ("applications", "link_ups", "collect_positions",
 * "browse_positions", "part_indents"), CompanyResumeRoutes ("interviews", "browse_resumes") and
 * WalletRoutes ("orders", "refresh_resume"). Own tables: "automatic_refresh" (member_id, type 1
 * resume / 2 job, common_id, begin, interval, everyday), "reports". A member keeps
 * "privacy_state" (1 all recruiters see the resumes, 2 only those applied to), "company_attr"
 * (blocked company ids, comma separated) and "free_refresh" (free resume refreshes left, from
 * the seed "free_refresh"). Seed: "refresh_packages", "top_rules" (price per day by type and
 * top_type), "report_reasons". Also served here for both sides: set_meal/refresh_rule,
 * set_meal/set_top, Refresh/automatic_refresh, Refresh/automatic_list.
 */
package com.lc.working.server;

import static com.lc.working.server.Backend.*;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MineRoutes {

    static void register(Backend backend) {
        Store store = backend.store;

        // ---- the mine tab: profile and the counts of its rows
        backend.route("User/mines", req -> {
            Map<String, Object> member = HomeRoutes.member(store, req);
            String id = req.get("member_id");
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : new String[]{"avatar", "name", "phone"}) data.put(key, str(member.get(key)));
            data.put("vip", WalletRoutes.vip(store, id) ? "1" : "0");
            Map<String, Object> answer = ok(data);
            answer.put("count1", String.valueOf(applications(store, id, "3").size()));
            answer.put("count2", String.valueOf(store.where("link_ups", "member_id", id).size()));
            answer.put("count3", String.valueOf(seenMe(store, id).size()));
            answer.put("count4", String.valueOf(store.where("interviews", "member_id", id).size()));
            answer.put("count5", String.valueOf(applications(store, id, "").size()));
            answer.put("count6", String.valueOf(store.where("refresh_resume", "member_id", id).size()));
            return answer;
        });

        // ---- application status: 1 talked (booked jobs), 3 unsuited, 5 delivered, 6 who saw me
        backend.route("User/mine_list", req -> {
            HomeRoutes.member(store, req);
            String id = req.get("member_id");
            List<Map<String, Object>> rows = new ArrayList<>();
            switch (req.get("type")) {
                case "1":
                    for (Map<String, Object> link : store.where("link_ups", "member_id", id)) {
                        Map<String, Object> row = job(store, link.get("position_id"));
                        if (row == null) continue;
                        row.put("create_time", day(link.get("create_time")));
                        rows.add(row);
                    }
                    break;
                case "3":
                case "5":
                    boolean unsuited = req.get("type").equals("3");
                    for (Map<String, Object> application : applications(store, id, unsuited ? "3" : "")) {
                        Map<String, Object> row = job(store, application.get("position_id"));
                        if (row == null) continue;
                        row.put("create_time", day(unsuited ? application.get("refuse_time") : application.get("create_time")));
                        row.put("submit_time", time(application.get("create_time")));
                        rows.add(row);
                    }
                    break;
                case "6":
                    for (Map<String, Object> browse : seenMe(store, id)) {
                        Map<String, Object> row = new LinkedHashMap<>(HomeRoutes.company(store, str(browse.get("company_id"))));
                        row.remove("token");
                        row.put("company_id", str(browse.get("company_id")));
                        row.put("create_time", day(browse.get("create_time")));
                        rows.add(row);
                    }
                    break;
                default:
                    throw error("类型错误");
            }
            return ok(rows);
        });

        // ---- interviews the companies invited the job seeker to (CompanyResumeRoutes' rows)
        backend.route("User/mineListInterview", req -> {
            HomeRoutes.member(store, req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> invite : store.where("interviews", "member_id", req.get("member_id"))) {
                if (!req.get("state").equals(invite.get("state"))) continue;
                Map<String, Object> row = job(store, invite.get("position_id"));
                if (row == null) continue;
                row.put("invite_id", str(invite.get("id")));
                row.put("time", str(invite.get("time")));
                rows.add(row);
            }
            return ok(rows);
        });
        backend.route("User/interviewDetails", req -> {
            Map<String, Object> invite = invite(store, req);
            Map<String, Object> data = ResumeRoutes.pick(invite, "state", "time", "place", "linkman", "remarks", "agree_time");
            data.put("company_name", str(HomeRoutes.company(store, str(invite.get("company_id"))).get("company_name")));
            return ok(data);
        });
        backend.route("User/interviewOperation", req -> {
            Map<String, Object> invite = invite(store, req);
            if (!req.get("state").equals("2") && !req.get("state").equals("3")) throw error("操作错误");
            if (!"1".equals(invite.get("state"))) throw error("已回复过该邀请");
            invite.put("state", req.get("state"));
            invite.put("agree_time", CompanyJobRoutes.now());
            return ok(req.get("state").equals("2") ? "已同意面试" : "已拒绝面试", null);
        });

        // ---- collected and browsed jobs (HomeRoutes stores them)
        backend.route("User/collection_data", req -> {
            HomeRoutes.member(store, req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> kept : store.where("collect_positions", "member_id", req.get("member_id"))) {
                Map<String, Object> row = job(store, kept.get("position_id"));
                if (row != null) rows.add(row);
            }
            return ok(rows);
        });
        backend.route("User/browse_data", req -> {
            HomeRoutes.member(store, req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> seen : store.where("browse_positions", "member_id", req.get("member_id"))) {
                Map<String, Object> row = job(store, seen.get("position_id"));
                if (row == null) continue;
                row.put("browse_id", str(seen.get("id")));
                rows.add(row);
            }
            return ok(rows);
        });
        backend.route("User/del_browse", req -> {
            List<String> ids = Arrays.asList(req.get("browse_id").split(","));
            if (!store.table("browse_positions").removeIf(row -> req.get("member_id").equals(str(row.get("member_id")))
                    && ids.contains(str(row.get("id"))))) {
                throw error("请选择要删除的浏览职位");
            }
            return ok("删除成功", null);
        });

        // ---- privacy: who sees the resumes, blocked companies
        backend.route("User/privacyShow", req -> {
            Map<String, Object> member = HomeRoutes.member(store, req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : str(member.get("company_attr")).split(",")) {
                if (id.isEmpty()) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", id);
                row.put("company_name", str(HomeRoutes.company(store, id).get("company_name")));
                rows.add(row);
            }
            Map<String, Object> answer = ok(rows);
            answer.put("list", java.util.Collections.singletonMap("state", str(member.getOrDefault("privacy_state", "1"))));
            return answer;
        });
        backend.route("User/privacySet", req -> {
            Map<String, Object> member = HomeRoutes.member(store, req);
            if (!req.get("status").equals("1") && !req.get("status").equals("2")) throw error("请选择简历可见范围");
            List<String> ids = new ArrayList<>();
            for (String id : req.get("company_attr").split(",")) {
                if (id.isEmpty() || ids.contains(id)) continue;
                HomeRoutes.company(store, id);
                ids.add(id);
            }
            member.put("privacy_state", req.get("status"));
            member.put("company_attr", String.join(",", ids));
            return ok("设置成功", null);
        });
        backend.route("User/company_list", req -> {
            if (req.get("company_name").trim().isEmpty()) throw error("请输入企业名称");
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Map<String, Object>> companies = new ArrayList<>(store.seed("companies"));
            for (Map<String, Object> member : store.members.values()) {
                if ("2".equals(str(member.get("identity")))) companies.add(member);
            }
            for (Map<String, Object> company : companies) {
                if (!str(company.get("company_name")).contains(req.get("company_name").trim())) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", str(company.get("member_id")));
                row.put("company_name", str(company.get("company_name")));
                rows.add(row);
            }
            return ok(rows);
        });

        // ---- a grabbed part-time order: the job seeker asks to cancel (status 5, cancel_status 1),
        // the company answers in CompanyJobRoutes' Robbing/cancel_check
        backend.route("Robbing/cancel", req -> {
            Map<String, Object> order = store.find("part_indents", "id", req.get("part_id"));
            if (order == null || !req.get("member_id").equals(str(order.get("member_id")))) throw error("订单不存在");
            if ("1".equals(order.get("cancel_status"))) throw error("已申请撤销,请等待招聘方回复");
            if (!"1".equals(order.get("status"))) throw error("只有待上岗的订单可以撤销");
            order.put("status", "5");
            order.put("cancel_status", "1");
            return ok("撤销申请已提交", null);
        });

        // ---- resume promotion: free refreshes, packages, top prices, automatic refresh
        backend.route("User/user_free_refresh", req -> ok(str(freeRefresh(store, HomeRoutes.member(store, req)))));
        backend.route("set_meal/refresh_rule", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : store.seed("refresh_packages")) {
                if (req.get("type").equals(row.get("type"))) rows.add(row);
            }
            return ok(rows);
        });
        backend.route("set_meal/set_top", req -> {
            Object rules = ((Map<?, ?>) store.data.get("top_rules")).get(req.get("type"));
            Object perDay = rules instanceof Map ? ((Map<?, ?>) rules).get(req.get("top_type")) : null;
            int days = req.getInt("days", 0);
            if (perDay == null || days <= 0) return ok("null");
            return ok(new BigDecimal(str(perDay)).multiply(new BigDecimal(days)).toPlainString());
        });
        backend.route("Refresh/automatic_refresh", req -> {
            Map<String, Object> member = HomeRoutes.member(store, req);
            boolean job = req.get("type").equals("2");
            if (!job && !req.get("type").equals("1")) throw error("类型错误");
            if (req.get("interval").isEmpty()) throw error("请选择时间间隔");
            if (req.get("begin").isEmpty()) throw error("请选择开始时间");
            Map<String, Object> target = store.find(job ? "positions" : "resumes", "id", req.get("common_id"));
            if (target == null || !req.get("member_id").equals(str(target.get("member_id")))) throw error(job ? "请选择职位" : "请选择简历");
            if (CompanyJobRoutes.remaining(store, member, job ? "4" : "1") <= 0) return fail("402", "刷新次数不足,请购买套餐");
            store.table("automatic_refresh").removeIf(row -> req.get("common_id").equals(row.get("common_id")) && req.get("type").equals(row.get("type")));
            Map<String, Object> row = HomeRoutes.record(req, "member_id", "type", "common_id", "begin", "interval", "everyday");
            row.put(job ? "position_title" : "title", str(target.get(job ? "position_title" : "title")));
            store.insert("automatic_refresh", row);
            return ok("设置成功", null);
        });
        backend.route("Refresh/automatic_list", req -> ok(store.where("automatic_refresh", "member_id", HomeRoutes.member(store, req).get("member_id"))));

        // ---- reporting a job
        backend.route("user/reason", req -> ok(store.seed("report_reasons")));
        backend.route("User/report", req -> {
            HomeRoutes.member(store, req);
            HomeRoutes.position(store, req.get("position_id"));
            if (req.get("reason").isEmpty()) throw error("请选择举报原因");
            if (req.get("description").trim().isEmpty()) throw error("请输入举报理由");
            Map<String, Object> row = HomeRoutes.record(req, "member_id", "position_id", "reason", "description");
            row.put("cover", req.get("cover").isEmpty() ? new ArrayList<String>() : Arrays.asList(req.get("cover").split(";")));
            row.put("create_time", CompanyJobRoutes.now());
            store.insert("reports", row);
            return ok("举报成功", null);
        });
    }

    /** Free resume refreshes the member has left (the seed "free_refresh" until one is used). */
    static int freeRefresh(Store store, Map<String, Object> member) {
        return Integer.parseInt(str(member.getOrDefault("free_refresh", store.data.get("free_refresh"))));
    }

    /** A member's applications, all ("") or in a state. */
    private static List<Map<String, Object>> applications(Store store, String memberId, String state) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where("applications", "member_id", memberId)) {
            if (state.isEmpty() || state.equals(row.get("state"))) rows.add(row);
        }
        return rows;
    }

    /** The companies' visits of the member's resumes, one (the latest) per company. */
    private static List<Map<String, Object>> seenMe(Store store, String memberId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<String> companies = new ArrayList<>();
        for (Map<String, Object> browse : store.table("browse_resumes")) {
            Map<String, Object> resume = store.find("resumes", "id", browse.get("resume_id"));
            if (resume == null || !memberId.equals(str(resume.get("member_id"))) || companies.contains(str(browse.get("company_id")))) continue;
            companies.add(str(browse.get("company_id")));
            rows.add(browse);
        }
        return rows;
    }

    /** A job as the lists show it (null when the job is gone). */
    private static Map<String, Object> job(Store store, Object positionId) {
        Map<String, Object> position = store.find("positions", "id", positionId);
        return position == null ? null : HomeRoutes.job(store, position);
    }

    private static Map<String, Object> invite(Store store, Request req) {
        Map<String, Object> invite = store.find("interviews", "id", req.get("invite_id"));
        if (invite == null) throw error("邀请不存在");
        return invite;
    }

    /** "yyyy-MM-dd" of a stored time (millis or text), "" when none. */
    private static String day(Object time) {
        String text = time(time);
        return text.split(" ")[0];
    }

    private static String time(Object time) {
        if (time instanceof Number) return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(((Number) time).longValue()));
        return str(time);
    }

    private static String str(Object value) {
        return value == null ? "" : value instanceof Number && ((Number) value).doubleValue() == ((Number) value).longValue()
                ? String.valueOf(((Number) value).longValue()) : String.valueOf(value);
    }
}
