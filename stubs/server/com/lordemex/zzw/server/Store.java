// Stand-in for the app's backend server (not served): the in-memory state of the replacement server and its shared helpers.
package com.lordemex.zzw.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.lordemex.zzw.server.ZzwServer.fail;
import static com.lordemex.zzw.server.ZzwServer.m;

class Store {

    static class User {
        String id, phone, pwd, payPwd, role, tid, neteaseToken, recommender, created;
        BigDecimal balance = BigDecimal.ZERO, cashDeposit = BigDecimal.ZERO;
        List<String> labels = new ArrayList<>();
        Map<String, String> f = new HashMap<>();
        Set<String> friends = new HashSet<>();
        Double lng, lat;

        String s(String k) {
            String v = f.get(k);
            return v == null ? "" : v;
        }

        String nick() {
            return s("nickName").isEmpty() ? s("name") : s("nickName");
        }
    }

    static class Sms {
        String code, smsId;
        long time;
        boolean verified;
    }

    static class Bid {
        String userId, quote, predictDuration, paymentMethod, replenishContent, time;
        List<String> images = new ArrayList<>();
        boolean withdrawn;
    }

    static class Project {
        String id, orderNumber, publisherId, name, labelId, description, address, status, publishTime, closeReason,
                singlesId, signStatus = "0", updateTime = "", serviceCompleteStatus = "0", evaluateId = "", transactionNumber = "";
        BigDecimal budget = BigDecimal.ZERO, deposit = BigDecimal.ZERO, escrow = BigDecimal.ZERO;
        boolean paid, deleted;
        List<String> images = new ArrayList<>(), contract = new ArrayList<>();
        List<Map<String, Object>> events = new ArrayList<>();
        List<Bid> bids = new ArrayList<>();

        Bid bid(String userId) {
            for (Bid b : bids) {
                if (b.userId.equals(userId)) return b;
            }
            return null;
        }

        void event(String title, String description) {
            events.add(m("title", title, "description", description, "date", now()));
        }
    }

    static class Consult {
        String id, userId, labelId, details, supplement = "", solveStatus = "3", publishTime, updateTime;
        BigDecimal rewards = BigDecimal.ZERO;
        List<Reply> replies = new ArrayList<>();
    }

    static class Reply {
        int id;
        String userId, content, time, accept = "0";
    }

    static class Msg {
        String id, selfId, friendId, type, content, a1, a2, status = "0", createTime;
        boolean read;
    }

    static class Product {
        String id, buyerId, sellerId, type, duration, status = "0", createTime, beginTime = "", endTime = "", evaluateId = "";
        BigDecimal price, escrow = BigDecimal.ZERO;
        int remaining;
        long sessionStart;
        List<Map<String, Object>> sessions = new ArrayList<>();
    }

    static class Evaluation {
        String id, appraiserId, userId, businessId, type, evaluate, serviceAttitude, finishSpeed, finishQuality, content, date;
    }

    final ZzwServer srv;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tids = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, Project> projects = new LinkedHashMap<>();
    final Map<String, Consult> consults = new LinkedHashMap<>();
    final Map<String, Msg> msgs = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Evaluation> evaluations = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> bills = new HashMap<>();
    final Map<String, List<Map<String, Object>>> notices = new HashMap<>();
    final Map<String, List<Map<String, Object>>> cards = new HashMap<>();
    final Map<String, List<Map<String, Object>>> dynamics = new HashMap<>();
    final List<Map<String, Object>> rewards = new ArrayList<>();
    final List<Map<String, Object>> complaints = new ArrayList<>();
    final List<Map<String, Object>> labels = new ArrayList<>();
    final Map<String, Object> appVersion = m("verionsId", "1.1.0", "versionDesc", "", "mustUpgrade", false, "downloadUrl", "");
    private int seq = 1000;

    Store(ZzwServer srv) {
        this.srv = srv;
        String[][] groups = {
                {"1", "安防监控", "视频监控", "门禁系统", "防盗报警"},
                {"2", "网络工程", "综合布线", "网络设备", "机房建设"},
                {"3", "智能建筑", "智能家居", "楼宇对讲", "停车管理"},
                {"4", "音视频", "会议系统", "公共广播", "舞台灯光"}};
        for (String[] g : groups) {
            for (int i = 2; i < g.length; i++) {
                labels.add(m("labelId", g[0] + "0" + (i - 1), "labelName", g[i], "fatherId", g[0], "fatherName", g[1]));
            }
        }
    }

    String id() {
        return String.valueOf(++seq);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String day() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    static BigDecimal money(String s) {
        if (s == null || s.trim().isEmpty()) return BigDecimal.ZERO;
        try {
            BigDecimal v = new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
            if (v.signum() < 0) throw fail("金额不能为负数");
            return v;
        } catch (NumberFormatException e) {
            throw fail("金额格式不正确");
        }
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    User user(String id) {
        User u = users.get(id);
        if (u == null) throw fail("用户不存在");
        return u;
    }

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) return u;
        }
        return null;
    }

    Map<String, Object> label(String labelId) {
        for (Map<String, Object> l : labels) {
            if (l.get("labelId").equals(labelId)) return l;
        }
        return null;
    }

    String labelName(String labelId) {
        Map<String, Object> l = label(labelId);
        return l == null ? "" : (String) l.get("labelName");
    }

    List<Map<String, Object>> labelList(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : u.labels) {
            Map<String, Object> l = label(id);
            if (l != null) out.add(l);
        }
        return out;
    }

    void bill(User u, String label, BigDecimal amount, boolean income, String orderId) {
        bills.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, m("orderId", orderId, "tradeType", label,
                "tradeTime", now(), "transactionAmount", fmt(amount), "incomeExpensesType", income ? "0" : "1", "billLogo", ""));
    }

    void debit(User u, BigDecimal amount, String label, String orderId) {
        if (u.balance.compareTo(amount) < 0) throw fail("余额不足");
        u.balance = u.balance.subtract(amount);
        bill(u, label, amount, false, orderId);
    }

    void credit(User u, BigDecimal amount, String label, String orderId) {
        u.balance = u.balance.add(amount);
        bill(u, label, amount, true, orderId);
    }

    void checkPayPwd(User u, String pwd) {
        if (u.payPwd == null) throw fail("请先设置支付密码");
        if (!u.payPwd.equals(pwd)) throw fail("支付密码错误");
    }

    void notice(String userId, int type, String businessId, String params, String title, String content) {
        notices.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, m("id", id(), "selfId", userId, "type", String.valueOf(type),
                "businessId", businessId, "params", params, "title", title, "content", content, "status", "0", "createTime", now()));
    }

    Msg chat(String from, String to, String type, String content, String a1, String a2) {
        Msg g = new Msg();
        g.id = id();
        g.selfId = from;
        g.friendId = to;
        g.type = type;
        g.content = content;
        g.a1 = a1;
        g.a2 = a2;
        g.createTime = now();
        msgs.put(g.id, g);
        srv.push(to);
        return g;
    }

    Map<String, Object> msgView(Msg g) {
        return m("id", g.id, "selfId", g.selfId, "friendId", g.friendId, "type", g.type, "content", g.content,
                "additional_1", g.a1, "additional_2", g.a2, "status", g.status, "createTime", g.createTime);
    }

    static final Set<String> PRIVATE = new HashSet<>(Arrays.asList("idNo", "cardNo", "reservedPhonenumber", "legalPersonIdCard",
            "idCardFrontImageUrl", "idCardReverseImageUrl", "idCardImageUrl", "specialLicenseUrl"));

    /** The profile of u as the viewer may see it (userDetail.do, login.do). */
    Map<String, Object> userView(User u, User viewer) {
        boolean self = viewer != null && viewer.id.equals(u.id);
        Map<String, Object> r = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : u.f.entrySet()) {
            if (self || !PRIVATE.contains(e.getKey())) r.put(e.getKey(), e.getValue());
        }
        r.put("userId", u.id);
        r.put("role", Integer.valueOf(u.role));
        r.put("nickName", u.nick());
        r.put("labelList", labelList(u));
        r.put("friendsNumber", String.valueOf(u.friends.size()));
        r.put("friends", viewer != null && viewer.friends.contains(u.id));
        List<String> photos = new ArrayList<>();
        for (Map<String, Object> d : dynamics.getOrDefault(u.id, new ArrayList<>())) {
            for (Object o : (List<?>) d.get("imageUrl")) photos.add((String) o);
        }
        r.put("phoneImageUrls", String.join(",", photos));
        List<Map<String, Object>> evs = evaluationsOf(u.id);
        r.put("evaluateTotal", String.valueOf(evs.size()));
        r.put("evaluateList", evs.subList(0, Math.min(3, evs.size())));
        if (self) {
            r.put("phoneNumber", u.phone);
            r.put("balance", fmt(u.balance));
            r.put("cashDeposit", fmt(u.cashDeposit));
            r.put("payPassword", u.payPwd != null);
        }
        return r;
    }

    List<Map<String, Object>> evaluationsOf(String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Evaluation e : evaluations.values()) {
            if (e.userId.equals(userId)) out.add(0, evalView(e));
        }
        return out;
    }

    Map<String, Object> evalView(Evaluation e) {
        User a = users.get(e.appraiserId);
        return m("evaluateId", e.id, "appraiserUserName", a.nick(), "appraiserImageUrl", a.s("imageUrl"), "evaluate", e.evaluate,
                "finishQuality", e.finishQuality, "finishSpeed", e.finishSpeed, "serviceAttitude", e.serviceAttitude,
                "content", e.content, "evaluateDate", e.date);
    }
}
