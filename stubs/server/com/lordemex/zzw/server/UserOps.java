// Stand-in for the app's backend server (not served): profile, uploads, labels, call settings, dynamics and the people directory.
package com.lordemex.zzw.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.lordemex.zzw.server.ZzwServer.fail;
import static com.lordemex.zzw.server.ZzwServer.m;
import static com.lordemex.zzw.server.ZzwServer.page;

class UserOps {

    private static final List<String> PROFILE = Arrays.asList("nickName", "birthday", "fixtureAddr", "area", "summary", "careerYear",
            "gender", "email", "qq", "weChat", "name", "businessLicenseNo", "legalPersonName", "legalPersonIdCard",
            "frontBusinessLicense", "idCardFrontImageUrl", "idCardReverseImageUrl");

    /** updateUserImage.do type → the profile field that keeps the image. */
    private static final String[] IMAGE_FIELD = {null, "imageUrl", "idCardImageUrl", "frontBusinessLicense", "specialLicenseUrl",
            "backgroundImageUrl", "idCardFrontImageUrl", "idCardReverseImageUrl", "rotateImageUrl1", "rotateImageUrl2",
            "rotateImageUrl3", "rotateImageUrl4", "rotateImageUrl5", "rotateImageUrl6"};

    static void register(ZzwServer s) {
        Store db = s.db;

        // profile fields (the app puts them in the shared query map), or a certification submission with status "2"
        s.op("updateUser.do", r -> {
            Store.User u = r.me();
            for (String k : PROFILE) {
                if (r.has(k)) u.f.put(k, r.p(k));
            }
            if ("2".equals(r.p("status"))) submitted(u);
            return m();
        });

        s.op("updateUserImage.do", r -> {
            Store.User u = r.me();
            int type = ZzwServer.num(r.p("type"), 0);
            if (type < 1 || type >= IMAGE_FIELD.length) throw fail("图片类型错误");
            if (r.files.isEmpty()) throw fail("请选择图片");
            String url = s.saveFile(r.files.get(0));
            u.f.put(IMAGE_FIELD[type], url);
            return m("imageUrl", url);
        });

        s.op("updateLabel.do", r -> {
            Store.User u = r.me();
            List<String> ids = new ArrayList<>();
            for (String id : r.p("labels").split(",")) {
                if (id.isEmpty()) continue;
                if (db.label(id) == null) throw fail("服务领域不存在");
                ids.add(id);
            }
            u.labels = ids;
            return m();
        });

        // enterprise certification data (the licence images come through updateUserImage.do)
        s.op("completeInformation.do", r -> {
            Store.User u = r.me();
            for (String k : new String[]{"name", "nickName", "area", "fixtureAddr", "legalPersonName", "idNo"}) {
                if (r.p(k).isEmpty()) throw fail("请完善企业信息");
                u.f.put(k, r.p(k));
            }
            submitted(u);
            return m();
        });

        s.op("updateNearby.do", r -> {
            Store.User u = r.me();
            try {
                u.lng = Double.valueOf(r.p("longitude"));
                u.lat = Double.valueOf(r.p("latitude"));
            } catch (NumberFormatException e) {
                throw fail("位置信息错误");
            }
            return m();
        });

        s.op("updateSwitch.do", r -> {
            Store.User u = r.me();
            if ("1".equals(r.p("firstSwitch")) && Store.money(r.p("firstToll")).signum() == 0) throw fail("请设置加好友费用");
            for (String k : new String[]{"firstSwitch", "firstToll", "monthFee", "monthSwitch"}) u.f.put(k, r.p(k));
            return m();
        });

        s.op("avChargeSwitch.do", r -> {
            Store.User u = r.me();
            boolean free = Store.money(r.p("audioCallPrice")).signum() == 0 || Store.money(r.p("videoCallPrice")).signum() == 0;
            if ("1".equals(r.p("callSwitch")) && free) throw fail("请设置通话价格");
            for (String k : new String[]{"callSwitch", "audioCallPrice", "videoCallPrice"}) u.f.put(k, r.p(k));
            return m();
        });

        s.op("queryLabel.do", r -> m("dataList", db.labels));

        s.op("sendDynamicState.do", r -> {
            Store.User u = r.me();
            if (r.p("dynamicState").isEmpty() && r.files.isEmpty()) throw fail("请输入动态内容");
            db.dynamics.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0,
                    m("dynamicState", r.p("dynamicState"), "sendTime", Store.now(), "imageUrl", s.saveFiles(r)));
            return m();
        });

        s.op("queryPhotoByUserId.do", r -> {
            Store.User u = db.user(r.p("userId"));
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> d : db.dynamics.getOrDefault(u.id, new ArrayList<>())) {
                Map<String, Object> v = m("name", u.nick(), "headImageUrl", u.s("imageUrl"));
                v.putAll(d);
                all.add(v);
            }
            Map<String, Object> out = page(all, r, "dataList");
            out.put("backgroundImageUrl", u.s("backgroundImageUrl"));
            return out;
        });

        // type "1" recommended engineers, "2" engineers near the "lng,lat" in nearby; name searches, labelId filters
        s.op("userQry.do", r -> {
            double[] at = null;
            if ("2".equals(r.p("type"))) {
                String[] ll = r.p("nearby").split(",");
                try {
                    at = new double[]{Double.parseDouble(ll[0]), Double.parseDouble(ll[1])};
                } catch (Exception e) {
                    throw fail("无法获取您的位置");
                }
            }
            List<Store.User> found = new ArrayList<>();
            for (Store.User u : db.users.values()) {
                if (!"0".equals(u.role) || (r.user != null && r.user.id.equals(u.id))) continue;
                if (!r.p("name").isEmpty() && !u.nick().contains(r.p("name")) && !u.s("name").contains(r.p("name"))) continue;
                if (!r.p("labelId").isEmpty() && !u.labels.contains(r.p("labelId"))) continue;
                if (at != null && u.lng == null) continue;
                found.add(u);
            }
            final double[] here = at;
            if (here != null) {
                found.sort(Comparator.comparingDouble(u -> km(here, u)));
            } else {
                found.sort(Comparator.comparing((Store.User u) -> !"3".equals(u.s("status"))).thenComparing(u -> -Long.parseLong(u.id)));
            }
            List<Map<String, Object>> all = new ArrayList<>();
            for (Store.User u : found) {
                Map<String, Object> v = item(db, u);
                if (here != null) {
                    double d = km(here, u);
                    v.put("distance", d < 1 ? Math.round(d * 1000) + "m" : String.format("%.1fkm", d));
                }
                v.put("roleType", "个人");
                all.add(v);
            }
            return page(all, r, "dataList");
        });

        s.op("getAllFriend.do", r -> {
            Store.User me = r.me();
            List<Map<String, Object>> all = new ArrayList<>();
            for (String id : me.friends) {
                Store.User u = db.user(id);
                Map<String, Object> v = item(db, u);
                v.put("roleType", u.role);
                all.add(v);
            }
            return page(all, r, "dataList");
        });

        s.op("queryEvaluateList.do", r -> {
            List<Map<String, Object>> all = db.evaluationsOf(db.user(r.p("userId")).id);
            int[] n = new int[3];
            for (Map<String, Object> e : all) n[ZzwServer.num((String) e.get("evaluate"), 0)]++;
            Map<String, Object> out = page(all, r, "dataList");
            out.put("evaluateTotal", String.valueOf(all.size()));
            out.put("creditNumber", String.valueOf(n[0]));
            out.put("middleNumber", String.valueOf(n[1]));
            out.put("negitiveNumber", String.valueOf(n[2]));
            return out;
        });
    }

    private static void submitted(Store.User u) {
        if (!"3".equals(u.s("status"))) u.f.put("status", "2");
    }

    private static Map<String, Object> item(Store db, Store.User u) {
        return m("userId", u.id, "friendId", u.id, "nickName", u.nick(), "name", u.nick(), "imageUrl", u.s("imageUrl"),
                "careerYear", u.s("careerYear"), "area", u.s("area"), "city", u.s("area"), "labelList", db.labelList(u),
                "labels", db.labelList(u));
    }

    private static double km(double[] at, Store.User u) {
        double la1 = Math.toRadians(at[1]), la2 = Math.toRadians(u.lat), dLa = la2 - la1, dLo = Math.toRadians(u.lng - at[0]);
        double a = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
