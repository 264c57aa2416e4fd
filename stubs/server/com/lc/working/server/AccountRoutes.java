/*
 * Backend replacement paths: login, SMS codes, register, passwords, WeChat sign-in, certification.
 */
package com.lc.working.server;

import static com.lc.working.server.Backend.*;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

class AccountRoutes {

    /** Fields of a company certification (member/setCompany), kept on the account. */
    static final String[] COMPANY_FIELDS = {"company_name", "register_number", "deadline", "stage", "industry", "scale",
            "legal_person", "ID_card"};
    static final String[] COMPANY_IMAGES = {"logo", "front_image", "contrary_image", "business_license"};
    /** Fields a register request keeps on the new account. */
    static final String[] REGISTER_FIELDS = {"name", "sex", "birthday", "email", "WeChat_id", "qq_id", "company_name",
            "jobs", "company_address", "industry", "company_identity"};

    static void register(Backend backend) {
        Store store = backend.store;
        // phones whose code was checked for a code login ("dynamic"); a login uses it up
        Map<String, Boolean> verified = new HashMap<>();
        // WeChat sign-in stand-in: access_token -> openid
        Map<String, String> wxTokens = new HashMap<>();

        backend.route("auth/login", req -> {
            Map<String, Object> member;
            if (req.get("dynamic").equals("1")) {
                if (verified.remove(req.get("phone")) == null) throw error("请先获取并验证验证码");
                member = store.memberBy("phone", req.get("phone"));
                if (member == null) throw error("该手机号未注册");
            } else {
                member = store.memberBy("phone", req.get("phone"));
                if (member == null) member = store.memberBy("email", req.get("email"));
                if (member == null) member = store.memberBy("name", req.get("name"));
                if (member == null) throw error("账号不存在");
                if (!req.get("password").equals(member.get("password"))) throw error("密码错误");
            }
            return ok("登录成功", account(member));
        });
        backend.route("auth/getCode", req -> {
            String phone = req.get("phone");
            if (!phone.matches("1[3-9]\\d{9}")) throw error("请输入正确的手机号码");
            boolean registered = store.memberBy("phone", phone) != null;
            switch (req.get("type")) {
                case "reg":
                    if (registered) throw error("该手机号已注册");
                    break;
                case "seek":
                case "dynamic":
                    if (!registered) throw error("该手机号未注册");
                    break;
                case "bind":
                    // not registered yet: the app goes on to register this phone with the WeChat ID
                    if (!registered) throw new Fail("402", "该手机号未注册，请先注册");
                    break;
                default:
                    throw error("验证码类型错误");
            }
            store.makeCode(phone);
            return ok("验证码已发送", null);
        });
        backend.route("auth/checkCode", req -> {
            if (!store.checkCode(req.get("phone"), req.get("code"))) throw error("验证码错误");
            if (req.get("type").equals("dynamic")) verified.put(req.get("phone"), true);
            return ok("验证成功", null);
        });
        backend.route("auth/reg", req -> {
            String phone = req.get("phone");
            if (!store.checkCode(phone, req.get("code"))) throw error("验证码错误");
            if (store.memberBy("phone", phone) != null) throw error("该手机号已注册");
            if (req.get("password").length() < 6) throw error("请输入6-24位密码");
            int identity = req.getInt("identity", 0);
            if (identity != 1 && identity != 2) throw error("请选择身份");
            for (String key : new String[]{"name", "email"}) {
                if (!req.get(key).isEmpty() && store.memberBy(key, req.get(key)) != null) throw error("该用户名或邮箱已被使用");
            }
            Map<String, Object> member = store.addMember(phone, req.get("password"), identity);
            for (String key : REGISTER_FIELDS) member.put(key, req.get(key));
            if (req.files.containsKey("avatar")) {
                member.put("avatar", store.upload(req.fileNames.get("avatar"), req.files.get("avatar")));
            }
            return ok("注册成功", account(member));
        });
        backend.route("auth/forget", req -> {
            Map<String, Object> member = store.memberBy("phone", req.get("phone"));
            if (member == null) throw error("该手机号未注册");
            if (!store.checkCode(req.get("phone"), req.get("code"))) throw error("验证码错误");
            if (req.get("password").length() < 6) throw error("请输入6-24位密码");
            member.put("password", req.get("password"));
            return ok("密码重置成功", null);
        });
        backend.route("auth/authBind", req -> {
            Map<String, Object> member = store.memberBy("phone", req.get("phone"));
            if (member == null) throw error("该手机号未注册");
            if (!store.checkCode(req.get("phone"), req.get("code"))) throw error("验证码错误");
            if (req.get("WeChat_id").isEmpty()) throw error("微信授权失败");
            member.put("WeChat_id", req.get("WeChat_id"));
            return ok("绑定成功", account(member));
        });

        // ---- company certification: the account waits for review (check 2) until decided
        backend.route("member/setCompany", req -> {
            Map<String, Object> member = store.member(req.get("member_id"));
            if (member == null || !"2".equals(String.valueOf(member.get("identity")))) throw error("企业账号不存在");
            for (String key : new String[]{"company_name", "register_number", "stage", "industry", "scale"}) {
                if (req.get(key).isEmpty()) throw error("请填写完整的企业信息");
            }
            if (!req.files.containsKey("business_license")) throw error("请上传营业执照照片");
            for (String key : COMPANY_FIELDS) member.put(key, req.get(key));
            for (String key : COMPANY_IMAGES) {
                if (req.files.containsKey(key)) member.put(key, store.upload(req.fileNames.get(key), req.files.get(key)));
            }
            member.put("check", 2);
            return ok("提交成功，请等待审核", null);
        });

        // ---- WeChat sign-in stand-in (WXBaseGet's host, reached through working.server)
        backend.route("/sns/oauth2/access_token", req -> {
            // Any code starting with "wxcode-" is accepted here, and the appid and secret are
            // never checked. WeChat's access_token endpoint accepts only a code that its own
            // authorization issued for that appid, and it checks the secret.
            if (!req.get("code").startsWith("wxcode-") || !req.get("grant_type").equals("authorization_code")) {
                return wxError(40029, "invalid code");
            }
            // one WeChat user per app ID: the user signed in to WeChat on this device
            String openid = "openid-" + Integer.toHexString(req.get("appid").hashCode());
            String token = "wxtoken-" + store.newId();
            // Tokens stay in this map for the life of the process, so in this stub a token never
            // expires. WeChat stops honouring an access token once the expires_in seconds have
            // passed.
            wxTokens.put(token, openid);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("access_token", token);
            answer.put("expires_in", 7200);
            answer.put("refresh_token", "wxrefresh-" + store.newId());
            answer.put("openid", openid);
            answer.put("scope", "snsapi_userinfo");
            answer.put("unionid", "union-" + openid);
            return answer;
        });
        backend.route("/sns/userinfo", req -> {
            String openid = wxTokens.get(req.get("access_token"));
            if (openid == null || !openid.equals(req.get("openid"))) return wxError(40001, "invalid credential");
            // This answer holds only openid, nickname, sex, headimgurl and unionid, with a fixed
            // nickname and sex. WeChat's userinfo answer also carries province, city, country and
            // privilege, and it reflects the real user's profile.
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("openid", openid);
            answer.put("nickname", "微信用户");
            answer.put("sex", 1);
            // WeChat answers an empty headimgurl for a user without a profile picture
            answer.put("headimgurl", "");
            answer.put("unionid", "union-" + openid);
            return answer;
        });
    }

    /** What login, register and bind answer: the account's identity, review state and chat token. */
    static Map<String, Object> account(Map<String, Object> member) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"member_id", "identity", "check", "token", "phone"}) data.put(key, member.get(key));
        return data;
    }

    private static Map<String, Object> wxError(int code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errcode", code);
        answer.put("errmsg", message);
        return answer;
    }
}
