/*
 * Backend replacement paths: company resumes and interviews.
 *
 * Tables: "applications" (see HomeRoutes; state 1 pending, 2 invited to interview, 3 unsuited with
 * refuse_content and refuse_time), "interviews" (an invitation: company_id, member_id of the job
 * seeker, resume_id, position_id, name, position, place, time, linkman, linkman_phone, remarks,
 * way, state 1 to reply / 2 agreed / 3 refused, create_time; the job seeker's side lists the rows
 * of its member_id), "downloads" (company_id, resume_id, member_id), "collect_resumes" and
 * "browse_resumes" (company_id, resume_id). Downloads use the package kind 14, invitations kind 8
 * (CompanyJobRoutes.remaining). The resume page /index.php/web/app_web/web.html is served as HTML.
 */
package com.lc.working.server;

import static com.lc.working.server.Backend.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CompanyResumeRoutes {

    static final String[] INVITE = {"company_id", "member_id", "resume_id", "position_id", "name", "position", "place",
            "time", "linkman", "linkman_phone", "remarks", "way"};

    static void register(Backend backend) {
        Store store = backend.store;

        // ---- the resumes tab: per job counts, the resumes of one job, one resume's reply
        backend.route("Company/resume_manage", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            Map<String, Integer> numbers = new LinkedHashMap<>();
            for (Map<String, Object> row : rows(store, req.get("company_id"), req.get("status"))) {
                numbers.merge(str(row.get("position_id")), 1, Integer::sum);
            }
            for (Map.Entry<String, Integer> number : numbers.entrySet()) {
                Map<String, Object> position = store.find("positions", "id", number.getKey());
                if (position == null) continue;
                Map<String, Object> row = ResumeRoutes.pick(HomeRoutes.job(store, position), "id", "position_title",
                        "compensation_min", "compensation_max", "unit", "price", "city", "area", "experience", "education");
                row.put("number", String.valueOf(number.getValue()));
                rows.add(row);
            }
            Map<String, Object> answer = ok(rows);
            answer.put("list", counts(store, req.get("company_id")));
            return answer;
        });
        backend.route("Company/resume_manage_download", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> download : store.where("downloads", "company_id", req.get("company_id"))) {
                Map<String, Object> resume = store.find("resumes", "id", download.get("resume_id"));
                if (resume != null) rows.add(applicant(store, resume));
            }
            Map<String, Object> answer = ok(rows);
            answer.put("list", counts(store, req.get("company_id")));
            return answer;
        });
        backend.route("Company/resume_manage_details", req -> {
            Map<String, Object> position = HomeRoutes.position(store, req.get("position_id"));
            String company = str(position.get("member_id"));
            boolean downloaded = req.get("status").equals("4");
            List<Map<String, Object>> rows = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (Map<String, Object> row : rows(store, company, downloaded ? "" : req.get("status"))) {
                String id = str(row.get("resume_id"));
                if (!req.get("position_id").equals(str(row.get("position_id"))) || seen.contains(id)) continue;
                if (downloaded && !downloaded(store, company, id)) continue;
                Map<String, Object> resume = store.find("resumes", "id", id);
                if (resume == null) continue;
                seen.add(id);
                rows.add(applicant(store, resume));
            }
            return ok(rows);
        });
        backend.route("Company/resume_manage_details_next", req -> {
            boolean interview = req.get("status").equals("2");
            for (Map<String, Object> row : store.table(interview ? "interviews" : "applications")) {
                if (!req.get("company_id").equals(str(row.get("company_id"))) || !req.get("resume_id").equals(str(row.get("resume_id")))) continue;
                if (interview) return ok(ResumeRoutes.pick(row, "position", "place", "time", "linkman", "linkman_phone", "remarks", "way"));
                if ("3".equals(row.get("state"))) return ok(ResumeRoutes.pick(row, "refuse_time", "refuse_content"));
            }
            throw error(interview ? "暂无面试邀请" : "暂无记录");
        });

        // ---- one resume: browse, download, unsuited, invite
        backend.route("Company/browse", req -> {
            resume(store, req.get("resume_id"));
            store.table("browse_resumes").removeIf(row -> mine(row, req) && req.get("resume_id").equals(row.get("resume_id")));
            store.insert("browse_resumes", HomeRoutes.record(req, "company_id", "resume_id"));
            return ok("浏览成功", null);
        });
        backend.route("Company/download_resume", req -> {
            Map<String, Object> company = company(store, req);
            Map<String, Object> resume = resume(store, req.get("resume_id"));
            if (downloaded(store, req.get("company_id"), req.get("resume_id"))) return ok("该简历已下载", null);
            if (CompanyJobRoutes.remaining(store, company, "14") <= 0) return fail("402", "下载次数不足,请购买套餐");
            CompanyJobRoutes.use(company, "14");
            Map<String, Object> row = HomeRoutes.record(req, "company_id", "resume_id");
            row.put("member_id", str(resume.get("member_id")));
            row.put("create_time", CompanyJobRoutes.now());
            store.insert("downloads", row);
            return ok("下载成功", null);
        });
        backend.route("Company/refuse", req -> {
            if (req.get("refuse_content").trim().isEmpty()) throw error("请输入不合适原因");
            Map<String, Object> application = application(store, req.get("company_id"), req.get("resume_id"), req.get("position_id"));
            if (application == null) throw error("投递记录不存在");
            application.put("state", "3");
            application.put("refuse_content", req.get("refuse_content"));
            application.put("refuse_time", CompanyJobRoutes.now());
            return ok("操作成功", null);
        });
        backend.route("Company/interview", req -> {
            Map<String, Object> company = company(store, req);
            Map<String, Object> resume = resume(store, req.get("resume_id"));
            String[][] required = {{"position_id", "请选择面试职位"}, {"place", "请输入面试地点"}, {"time", "请选择面试时间"},
                    {"linkman", "请输入联系人"}, {"linkman_phone", "请输入联系电话"}, {"way", "请选择邀请方式"}};
            for (String[] field : required) {
                if (req.get(field[0]).trim().isEmpty()) throw error(field[1]);
            }
            Map<String, Object> position = HomeRoutes.position(store, req.get("position_id"));
            if (!req.get("company_id").equals(str(position.get("member_id")))) throw error("职位不存在");
            for (Map<String, Object> row : store.where("interviews", "resume_id", req.get("resume_id"))) {
                if (mine(row, req) && req.get("position_id").equals(row.get("position_id")) && "1".equals(row.get("state"))) {
                    throw error("已邀请过该简历");
                }
            }
            if (CompanyJobRoutes.remaining(store, company, "8") <= 0) return fail("402", "面试邀请次数不足,请购买套餐");
            CompanyJobRoutes.use(company, "8");
            Map<String, Object> row = HomeRoutes.record(req, INVITE);
            row.put("member_id", str(resume.get("member_id")));
            row.put("state", "1");
            row.put("create_time", CompanyJobRoutes.now());
            store.insert("interviews", row);
            SettingsRoutes.message(store, row.get("member_id"), 8, "收到「" + str(position.get("position_title")) + "」的面试邀请，时间: " + req.get("time"));
            Map<String, Object> application = application(store, req.get("company_id"), req.get("resume_id"), req.get("position_id"));
            if (application != null) application.put("state", "2");
            return ok("邀请成功", null);
        });

        // ---- search, collected and browsed resumes
        backend.route("Company/recommend_list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> resume : store.table("resumes")) {
                Map<String, Object> row = applicant(store, resume);
                if (found(resume, row, req) && !hidden(store, resume, req.get("company_id"))) {
                    row.put("id", str(resume.get("id")));
                    row.put("member_id", str(resume.get("member_id")));
                    rows.add(row);
                }
            }
            return ok(HomeRoutes.pageOf(rows, req));
        });
        backend.route("Company/collect", req -> ok(HomeRoutes.status(kept(store, "collect_resumes", req, req.get("resume_id")) ? "1" : "2")));
        backend.route("Company/collection", req -> {
            company(store, req);
            List<String> ids = ids(req);
            if (req.get("type").equals("1")) {
                for (String id : ids) {
                    resume(store, id);
                    if (kept(store, "collect_resumes", req, id)) throw error("已收藏");
                }
                for (String id : ids) {
                    Map<String, Object> row = HomeRoutes.record(req, "company_id");
                    row.put("resume_id", id);
                    store.insert("collect_resumes", row);
                }
                return ok("收藏成功", null);
            }
            if (!req.get("type").equals("2")) throw error("操作错误");
            store.table("collect_resumes").removeIf(row -> mine(row, req) && ids.contains(str(row.get("resume_id"))));
            return ok("取消收藏成功", null);
        });
        backend.route("Company/collection_resume", req -> ok(kept(store, "collect_resumes", req)));
        backend.route("Company/browse_resume", req -> ok(kept(store, "browse_resumes", req)));
        backend.route("Company/del_browse", req -> {
            List<String> ids = ids(req);
            if (!store.table("browse_resumes").removeIf(row -> mine(row, req) && ids.contains(str(row.get("resume_id"))))) {
                throw error("请选择要删除的简历");
            }
            return ok("删除成功", null);
        });

        // ---- job seekers refused on a part-time job (rows of CompanyJobRoutes' "rejects")
        backend.route("Company_credit/reject_list", req -> {
            Map<String, Object> position = HomeRoutes.position(store, req.get("position_id"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> reject : store.where("rejects", "position_id", req.get("position_id"))) {
                if (!mine(reject, req)) continue;
                Map<String, Object> row = ResumeRoutes.pick(reject, "name", "avatar");
                row.put("penalty", str(position.get("credit")));
                rows.add(row);
            }
            return ok(rows);
        });

        // ---- the resume page of the app's WebViews; contacts show once the viewer downloaded it
        backend.route("/index.php/web/app_web/web.html", req -> {
            Map<String, Object> resume = store.find("resumes", "id", req.get("resume_id"));
            if (resume == null) return "<html><head><title>Error</title></head><body>简历不存在</body></html>";
            Map<String, Object> row = applicant(store, resume);
            boolean open = req.get("member_id").equals(str(resume.get("member_id")))
                    || downloaded(store, req.get("member_id"), req.get("resume_id"));
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                    .append(html(resume.get("title"))).append("</title></head><body><h1>").append(html(row.get("name")))
                    .append("</h1><p>").append("1".equals(row.get("sex")) ? "男" : "女").append(" | ")
                    .append(html(row.get("education"))).append(" | ").append(html(row.get("work_time"))).append("</p><p>")
                    .append(html(row.get("position"))).append(" ").append(html(resume.get("city"))).append(html(resume.get("area")))
                    .append("</p><p>").append(html(resume.get("self_evaluation"))).append("</p>");
            for (String[] part : new String[][]{{"educations", "school_name", "specialty_name"},
                    {"experiences", "company_name", "position_name"}, {"projects", "project_name", "project_description"}}) {
                for (Map<String, Object> item : store.where(part[0], "resume_id", resume.get("id"))) {
                    html.append("<p>").append(html(item.get("start_time"))).append(" - ").append(html(item.get("end_time")))
                            .append(" ").append(html(item.get(part[1]))).append(" ").append(html(item.get(part[2]))).append("</p>");
                }
            }
            html.append(open ? "<p>电话: " + html(resume.get("phone")) + "</p><p>邮箱: " + html(resume.get("email")) + "</p>"
                    : "<p>下载简历后可查看联系方式</p>");
            return html.append("</body></html>").toString();
        });
    }

    /** The pending (1) or unsuited (3) applications, or the invitations (2), of a company; "" all applications. */
    static List<Map<String, Object>> rows(Store store, String company, String status) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.table(status.equals("2") ? "interviews" : "applications")) {
            if (company.equals(str(row.get("company_id"))) && (status.isEmpty() || status.equals("2") || status.equals(row.get("state")))) {
                rows.add(row);
            }
        }
        return rows;
    }

    static Map<String, Object> counts(Store store, String company) {
        Map<String, Object> counts = new LinkedHashMap<>();
        for (String status : new String[]{"1", "2", "3"}) counts.put("count" + status, String.valueOf(rows(store, company, status).size()));
        counts.put("count4", String.valueOf(store.where("downloads", "company_id", company).size()));
        return counts;
    }

    /** A resume as the company's lists show it: id is the job seeker's member id. */
    static Map<String, Object> applicant(Store store, Map<String, Object> resume) {
        Map<String, Object> member = store.member(str(resume.get("member_id")));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", str(resume.get("member_id")));
        row.put("resume_id", str(resume.get("id")));
        row.put("avatar", member == null ? "" : str(member.get("avatar")));
        for (String key : new String[]{"name", "sex", "path", "sort_money", "period", "position", "address", "work_time"}) {
            row.put(key, str(resume.get(key)));
        }
        // money is stored as the picker's range "min-max"; anything else is negotiable (0.00)
        String[] money = str(resume.get("money")).split("-", 2);
        row.put("money_min", number(money[0]) ? money[0] : "0.00");
        row.put("money_max", money.length > 1 && number(money[1]) ? money[1] : "0.00");
        row.put("education", ResumeRoutes.parameterTitle(store, "2", str(resume.get("education"))));
        return row;
    }

    /** Whether a resume matches the search and the filters sent (each may be empty). */
    static boolean found(Map<String, Object> resume, Map<String, Object> row, Request req) {
        String text = str(resume.get("title")) + str(resume.get("position")) + str(resume.get("name"));
        if (!text.contains(req.get("search"))) return false;
        for (String key : new String[]{"path", "city", "area", "sex", "work_time", "education"}) {
            String value = key.equals("education") ? str(resume.get("education")) : str(row.getOrDefault(key, resume.get(key)));
            if (!req.get(key).isEmpty() && !req.get(key).equals(value)) return false;
        }
        if (!req.get("industry").isEmpty() && !str(resume.get("industry")).contains(req.get("industry"))) return false;
        boolean part = "1".equals(resume.get("path"));
        double low = HomeRoutes.num(part ? resume.get("sort_money") : row.get("money_min"));
        double high = HomeRoutes.num(part ? resume.get("sort_money") : row.get("money_max"));
        if (!req.get("min").isEmpty() && Math.max(low, high) < HomeRoutes.num(req.get("min"))) return false;
        if (!req.get("max").isEmpty() && low > HomeRoutes.num(req.get("max"))) return false;
        if (!req.get("update_time").isEmpty() && resume.get("refresh_time") instanceof Number
                && System.currentTimeMillis() - ((Number) resume.get("refresh_time")).longValue() > HomeRoutes.num(req.get("update_time")) * HomeRoutes.DAY) {
            return false;
        }
        return true;
    }

    /** The job seeker's privacy (MineRoutes): the company is blocked, or only companies applied to see his resumes. */
    static boolean hidden(Store store, Map<String, Object> resume, String company) {
        Map<String, Object> member = store.member(str(resume.get("member_id")));
        if (member == null) return false;
        if (Arrays.asList(str(member.get("company_attr")).split(",")).contains(company)) return true;
        if (!"2".equals(str(member.get("privacy_state")))) return false;
        for (Map<String, Object> row : store.where("applications", "member_id", resume.get("member_id"))) {
            if (company.equals(str(row.get("company_id")))) return false;
        }
        return true;
    }

    /** The application of a resume to a job of the company. */
    static Map<String, Object> application(Store store, String company, String resume, String position) {
        for (Map<String, Object> row : store.where("applications", "resume_id", resume)) {
            if (company.equals(str(row.get("company_id"))) && position.equals(str(row.get("position_id")))) return row;
        }
        return null;
    }

    static boolean downloaded(Store store, String company, String resume) {
        for (Map<String, Object> row : store.where("downloads", "resume_id", resume)) {
            if (company.equals(str(row.get("company_id")))) return true;
        }
        return false;
    }

    /** Whether the company keeps the resume in a table (collected or browsed). */
    static boolean kept(Store store, String table, Request req, String resume) {
        for (Map<String, Object> row : store.where(table, "resume_id", resume)) {
            if (mine(row, req)) return true;
        }
        return false;
    }

    /** The resumes a company keeps in a table, newest first, as its lists show them. */
    static List<Map<String, Object>> kept(Store store, String table, Request req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : store.where(table, "company_id", req.get("company_id"))) {
            Map<String, Object> resume = store.find("resumes", "id", row.get("resume_id"));
            if (resume == null) continue;
            Map<String, Object> shown = applicant(store, resume);
            shown.remove("id");
            shown.put("member_id", str(resume.get("member_id")));
            rows.add(shown);
        }
        return rows;
    }

    static boolean mine(Map<String, Object> row, Request req) {
        return req.get("company_id").equals(str(row.get("company_id")));
    }

    static List<String> ids(Request req) {
        List<String> ids = new ArrayList<>(Arrays.asList(req.get("resume_id").split(",")));
        ids.removeIf(String::isEmpty);
        if (ids.isEmpty()) throw error("请选择简历");
        return ids;
    }

    static Map<String, Object> company(Store store, Request req) {
        Map<String, Object> company = store.member(req.get("company_id"));
        if (company == null) throw error("请先登录");
        return company;
    }

    static Map<String, Object> resume(Store store, String id) {
        Map<String, Object> resume = store.find("resumes", "id", id);
        if (resume == null) throw error("简历不存在");
        return resume;
    }

    static boolean number(String text) {
        return text.trim().matches("[0-9]+(\\.[0-9]+)?");
    }

    static String html(Object value) {
        return str(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String str(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
