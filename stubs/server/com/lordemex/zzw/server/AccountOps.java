// Stand-in for the app's backend server (not served): account operations (SMS codes, register, login, passwords, userDetail).
package com.lordemex.zzw.server;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static com.lordemex.zzw.server.ZzwServer.fail;
import static com.lordemex.zzw.server.ZzwServer.m;

class AccountOps {

    private static final long SMS_VALID_MS = 10 * 60 * 1000;
    private static final Random RANDOM = new Random();

    static void register(ZzwServer s) {
        Store db = s.db;

        // busiType: 01 register, 02 reset login password, 03 reset pay password, 04 add bank card
        s.op("sendSms.do", r -> {
            String phone = r.p("phoneNumber"), type = r.p("busiType");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            if ("01".equals(type) && db.byPhone(phone) != null) throw fail("该手机号已注册");
            if (("02".equals(type) || "03".equals(type)) && db.byPhone(phone) == null) throw fail("该手机号未注册");
            Store.Sms sms = new Store.Sms();
            sms.code = String.format("%04d", RANDOM.nextInt(10000));
            sms.smsId = db.id();
            sms.time = System.currentTimeMillis();
            db.sms.put(phone + "/" + type, sms);
            db.lastSms.put(phone, sms.code);
            System.out.println("[zzw-server] SMS code for " + phone + " (busiType " + type + "): " + sms.code);
            return m("smsId", sms.smsId);
        });

        s.op("checkSmsCode.do", r -> {
            Store.Sms sms = db.sms.get(r.p("phoneNumber") + "/" + r.p("busiType"));
            if (sms == null || !sms.code.equals(r.p("verifyCode")) || (!r.p("smsId").isEmpty() && !sms.smsId.equals(r.p("smsId"))))
                throw fail("验证码错误");
            if (System.currentTimeMillis() - sms.time > SMS_VALID_MS) throw fail("验证码已过期，请重新获取");
            if (!r.p("recommendId").isEmpty() && db.byPhone(r.p("recommendId")) == null) throw fail("推荐人不存在");
            sms.verified = true;
            return m();
        });

        s.op("register.do", r -> {
            String phone = r.p("phoneNumber"), role = r.p("role");
            if (db.byPhone(phone) != null) throw fail("该手机号已注册");
            useVerified(db, phone, "01", r.p("verifyCode"));
            if (!"0".equals(role) && !"1".equals(role)) throw fail("请选择注册身份");
            if (r.p("loginPassword").isEmpty()) throw fail("请设置登录密码");
            String rec = r.p("recommendPhoneNumber");
            if (!rec.isEmpty() && db.byPhone(rec) == null) throw fail("推荐人不存在");
            Store.User u = new Store.User();
            u.id = db.id();
            u.phone = phone;
            u.pwd = r.p("loginPassword");
            u.role = role;
            u.recommender = rec.isEmpty() ? null : rec;
            u.created = Store.now();
            u.neteaseToken = UUID.randomUUID().toString().replace("-", "");
            u.f.put("nickName", "用户" + phone.substring(phone.length() - 4));
            u.f.put("status", "1");
            u.f.put("callSwitch", "0");
            u.f.put("firstSwitch", "0");
            db.users.put(u.id, u);
            return m("userId", u.id);
        });

        s.op("login.do", r -> {
            Store.User u = db.byPhone(r.p("phoneNumber"));
            if (u == null) throw fail("该手机号未注册");
            if (!u.pwd.equals(r.p("loginPassword"))) throw fail("账号或密码错误");
            if (u.tid != null) db.tids.remove(u.tid);
            u.tid = UUID.randomUUID().toString().replace("-", "");
            db.tids.put(u.tid, u.id);
            Map<String, Object> out = db.userView(u, u);
            out.put("tid", u.tid);
            out.put("neteaseToken", u.neteaseToken);
            out.put("recommendUrl", s.baseUrl() + "recommend.do?recommendUserId=" + u.phone);
            return out;
        });

        s.op("forgetLoginPassword.do", r -> {
            Store.User u = db.byPhone(r.p("phoneNumber"));
            if (u == null) throw fail("该手机号未注册");
            useVerified(db, u.phone, "02", null);
            if (r.p("newLoginPassword").isEmpty()) throw fail("请设置新密码");
            u.pwd = r.p("newLoginPassword");
            return m();
        });

        s.op("updateLoginPassword.do", r -> {
            Store.User u = r.me();
            if (!u.pwd.equals(r.p("oldLoginPassword"))) throw fail("原密码错误");
            if (r.p("newLoginPassword").isEmpty()) throw fail("请设置新密码");
            u.pwd = r.p("newLoginPassword");
            return m();
        });

        s.op("verifyPayPassword.do", r -> {
            db.checkPayPwd(r.me(), r.p("oldPayPassword"));
            return m("checkresult", true);
        });

        s.op("updatePayPassword.do", r -> {
            Store.User u = r.me();
            if (u.payPwd != null) {
                if (!u.payPwd.equals(r.p("oldPayPassword"))) throw fail("原支付密码错误");
            }
            if (r.p("newPayPassword").isEmpty()) throw fail("请设置支付密码");
            u.payPwd = r.p("newPayPassword");
            return m();
        });

        s.op("resetPayPassword.do", r -> {
            Store.User u = r.me();
            useVerified(db, u.phone, "03", null);
            if (r.p("payPassword").isEmpty()) throw fail("请设置支付密码");
            u.payPwd = r.p("payPassword");
            return m();
        });

        s.op("loginOut.do", r -> {
            Store.User u = r.me();
            db.tids.remove(u.tid);
            u.tid = null;
            return m();
        });

        // parsed as UserDetailResponse, EngineerDetailResponse and MessageResponse
        s.op("userDetail.do", r -> {
            Store.User u = r.p("userId").isEmpty() ? r.me() : db.user(r.p("userId"));
            return db.userView(u, r.user);
        });
    }

    /** Takes a recent verified SMS check of this phone and type (and code, if given); refuses without one. */
    private static void useVerified(Store db, String phone, String type, String code) {
        Store.Sms sms = db.sms.get(phone + "/" + type);
        if (sms == null || !sms.verified || (code != null && !sms.code.equals(code))) throw fail("请先完成短信验证");
        if (System.currentTimeMillis() - sms.time > SMS_VALID_MS) throw fail("验证码已过期，请重新获取");
        db.sms.remove(phone + "/" + type);
    }
}
