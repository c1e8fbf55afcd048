// Stand-in for the app's backend server (not served): consultations, replies and the accepted answer's reward.
package com.lordemex.zzw.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.lordemex.zzw.server.ZzwServer.fail;
import static com.lordemex.zzw.server.ZzwServer.m;
import static com.lordemex.zzw.server.ZzwServer.page;

/** solveStatus: "2" solved, "3" unsolved. List filter status: 0 unanswered, 1 answered, 2 solved, 3 unsolved, 4 all. */
class ConsultOps {

    static void register(ZzwServer s) {
        Store db = s.db;

        s.op("publishConsult.do", r -> {
            Store.User u = r.me();
            if (r.p("consultDetails").trim().isEmpty()) throw fail("请输入咨询内容");
            if (db.label(r.p("labelId")) == null) throw fail("请选择咨询类型");
            Store.money(r.p("rewards"));
            Store.Consult c = new Store.Consult();
            c.id = db.id();
            c.userId = u.id;
            c.labelId = r.p("labelId");
            c.details = r.p("consultDetails");
            c.publishTime = c.updateTime = Store.now();
            db.consults.put(c.id, c);
            return m("id", c.id);
        });

        // the solved consultations with a reward, for the marquee
        s.op("queryPartConsult.do", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Consult c : db.consults.values()) {
                if ("2".equals(c.solveStatus) && c.rewards.signum() > 0) list.add(0, view(db, c, false));
            }
            return m("consultList", list.subList(0, Math.min(20, list.size())));
        });

        s.op("queryConsultList.do", r -> {
            String owner = r.p("hisUserId").isEmpty() ? r.me().id : r.p("hisUserId");
            return list(db, r, c -> c.userId.equals(owner));
        });

        s.op("queryProblemList.do", r -> list(db, r, c -> true));

        s.op("queryReplyConsultList.do", r -> {
            String me = r.me().id;
            return list(db, r, c -> reply(c, me) != null);
        });

        s.op("queryConsultDetails.do", r -> view(db, consult(db, r.p("consultId")), true));

        s.op("queryProblemDetails.do", r -> view(db, consult(db, r.p("consultId")), true));

        // sets the supplement (content: the screen edits the whole supplement), or checks the consultation before a
        // reward raise is paid (rewards, tradeType 3)
        s.op("updateConsult.do", r -> {
            Store.Consult c = consult(db, r.p("consultId"));
            if (!c.userId.equals(r.me().id)) throw fail("只能修改自己的咨询");
            if ("2".equals(c.solveStatus)) throw fail("该咨询已解决");
            if (!r.p("content").isEmpty()) {
                c.supplement = r.p("content");
            } else if (Store.money(r.p("rewards")).signum() <= 0) {
                throw fail("请输入补充内容或悬赏金额");
            }
            c.updateTime = Store.now();
            return m("consultId", c.id, "content", c.supplement, "rewards", Store.fmt(c.rewards));
        });

        s.op("insterReply.do", r -> {
            Store.User u = r.me();
            Store.Consult c = consult(db, r.p("consultId"));
            if (!"3".equals(u.s("status"))) throw fail("请先完成实名认证");
            if (c.userId.equals(u.id)) throw fail("不能回答自己的咨询");
            if ("2".equals(c.solveStatus)) throw fail("该咨询已解决");
            if (r.p("content").trim().isEmpty()) throw fail("请输入回答内容");
            Store.Reply rp = new Store.Reply();
            rp.id = Integer.parseInt(db.id());
            rp.userId = u.id;
            rp.content = r.p("content");
            rp.time = Store.now();
            c.replies.add(rp);
            db.notice(c.userId, 1001, c.id, u.id, "咨询回答", u.nick() + "回答了您的咨询");
            return m();
        });

        // the asker adopts a reply: solved, and the paid reward goes to the replier
        s.op("acceptConsult.do", r -> {
            Store.User u = r.me();
            Store.Consult c = consult(db, r.p("consultId"));
            if (!c.userId.equals(u.id)) throw fail("只能采纳自己咨询的回答");
            if ("2".equals(c.solveStatus)) throw fail("该咨询已解决");
            Store.Reply rp = null;
            for (Store.Reply x : c.replies) {
                if (String.valueOf(x.id).equals(r.p("replyId"))) rp = x;
            }
            if (rp == null) throw fail("回答不存在");
            rp.accept = "1";
            c.solveStatus = "2";
            c.updateTime = Store.now();
            if (c.rewards.signum() > 0) db.credit(db.user(rp.userId), c.rewards, "咨询悬赏收入", "A" + db.id());
            db.notice(rp.userId, 1004, c.id, u.id, "回答被采纳", "您的回答已被采纳");
            return m();
        });
    }

    private static Store.Consult consult(Store db, String id) {
        Store.Consult c = db.consults.get(id);
        if (c == null) throw fail("咨询不存在");
        return c;
    }

    private static Store.Reply reply(Store.Consult c, String userId) {
        for (Store.Reply x : c.replies) {
            if (x.userId.equals(userId)) return x;
        }
        return null;
    }

    private static Map<String, Object> list(Store db, ZzwServer.Req r, Predicate<Store.Consult> which) {
        String st = r.p("status");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Store.Consult c : db.consults.values()) {
            if (!which.test(c)) continue;
            if (!r.p("labelId").isEmpty() && !r.p("labelId").equals(c.labelId)) continue;
            boolean solved = "2".equals(c.solveStatus), answered = !c.replies.isEmpty();
            if ("0".equals(st) && (solved || answered) || "1".equals(st) && (solved || !answered)
                    || "2".equals(st) && !solved || "3".equals(st) && solved) continue;
            all.add(0, view(db, c, false));
        }
        return page(all, r, "consultList");
    }

    private static Map<String, Object> view(Store db, Store.Consult c, boolean replies) {
        Store.User u = db.user(c.userId);
        Map<String, Object> v = m("consultId", c.id, "userId", u.id, "name", u.nick(), "nickName", u.nick(), "imageUrl", u.s("imageUrl"),
                "publishTime", c.publishTime, "updateTime", c.updateTime, "labelId", c.labelId, "labelName", db.labelName(c.labelId),
                "solveStatus", c.solveStatus, "rewards", Store.fmt(c.rewards), "consultDetails", c.details, "content", c.supplement,
                "consultDetailsList", new String[]{c.details, c.supplement}, "repliedNumber", c.replies.size(),
                "replyNumber", c.replies.size());
        if (replies) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Reply x : c.replies) {
                Store.User w = db.user(x.userId);
                list.add(m("id", x.id, "userId", w.id, "name", w.nick(), "imageUrl", w.s("imageUrl"), "replyTime", x.time,
                        "replyContent", x.content, "acceptStatus", x.accept, "status", x.accept));
            }
            v.put("replyList", list);
        }
        return v;
    }
}
