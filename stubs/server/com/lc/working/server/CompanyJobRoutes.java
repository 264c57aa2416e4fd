/*
 * Backend replacement paths: company jobs, publishing, addresses, tags, part-time orders.
 *
 * Tables: "positions" (see HomeRoutes; member_id is the company; path 2 full-time / 1 part-time,
 * review 2 passed, status 2 on shelf / 1 off shelf), "addresses" (status 1 default), "part_indents"
 * (grabbed part-time orders, see HomeRoutes: status 1 to work / 2 working / 3 returned / 4 broken /
 * 5 cancelled, cancel_status 1 asked / 2 agreed / 3 refused: asking puts the order in 5, a refusal
 * back in 1), "credit_orders", "rejects". Also served here for every area: package counts
 * (set_meal/combo_number, Seashell/setMenu, Refresh/refresh) from the paid "orders" of
 * WalletRoutes; what is used is counted in the member's "used_" + state.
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

class CompanyJobRoutes {

    static final String[] POSITION = {"company_category", "position_title", "industry", "people_number", "education",
            "experience", "address_id", "contacts", "phone", "welfare", "disability", "graduate", "describe", "street",
            "area", "city", "province", "longitude", "latitude", "details", "price", "unit", "day", "period",
            "start_time", "is_grab_check"};
    static final String[] ADDRESS = {"province", "city", "area", "street", "details", "longitude", "latitude"};

    static void register(Backend backend) {
        Store store = backend.store;

        // ---- jobs tab and publishing
        backend.route("Company/company_position", req -> {
            Map<String, Object> company = HomeRoutes.company(store, req.get("company_id"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("logo", str(company.get("logo")));
            info.put("company_name", str(company.get("company_name")));
            Map<String, Object> counts = new LinkedHashMap<>();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int review = 1; review <= 3; review++) {
                int count = 0;
                for (Map<String, Object> row : store.where("positions", "member_id", req.get("company_id"))) {
                    if (!req.get("path").equals(row.get("path")) || !String.valueOf(review).equals(row.get("review"))) continue;
                    count++;
                    if (req.get("review").equals(row.get("review"))) rows.add(row);
                }
                counts.put("count" + review, String.valueOf(count));
            }
            Map<String, Object> answer = ok(rows);
            answer.put("info", info);
            answer.put("list", counts);
            return answer;
        });
        backend.route("Position/issue_long", req -> publish(store, req, "2"));
        backend.route("Position/issue_sort", req -> publish(store, req, "1"));
        backend.route("Position/position_info", req -> ok(position(store, req.get("position_id"), req.get("company_id"))));
        backend.route("Position/position_edit", req -> {
            Map<String, Object> row = position(store, req.get("position_id"), req.get("member_id"));
            for (String key : POSITION) {
                if (!req.get(key).isEmpty()) row.put(key, req.get(key));
            }
            if (!req.get("compensation").isEmpty()) compensation(row, req.get("compensation"));
            normalize(store, row);
            return ok("修改成功", null);
        });
        backend.route("company/lower", req -> {
            Map<String, Object> row = position(store, req.get("position_id"), req.get("member_id"));
            if (!req.get("status").equals("1") && !req.get("status").equals("2")) throw error("操作错误");
            row.put("status", req.get("status"));
            return ok(req.get("status").equals("1") ? "下架成功" : "上架成功", null);
        });
        backend.route("Company_credit/credit_explain", req -> {
            Map<String, Object> answer = ok(null);
            answer.put("content", str(store.data.get("credit_explain")));
            return answer;
        });
        backend.route("Company_credit/credit_money", req -> {
            Map<String, Object> answer = ok(null);
            answer.put("company_credit", position(store, req.get("position_id"), req.get("member_id")).get("money"));
            return answer;
        });
        backend.route("Company_credit/credit_indent", req -> {
            Map<String, Object> row = position(store, req.get("position_id"), req.get("member_id"));
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("member_id", req.get("member_id"));
            order.put("position_id", row.get("id"));
            order.put("money", row.get("money"));
            order.put("status", "1");
            order.put("order_number", "XY" + System.currentTimeMillis() + store.newId());
            store.insert("credit_orders", order);
            Map<String, Object> answer = ok(null);
            answer.put("order_number", order.get("order_number"));
            return answer;
        });

        // ---- packages (orders are made and paid in WalletRoutes)
        backend.route("set_meal/release_position", req -> ok(store.seed("release_packages")));
        backend.route("set_meal/combo_number", req -> ok(String.valueOf(remaining(store, member(store, req.get("member_id")), req.get("state")))));
        backend.route("Seashell/setMenu", req -> {
            Map<String, Object> member = member(store, req.get("member_id"));
            for (Map<String, Object> order : store.where("orders", "member_id", req.get("member_id"))) {
                if ("1".equals(order.get("status")) && req.get("state").equals(order.get("state"))) {
                    return fail("402", "您还有未支付的订单,请先支付");
                }
            }
            return ok(remaining(store, member, req.get("state")) > 0 ? "2" : "1");
        });
        backend.route("Refresh/refresh", req -> {
            Map<String, Object> member = member(store, req.get("member_id"));
            boolean job = req.get("type").equals("4");
            Map<String, Object> row = job ? position(store, req.get("position_id"), req.get("member_id"))
                    : store.find("resumes", "id", req.get("resume_id"));
            if (row == null) throw error("简历不存在");
            int free = job ? Integer.parseInt(str(row.get("free_refresh"))) : MineRoutes.freeRefresh(store, member);
            String state = job ? "4" : "1";
            if (free > 0) {
                (job ? row : member).put("free_refresh", String.valueOf(free - 1));
            } else if (remaining(store, member, state) > 0) {
                use(member, state);
            } else {
                return fail("402", "刷新次数不足,请购买套餐");
            }
            row.put("refresh_time", System.currentTimeMillis());
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("member_id", req.get("member_id"));
            log.put("title", str(row.get(job ? "position_title" : "title")));
            log.put("create_time", now());
            store.insert(job ? "refresh_position" : "refresh_resume", log);
            return ok("刷新成功", null);
        });

        // ---- addresses
        backend.route("Company_address/address_list", req -> ok(store.where("addresses", "member_id", req.get("member_id"))));
        backend.route("Company_address/add_address", req -> {
            member(store, req.get("member_id"));
            checkAddress(req);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("member_id", req.get("member_id"));
            for (String key : ADDRESS) row.put(key, req.get(key));
            row.put("status", store.where("addresses", "member_id", req.get("member_id")).isEmpty() ? "1" : "2");
            store.insert("addresses", row);
            return ok("添加成功", null);
        });
        backend.route("Company_address/edit_address", req -> {
            Map<String, Object> row = address(store, req.get("address_id"));
            checkAddress(req);
            for (String key : ADDRESS) row.put(key, req.get(key));
            return ok("修改成功", null);
        });
        backend.route("Company_address/address_del", req -> {
            store.delete("addresses", "id", address(store, req.get("address_id")).get("id"));
            return ok("删除成功", null);
        });
        backend.route("Company_address/set_default", req -> {
            Map<String, Object> row = address(store, req.get("address_id"));
            if (req.get("status").equals("1")) {
                for (Map<String, Object> other : store.where("addresses", "member_id", row.get("member_id"))) other.put("status", "2");
            }
            row.put("status", req.get("status").equals("1") ? "1" : "2");
            return ok("设置成功", null);
        });

        // ---- job tags
        backend.route("set_meal/label_rule", req -> {
            Object perDay = ((Map<?, ?>) store.data.get("label_rules")).get(req.get("type"));
            int days = req.getInt("days", 0);
            if (perDay == null || days <= 0) return ok("null");
            return ok(new BigDecimal(str(perDay)).multiply(new BigDecimal(days)).toPlainString());
        });
        backend.route("Company/label_list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : store.where("orders", "member_id", req.get("member_id"))) {
                Map<String, Object> row = store.find("positions", "id", order.get("position_id"));
                if ("7".equals(order.get("state")) && "2".equals(order.get("status")) && row != null) rows.add(row);
            }
            return ok(rows);
        });

        // ---- part-time orders (made by job seekers grabbing a part-time job)
        backend.route("Robbing/indent_list", req -> {
            Map<String, Object> member = member(store, req.get("member_id"));
            String owner = "2".equals(str(member.get("identity"))) ? "company_id" : "member_id";
            int[] counts = new int[6];
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : store.where("part_indents", owner, req.get("member_id"))) {
                int status = Integer.parseInt(str(order.get("status")));
                counts[status]++;
                if (req.get("status").isEmpty() || req.get("status").equals(order.get("status"))) rows.add(withPosition(store, order));
            }
            Map<String, Object> list = new LinkedHashMap<>();
            for (int i = 1; i <= 5; i++) list.put("count" + i, String.valueOf(counts[i]));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("current_page", Math.max(1, req.getInt("page", 1)));
            data.put("data", page(rows, req, 20));
            Map<String, Object> answer = ok(data);
            answer.put("list", list);
            return answer;
        });
        backend.route("Robbing/indent_details", req -> {
            Map<String, Object> order = store.find("part_indents", "id", req.get("part_id"));
            if (order == null || !req.get("member_id").equals(str(order.get("member_id")))
                    && !req.get("member_id").equals(str(order.get("company_id")))) throw error("订单不存在");
            Map<String, Object> data = withPosition(store, order);
            data.put("part_state", started(store.find("positions", "id", order.get("position_id"))) ? "2" : "1");
            return ok(data);
        });
        backend.route("Robbing/personnel", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : store.where("part_indents", "position_id", req.get("position_id"))) {
                if ("1".equals(order.get("status")) || "2".equals(order.get("status"))) rows.add(person(store, order));
            }
            return ok(rows);
        });
        backend.route("Robbing/naming", req -> {
            List<Map<String, Object>> orders = chosen(store, req, "1", "2");
            if (!req.get("state").equals("1") && !req.get("state").equals("2")) throw error("点名状态错误");
            for (Map<String, Object> order : orders) {
                // 2 worked: the deposit goes back; 1 absent: it is kept as the penalty
                order.put("status", req.get("state").equals("2") ? "3" : "4");
                order.put("restore", req.get("state").equals("2") ? "2" : "1");
                credit(store, order, req.get("state").equals("2"));
            }
            return ok("点名成功", null);
        });
        backend.route("Robbing/cancel_list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : store.where("part_indents", "position_id", req.get("position_id"))) {
                if (Arrays.asList("1", "2", "3").contains(str(order.get("cancel_status")))) rows.add(person(store, order));
            }
            return ok(rows);
        });
        // the company answers a job seeker's cancellation (status 5, cancel_status 1): agreed (2)
        // keeps the order cancelled and returns the credit; refused (3) puts it back to work (1)
        backend.route("Robbing/cancel_check", req -> {
            if (!req.get("cancel_status").equals("2") && !req.get("cancel_status").equals("3")) throw error("处理状态错误");
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Map<String, Object> order : chosen(store, req, "5")) {
                if ("1".equals(order.get("cancel_status"))) orders.add(order);
            }
            if (orders.isEmpty()) throw error("没有待处理的撤销申请");
            for (Map<String, Object> order : orders) {
                order.put("cancel_status", req.get("cancel_status"));
                if (req.get("cancel_status").equals("2")) {
                    credit(store, order, true);
                } else {
                    order.put("status", "1");
                }
            }
            return ok("处理成功", null);
        });
        backend.route("Company_Credit/company_reject", req -> {
            List<Map<String, Object>> orders = chosen(store, req, "1", "2");
            for (Map<String, Object> order : orders) {
                order.put("status", "5");
                Map<String, Object> reject = new LinkedHashMap<>(person(store, order));
                reject.put("position_id", order.get("position_id"));
                reject.put("company_id", req.get("company_id"));
                reject.put("create_time", now());
                store.insert("rejects", reject);
            }
            return ok("已拒绝", null);
        });
    }

    /** Publishes a job after the required fields and the remaining publishing count (state 13). */
    static Map<String, Object> publish(Store store, Request req, String path) {
        Map<String, Object> company = member(store, req.get("member_id"));
        String[][] required = {{"company_category", "请选择公司类别"}, {"position_title", "请选择职位名称"},
                {"industry", "请选择行业类别"}, {"people_number", "请输入招聘人数"}, {"education", "请选择学历要求"},
                {"experience", "请选择工作经验"}, {"unit", "请选择工资单位"}, {"price", "请输入工资"}, {"day", "请输入工作时长"},
                {"start_time", "请选择上岗时间"}, {"period", "请选择结算周期"}, {"details", "请选择工作地点"},
                {"contacts", "请输入联系人"}, {"phone", "请输入联系电话"}, {"describe", "请输入职位描述"}};
        for (String[] field : required) {
            boolean partOnly = Arrays.asList("unit", "price", "day", "start_time", "period").contains(field[0]);
            if ((path.equals("1") || !partOnly) && req.get(field[0]).trim().isEmpty()) throw error(field[1]);
        }
        if (remaining(store, company, "13") <= 0) return fail("402", "发布职位次数不足,请购买套餐");
        use(company, "13");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", store.newId());
        row.put("member_id", req.get("member_id"));
        row.put("path", path);
        for (String key : POSITION) row.put(key, req.get(key));
        compensation(row, path.equals("2") ? (req.get("compensation").isEmpty() ? "面议" : req.get("compensation")) : "面议");
        row.put("review", "2");
        row.put("status", "2");
        row.put("is_quick_check", "2");
        row.put("label", "0");
        row.put("free_refresh", str(store.data.get("free_refresh")));
        row.put("create_time", System.currentTimeMillis());
        row.put("refresh_time", System.currentTimeMillis());
        normalize(store, row);
        store.insert("positions", row);
        SettingsRoutes.message(store, req.get("member_id"), 13, "职位「" + req.get("position_title") + "」已发布");
        Map<String, Object> answer = ok("发布成功", null);
        answer.put("position_id", row.get("id"));
        return answer;
    }

    /** Numbers, education title and id, credit money on a job row. */
    private static void normalize(Store store, Map<String, Object> row) {
        row.put("people_number", str(row.get("people_number")).replaceAll("[^0-9]", ""));
        for (Map<String, Object> parameter : store.seed("parameters")) {
            if ("2".equals(parameter.get("path")) && (str(row.get("education")).equals(parameter.get("id"))
                    || str(row.get("education")).equals(parameter.get("title")))) {
                row.put("education_id", parameter.get("id"));
                row.put("education", parameter.get("title"));
            }
        }
        if (row.get("path").equals("1")) {
            BigDecimal price = amount(str(row.get("price")));
            int people = str(row.get("people_number")).isEmpty() ? 0 : Integer.parseInt(str(row.get("people_number")));
            row.put("credit", price.toPlainString());
            row.put("total_earnest", price.multiply(new BigDecimal(people)).toPlainString());
            row.put("money", row.get("total_earnest"));
            row.putIfAbsent("actual_money", row.get("total_earnest"));
            row.putIfAbsent("credit_status", "1".equals(row.get("is_grab_check")) ? "3" : "1");
        }
    }

    /** "4001-6000", "20001" (more than 20 000) or "面议" (0) into compensation_min and _max. */
    private static void compensation(Map<String, Object> row, String text) {
        String[] range = text.equals("面议") ? new String[]{"0", "0"}
                : text.equals("20001") ? new String[]{"20001", "99999999"} : text.split("-");
        if (range.length != 2 || amount(range[0]) == null || amount(range[1]) == null) throw error("薪资格式错误");
        row.put("compensation_min", amount(range[0]).setScale(2).toPlainString());
        row.put("compensation_max", amount(range[1]).setScale(2).toPlainString());
    }

    private static void checkAddress(Request req) {
        if (req.get("longitude").isEmpty() || req.get("latitude").isEmpty()) throw error("请先从地图上选择地点");
        if (req.get("details").trim().isEmpty()) throw error("请输入详细地址");
    }

    /**
     * What is left of a member's package kind (order state: 1 resume refresh, 4 job refresh, 8
     * interview invitations, 13 job publishing, 14 resume downloads): the times of its paid orders
     * and of paid VIP orders (state 9: an offer carries its times, a package has them in
     * "vip_packages"), less the member's "used_" + state.
     */
    static int remaining(Store store, Map<String, Object> member, String state) {
        String field = state.equals("8") ? "interview_times" : state.equals("13") ? "release_times"
                : state.equals("14") ? "download_times" : "refresh_times";
        int total = 0;
        for (Map<String, Object> order : store.where("orders", "member_id", member.get("member_id"))) {
            if (!"2".equals(order.get("status"))) continue;
            if (state.equals(order.get("state"))) total += count(order.get(field));
            if ("9".equals(order.get("state")) && "1".equals(order.get("is_activity"))) {
                total += count(order.get(field));
            } else if ("9".equals(order.get("state"))) {
                String vipField = state.equals("8") ? "invitation_times" : field;
                for (Map<String, Object> vip : store.seed("vip_packages")) {
                    if (str(order.get("category_id")).equals(String.valueOf(((Number) vip.get("id")).intValue()))) total += count(vip.get(vipField));
                }
            }
        }
        return total - count(member.get("used_" + state));
    }

    /** Uses one of a member's package kind. */
    static void use(Map<String, Object> member, String state) {
        member.put("used_" + state, String.valueOf(count(member.get("used_" + state)) + 1));
    }

    private static Map<String, Object> member(Store store, String id) {
        Map<String, Object> member = store.member(id);
        if (member == null) throw error("用户不存在");
        return member;
    }

    /** A job of the company (owner), or any job when owner is empty. */
    private static Map<String, Object> position(Store store, String id, String owner) {
        Map<String, Object> row = store.find("positions", "id", id);
        if (row == null || !owner.isEmpty() && !owner.equals(str(row.get("member_id")))) throw error("职位不存在");
        return row;
    }

    private static Map<String, Object> address(Store store, String id) {
        Map<String, Object> row = store.find("addresses", "id", id);
        if (row == null) throw error("地址不存在");
        return row;
    }

    /** The part-time orders of position_id whose resume_id is in the comma list, in a status given. */
    private static List<Map<String, Object>> chosen(Store store, Request req, String... statuses) {
        List<String> resumes = Arrays.asList(req.get("resume_id").split(","));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : store.where("part_indents", "position_id", req.get("position_id"))) {
            if (resumes.contains(str(order.get("resume_id"))) && Arrays.asList(statuses).contains(str(order.get("status")))) rows.add(order);
        }
        if (rows.isEmpty()) throw error("请选择简历");
        return rows;
    }

    /** Tells the job seeker that the credit of his part-time order is returned (11) or kept (12), when it has one. */
    private static void credit(Store store, Map<String, Object> order, boolean returned) {
        BigDecimal money = amount(str(order.get("money")));
        if (money == null || money.signum() <= 0) return;
        Map<String, Object> position = store.find("positions", "id", order.get("position_id"));
        String job = "「" + (position == null ? "" : str(position.get("position_title"))) + "」";
        SettingsRoutes.message(store, order.get("member_id"), returned ? 11 : 12,
                job + (returned ? "信用金" + money.toPlainString() + "元已退还" : "未到岗，信用金" + money.toPlainString() + "元已扣除"));
    }

    /** An order with its job under "position". */
    private static Map<String, Object> withPosition(Store store, Map<String, Object> order) {
        Map<String, Object> row = new LinkedHashMap<>(order);
        row.put("position", store.find("positions", "id", order.get("position_id")));
        Object created = order.get("create_time");
        row.put("create_time", created instanceof Number
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(((Number) created).longValue())) : str(created));
        row.putIfAbsent("cancel_status", "");
        row.putIfAbsent("restore", "");
        return row;
    }

    /** The job seeker of an order as the roll call and cancel lists show him: id is the resume id. */
    private static Map<String, Object> person(Store store, Map<String, Object> order) {
        Map<String, Object> resume = store.find("resumes", "id", order.get("resume_id"));
        Map<String, Object> member = store.member(str(order.get("member_id")));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", order.get("resume_id"));
        row.put("member_id", order.get("member_id"));
        row.put("avatar", member == null ? "" : str(member.get("avatar")));
        for (String key : new String[]{"name", "sex", "position", "city", "area", "work_time", "education"}) {
            row.put(key, resume == null ? "" : str(resume.get(key)));
        }
        row.put("cancel_status", str(order.get("cancel_status")));
        return row;
    }

    /** Whether the part-time job's start time ("yyyy-M-d H:mm") has come. */
    private static boolean started(Map<String, Object> position) {
        try {
            return position != null && !new SimpleDateFormat("yyyy-M-d H:mm").parse(str(position.get("start_time"))).after(new Date());
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String str(Object value) {
        return value == null ? "" : value instanceof Number && ((Number) value).doubleValue() == ((Number) value).intValue()
                ? String.valueOf(((Number) value).intValue()) : String.valueOf(value);
    }

    private static int count(Object value) {
        try {
            return new BigDecimal(str(value).trim()).intValue();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
