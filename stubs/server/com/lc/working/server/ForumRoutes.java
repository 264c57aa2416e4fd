/*
 * Backend replacement paths: forum.
 */
package com.lc.working.server;

import static com.lc.working.server.Backend.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ForumRoutes {

    /** Questions per page of Forum/problem_list. */
    static final int PAGE_SIZE = 10;

    static void register(Backend backend) {
        Store store = backend.store;

        backend.route("Forum/type_list", req -> ok(store.seed("forum_types")));

        // questions of a type and/or whose title holds the search text, newest first, paged
        backend.route("Forum/problem_list", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : store.table("forum_questions")) {
                if (!req.get("type_id").isEmpty() && !req.get("type_id").equals(row.get("type_id"))) continue;
                if (!req.get("title").isEmpty() && !String.valueOf(row.get("title")).contains(req.get("title"))) continue;
                rows.add(shown(store, row));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", rows.size());
            data.put("per_page", PAGE_SIZE);
            data.put("current_page", Math.max(1, req.getInt("page", 1)));
            data.put("last_page", Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            data.put("data", page(rows, req, PAGE_SIZE));
            return ok(data);
        });

        backend.route("Forum/problem_details", req -> {
            Map<String, Object> data = shown(store, question(store, req.get("question_id")));
            List<Map<String, Object>> answers = new ArrayList<>();
            for (Map<String, Object> answer : store.where("forum_answers", "question_id", req.get("question_id"))) {
                Map<String, Object> shown = new LinkedHashMap<>(answer);
                shown.putAll(author(store, answer));
                answers.add(shown);
            }
            data.put("answer", answers);
            return ok(data);
        });

        // a member likes a question once
        backend.route("Forum/fabulous", req -> {
            member(store, req);
            Map<String, Object> question = question(store, req.get("question_id"));
            for (Map<String, Object> like : store.where("forum_praises", "question_id", req.get("question_id"))) {
                if (req.get("member_id").equals(like.get("member_id"))) throw error("您已经赞过了");
            }
            Map<String, Object> like = new LinkedHashMap<>();
            like.put("member_id", req.get("member_id"));
            like.put("question_id", req.get("question_id"));
            store.insert("forum_praises", like);
            question.put("praise", String.valueOf(Integer.parseInt(String.valueOf(question.get("praise"))) + 1));
            return ok("点赞成功", null);
        });

        backend.route("Forum/publish_problem", req -> {
            member(store, req);
            if (!ids(store.seed("forum_types")).contains(req.get("type_id"))) throw error("请选择发帖类型");
            if (req.get("title").trim().isEmpty()) throw error("请输入标题");
            if (req.get("content").trim().isEmpty()) throw error("请输入发帖详情");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("member_id", req.get("member_id"));
            row.put("type_id", req.get("type_id"));
            row.put("title", req.get("title"));
            row.put("content", req.get("content"));
            row.put("anonymous", req.get("anonymous").equals("2") ? "2" : "1");
            row.put("praise", "0");
            row.put("answer_num", "0");
            row.put("create_time", now());
            store.insert("forum_questions", row);
            return ok("发布成功", null);
        });

        // cover: uploaded picture paths joined with ';'
        backend.route("Forum/answer", req -> {
            member(store, req);
            Map<String, Object> question = question(store, req.get("question_id"));
            if (req.get("content").trim().isEmpty()) throw error("请输入评论内容");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("answer_id", store.newId());
            row.put("question_id", req.get("question_id"));
            row.put("member_id", req.get("member_id"));
            row.put("content", req.get("content"));
            row.put("cover", covers(req.get("cover")));
            row.put("create_time", now());
            store.insert("forum_answers", row);
            question.put("answer_num", String.valueOf(Integer.parseInt(String.valueOf(question.get("answer_num"))) + 1));
            return ok("回答成功", null);
        });

        // type 1: a question (question_id), 2: an answer (answer_id)
        backend.route("Forum/report_problem", req -> {
            member(store, req);
            if (req.get("type").equals("1")) {
                question(store, req.get("question_id"));
            } else if (!req.get("type").equals("2") || store.find("forum_answers", "answer_id", req.get("answer_id")) == null) {
                throw error("举报的内容不存在");
            }
            for (String key : new String[]{"name", "phone", "content"}) {
                if (req.get(key).trim().isEmpty()) throw error("请填写完整的举报信息");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[]{"member_id", "type", "question_id", "answer_id", "name", "phone", "content"}) {
                row.put(key, req.get(key));
            }
            row.put("cover", covers(req.get("cover")));
            row.put("create_time", now());
            store.insert("forum_reports", row);
            return ok("举报成功", null);
        });

        // pictures sent as cover[0], cover[1] ...: kept and served back; the answer lists their paths
        backend.route("User/uploadImages", req -> {
            List<String> paths = new ArrayList<>();
            for (int i = 0; req.files.containsKey("cover[" + i + "]"); i++) {
                paths.add(store.upload(req.fileNames.get("cover[" + i + "]"), req.files.get("cover[" + i + "]")));
            }
            if (paths.isEmpty()) throw error("请上传图片");
            return ok(paths);
        });
    }

    private static Map<String, Object> member(Store store, Request req) {
        Map<String, Object> member = store.member(req.get("member_id"));
        if (member == null) throw error("请先登录");
        return member;
    }

    private static Map<String, Object> question(Store store, String id) {
        Map<String, Object> question = store.find("forum_questions", "id", id);
        if (question == null) throw error("问题不存在");
        return question;
    }

    /** A question as the lists show it: its row with the asker's name and avatar. */
    private static Map<String, Object> shown(Store store, Map<String, Object> row) {
        Map<String, Object> shown = new LinkedHashMap<>(row);
        shown.putAll(author(store, row));
        return shown;
    }

    private static Map<String, Object> author(Store store, Map<String, Object> row) {
        Map<String, Object> member = store.member(String.valueOf(row.get("member_id")));
        Map<String, Object> author = new LinkedHashMap<>();
        Object name = member == null ? null : member.get("name");
        author.put("name", name != null ? name : member != null ? member.get("phone") : "");
        Object avatar = member == null ? null : member.get("avatar");
        author.put("avatar", avatar != null ? avatar : "");
        return author;
    }

    private static List<String> covers(String cover) {
        return cover.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(cover.split(";")));
    }

    private static List<String> ids(List<Map<String, Object>> rows) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> row : rows) ids.add(String.valueOf(row.get("id")));
        return ids;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
