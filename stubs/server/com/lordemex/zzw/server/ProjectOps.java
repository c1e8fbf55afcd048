// Stand-in for the app's backend server (not served): projects, bids, the workbench, contracts and service completion.
package com.lordemex.zzw.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.lordemex.zzw.server.ZzwServer.fail;
import static com.lordemex.zzw.server.ZzwServer.m;
import static com.lordemex.zzw.server.ZzwServer.page;

/**
 * Project status: 1 draft (escrow unpaid), 2 tendering, 3 engineer chosen / trading, 5 closed, 7 to be evaluated
 * (service complete agreed), 6 evaluated (the screens offer "评价" before 6 and "查看评价" at 6). signStatus: 0 none, 1 publisher signed, 2 engineer signed, 3 both.
 */
class ProjectOps {

    static void register(ZzwServer s) {
        Store db = s.db;

        s.op("publishProject.do", r -> {
            Store.User u = r.me();
            if (!"3".equals(u.s("status"))) throw fail("请先完成实名认证");
            Store.Project p;
            if (r.p("id").isEmpty()) {
                p = new Store.Project();
                p.id = db.id();
                p.orderNumber = "XM" + Store.day() + p.id;
                p.publisherId = u.id;
                p.status = "1";
                p.publishTime = Store.now();
                db.projects.put(p.id, p);
                p.event("发布需求", "招标方发布了需求");
            } else {
                p = mine(db, u, r.p("id"));
                if (!"1".equals(p.status) && !"2".equals(p.status)) throw fail("当前状态无法修改需求");
                p.images.clear();
            }
            if (r.p("name").isEmpty()) throw fail("请输入项目名称");
            if (db.label(r.p("labelId")) == null) throw fail("请选择项目类型");
            p.name = r.p("name");
            p.labelId = r.p("labelId");
            p.description = r.p("description");
            p.address = r.p("address");
            p.budget = Store.money(r.p("budgetPrice"));
            p.deposit = Store.money(r.p("depositPrice"));
            for (String url : r.p("image").split(",")) {
                if (!url.isEmpty()) p.images.add(url);
            }
            p.images.addAll(s.saveFiles(r));
            return m("id", p.id, "orderNumber", p.orderNumber);
        });

        // my published projects; status "0" = all
        s.op("queryOrderList.do", r -> {
            Store.User u = r.me();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Store.Project p : db.projects.values()) {
                if (p.deleted || !p.publisherId.equals(u.id)) continue;
                if (!"0".equals(r.p("status")) && !r.p("status").isEmpty() && !r.p("status").equals(p.status)) continue;
                all.add(0, order(db, p, p.status));
            }
            return page(all, r, "orderList");
        });

        // projects I bid on, with the status as the bidder sees it: 4 bid withdrawn, 5 bid failed
        s.op("queryBidOrderList.do", r -> {
            Store.User u = r.me();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Store.Project p : db.projects.values()) {
                Store.Bid b = p.bid(u.id);
                if (p.deleted || b == null) continue;
                String st = b.withdrawn ? "4" : "5".equals(p.status) || (p.singlesId != null && !p.singlesId.equals(u.id)) ? "5" : p.status;
                if (!"0".equals(r.p("status")) && !r.p("status").isEmpty() && !r.p("status").equals(st)) continue;
                all.add(0, order(db, p, st));
            }
            return page(all, r, "orderList");
        });

        // the hall: tendering projects
        s.op("queryBidProjectList.do", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Store.Project p : db.projects.values()) {
                if (p.deleted || !"2".equals(p.status)) continue;
                if (!r.p("labelId").isEmpty() && !r.p("labelId").equals(p.labelId)) continue;
                if (!r.p("cityName").isEmpty() && !p.address.contains(r.p("cityName"))) continue;
                Store.Bid b = r.user == null ? null : p.bid(r.user.id);
                all.add(0, m("projectId", p.id, "projectName", p.name, "description", p.description, "address", p.address,
                        "labelId", p.labelId, "labelName", db.labelName(p.labelId), "budgetPrice", Store.fmt(p.budget),
                        "depositPrice", deposit(p), "bidUserNumber", String.valueOf(bidders(p).size()),
                        "bidStatus", b != null && !b.withdrawn ? "1" : "0"));
            }
            return page(all, r, "bidProjectList");
        });

        s.op("queryOrderDetails.do", r -> {
            Store.Project p = project(db, r.p("id"));
            Store.User pub = db.user(p.publisherId);
            List<Map<String, Object>> users = new ArrayList<>();
            for (Store.Bid b : bidders(p)) {
                Store.User e = db.user(b.userId);
                users.add(m("userId", e.id, "imageUrl", e.s("imageUrl"), "name", e.nick(), "cashDeposit", Store.fmt(e.cashDeposit),
                        "replenishContent", b.replenishContent, "syntheticalMark", mark(db, e.id),
                        "receivedProjectNumber", String.valueOf(received(db, e.id)), "joinTime", b.time,
                        "singlesUser", String.valueOf(e.id.equals(p.singlesId)), "paymentMethod", b.paymentMethod,
                        "predictDuration", b.predictDuration, "quote", b.quote, "bidImageUrl", String.join(",", b.images),
                        "careerYear", e.s("careerYear"), "area", e.s("area"), "labelList", db.labelList(e)));
            }
            Map<String, Object> out = m("id", p.id, "projectNumber", p.orderNumber, "orderNumber", p.orderNumber, "status", p.status,
                    "headImageUrl", pub.s("imageUrl"), "publisherId", pub.id, "publisherName", pub.nick(), "labelId", p.labelId,
                    "labelName", db.labelName(p.labelId), "address", p.address, "imageUrls", String.join(",", p.images),
                    "description", p.description, "budgetPrice", Store.fmt(p.budget), "projectName", p.name,
                    "depositPrice", deposit(p), "publishTime", p.publishTime, "userList", users);
            out.putAll(m("signStatus", p.signStatus, "signBillStatus", p.singlesId == null ? "0" : "1",
                    "transactionNumber", p.transactionNumber, "partyAName", pub.nick(), "singlesId", p.singlesId == null ? "" : p.singlesId,
                    "partyBName", p.singlesId == null ? "" : db.user(p.singlesId).nick(), "contractImageUrls", String.join(",", p.contract),
                    "serviceCompleteStatus", p.serviceCompleteStatus, "evaluateId", p.evaluateId));
            return out;
        });

        // type "0" closes the demand, "1" deletes it; escrowed money goes back to the publisher
        s.op("closeProject.do", r -> {
            Store.User u = r.me();
            Store.Project p = mine(db, u, r.p("projectId"));
            if ("1".equals(r.p("type"))) {
                if (!Arrays.asList("1", "5", "6").contains(p.status)) throw fail("当前状态无法删除需求");
                p.deleted = true;
            } else {
                if (!bidders(p).isEmpty()) throw fail("该项目已经有人投标，无法关闭需求");
                if (!"1".equals(p.status) && !"2".equals(p.status)) throw fail("当前状态无法关闭需求");
                p.status = "5";
                p.closeReason = r.p("closeReason");
                p.event("关闭需求", p.closeReason);
            }
            if (p.escrow.signum() > 0) {
                db.credit(u, p.escrow, "托管金退回", "T" + db.id());
                p.escrow = java.math.BigDecimal.ZERO;
            }
            return m();
        });

        // operation "0" chooses the bidder userId, "1" drops him again
        s.op("signBill.do", r -> {
            Store.Project p = mine(db, r.me(), r.p("projectId"));
            String uid = r.p("userId");
            if ("0".equals(r.p("operation"))) {
                Store.Bid b = p.bid(uid);
                if (b == null || b.withdrawn) throw fail("该服务商未投标");
                if (!"2".equals(p.status)) throw fail("当前状态无法选择服务商");
                p.singlesId = uid;
                p.status = "3";
                p.signStatus = "0";
                p.event("选定服务商", "招标方选定了" + db.user(uid).nick());
                db.notice(uid, 1019, p.id, "", "中标通知", "您已被选为项目“" + p.name + "”的服务商");
                for (Store.Bid o : bidders(p)) {
                    if (!o.userId.equals(uid)) db.notice(o.userId, 1012, p.id, "", "投标结果", "项目“" + p.name + "”已选定其他服务商");
                }
            } else {
                if (!uid.equals(p.singlesId) || !"3".equals(p.status)) throw fail("该服务商未被选中");
                dropEngineer(p);
                p.event("取消选定", "招标方取消选定" + db.user(uid).nick());
                db.notice(uid, 1031, p.id, "", "投标结果", "招标方取消了对您的选定");
            }
            return m();
        });

        s.op("bid.do", r -> {
            Store.User u = r.me();
            if (!"0".equals(u.role)) throw fail("只有工程师可以投标");
            if (!"3".equals(u.s("status"))) throw fail("请先完成实名认证");
            Store.Project p = project(db, r.p("projectId"));
            if (!"2".equals(p.status)) throw fail("该项目不在投标中");
            if (p.publisherId.equals(u.id)) throw fail("不能投标自己的项目");
            Store.Bid b = p.bid(u.id);
            if (b != null && !b.withdrawn) throw fail("您已投标该项目");
            if (b == null) {
                b = new Store.Bid();
                b.userId = u.id;
                p.bids.add(b);
            }
            b.withdrawn = false;
            b.quote = Store.fmt(Store.money(r.p("quote")));
            b.predictDuration = r.p("predictDuration");
            b.paymentMethod = r.p("paymentMethod");
            b.replenishContent = r.p("replenishContent");
            b.images = s.saveFiles(r);
            b.time = Store.now();
            db.notice(p.publisherId, 1009, p.id, u.id, "新的投标", u.nick() + "投标了您的项目“" + p.name + "”");
            return m();
        });

        s.op("giveUpBid.do", r -> {
            Store.User u = r.me();
            Store.Project p = project(db, r.p("projectId"));
            Store.Bid b = p.bid(u.id);
            if (b == null || b.withdrawn) throw fail("您未投标该项目");
            if (u.id.equals(p.singlesId)) {
                if (!"3".equals(p.status) || !"0".equals(p.serviceCompleteStatus)) throw fail("当前状态无法放弃");
                dropEngineer(p);
                p.event("放弃项目", u.nick() + "放弃了项目");
            }
            b.withdrawn = true;
            db.notice(p.publisherId, 1010, p.id, u.id, "放弃投标", u.nick() + "放弃了项目“" + p.name + "”");
            return m();
        });

        s.op("userWorkbench.do", r -> {
            Store.Project p = party(db, r.me(), r.p("projectId"));
            // the timeline, ending with the pending next step (undated rows show as pending)
            List<Map<String, Object>> rows = new ArrayList<>(p.events);
            String next = "3".equals(p.status) && !"3".equals(p.signStatus) ? "等待" + ("0".equals(p.signStatus) ? "双方" : "1".equals(p.signStatus) ? "服务商" : "招标方") + "签署合同"
                    : "3".equals(p.status) ? ("1".equals(p.serviceCompleteStatus) ? "等待服务商确认服务完成" : "服务完成后由招标方确认完成")
                    : "7".equals(p.status) ? "等待招标方评价" : null;
            if (next != null) rows.add(m("title", "下一步", "description", next, "date", ""));
            return m("dataList", rows, "status", p.status, "signStatus", p.signStatus, "depositPrice", deposit(p),
                    "serviceCompleteStatus", p.serviceCompleteStatus, "evaluateId", p.evaluateId,
                    "contractImageUrls", String.join(",", p.contract), "address", p.address);
        });

        s.op("queryContract.do", r -> contract(party(db, r.me(), r.p("projectId"))));

        s.op("uploadContract.do", r -> {
            Store.User u = r.me();
            Store.Project p = party(db, u, r.p("projectId"));
            if (!"3".equals(p.status)) throw fail("当前状态无法上传合同");
            List<String> urls = s.saveFiles(r);
            int index = ZzwServer.num(r.p("index"), -1);
            for (String url : urls) {
                if (index >= 0 && index < p.contract.size()) p.contract.set(index++, url);
                else p.contract.add(url);
            }
            if (!urls.isEmpty()) p.signStatus = "0";
            p.updateTime = stamp();
            if ("true".equals(r.p("isSign"))) sign(db, p, u, "签署合同", u.nick() + "签署了合同");
            else p.event("上传合同", u.nick() + "上传了合同");
            return m("updateTime", p.updateTime, "contractImageUrls", String.join(",", p.contract));
        });

        // operation "3" signs my side, "2" agrees to work without a contract, "1" refuses the contract
        s.op("signContract.do", r -> {
            Store.User u = r.me();
            Store.Project p = party(db, u, r.p("projectId"));
            if (!"3".equals(p.status)) throw fail("当前状态无法签署合同");
            if ("1".equals(r.p("operation"))) {
                p.signStatus = "0";
                p.event("拒签合同", u.nick() + "拒绝签署合同");
                db.notice(other(p, u), p.publisherId.equals(u.id) ? 1036 : 1035, p.id, "", "合同", u.nick() + "拒绝签署合同");
            } else {
                boolean none = "2".equals(r.p("operation"));
                sign(db, p, u, none ? "不签合同" : "签署合同", u.nick() + (none ? "同意不签订合同直接合作" : "签署了合同"));
            }
            p.updateTime = stamp();
            return contract(p);
        });

        // operation "1": the publisher declares the work done; "2": the engineer agrees, "0": he refuses
        s.op("serviceComplete.do", r -> {
            Store.User u = r.me();
            Store.Project p = party(db, u, r.p("projectId"));
            boolean publisher = p.publisherId.equals(u.id);
            String op = r.p("operation");
            if (!"3".equals(p.status)) throw fail("当前状态无法验收");
            if ("1".equals(op) && publisher) {
                if (!"3".equals(p.signStatus)) throw fail("双方尚未签署合同");
                p.serviceCompleteStatus = "1";
                p.event("申请验收", "招标方确认服务完成，等待服务商确认");
                db.notice(p.singlesId, 1020, p.id, "", "服务完成", "招标方已确认服务完成，请确认");
            } else if (!publisher && "1".equals(p.serviceCompleteStatus) && ("2".equals(op) || "0".equals(op))) {
                boolean agree = "2".equals(op);
                p.serviceCompleteStatus = agree ? "2" : "0";
                if (agree) p.status = "7";
                p.event(agree ? "确认完成" : "拒绝验收", u.nick() + (agree ? "确认服务完成" : "不同意服务完成"));
                db.notice(p.publisherId, agree ? 1013 : 1014, p.id, "", "服务完成", u.nick() + (agree ? "已确认服务完成" : "不同意服务完成"));
            } else {
                throw fail("当前状态无法进行此操作");
            }
            return m();
        });
    }

    static Store.Project project(Store db, String id) {
        Store.Project p = db.projects.get(id);
        if (p == null || p.deleted) throw fail("项目不存在");
        return p;
    }

    /** A project published by u. */
    static Store.Project mine(Store db, Store.User u, String id) {
        Store.Project p = project(db, id);
        if (!p.publisherId.equals(u.id)) throw fail("项目不存在");
        return p;
    }

    /** A project where u is the publisher or the chosen engineer. */
    private static Store.Project party(Store db, Store.User u, String id) {
        Store.Project p = project(db, id);
        if (!p.publisherId.equals(u.id) && !u.id.equals(p.singlesId)) throw fail("您不是该项目的参与方");
        return p;
    }

    private static String other(Store.Project p, Store.User u) {
        return p.publisherId.equals(u.id) ? p.singlesId : p.publisherId;
    }

    private static void sign(Store db, Store.Project p, Store.User u, String title, String description) {
        String side = p.publisherId.equals(u.id) ? "1" : "2";
        if ("0".equals(p.signStatus)) p.signStatus = side;
        else if (!side.equals(p.signStatus)) p.signStatus = "3";
        p.event(title, description);
        db.notice(other(p, u), "1".equals(side) ? 1034 : 1033, p.id, "", "合同", u.nick() + "已签署合同");
    }

    private static void dropEngineer(Store.Project p) {
        p.singlesId = null;
        p.status = "2";
        p.signStatus = "0";
        p.serviceCompleteStatus = "0";
    }

    /** The contract's version: the screens compare it to notice the other side's changes, so it changes within a second too. */
    private static String stamp() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new java.util.Date());
    }

    private static Map<String, Object> contract(Store.Project p) {
        return m("contractImageUrls", String.join(",", p.contract), "updateTime", p.updateTime);
    }

    private static List<Store.Bid> bidders(Store.Project p) {
        List<Store.Bid> out = new ArrayList<>();
        for (Store.Bid b : p.bids) {
            if (!b.withdrawn) out.add(b);
        }
        return out;
    }

    private static String deposit(Store.Project p) {
        return Store.fmt(p.paid ? p.escrow : p.deposit);
    }

    private static Map<String, Object> order(Store db, Store.Project p, String status) {
        return m("id", p.id, "projectName", p.name, "budgetPrice", Store.fmt(p.budget), "labelName", db.labelName(p.labelId),
                "publishTime", p.publishTime, "evaluateStatus", p.evaluateId.isEmpty() ? "0" : "1", "status", status,
                "biddersNumber", bidders(p).size());
    }

    private static int received(Store db, String userId) {
        int n = 0;
        for (Store.Project p : db.projects.values()) {
            if (userId.equals(p.singlesId)) n++;
        }
        return n;
    }

    /** The average of the stars the engineer got, "0.0" without evaluations. */
    private static String mark(Store db, String userId) {
        double sum = 0;
        int n = 0;
        for (Store.Evaluation e : db.evaluations.values()) {
            if (!e.userId.equals(userId)) continue;
            sum += ZzwServer.num(e.finishQuality, 0) + ZzwServer.num(e.finishSpeed, 0) + ZzwServer.num(e.serviceAttitude, 0);
            n += 3;
        }
        return String.format("%.1f", n == 0 ? 0 : sum / n);
    }
}
