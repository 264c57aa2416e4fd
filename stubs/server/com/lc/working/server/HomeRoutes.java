/*
 * Backend replacement paths: job seeker home, search, job and company details, applying.
 * Tables: positions (seeded from "positions", companies add theirs; member_id is the company),
 * applications (resumes sent, state "1" pending), part_indents (grabbed part-time orders),
 * collect_positions, browse_positions, link_ups.
 */
package com.lc.working.server;

import static com.lc.working.server.Backend.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class HomeRoutes {

    /** Rows of a job list page. */
    static final int PAGE_SIZE = 5;
    static final long DAY = 24L * 3600 * 1000;

    static void register(Backend backend) {
        Store store = backend.store;
        for (Map<String, Object> seed : store.seed("positions")) {
            Map<String, Object> row = new LinkedHashMap<>(seed);
            Object days = row.remove("days_ago");
            row.put("refresh_time", System.currentTimeMillis() - (days == null ? 0 : (long) (Double.parseDouble(days.toString()) * DAY)));
            store.table("positions").add(row);
        }

        // ---- home: banners, grab switch, lists
        backend.route("Banner/banner_list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> banner : store.seed("banners")) {
                if (req.get("path").equals(banner.get("path"))
                        && (!req.get("path").equals("3") || (req.get("web_status").equals(banner.get("web_status"))
                        && req.get("web_path").equals(banner.get("web_path"))))) rows.add(banner);
            }
            return ok(rows);
        });
        // the page of a banner (agreement, promotion rules) that the WebViews open; 404 for an unknown id
        backend.route("Banner/web", req -> {
            for (Map<String, Object> banner : store.seed("banners")) {
                // a banner with no text (one that links elsewhere) shows its link
                String content = String.valueOf(banner.get("content"));
                if (content.isEmpty()) content = String.valueOf(banner.get("link"));
                if (req.get("banner_id").equals(banner.get("id"))) return page(content.split("：")[0], content);
            }
            throw new Fail("404", "no such banner: " + req.get("banner_id"));
        });
        backend.route("Setting/is_grab", req -> ok(store.data.get("is_grab")));
        backend.route("User/recommend_position_list", req -> {
            List<Map<String, Object>> rows = jobs(store);
            if (!req.get("latitude").isEmpty() && !req.get("longitude").isEmpty()) {
                double lat = Double.parseDouble(req.get("latitude")), lng = Double.parseDouble(req.get("longitude"));
                rows.sort(Comparator.comparingDouble(row -> Math.hypot(num(row.get("latitude")) - lat, num(row.get("longitude")) - lng)));
            }
            return ok(pageOf(rows, req));
        });
        backend.route("User/user_position_list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            String education = req.get("education").isEmpty() ? "" : ResumeRoutes.parameterTitle(store, "2", req.get("education"));
            for (Map<String, Object> row : jobs(store)) {
                if (matches(row, "path", req.get("path")) && matches(row, "industry", req.get("industry"))
                        && matches(row, "city", req.get("city")) && matches(row, "area", req.get("area"))
                        && matches(row, "street", req.get("street")) && matches(row, "education", education)
                        && matches(row, "experience", req.get("experience")) && matches(row, "stage", req.get("stage"))
                        && matches(row, "unit", req.get("unit")) && inPay(row, req.get("min"), req.get("max"))
                        && String.valueOf(row.get("position_title")).contains(req.get("search"))
                        && (req.get("update_time").isEmpty() || System.currentTimeMillis() - num(row.get("refresh_time"))
                        <= Double.parseDouble(req.get("update_time")) * DAY)) {
                    rows.add(row);
                }
            }
            return ok(pageOf(rows, req));
        });
        backend.route("Search/hot_search", req -> ok(store.data.get("hot_search")));
        backend.route("User/other", req -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (String path : new String[]{"2", "3", "4"}) {
                List<Map<String, Object>> children = new ArrayList<>();
                for (Map<String, Object> parameter : store.seed("parameters")) {
                    if (path.equals(parameter.get("path"))) children.add(parameter);
                }
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("path", path);
                group.put("children", children);
                groups.add(group);
            }
            return ok(groups);
        });

        // ---- pickers: districts (the map service's district query), industries
        backend.route("/v3/config/district", req -> {
            // Any depth asked for in the query is ignored here: the match always comes back with
            // one level of children, and their own districts are emptied. The map service's
            // district query instead takes a subdistrict parameter that chooses how many levels to
            // return, one by default.
            Map<String, Object> found = district(store.data.get("cities"), req.get("keywords"));
            List<Map<String, Object>> districts = new ArrayList<>();
            if (found != null) {
                Map<String, Object> copy = new LinkedHashMap<>(found);
                List<Map<String, Object>> children = new ArrayList<>();
                for (Object child : (List<?>) found.getOrDefault("districts", new ArrayList<>())) {
                    Map<String, Object> shallow = new LinkedHashMap<>((Map<String, Object>) child);
                    shallow.put("districts", new ArrayList<>());
                    children.add(shallow);
                }
                copy.put("districts", children);
                districts.add(copy);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", "1");
            answer.put("info", "OK");
            answer.put("districts", districts);
            return answer;
        });
        backend.route("resume/industry", req -> ok(store.seed("industries")));

        // ---- a job and its company
        backend.route("User/position_details", req -> {
            Map<String, Object> row = job(store, position(store, req.get("position_id")));
            Map<String, Object> answer = ok(row);
            answer.put("listBean", status(collected(store, req.get("member_id"), req.get("position_id")) ? "1" : "2"));
            return answer;
        });
        backend.route("User/browse_position", req -> {
            position(store, req.get("position_id"));
            store.table("browse_positions").removeIf(row -> req.get("member_id").equals(row.get("member_id"))
                    && req.get("position_id").equals(row.get("position_id")));
            store.insert("browse_positions", record(req, "member_id", "position_id"));
            return ok("浏览成功", null);
        });
        backend.route("User/collection_position", req -> {
            member(store, req);
            // removing may name several jobs: "3,5" (the collected list's edit mode)
            List<String> ids = java.util.Arrays.asList(req.get("position_id").split(","));
            for (String id : ids) position(store, id);
            boolean collected = collected(store, req.get("member_id"), req.get("position_id"));
            if (req.get("status").equals("1")) {
                if (collected) throw error("已收藏");
                store.insert("collect_positions", record(req, "member_id", "position_id"));
                return ok("收藏成功", null);
            }
            store.table("collect_positions").removeIf(row -> req.get("member_id").equals(row.get("member_id"))
                    && ids.contains(String.valueOf(row.get("position_id"))));
            return ok("取消收藏", null);
        });
        backend.route("User/link_up", req -> {
            member(store, req);
            Map<String, Object> row = record(req, "member_id", "position_id");
            row.put("company_id", position(store, req.get("position_id")).get("member_id"));
            row.put("create_time", System.currentTimeMillis());
            store.insert("link_ups", row);
            return ok("预约成功", null);
        });
        backend.route("User/company_details", req -> {
            Map<String, Object> company = new LinkedHashMap<>(company(store, req.get("member_id")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : jobs(store)) {
                if (req.get("member_id").equals(String.valueOf(row.get("member_id")))) list.add(row);
            }
            company.put("list", list);
            return ok(company);
        });

        // ---- applying and grabbing
        backend.route("User/submit_resume", req -> {
            apply(store, req.get("member_id"), req.get("resume_id"), req.get("position_id"));
            return ok("投递成功", null);
        });
        backend.route("User/submit_resume_all", req -> {
            List<String[]> sends = new ArrayList<>();
            for (String[] pair : new String[][]{{"resume_id_one", "position_id_one"}, {"resume_id_two", "position_id_two"}}) {
                for (String id : req.get(pair[1]).split(",")) {
                    if (!id.isEmpty()) sends.add(new String[]{req.get(pair[0]), id});
                }
            }
            if (sends.isEmpty()) throw error("请选择要投递的职位");
            for (String[] send : sends) apply(store, req.get("member_id"), send[0], send[1]);
            return ok("投递成功", null);
        });
        backend.route("Robbing/robbing", req -> {
            Map<String, Object> member = member(store, req);
            Map<String, Object> position = position(store, req.get("position_id"));
            if (!"1".equals(position.get("path"))) throw error("只有兼职可以抢单");
            resume(store, req.get("member_id"), req.get("resume_id"));
            for (Map<String, Object> row : store.where("part_indents", "position_id", req.get("position_id"))) {
                // a cancelled order (5) frees the job unless the cancellation still waits for the company
                if (req.get("member_id").equals(row.get("member_id")) && (!"5".equals(row.get("status"))
                        || "1".equals(row.get("cancel_status")))) throw error("您已抢过该职位");
            }
            boolean credit = "1".equals(position.get("is_grab_check")) && num(position.get("credit")) > 0;
            Map<String, Object> indent = record(req, "member_id", "resume_id", "position_id");
            indent.put("company_id", String.valueOf(position.get("member_id")));
            indent.put("order_number", "QD" + System.currentTimeMillis() + member.get("member_id"));
            indent.put("money", credit ? String.valueOf(position.get("credit")) : "0.00");
            // 0: the credit deposit is unpaid; 1: waiting for work
            indent.put("status", credit ? "0" : "1");
            indent.put("create_time", System.currentTimeMillis());
            store.insert("part_indents", indent);
            Map<String, Object> answer = ok(credit ? "请支付信用金" : "抢单成功", credit ? "1" : "2");
            answer.put("indent_id", indent.get("id"));
            answer.put("order_number", indent.get("order_number"));
            return answer;
        });
    }

    /** Every open position (reviewed, on the shelf) as a list row: the row's own fields with its company's. */
    static List<Map<String, Object>> jobs(Store store) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.table("positions")) {
            if (!"1".equals(row.get("status")) && (row.get("review") == null || "2".equals(row.get("review")))) {
                rows.add(job(store, row));
            }
        }
        return rows;
    }

    static Map<String, Object> job(Store store, Map<String, Object> position) {
        Map<String, Object> row = new LinkedHashMap<>(company(store, String.valueOf(position.get("member_id"))));
        row.putAll(position);
        row.put("company_id", String.valueOf(position.get("member_id")));
        // a company's own post sends its salary as "min-max"
        String[] pay = String.valueOf(position.getOrDefault("compensation", "0.00-0.00")).split("-", 2);
        row.putIfAbsent("compensation_min", pay[0]);
        row.putIfAbsent("compensation_max", pay.length > 1 ? pay[1] : pay[0]);
        for (String key : new String[]{"label", "welfare", "is_grab_check", "credit", "price", "unit", "stage"}) {
            row.putIfAbsent(key, key.equals("label") ? "0" : "");
        }
        if (position.get("label_until") instanceof Long && (Long) position.get("label_until") < System.currentTimeMillis()) row.put("label", "0");
        return row;
    }

    /** A seeded company, or a company account's stored fields. */
    static Map<String, Object> company(Store store, String id) {
        for (Map<String, Object> company : store.seed("companies")) {
            if (id.equals(company.get("member_id"))) return company;
        }
        Map<String, Object> member = store.member(id);
        if (member == null) throw error("公司不存在");
        Map<String, Object> company = new LinkedHashMap<>(member);
        company.remove("password");
        company.remove("pay_password");
        company.remove("token");
        return company;
    }

    static Map<String, Object> position(Store store, String id) {
        Map<String, Object> position = store.find("positions", "id", id);
        if (position == null) throw error("职位不存在");
        return position;
    }

    static Map<String, Object> member(Store store, Request req) {
        Map<String, Object> member = store.member(req.get("member_id"));
        if (member == null) throw error("请先登录");
        return member;
    }

    static Map<String, Object> resume(Store store, String memberId, String resumeId) {
        Map<String, Object> resume = store.find("resumes", "id", resumeId);
        if (resume == null || !memberId.equals(String.valueOf(resume.get("member_id")))) throw error("请选择简历");
        return resume;
    }

    /** Records a resume sent to a position; the company sees it pending (state "1"). */
    static void apply(Store store, String memberId, String resumeId, String positionId) {
        if (store.member(memberId) == null) throw error("请先登录");
        resume(store, memberId, resumeId);
        Map<String, Object> position = position(store, positionId);
        for (Map<String, Object> row : store.where("applications", "position_id", positionId)) {
            if (memberId.equals(row.get("member_id"))) throw error("您已投递过该职位");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", memberId);
        row.put("resume_id", resumeId);
        row.put("position_id", positionId);
        row.put("company_id", String.valueOf(position.get("member_id")));
        row.put("path", position.get("path"));
        row.put("state", "1");
        row.put("create_time", System.currentTimeMillis());
        store.insert("applications", row);
    }

    static boolean collected(Store store, String memberId, String positionId) {
        for (Map<String, Object> row : store.where("collect_positions", "member_id", memberId)) {
            if (positionId.equals(row.get("position_id"))) return true;
        }
        return false;
    }

    static Map<String, Object> status(String status) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("status", status);
        return bean;
    }

    static Map<String, Object> record(Request req, String... keys) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : keys) row.put(key, req.get(key));
        return row;
    }

    /** {current_page, last_page, data} of a job list. */
    static Map<String, Object> pageOf(List<Map<String, Object>> rows, Request req) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("current_page", Math.max(1, req.getInt("page", 1)));
        page.put("last_page", Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        page.put("data", page(rows, req, PAGE_SIZE));
        return page;
    }

    static boolean matches(Map<String, Object> row, String key, String wanted) {
        return wanted.isEmpty() || wanted.equals(String.valueOf(row.get(key)));
    }

    /** Pay overlaps [min, max] (either may be empty): the part-time price, else the salary range. */
    static boolean inPay(Map<String, Object> row, String min, String max) {
        boolean part = "1".equals(row.get("path"));
        double low = num(part ? row.get("price") : row.get("compensation_min"));
        double high = num(part ? row.get("price") : row.get("compensation_max"));
        return (min.isEmpty() || Math.max(low, high) >= Double.parseDouble(min))
                && (max.isEmpty() || low <= Double.parseDouble(max));
    }

    static double num(Object value) {
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The district named keywords in the seeded tree (depth first). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> district(Object node, String keywords) {
        if (!(node instanceof Map)) return null;
        Map<String, Object> map = (Map<String, Object>) node;
        if (keywords.equals(map.get("name"))) return map;
        Object children = map.get("districts");
        if (children instanceof List) {
            for (Object child : (List<Object>) children) {
                Map<String, Object> found = district(child, keywords);
                if (found != null) return found;
            }
        }
        return null;
    }
}
