/*
 * Backend replacement paths: settings, profile, messages, sign-in days.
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

class SettingsRoutes {

    /** Integral earned by one daily sign-in. */
    static final int SIGN_INTEGRAL = 5;

    static void register(Backend backend) {
        Store store = backend.store;

        // ---- settings
        backend.route("Setting/version", req -> {
            Map<String, Object> version = new LinkedHashMap<>(object(store, "version"));
            // the package is served by the replacement itself: made once, then kept in uploads
            String name = String.valueOf(version.remove("package"));
            String path = (String) store.data.get("version_path");
            if (path == null) {
                path = store.upload(name, ("package " + version.get("version_text")).getBytes("UTF-8"));
                store.data.put("version_path", path);
            }
            version.put("link", backend.address() + path);
            return ok(version);
        });
        backend.route("Help/help_list", req -> {
            Map<String, Object> answer = ok(store.seed("help"));
            answer.put("list", object(store, "help_list"));
            return answer;
        });
        // the page of each help article (HelpCenterAdapter opens its "link"); other ids have no path: 404
        for (Map<String, Object> help : store.seed("help")) {
            backend.route("Help/help_details/id/" + help.get("id"), req -> page(help.get("title"), help.get("content")));
        }
        backend.route("Leave/leave_message", req -> {
            member(store, req);
            for (String key : new String[]{"name", "phone", "content"}) {
                if (req.get(key).trim().isEmpty()) throw error("请填写完整的留言");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("member_id", req.get("member_id"));
            row.put("name", req.get("name"));
            row.put("phone", req.get("phone"));
            row.put("content", req.get("content"));
            row.put("create_time", now());
            store.insert("leave_message", row);
            return ok("留言成功", null);
        });

        // ---- passwords and phone
        backend.route("Auth/mod", req -> {
            Map<String, Object> member = member(store, req);
            if (!req.get("password").equals(member.get("password"))) throw error("原密码错误");
            if (req.get("password_new").length() < 6) throw error("请输入6-24位新密码");
            member.put("password", req.get("password_new"));
            return ok("修改成功", null);
        });
        backend.route("Auth/set_pay_pwd", req -> {
            Map<String, Object> member = member(store, req);
            if (!store.checkCode(String.valueOf(member.get("phone")), req.get("code"))) throw error("验证码错误");
            if (req.get("payment_password").length() < 6) throw error("请输入6位支付密码");
            member.put("pay_password", req.get("payment_password"));
            return ok("支付密码设置成功", null);
        });
        backend.route("auth/bindPhone", req -> {
            if (store.memberBy("phone", req.get("phone")) == null) throw error("该手机号未注册");
            if (!store.checkCode(req.get("phone"), req.get("code"))) throw error("验证码错误");
            return ok("验证成功", null);
        });
        backend.route("Auth/bindPhoneNext", req -> {
            Map<String, Object> member = member(store, req);
            Map<String, Object> other = store.memberBy("phone", req.get("phone"));
            if (other != null && other != member) throw error("该手机号已注册");
            if (!store.checkCode(req.get("phone"), req.get("code"))) throw error("验证码错误");
            member.put("phone", req.get("phone"));
            return ok("更换绑定手机成功", null);
        });

        // ---- profile
        backend.route("Member/userInfo", req -> {
            Map<String, Object> member = member(store, req);
            Map<String, Object> data = new LinkedHashMap<>();
            for (String key : new String[]{"avatar", "name", "birthday", "phone", "email"}) {
                data.put(key, String.valueOf(member.getOrDefault(key, "")));
            }
            data.put("sex", (int) Double.parseDouble(String.valueOf(member.getOrDefault("sex", "1"))));
            data.put("vip", WalletRoutes.vip(store, member.get("member_id")) ? "1" : "0");
            return ok(data);
        });
        backend.route("Member/getInfo", req -> {
            Map<String, Object> member = member(store, req);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", String.valueOf(member.getOrDefault("name", "")));
            data.put("avatar", String.valueOf(member.getOrDefault("avatar", "")));
            return ok(data);
        });
        backend.route("member/setInfo", req -> {
            Map<String, Object> member = member(store, req);
            String key = req.get("key");
            if (!Arrays.asList("name", "sex", "birthday", "email").contains(key)) throw error("不能修改该资料");
            if (req.get("value").trim().isEmpty()) throw error("内容不能为空");
            member.put(key, req.get("value"));
            return ok("修改成功", null);
        });
        backend.route("Member/setAvatar", req -> {
            Map<String, Object> member = member(store, req);
            byte[] avatar = req.files.get("avatar");
            if (avatar == null || avatar.length == 0) throw error("请选择头像");
            member.put("avatar", store.upload(req.fileNames.get("avatar"), avatar));
            return ok("头像修改成功", null);
        });
        backend.route("Member/inspect", req -> {
            // "1": used by an account, "2": free
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", store.memberBy("name", req.get("name")) != null ? "1" : "2");
            data.put("email", store.memberBy("email", req.get("email")) != null ? "1" : "2");
            return ok(data);
        });

        // ---- system messages (rows of "message", written by message(...))
        backend.route("Message/message_list", req -> {
            member(store, req);
            List<Map<String, Object>> rows = store.where("message", "member_id", req.get("member_id"));
            int unread = 0;
            for (Map<String, Object> row : rows) if ("1".equals(String.valueOf(row.get("status")))) unread++;
            Map<String, Object> answer = ok(rows);
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("count", unread);
            answer.put("list", list);
            return answer;
        });
        backend.route("Message/message_details", req -> {
            Map<String, Object> row = message(store, req);
            row.put("status", 2);
            return ok(row);
        });
        backend.route("Message/del", req -> {
            store.table("message").remove(message(store, req));
            return ok("删除成功", null);
        });

        // ---- daily sign-in (rows of "sign_log")
        backend.route("sign_in/sign", req -> {
            Map<String, Object> member = member(store, req);
            if (signedToday(store, req.get("member_id"))) throw error("今天已经签到过了");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("member_id", req.get("member_id"));
            row.put("create_time", now());
            row.put("integral", String.valueOf(SIGN_INTEGRAL));
            store.insert("sign_log", row);
            int integral = Integer.parseInt(String.valueOf(member.getOrDefault("integral", "0")));
            member.put("integral", String.valueOf(integral + SIGN_INTEGRAL));
            return ok("签到成功,积分+" + SIGN_INTEGRAL, null);
        });
        backend.route("sign_in/sign_log", req -> {
            member(store, req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : store.where("sign_log", "member_id", req.get("member_id"))) {
                if (String.valueOf(row.get("create_time")).startsWith(req.get("day"))) rows.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("today", signedToday(store, req.get("member_id")) ? 1 : 0);
            data.put("data", rows);
            return ok(data);
        });
    }

    /**
     * Adds a system message for a member (type 1-14 as the app's SysMsgListAdapter names them),
     * unread. Called where the event happens: a paid order (WalletRoutes.paidMessage: 1-7, 9, 10,
     * 13), an interview invitation to the job seeker (CompanyResumeRoutes: 8), a part-time credit
     * returned or kept at roll call or cancellation (CompanyJobRoutes: 11, 12), a published job
     * (CompanyJobRoutes.publish: 13). No event of the app makes a money recharge (14).
     */
    static Map<String, Object> message(Store store, Object memberId, int type, String content) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("member_id", String.valueOf(memberId));
        row.put("type", type);
        row.put("content", content);
        row.put("create_time", now());
        row.put("status", 1);
        return store.insert("message", row);
    }

    private static Map<String, Object> message(Store store, Request req) {
        for (Map<String, Object> row : store.where("message", "id", req.get("id"))) {
            if (String.valueOf(row.get("member_id")).equals(req.get("member_id"))) return row;
        }
        throw error("消息不存在");
    }

    private static boolean signedToday(Store store, String memberId) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (Map<String, Object> row : store.where("sign_log", "member_id", memberId)) {
            if (String.valueOf(row.get("create_time")).startsWith(today)) return true;
        }
        return false;
    }

    private static Map<String, Object> member(Store store, Request req) {
        Map<String, Object> member = store.member(req.get("member_id"));
        if (member == null) throw error("用户不存在");
        return member;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> object(Store store, String key) {
        return (Map<String, Object>) store.data.get(key);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
