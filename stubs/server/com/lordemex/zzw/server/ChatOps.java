// Stand-in for the app's backend server (not served): chat, helper notices, call packages, complaints, evaluations, app version.
package com.lordemex.zzw.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lordemex.zzw.server.ZzwServer.fail;
import static com.lordemex.zzw.server.ZzwServer.m;

/** Call package status: 0 unpaid, 1 paid, 2 in a call, 3 finished, 10 cancelled. */
class ChatOps {

    static void register(ZzwServer s) {
        Store db = s.db;

        // one row per conversation (the last message and the count of unread ones), newest first; the helper's
        // notices make one more row of type "100"
        s.op("getChatNotify.do", r -> {
            Store.User me = r.me();
            Map<String, Store.Msg> last = new LinkedHashMap<>();
            Map<String, Integer> unread = new LinkedHashMap<>();
            for (Store.Msg g : db.msgs.values()) {
                String other = me.id.equals(g.selfId) ? g.friendId : me.id.equals(g.friendId) ? g.selfId : null;
                if (other == null) continue;
                last.remove(other);
                last.put(other, g);
                if (!g.read && me.id.equals(g.friendId)) unread.merge(other, 1, Integer::sum);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, Store.Msg> e : last.entrySet()) {
                Store.User o = db.user(e.getKey());
                Store.Msg g = e.getValue();
                list.add(0, m("friendId", o.id, "name", o.nick(), "imageUrl", o.s("imageUrl"), "selfId", g.selfId, "type", g.type,
                        "content", g.content, "newTime", g.createTime, "createTime", g.createTime,
                        "unreadNumber", String.valueOf(unread.getOrDefault(o.id, 0)), "id", g.id));
            }
            List<Map<String, Object>> notes = db.notices.getOrDefault(me.id, new ArrayList<>());
            if (!notes.isEmpty()) {
                Map<String, Object> n = notes.get(0);
                int fresh = 0;
                for (Map<String, Object> x : notes) fresh += "0".equals(x.get("status")) ? 1 : 0;
                list.add(m("friendId", "", "name", "小助手", "imageUrl", "", "selfId", "", "type", "100", "content", n.get("content"),
                        "newTime", n.get("createTime"), "createTime", n.get("createTime"), "unreadNumber", String.valueOf(fresh), "id", n.get("id")));
                list.sort((x, y) -> Long.compare(Long.parseLong((String) y.get("id")), Long.parseLong((String) x.get("id"))));
            }
            return m("dataList", list);
        });

        // the newest pageSize messages with the friend, or those older than messageId; received ones become read
        s.op("getChat.do", r -> {
            Store.User me = r.me();
            Store.User f = db.user(r.p("friendId"));
            long before = r.p("messageId").isEmpty() ? Long.MAX_VALUE : Long.parseLong(r.p("messageId"));
            List<Store.Msg> all = new ArrayList<>();
            for (Store.Msg g : db.msgs.values()) {
                boolean between = me.id.equals(g.selfId) && f.id.equals(g.friendId) || f.id.equals(g.selfId) && me.id.equals(g.friendId);
                if (between && Long.parseLong(g.id) < before) all.add(g);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Msg g : all.subList(Math.max(0, all.size() - r.size()), all.size())) {
                if (me.id.equals(g.friendId)) g.read = true;
                list.add(db.msgView(g));
            }
            return m("friendName", f.nick(), "friendImageUrl", f.s("imageUrl"), "selfName", me.nick(), "selfImageUrl", me.s("imageUrl"),
                    "role", f.role, "dataList", list);
        });

        // types: 1 text, 3 voice (file), 4 image (file), 9/10 voice/video call request, 13 service fee (content = amount)
        s.op("sendChat.do", r -> {
            Store.User me = r.me();
            Store.User f = db.user(r.p("friendId"));
            if (f.id.equals(me.id)) throw fail("不能给自己发消息");
            String type = r.p("type"), content = r.p("content"), a2 = r.p("additional_2");
            if (!r.files.isEmpty()) content = s.saveFile(r.files.get(0));
            else if ("3".equals(type) || "4".equals(type)) throw fail("文件上传失败");
            if ("13".equals(type)) {
                if (Store.money(content).signum() <= 0) throw fail("请输入服务费金额");
                a2 = "0";
            }
            if (content.isEmpty()) throw fail("消息内容不能为空");
            Store.Msg g = db.chat(me.id, f.id, type, content, r.p("additional_1"), a2);
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(db.msgView(g));
            return m("dataList", list);
        });

        // the helper's notices, newest first; once listed they are read
        s.op("getHelperNotify.do", r -> {
            List<Map<String, Object>> notes = db.notices.getOrDefault(r.me().id, new ArrayList<>()), out = new ArrayList<>();
            for (Map<String, Object> n : notes) {
                out.add(new LinkedHashMap<>(n));
                n.put("status", "1");
            }
            return m("helperList", out);
        });

        s.op("queryCallSwitch.do", r -> {
            Store.User u = db.user(r.p("userId"));
            return m("callSwitch", u.s("callSwitch"), "audioCallPrice", u.s("audioCallPrice"), "videoCallPrice", u.s("videoCallPrice"));
        });

        // a call package: type 1 voice / 2 video, duration in minutes; paid through pay.do tradeType 2 / 4
        s.op("buyProduct.do", r -> {
            Store.User me = r.me();
            Store.User seller = db.user(r.p("sellerId"));
            if (seller.id.equals(me.id)) throw fail("不能向自己咨询");
            if (!"1".equals(seller.s("callSwitch"))) throw fail("对方未开启通话咨询");
            if (ZzwServer.num(r.p("duration"), 0) <= 0) throw fail("请选择通话时长");
            Store.Product p = new Store.Product();
            p.id = db.id();
            p.buyerId = me.id;
            p.sellerId = seller.id;
            p.type = r.p("type");
            p.duration = r.p("duration");
            p.price = Store.money(r.p("price"));
            p.createTime = Store.now();
            db.products.put(p.id, p);
            return m("productId", p.id, "status", p.status);
        });

        // operation: 1 query, 2 call connected, 4 call ended, 5 finish the package; answers the seconds left
        s.op("consumeProduct.do", r -> {
            Store.User me = r.me();
            Store.Product p = product(db, me, r.p("productId"));
            switch (r.p("operation")) {
                case "1":
                    break;
                case "2":
                    if (!"1".equals(p.status) && !"2".equals(p.status)) throw fail("订单未支付或已结束");
                    if (p.remaining <= 0) throw fail("亲，您已消费完套餐，可以继续购买！");
                    if (p.sessionStart == 0) {
                        p.sessionStart = System.currentTimeMillis();
                        if (p.beginTime.isEmpty()) p.beginTime = Store.now();
                        p.sessions.add(m("beginTime", Store.now(), "endTime", "", "duration", "0", "createTime", Store.now()));
                    }
                    p.status = "2";
                    break;
                case "4":
                    endSession(p);
                    if (p.remaining <= 0 && "1".equals(p.status)) finish(db, p);
                    break;
                case "5":
                    endSession(p);
                    if (!"3".equals(p.status)) {
                        if (!"1".equals(p.status) && !"2".equals(p.status)) throw fail("订单未支付或已结束");
                        finish(db, p);
                    }
                    break;
                default:
                    throw fail("操作类型错误");
            }
            return m("productId", p.id, "status", p.status, "remainderDuration", String.valueOf(p.remaining));
        });

        s.op("queryProductList.do", r -> {
            Store.User me = r.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Product p : db.products.values()) {
                if (!me.id.equals(p.buyerId) && !me.id.equals(p.sellerId)) continue;
                if (!r.p("status").isEmpty() && !r.p("status").equals(p.status)) continue;
                if (!r.p("sellerId").isEmpty() && !r.p("sellerId").equals(p.sellerId)) continue;
                if (!r.p("type").isEmpty() && !r.p("type").equals(p.type)) continue;
                list.add(0, productView(db, p, me));
            }
            return m("dataList", list);
        });

        s.op("queryProductDetail.do", r -> {
            Store.User me = r.me();
            Store.Product p = product(db, me, r.p("productId"));
            Store.User seller = db.user(p.sellerId);
            Map<String, Object> v = productView(db, p, me);
            v.putAll(m("callSwitch", seller.s("callSwitch"), "audioCallPrice", seller.s("audioCallPrice"),
                    "videoCallPrice", seller.s("videoCallPrice"), "remainderDuration", String.valueOf(p.remaining), "dataList", p.sessions));
            return v;
        });

        // the buyer cancels before any call; a paid package is refunded
        s.op("cancelProduct.do", r -> {
            Store.User me = r.me();
            Store.Product p = product(db, me, r.p("productId"));
            if (!me.id.equals(p.buyerId)) throw fail("只有购买方可以取消订单");
            if (!"0".equals(p.status) && !("1".equals(p.status) && p.sessions.isEmpty())) throw fail("通话已开始，无法取消");
            if (p.escrow.signum() > 0) db.credit(me, p.escrow, "咨询退款", "T" + db.id());
            p.escrow = java.math.BigDecimal.ZERO;
            p.status = "10";
            return m("productId", p.id, "status", p.status);
        });

        s.op("sendComplain.do", r -> {
            Store.User me = r.me();
            db.user(r.p("defendantId"));
            if (r.p("complainIdContent").trim().isEmpty()) throw fail("请输入投诉内容");
            db.complaints.add(m("userId", me.id, "defendantId", r.p("defendantId"), "content", r.p("complainIdContent"),
                    "createTime", Store.now()));
            return m();
        });

        // evaluateType "1": a project (it becomes evaluated, status 7); "2" / "3": a call package
        s.op("serveEvaluate.do", r -> {
            Store.User me = r.me();
            Store.User to = db.user(r.p("userId"));
            String type = r.p("evaluateType"), bid = r.p("projectId");
            Store.Project pr = null;
            Store.Product pd = null;
            if ("1".equals(type)) {
                pr = ProjectOps.mine(db, me, bid);
                if (!"7".equals(pr.status) || !to.id.equals(pr.singlesId)) throw fail("当前状态无法评价");
            } else {
                pd = product(db, me, bid);
                if (!me.id.equals(pd.buyerId) || !to.id.equals(pd.sellerId) || !pd.evaluateId.isEmpty()) throw fail("当前状态无法评价");
            }
            if (!r.p("evaluate").matches("[012]")) throw fail("请选择评价");
            for (String k : new String[]{"serviceAttitude", "finishSpeed", "finishQuality"}) {
                if (!r.p(k).matches("[1-5]")) throw fail("请为服务打分");
            }
            Store.Evaluation e = new Store.Evaluation();
            e.id = db.id();
            e.appraiserId = me.id;
            e.userId = to.id;
            e.businessId = bid;
            e.type = type;
            e.evaluate = r.p("evaluate");
            e.serviceAttitude = r.p("serviceAttitude");
            e.finishSpeed = r.p("finishSpeed");
            e.finishQuality = r.p("finishQuality");
            e.content = r.p("content");
            e.date = Store.now();
            db.evaluations.put(e.id, e);
            if (pr != null) {
                pr.evaluateId = e.id;
                pr.status = "6";
                pr.event("评价", me.nick() + "评价了服务");
            } else {
                pd.evaluateId = e.id;
            }
            db.chat(me.id, to.id, "60", e.id, "", "");
            db.notice(to.id, 1015, e.id, me.id, "收到评价", me.nick() + "评价了您的服务");
            return m("evaluateId", e.id);
        });

        s.op("queryEvaluateDetails.do", r -> {
            Store.Evaluation e = db.evaluations.get(r.p("evaluateId"));
            if (e == null) throw fail("评价不存在");
            return db.evalView(e);
        });

        // the latest published version of the app
        s.op("getNewVesion.do", r -> db.appVersion);
    }

    /** A call package where u is the buyer or the seller. */
    private static Store.Product product(Store db, Store.User u, String id) {
        Store.Product p = db.products.get(id);
        if (p == null || (!u.id.equals(p.buyerId) && !u.id.equals(p.sellerId))) throw fail("订单不存在");
        return p;
    }

    private static void endSession(Store.Product p) {
        if (p.sessionStart == 0) return;
        int used = (int) ((System.currentTimeMillis() - p.sessionStart) / 1000);
        p.remaining = Math.max(0, p.remaining - used);
        p.sessionStart = 0;
        p.endTime = Store.now();
        Map<String, Object> last = p.sessions.get(p.sessions.size() - 1);
        last.put("endTime", p.endTime);
        last.put("duration", String.valueOf(used));
        p.status = "1";
    }

    /** The package is used up or ended: the seller gets the paid price. */
    private static void finish(Store db, Store.Product p) {
        p.status = "3";
        if (p.escrow.signum() > 0) db.credit(db.user(p.sellerId), p.escrow, "通话咨询收入", "S" + db.id());
        p.escrow = java.math.BigDecimal.ZERO;
        db.notice(p.sellerId, 1007, p.id, p.buyerId, "咨询结束", "通话咨询订单已完成");
    }

    private static Map<String, Object> productView(Store db, Store.Product p, Store.User viewer) {
        Store.User seller = db.user(p.sellerId), other = db.user(viewer.id.equals(p.sellerId) ? p.buyerId : p.sellerId);
        return m("productId", p.id, "status", p.status, "type", p.type, "price", Store.fmt(p.price), "duration", p.duration,
                "buyerId", p.buyerId, "sellerId", seller.id, "sellerName", seller.nick(), "sellerImage", seller.s("imageUrl"),
                "friendId", other.id, "name", other.nick(), "imageUrl", other.s("imageUrl"), "createTime", p.createTime,
                "beginTime", p.beginTime, "endTime", p.endTime, "evaluateId", p.evaluateId);
    }
}
