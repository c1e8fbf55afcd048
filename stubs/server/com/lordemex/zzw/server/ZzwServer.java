// Stand-in for the app's backend server (not served): serves the app's ".do" operations and the chat push socket on 127.0.0.1.
package com.lordemex.zzw.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZzwServer {

    interface Op {
        Object run(Req r) throws Exception;
    }

    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Part {
        String name, filename, type;
        byte[] data;
    }

    /** One request: query and form-body values (first one wins), multipart text fields, uploaded files, the caller. */
    static class Req {
        final Map<String, String> q = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        Store.User user;

        String p(String k) {
            String v = q.get(k);
            return v == null ? "" : v;
        }

        boolean has(String k) {
            return q.containsKey(k);
        }

        Store.User me() {
            if (user == null) throw new Fail("100", "登录已失效，请重新登录");
            return user;
        }

        int page() {
            return Math.max(1, num(p("pageNo"), 1));
        }

        int size() {
            return Math.max(1, num(p("pageSize"), 20));
        }
    }

    static Fail fail(String msg) {
        return new Fail("1", msg);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    /** The requested page of all, under listKey, with totalPage / totalRecords. */
    static Map<String, Object> page(List<?> all, Req r, String listKey) {
        int size = r.size(), from = Math.min(all.size(), (r.page() - 1) * size);
        return m(listKey, new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                "totalPage", (all.size() + size - 1) / size, "totalRecords", all.size());
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Op> ops = new HashMap<>();
    private final Map<String, Object[]> files = new ConcurrentHashMap<>();
    private final Map<String, List<Socket>> sockets = new ConcurrentHashMap<>();
    final Store db = new Store(this);
    private HttpServer http;
    private ServerSocket push;

    void op(String name, Op op) {
        ops.put(name, op);
    }

    public static ZzwServer start(int port) throws IOException {
        ZzwServer s = new ZzwServer();
        AccountOps.register(s);
        UserOps.register(s);
        WalletOps.register(s);
        ProjectOps.register(s);
        ConsultOps.register(s);
        ChatOps.register(s);
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        s.http = HttpServer.create(new InetSocketAddress(lo, port), 0);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "zzw-server");
            t.setDaemon(true);
            return t;
        }));
        s.http.createContext("/", ex -> {
            try {
                s.handle(ex);
            } catch (Throwable t) {
                t.printStackTrace();
                ex.sendResponseHeaders(500, -1);
            } finally {
                ex.close();
            }
        });
        s.http.start();
        s.push = new ServerSocket(0, 50, lo);
        Thread t = new Thread(s::acceptPush, "zzw-push");
        t.setDaemon(true);
        t.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/zxht_App/";
    }

    public int socketPort() {
        return push.getLocalPort();
    }

    /** Sets zzw.host.url, zzw.socket.host and zzw.socket.port, so the app started afterwards uses this server. */
    public void applySystemProperties() {
        System.setProperty("zzw.host.url", baseUrl());
        System.setProperty("zzw.socket.host", "127.0.0.1");
        System.setProperty("zzw.socket.port", String.valueOf(socketPort()));
    }

    public void stop() {
        http.stop(0);
        try {
            push.close();
            for (List<Socket> l : sockets.values()) {
                for (Socket so : l) so.close();
            }
        } catch (IOException ignored) {
        }
    }

    // ---- test-only accessors ----

    /** The last SMS code made for this phone (SMS can't be sent). */
    public synchronized String smsCode(String phone) {
        return db.lastSms.get(phone);
    }

    /** Approves the submitted certification of this user (status "3"); pays the recommender's reward. */
    public synchronized void approveCertification(String phone) {
        Store.User u = known(phone);
        boolean was = "3".equals(u.s("status"));
        u.f.put("status", "3");
        Store.User rec = u.recommender == null ? null : db.byPhone(u.recommender);
        if (rec != null && !was) {
            String oid = "R" + db.id();
            db.credit(rec, WalletOps.REWARD, "推荐奖励", oid);
            db.rewards.add(m("userId", rec.id, "name", u.nick(), "phoneNumber", u.phone, "role", u.role,
                    "createTime", Store.now(), "status", "已认证", "fee", Store.fmt(WalletOps.REWARD)));
            db.notice(rec.id, 1030, oid, u.id, "推荐奖励", "您推荐的用户已通过认证，奖励已到账");
        }
    }

    /** Adds money to this user's balance (recharge needs Alipay / WeChat Pay, which can't be done here). */
    public synchronized void topUp(String phone, String amount) {
        db.credit(known(phone), Store.money(amount), "充值", "C" + db.id());
    }

    /** Publishes a new version of the app, its apk served back by GET (no release can be built here). */
    public synchronized void publishVersion(String version, String desc, boolean mustUpgrade, byte[] apk) {
        Part p = new Part();
        p.filename = "app-release.apk";
        p.type = "application/vnd.android.package-archive";
        p.data = apk;
        db.appVersion.putAll(m("verionsId", version, "versionDesc", desc, "mustUpgrade", mustUpgrade, "downloadUrl", saveFile(p)));
    }

    /** Whether this user's app holds a push socket connection. */
    public boolean pushConnected(String userId) {
        List<Socket> l = sockets.get(userId);
        return l != null && !l.isEmpty();
    }

    private Store.User known(String phone) {
        Store.User u = db.byPhone(phone);
        if (u == null) throw new IllegalArgumentException("no user with phone " + phone);
        return u;
    }

    public static void main(String[] args) throws Exception {
        ZzwServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("zzw.host.url=" + s.baseUrl());
        System.out.println("zzw.socket.host=127.0.0.1");
        System.out.println("zzw.socket.port=" + s.socketPort());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int fi = path.indexOf("/files/");
        if ("GET".equals(ex.getRequestMethod()) && fi >= 0) {
            Object[] f = files.get(path.substring(fi + 7));
            if (f == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] data = (byte[]) f[1];
            ex.getResponseHeaders().set("Content-Type", (String) f[0]);
            ex.sendResponseHeaders(200, data.length);
            ex.getResponseBody().write(data);
            return;
        }
        Op op = ops.get(path.substring(path.lastIndexOf('/') + 1));
        if (op == null || !"POST".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        Req r = new Req();
        parseForm(ex.getRequestURI().getRawQuery(), r);
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("multipart/")) parseMultipart(body, ct, r);
        if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8), r);
        Map<String, Object> reply;
        synchronized (this) {
            String tid = ex.getRequestHeaders().getFirst("tid");
            String uid = tid == null ? null : db.tids.get(tid);
            r.user = uid == null ? null : db.users.get(uid);
            try {
                Object data = op.run(r);
                reply = m("retCode", "0", "retDesc", "success", "retData", data == null ? m() : data);
            } catch (Fail f) {
                reply = m("retCode", f.code, "retDesc", f.getMessage(), "retData", m());
            } catch (Exception e) {
                e.printStackTrace();
                reply = m("retCode", "1", "retDesc", "服务器错误：" + e, "retData", m());
            }
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
    }

    /** Query-string or form-body values; the first value of a name wins. */
    private static void parseForm(String raw, Req r) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = dec(eq < 0 ? kv : kv.substring(0, eq)), v = eq < 0 ? "" : dec(kv.substring(eq + 1));
            r.q.putIfAbsent(k, v);
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** Text parts become values (query values win); file parts with a name and content are kept, empty ones ignored. */
    private static void parseMultipart(byte[] body, String ct, Req r) {
        String b = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + b).getBytes(StandardCharsets.ISO_8859_1), headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            Matcher mn = NAME.matcher(head), mf = FILE.matcher(head);
            p.name = mn.find() ? mn.group(1) : "";
            p.filename = mf.find() ? mf.group(1) : null;
            Matcher mt = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            p.type = mt.find() ? mt.group(1).trim() : "application/octet-stream";
            p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            if (p.filename == null) {
                r.q.putIfAbsent(p.name, new String(p.data, StandardCharsets.UTF_8));
            } else if (!p.filename.isEmpty() && p.data.length > 0) {
                r.files.add(p);
            }
            pos = next + 2;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        if (from < 0) return -1;
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** Keeps an upload and answers the URL that serves it back. */
    String saveFile(Part p) {
        String name = p.filename.replaceAll(".*[/\\\\]", "");
        int dot = name.lastIndexOf('.');
        String id = db.id() + (dot >= 0 ? name.substring(dot).replaceAll("[^.A-Za-z0-9]", "") : "");
        String type = java.net.URLConnection.guessContentTypeFromName(name);
        files.put(id, new Object[]{type != null ? type : p.type, p.data});
        return baseUrl() + "files/" + id;
    }

    List<String> saveFiles(Req r) {
        List<String> urls = new ArrayList<>();
        for (Part p : r.files) urls.add(saveFile(p));
        return urls;
    }

    // ---- push socket: the app writes its userId, sixteen 0x08 bytes, then a 0x02 heartbeat every 5 s ----

    private void acceptPush() {
        while (!push.isClosed()) {
            try {
                Socket so = push.accept();
                Thread t = new Thread(() -> readPush(so), "zzw-push-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void readPush(Socket so) {
        String userId = null;
        try {
            InputStream in = so.getInputStream();
            StringBuilder id = new StringBuilder();
            for (int c; (c = in.read()) >= 0; ) {
                if (userId == null && c != 0x08) {
                    id.append((char) c);
                } else if (userId == null) {
                    userId = id.toString();
                    sockets.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(so);
                }
            }
        } catch (IOException ignored) {
        } finally {
            if (userId != null) sockets.get(userId).remove(so);
            try {
                so.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Sends the 8-byte "new chat message" signal to every connection of this user. */
    void push(String userId) {
        List<Socket> l = sockets.get(userId);
        if (l == null) return;
        for (Socket so : l) {
            try {
                OutputStream out = so.getOutputStream();
                out.write(new byte[]{1, 1, 1, 1, 1, 1, 1, 1});
                out.flush();
            } catch (IOException e) {
                l.remove(so);
            }
        }
    }
}
