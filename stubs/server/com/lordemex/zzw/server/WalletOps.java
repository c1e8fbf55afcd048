// Stand-in for the app's backend server (not served): balance, bills, rewards, bank cards, withdrawal and balance payments (pay.do).
package com.lordemex.zzw.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.lordemex.zzw.server.ZzwServer.fail;
import static com.lordemex.zzw.server.ZzwServer.m;
import static com.lordemex.zzw.server.ZzwServer.page;

class WalletOps {

    /** Paid to the recommender when a recommended user's certification is approved. */
    static final BigDecimal REWARD = new BigDecimal("10.00");

    private static final String[][] BINS = {{"622202", "中国工商银行"}, {"622208", "中国工商银行"}, {"622848", "中国农业银行"},
            {"621700", "中国建设银行"}, {"436742", "中国建设银行"}, {"621661", "中国银行"}, {"622588", "招商银行"}, {"622262", "交通银行"}};

    static void register(ZzwServer s) {
        Store db = s.db;

        s.op("queryBalance.do", r -> {
            Store.User u = r.me();
            return m("balance", Store.fmt(u.balance), "cashDeposit", Store.fmt(u.cashDeposit),
                    "binding", cards(db, u).isEmpty() ? "未绑卡" : "已绑卡");
        });

        s.op("queryBill.do", r -> {
            List<Map<String, Object>> all = db.bills.getOrDefault(r.me().id, new ArrayList<>());
            Map<String, Object> out = page(all, r, "list");
            out.put("totalrecords", all.size());
            return out;
        });

        // type "1": the users I recommended; "2": the rewards I got for them
        s.op("recommendFee.do", r -> {
            Store.User me = r.me();
            List<Map<String, Object>> all = new ArrayList<>();
            if ("1".equals(r.p("type"))) {
                for (Store.User u : db.users.values()) {
                    if (!me.phone.equals(u.recommender)) continue;
                    BigDecimal fee = "3".equals(u.s("status")) ? REWARD : BigDecimal.ZERO;
                    all.add(m("userId", u.id, "name", u.nick(), "phoneNumber", u.phone, "createTime", u.created, "role", u.role,
                            "status", "3".equals(u.s("status")) ? "已认证" : "未认证", "fee", Store.fmt(fee)));
                }
            } else {
                for (Map<String, Object> w : db.rewards) {
                    if (me.id.equals(w.get("userId"))) all.add(0, w);
                }
            }
            BigDecimal[] fee = {BigDecimal.ZERO, BigDecimal.ZERO};
            int[] count = new int[2];
            for (Map<String, Object> w : all) {
                int role = ZzwServer.num((String) w.get("role"), 0);
                count[role]++;
                fee[role] = fee[role].add(new BigDecimal((String) w.get("fee")));
            }
            Map<String, Object> out = page(all, r, "dataList");
            out.put("totalFee", Store.fmt(fee[0].add(fee[1])));
            out.put("engineerCount", String.valueOf(count[0]));
            out.put("enterpriseCount", String.valueOf(count[1]));
            out.put("engineerTotalFee", Store.fmt(fee[0]));
            out.put("enterpriseTotalFee", Store.fmt(fee[1]));
            return out;
        });

        s.op("getAllBank.do", r -> m("logoprefix", "", "dataList", cards(db, r.me())));

        s.op("getBank.do", r -> {
            r.me();
            return m("bank", bankOf(r.p("cardNumber")));
        });

        // bank card binding, also the engineer's real-name submission (status "2")
        s.op("authentication.do", r -> {
            Store.User u = r.me();
            String card = r.p("bankcard").replace(" ", "");
            if (r.p("realName").isEmpty() || r.p("cardNo").isEmpty() || !card.matches("\\d{12,19}") || r.p("Mobile").isEmpty())
                throw fail("请填写完整的实名信息");
            List<Map<String, Object>> mine = cards(db, u);
            for (Map<String, Object> c : mine) {
                if (card.equals(c.get("bankCardNumber"))) throw fail("该银行卡已绑定");
            }
            String id = db.id();
            mine.add(m("bankId", id, "userId", u.id, "bankCardNumber", card, "bankName", bankOf(card), "logoUrl", "",
                    "realName", r.p("realName"), "mobile", r.p("Mobile")));
            u.f.put("name", r.p("realName"));
            u.f.put("idNo", r.p("cardNo"));
            u.f.put("cardNo", card);
            u.f.put("reservedPhonenumber", r.p("Mobile"));
            if (!"3".equals(u.s("status"))) u.f.put("status", "2");
            return m("bankcardid", id, "status", u.s("status"));
        });

        s.op("removeBank.do", r -> {
            if (!cards(db, r.me()).removeIf(c -> c.get("bankId").equals(r.p("bankId")))) throw fail("银行卡不存在");
            return m();
        });

        s.op("withdraw.do", r -> {
            Store.User u = r.me();
            boolean own = false;
            for (Map<String, Object> c : cards(db, u)) own |= c.get("bankCardNumber").equals(r.p("bankCardNumber").replace(" ", ""));
            if (!own) throw fail("请选择已绑定的银行卡");
            db.checkPayPwd(u, r.p("payPassword"));
            BigDecimal amount = Store.money(r.p("withdrawOrderSum"));
            if (amount.signum() <= 0) throw fail("请输入提现金额");
            String oid = "W" + db.id();
            db.debit(u, amount, "提现", oid);
            db.notice(u.id, 1029, oid, "", "提现申请", "您的提现申请已提交，金额¥" + Store.fmt(amount));
            return m();
        });

        s.op("pay.do", r -> pay(s, db, r));
    }

    static List<Map<String, Object>> cards(Store db, Store.User u) {
        return db.cards.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private static String bankOf(String card) {
        String c = card.replace(" ", "");
        for (String[] b : BINS) {
            if (c.startsWith(b[0])) return b[1];
        }
        throw fail("无法识别该银行卡，请核对卡号");
    }

    /** Balance payments only (payMode "0" with the pay password); tradeType picks what is paid for. */
    private static Object pay(ZzwServer s, Store db, ZzwServer.Req r) {
        Store.User u = r.me();
        String type = r.p("tradeType"), tradeId = r.p("tradeId"), shopId = r.p("shopId");
        String oid = "P" + db.id();
        if ("7".equals(type)) {
            Store.User to = db.user(shopId.isEmpty() ? tradeId : shopId);
            if (to.id.equals(u.id)) throw fail("不能添加自己为好友");
            if (!u.friends.contains(to.id)) {
                if ("1".equals(to.s("firstSwitch")) && Store.money(to.s("firstToll")).signum() > 0) {
                    BigDecimal fee = Store.money(to.s("firstToll"));
                    payable(db, u, r);
                    db.debit(u, fee, "添加好友", oid);
                    db.credit(to, fee, "好友费用", oid);
                }
                u.friends.add(to.id);
                to.friends.add(u.id);
            }
            return result(u, oid);
        }
        payable(db, u, r);
        BigDecimal amount = Store.money(r.p("orderPrice"));
        switch (type) {
            case "0":
                throw fail("充值需通过支付宝或微信支付，订单未支付");
            case "1": {
                Store.User to = db.user(shopId.isEmpty() ? tradeId : shopId);
                positive(amount);
                db.debit(u, amount, "发红包", oid);
                db.credit(to, amount, "收红包", oid);
                db.chat(u.id, to.id, "11", Store.fmt(amount), "查看红包", "恭喜发财，大吉大利");
                break;
            }
            case "2":
            case "4": {
                Store.Product p = db.products.get(tradeId);
                if (p == null || !p.buyerId.equals(u.id)) throw fail("订单不存在");
                if (!"0".equals(p.status)) throw fail("该订单已支付");
                db.debit(u, p.price, "语音视频咨询", oid);
                p.escrow = p.price;
                p.remaining = ZzwServer.num(p.duration, 0) * 60;
                p.status = "1";
                db.notice(p.sellerId, 1005, p.id, u.id, "咨询订单", u.nick() + "购买了您的通话咨询");
                break;
            }
            case "3": {
                Store.Consult c = db.consults.get(tradeId);
                if (c == null || !c.userId.equals(u.id)) throw fail("咨询不存在");
                if ("2".equals(c.solveStatus)) throw fail("该咨询已解决");
                positive(amount);
                db.debit(u, amount, "咨询悬赏", oid);
                c.rewards = c.rewards.add(amount);
                break;
            }
            case "5": {
                Store.Project p = ProjectOps.mine(db, u, tradeId);
                positive(amount);
                db.debit(u, amount, "托管项目金", oid);
                p.escrow = p.escrow.add(amount);
                p.paid = true;
                if ("1".equals(p.status)) p.status = "2";
                p.event("托管项目金", "招标方托管项目金¥" + Store.fmt(amount));
                break;
            }
            case "8":
                positive(amount);
                db.debit(u, amount, "诚信保证金", oid);
                u.cashDeposit = u.cashDeposit.add(amount);
                break;
            case "9": {
                Store.Msg g = db.msgs.get(tradeId);
                if (g == null || !"13".equals(g.type) || !g.friendId.equals(u.id)) throw fail("服务费订单不存在");
                if ("1".equals(g.a2)) throw fail("该服务费已支付");
                BigDecimal fee = Store.money(g.content);
                db.debit(u, fee, "服务费", oid);
                db.credit(db.user(g.selfId), fee, "服务费收入", oid);
                g.a2 = "1";
                db.chat(u.id, g.selfId, "50", "您已支付服务费¥" + Store.fmt(fee) + ";对方已支付服务费¥" + Store.fmt(fee), "", "");
                break;
            }
            case "5000": {
                Store.Project p = ProjectOps.mine(db, u, tradeId);
                if (p.singlesId == null) throw fail("尚未选定服务商");
                BigDecimal plat = Store.money(r.p("platformPrice"));
                if (plat.compareTo(p.escrow) > 0) throw fail("托管项目金不足");
                if (plat.add(amount).signum() <= 0) throw fail("请输入付款金额");
                db.debit(u, amount, "项目付款", oid);
                p.escrow = p.escrow.subtract(plat);
                Store.User eng = db.user(p.singlesId);
                db.credit(eng, plat.add(amount), "项目收入", oid);
                p.transactionNumber = oid;
                p.event("项目付款", "招标方付款¥" + Store.fmt(plat.add(amount)));
                db.notice(eng.id, 1021, p.id, "", "项目付款", "招标方已向您付款¥" + Store.fmt(plat.add(amount)));
                break;
            }
            default:
                throw fail("不支持的交易类型");
        }
        return result(u, oid);
    }

    private static void payable(Store db, Store.User u, ZzwServer.Req r) {
        if (!"0".equals(r.p("payMode"))) throw fail("支付宝/微信支付暂不可用，订单未支付");
        db.checkPayPwd(u, r.p("payPassword"));
    }

    private static void positive(BigDecimal amount) {
        if (amount.signum() <= 0) throw fail("请输入支付金额");
    }

    private static Map<String, Object> result(Store.User u, String oid) {
        return m("balance", Store.fmt(u.balance), "cashDeposit", Store.fmt(u.cashDeposit), "oid", oid);
    }
}
