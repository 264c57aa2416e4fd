/*
 * Backend replacement paths: job seeker resumes and experiences.
 */
package com.lc.working.server;

import static com.lc.working.server.Backend.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ResumeRoutes {

    /** Form fields of a resume (both kinds; path 1 part-time, 2 full-time). */
    static final String[] RESUME = {"title", "name", "sex", "birthday", "area", "city", "address", "work_time",
            "education", "phone", "email", "position", "industry", "money", "sort_money", "period", "work_status",
            "self_evaluation", "scope"};
    static final String[] EDUCATION = {"school_name", "start_time", "end_time", "education", "specialty_name"};
    static final String[] EXPERIENCE = {"company_name", "start_time", "end_time", "industry", "position_name",
            "salary", "description"};
    static final String[] PROJECT = {"project_name", "start_time", "end_time", "project_description"};

    static void register(Backend backend) {
        Store store = backend.store;

        // ---- resumes
        backend.route("User/resume_index", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> resume : store.where("resumes", "member_id", req.get("member_id"))) {
                if (!req.get("path").isEmpty() && !req.get("path").equals(resume.get("path"))) continue;
                rows.add(pick(resume, "id", "title", "path"));
            }
            Collections.reverse(rows);
            return ok(Collections.singletonMap("data", rows));
        });
        backend.route("resume/issue_long", req -> createResume(store, req, "2"));
        backend.route("resume/issue_sort", req -> createResume(store, req, "1"));
        backend.route("Resume/issue_long_next", req -> {
            Map<String, Object> resume = resume(store, req.get("resume_id"));
            for (String key : new String[]{"experience_id", "project_id", "education_id"}) {
                resume.put(key, req.get(key));
            }
            return ok("保存成功", null);
        });
        backend.route("resume/delete", req -> {
            String id = resume(store, req.get("resume_id")).get("id").toString();
            store.delete("resumes", "id", id);
            for (String table : new String[]{"educations", "experiences", "projects"}) {
                store.delete(table, "resume_id", id);
            }
            return ok("删除成功", null);
        });
        backend.route("User/resume_details_first", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            Map<String, Object> resume = store.find("resumes", "id", req.get("resume_id"));
            if (resume != null) {
                Map<String, Object> row = pick(resume, "title", "name", "sex", "birthday", "work_time", "address",
                        "phone", "email");
                row.put("education_id", resume.get("education"));
                row.put("education", parameterTitle(store, "2", String.valueOf(resume.get("education"))));
                rows.add(row);
            }
            return ok(rows);
        });
        backend.route("User/resume_details_second", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            Map<String, Object> resume = store.find("resumes", "id", req.get("resume_id"));
            if (resume != null) {
                Map<String, Object> row = pick(resume, "position", "industry", "sort_money", "period", "work_status",
                        "self_evaluation", "scope");
                // money is stored as the picker's range "min-max"
                String[] money = String.valueOf(resume.getOrDefault("money", "")).split("-", 2);
                row.put("money_min", money[0]);
                row.put("money_max", money.length > 1 ? money[1] : "");
                rows.add(row);
            }
            return ok(rows);
        });
        backend.route("Resume/edit_resume_first", req -> {
            Map<String, Object> resume = resume(store, req.get("resume_id"));
            if (!req.get("member_id").equals(String.valueOf(resume.get("member_id")))) throw error("无权修改此简历");
            copy(req, resume, RESUME);
            return ok("修改成功", null);
        });

        // ---- education, work and project experience of a resume
        items(backend, store, "educations", "education_id", EDUCATION,
                "resume/education_list", "resume/create_education", "resume/education_edit",
                "resume/education_info", "resume/education_del");
        items(backend, store, "experiences", "experience_id", EXPERIENCE,
                "Resume/experience_list", "Resume/create_experience", "resume/experience_edit",
                "resume/experience_info", "resume/experience_del");
        items(backend, store, "projects", "project_id", PROJECT,
                "resume/project_list", "resume/project_create", "resume/project_edit",
                "resume/project_info", "resume/project_del");

        // ---- seed lists: majors, position categories, picker parameters
        backend.route("resume/specialty", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> major : store.seed("majors")) {
                if (String.valueOf(major.get("title")).contains(req.get("search"))) rows.add(major);
            }
            return ok(rows);
        });
        backend.route("resume/category", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> category : store.seed("categories")) rows.add(pick(category, "id", "title"));
            return ok(rows);
        });
        backend.route("resume/position_list", req -> {
            for (Map<String, Object> category : store.seed("categories")) {
                if (req.get("position_id").equals(category.get("id"))) return ok(category.get("children"));
            }
            return ok(new ArrayList<>());
        });
        backend.route("resume/search", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> category : store.seed("categories")) {
                for (Map<String, Object> group : children(category)) {
                    for (Map<String, Object> position : children(group)) {
                        if (String.valueOf(position.get("title")).contains(req.get("search"))) rows.add(position);
                    }
                }
            }
            return ok(rows);
        });
        backend.route("Resume/parameter", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> parameter : store.seed("parameters")) {
                if (req.get("path").equals(parameter.get("path"))) rows.add(pick(parameter, "id", "title"));
            }
            return ok(rows);
        });
    }

    /** Adds a resume of a logged-in member; answers its id at the top level. */
    static Map<String, Object> createResume(Store store, Request req, String path) {
        if (store.member(req.get("member_id")) == null) throw error("请先登录");
        Map<String, Object> resume = new LinkedHashMap<>();
        resume.put("member_id", req.get("member_id"));
        resume.put("path", path);
        copy(req, resume, RESUME);
        store.insert("resumes", resume);
        Map<String, Object> answer = ok("创建成功", null);
        answer.put("id", resume.get("id"));
        return answer;
    }

    static Map<String, Object> resume(Store store, String id) {
        Map<String, Object> resume = store.find("resumes", "id", id);
        if (resume == null) throw error("简历不存在");
        return resume;
    }

    /** List, create, edit, info and delete of one kind of resume entry, keyed by idField. */
    static void items(Backend backend, Store store, String table, String idField, String[] fields,
                      String list, String create, String edit, String info, String delete) {
        backend.route(list, req -> {
            List<Map<String, Object>> rows = new ArrayList<>(store.where(table, "resume_id", req.get("resume_id")));
            Collections.reverse(rows);
            return ok(rows);
        });
        backend.route(create, req -> {
            if (store.member(req.get("member_id")) == null) throw error("请先登录");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("member_id", req.get("member_id"));
            row.put("resume_id", resume(store, req.get("resume_id")).get("id"));
            copy(req, row, fields);
            store.insert(table, row);
            return ok("添加成功", null);
        });
        backend.route(edit, req -> {
            copy(req, item(store, table, req.get(idField)), fields);
            return ok("修改成功", null);
        });
        backend.route(info, req -> ok(item(store, table, req.get(idField))));
        backend.route(delete, req -> {
            store.delete(table, "id", item(store, table, req.get(idField)).get("id"));
            return ok("删除成功", null);
        });
    }

    static Map<String, Object> item(Store store, String table, String id) {
        Map<String, Object> row = store.find(table, "id", id);
        if (row == null) throw error("记录不存在");
        return row;
    }

    /** Copies the sent fields (only those sent) into the row. */
    static void copy(Request req, Map<String, Object> row, String[] fields) {
        for (String field : fields) {
            if (req.params.containsKey(field)) row.put(field, req.get(field));
        }
    }

    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : keys) out.put(key, row.getOrDefault(key, ""));
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> children(Map<String, Object> row) {
        Object children = row.get("children");
        return children == null ? new ArrayList<>() : (List<Map<String, Object>>) children;
    }

    /** The title of a picker parameter by its id (the id itself when unknown). */
    static String parameterTitle(Store store, String path, String id) {
        for (Map<String, Object> parameter : store.seed("parameters")) {
            if (path.equals(parameter.get("path")) && id.equals(parameter.get("id"))) {
                return String.valueOf(parameter.get("title"));
            }
        }
        return id;
    }
}
